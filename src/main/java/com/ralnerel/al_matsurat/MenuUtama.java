/*
 * Main menu whose click handlers take a View so the layout can bind them, and each starts one
 * screen: About, Help, Feedback, Wirid, or the reminder list ListIngat.
 */
package com.ralnerel.al_matsurat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class MenuUtama extends Activity {

	private TextView txtFeedback;
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.menu_utama);
	}

	/**
	 * Starts Feedback at once, then attaches a listener to txtFeedback so later taps on that view
	 * start Feedback through the listener.
	 */
	public void onClick(View v) {
		startActivity(new Intent(getApplicationContext(), Feedback.class));
		txtFeedback = (TextView) findViewById(R.id.txtFeedback);

		txtFeedback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(getApplicationContext(), Feedback.class));
			}
		});
	}

	public void KlikAbout(View v){

		startActivity(new Intent(getApplicationContext(), About.class));
	}

	public void KlikHelp(View v){
		startActivity(new Intent(getApplicationContext(), Help.class));
	}

	public void KlikFeedback(View v){

		startActivity(new Intent(getApplicationContext(), Feedback.class));
	}

	public void KlikWirid(View v){
		startActivity(new Intent(getApplicationContext(), Wirid.class));
	}
	
	public void KlikPengingat(View v){
		startActivity(new Intent(getApplicationContext(), ListIngat.class));
	}


}
