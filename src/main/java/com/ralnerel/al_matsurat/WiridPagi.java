/*
 * Shows one of 28 drawable pages at a time, with Previous and Next buttons, and toggles one raw
 * audio track. The 1-based page number pos builds the drawable name from "bag" plus the number,
 * looked up with getIdentifier. Each move re-enables the opposite button and disables the button
 * that would pass an end. suara tracks whether audio is playing.
 */
package com.ralnerel.al_matsurat;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class WiridPagi extends Activity {
	ImageView imgWiridPagi;
	Button btnPrev, btnNext, btnSuara;
	MediaPlayer ourSong;
	int pos = 1;
	boolean suara = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wirid_pagi);
		
		imgWiridPagi = (ImageView) findViewById (R.id.imgWiridPagi);
		btnPrev = (Button) findViewById(R.id.btnPrev);
		btnNext = (Button) findViewById(R.id.btnNext);
		btnSuara = (Button) findViewById(R.id.btnSuara);
		ourSong = MediaPlayer.create(WiridPagi.this, R.raw.almatsurat);	
		imgWiridPagi.setImageResource(getResources().getIdentifier("bag"+pos, "drawable", getPackageName()));	
		if (pos == 1) {
			btnPrev.setEnabled(false);
		}
	}
	/**
	 * Acts on suara rather than asking the player, so suara must always match the player state;
	 * the button background shows the action the next tap will take.
	 */
	public void klikPlay (View v){	
		if (suara) {
			ourSong.pause();
			btnSuara.setBackgroundResource(R.drawable.play);
			suara = false;
		} else {
			ourSong.start();
			suara = true;
			btnSuara.setBackgroundResource(R.drawable.pause);
		}	
	}
	public void klikNext (View v) { 
		if (pos < 28){ 
			btnPrev.setEnabled(true); 
			pos++; 
			// pages 21 and 22 have their own morning ("pi") images
			if (pos == 21 || pos == 22 ) {
				imgWiridPagi.setImageResource(getResources().getIdentifier("bag"+pos+"pi", "drawable", getPackageName()));
			} else {
				imgWiridPagi.setImageResource(getResources().getIdentifier("bag"+pos, "drawable", getPackageName()));
			} 
			// From page 27, one tap sets pos to 28 and disables Next, so pos cannot pass 28.
			if (pos == 28) {btnNext.setEnabled(false); }} } 
	public void klikPrev (View v) { 
		if (pos > 1){
			btnNext.setEnabled(true);
			pos--; 
			// pages 21 and 22 have their own morning ("pi") images
			if (pos == 21 || pos == 22 ) {
				imgWiridPagi.setImageResource(getResources().getIdentifier("bag"+pos+"pi", "drawable", getPackageName()));
			} else {
				imgWiridPagi.setImageResource(getResources().getIdentifier("bag"+pos, "drawable", getPackageName()));				
			}
			if (pos == 1) {btnPrev.setEnabled(false);}}}
	
	@Override
    protected void onPause() {
        super.onPause();
        // Pausing through klikPlay keeps suara and the icon in step, so a later tap resumes.
        if (suara) {
            klikPlay(btnSuara);
        }
    }

	@Override
    protected void onDestroy() {
        super.onDestroy();
        ourSong.release();
    }
}
