/*
 * Evening counterpart with the same paging and audio logic: 28 drawable pages named "bag" plus
 * pos, with Previous and Next buttons, and a play/pause toggle over one raw track. pos stays
 * within 1 to 28. Only klikNext and klikPrev change it, and each enables the opposite button
 * before moving. The suara flag mirrors whether the track is playing. onPause and onDestroy stop
 * and free the player.
 */
package com.ralnerel.al_matsurat;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class WiridPetang extends Activity {
	ImageView imgWiridPetang;
	Button btnPrev, btnNext, btnSuara;
	MediaPlayer ourSong;
	int pos = 1;
	boolean suara = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wirid_petang);

		imgWiridPetang = (ImageView) findViewById(R.id.imgWiridPetang);
		btnPrev = (Button) findViewById(R.id.btnPrev);
		btnNext = (Button) findViewById(R.id.btnNext);
		btnSuara = (Button) findViewById(R.id.btnSuara);
		ourSong = MediaPlayer.create(WiridPetang.this, R.raw.almatsurat);
		imgWiridPetang.setImageResource(getResources().getIdentifier("bag"
				+ pos, "drawable", getPackageName()));
		if (pos == 1) {
			btnPrev.setEnabled(false);
		}

	}

	/**
	 * The flip reads suara instead of the player's own state, so all pausing must go through here
	 * or the icon and flag drift apart.
	 */
	public void klikPlay(View v) {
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

	public void klikNext(View v) {
		if (pos < 28) {
			btnPrev.setEnabled(true);
			pos++;
			// pages 21 and 22 have their own evening ("pa") images
			if (pos == 21 || pos == 22) {
				imgWiridPetang.setImageResource(getResources().getIdentifier(
						"bag" + pos + "pa", "drawable", getPackageName()));
			} else {
				imgWiridPetang.setImageResource(getResources().getIdentifier(
						"bag" + pos, "drawable", getPackageName()));
			}
			if (pos == 28) {
				btnNext.setEnabled(false);
			}
		}
	}

	public void klikPrev(View v) {
		if (pos > 1) {
			btnNext.setEnabled(true);
			pos--;
			// pages 21 and 22 have their own evening ("pa") images
			if (pos == 21 || pos == 22) {
				imgWiridPetang.setImageResource(getResources().getIdentifier(
						"bag" + pos + "pa", "drawable", getPackageName()));
			} else {
				imgWiridPetang.setImageResource(getResources().getIdentifier(
						"bag" + pos, "drawable", getPackageName()));
			}
			// From page 2, one tap sets pos to 1 and disables Previous, mirroring the limit of 28
			// in klikNext.
			if (pos == 1) {
				btnPrev.setEnabled(false);
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (suara) {
			klikPlay(btnSuara);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After release, ourSong must not be started or paused again.
		ourSong.release();
	}
}
