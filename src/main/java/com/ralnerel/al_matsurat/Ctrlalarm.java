/*
 * Activity that, as soon as it is created, shows an Alert dialog fragment through the support
 * fragment manager under the tag "alert".
 */
package com.ralnerel.al_matsurat;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class Ctrlalarm extends FragmentActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Alert alert = new Alert();
		alert.show(getSupportFragmentManager(), "alert");
	}
}
