/*
 * Lets the user pick a feedback subject from a spinner, type a message and hand both to an email
 * app. The spinner listener records the chosen position in pos and, for positions 1 and 2, a
 * bracketed subject tag in subjek. klikKirim, bound from the layout, reads pos. It either asks for
 * a subject or builds an ACTION_SEND intent with the recipient, subject and message text and opens
 * a chooser.
 */
package com.ralnerel.al_matsurat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

public class Feedback extends Activity{

	/**
	 * Index 0 is a placeholder entry; indexes 1 and 2 are turned into the bracketed subjects set
	 * in the spinner listener.
	 */
	private String[] listSubjek = {"- Pilih -","Bantuan", "Kritik/Saran"};
	
	private String subjek, pesan;
	private int pos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);

		Spinner spFeedback = (Spinner) findViewById(R.id.spFeedback);

		ArrayAdapter<String> adp = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, listSubjek);
		adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spFeedback.setAdapter(adp);

		spFeedback.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> adapter, View view, int position,
					long id) {
				switch (position) {
				case 0:
					break;
				case 1:
					tampilPesan(false);
					subjek = "[Bantuan]";
					break;
				case 2:
					tampilPesan(false);
					subjek = "[Kritik/Saran]";
					break;
				}
				// Stored for every selection, including 0, so klikKirim can tell whether a real
				// subject was picked.
				pos = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}

	/**
	 * Makes the message panel visible only when passed true; with false it leaves the panel's
	 * visibility as it is.
	 */
	private void tampilPesan(boolean kondisi){
		LinearLayout pesan = (LinearLayout) findViewById(R.id.pesan);
		if(kondisi == true){
			pesan.setVisibility(View.VISIBLE);
		}
	}

	public void klikKirim(View v){
		EditText txtPesan = (EditText) findViewById(R.id.txtPesan);
		// pos is 0 until a real subject is chosen, so sending before choosing only shows a toast
		// and builds no intent.
		switch (pos) {
		case 0:
			Toast.makeText(getApplicationContext(), "Pilih Subjek", Toast.LENGTH_SHORT).show();
			break;
		default:
			pesan = txtPesan.getText().toString();
			
			Intent email = new Intent(Intent.ACTION_SEND);
			email.putExtra(Intent.EXTRA_EMAIL, new String[] {"feedback@mail.example"});
			email.putExtra(Intent.EXTRA_SUBJECT, subjek);
			email.putExtra(Intent.EXTRA_TEXT, pesan);

			// The message/rfc822 type limits the chooser to apps that handle email.
			email.setType("message/rfc822");
			startActivity(Intent.createChooser(email, "Choose an Email client :"));
			break;
		}
	}

}
