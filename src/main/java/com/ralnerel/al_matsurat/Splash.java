/*
 * Startup screen that fills a progress bar on a background thread while calling
 * DatabaseHelper.createDataBase on the main thread. The thread raises the progress by one every 50
 * ms, about five seconds from 0 to 100. It then starts MenuUtama and finishes. The finally block
 * makes that hand-off happen even if a sleep is interrupted.
 */
package com.ralnerel.al_matsurat;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import java.io.IOException;

public class Splash extends Activity{

	private DatabaseHelper dbHelper;
	private ProgressBar loading;
	protected int ProgressStatus = 0;
	DatePickerDialog datePickerDialog;
	@Override
	protected void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		setContentView(R.layout.splash);

		loading = (ProgressBar) findViewById(R.id.loading);
		Thread timer = new Thread(){
			@Override
			public void run() {
				try {
					while (ProgressStatus < 100) {
						sleep(50);
						ProgressStatus++;
						loading.setProgress(ProgressStatus);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					Intent gotoMenu = new Intent(Splash.this,
							MenuUtama.class);
					startActivity(gotoMenu);
					finish();
				}
			}
		};timer.start();

		// Runs right after the timer thread starts, so it overlaps the progress count; an
		// IOException is only printed.
		dbHelper = new DatabaseHelper(this);
		try {
			dbHelper.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
