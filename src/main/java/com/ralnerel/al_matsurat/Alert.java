/*
 * Builds the reminder dialog with a single OK button. Tapping OK finishes the hosting activity, so
 * the dialog goes away with the screen that holds it.
 */
package com.ralnerel.al_matsurat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * The reminder dialog; its OK closes it and the activity that shows it.
 */
public class Alert extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity())
				.setTitle("Pengingat")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Finishing the activity, not only dismissing the dialog, is what ends the
						// reminder screen.
						getActivity().finish();
					}
				}).create();
	}
}
