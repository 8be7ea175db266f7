/*
 * Form for creating a reminder: the user picks a date and a time through dialogs, types a subject,
 * then saves. tanggal and wktu set the dttgl and dtwaktu flags and show pickers. The pickers'
 * listeners write the chosen values into the text views and into harial, blnal, thnal, jamal and
 * mntal. simpan needs both text views filled, inserts a row into the Alarm table under a random
 * id, and schedules an RTC_WAKEUP alarm for that date and time. The alarm launches an intent with
 * the Ctrlalarm action, and then the form closes.
 */
package com.ralnerel.al_matsurat;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Random;

public class Menu_ingat extends Activity{

	private Button btSimpan;
	TextView txtSubjek, tgl, waktu;
	Intent alarmIntent;
	SQLiteDatabase db;
	DatabaseHelper dbHelper;
	DatePickerDialog datePickerDialog;
	TimePickerDialog timePickerDialog;
	/**
	 * Chosen alarm fields; blnal keeps the picker's 0-based month, which is what GregorianCalendar
	 * takes in simpan.
	 */
	int jamal, mntal, harial, blnal, thnal;
	String sbjk,tanggal,wktu;
	/**
	 * Flags set to 1 by the click handlers; each picker listener writes its values only when its
	 * flag is 1.
	 */
	Integer dttgl, dtwaktu;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_ingat);

		btSimpan = (Button) findViewById(R.id.btSimpan);
		tgl = (TextView) findViewById(R.id.txtTanggal);
		// Found as an EditText but stored as a TextView, since only getText is read from it.
		txtSubjek = (EditText)findViewById(R.id.edText);
		waktu = (TextView) findViewById(R.id.txtWaktu);

	}


	private void setTanggal(){
		final Calendar calendar = Calendar.getInstance();
		// The picker opens at today's date in the default time zone.
		datePickerDialog = new DatePickerDialog(this, onDateSetListener,
				calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		datePickerDialog.setTitle("Atur Tanggal Alarm");
		datePickerDialog.show();
	}

	DatePickerDialog.OnDateSetListener onDateSetListener = new	DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			Calendar calNow = Calendar.getInstance();
			Calendar calSet = (Calendar) calNow.clone();

			calSet.set(Calendar.YEAR, year);								
			calSet.set(Calendar.MONTH, monthOfYear);
			calSet.set(Calendar.DAY_OF_MONTH, dayOfMonth);						

			switch (dttgl) {
			case 1:
				// The month is shown 1-based: monthOfYear 2 and dayOfMonth 5 display "5-3-" and
				// the year, while blnal stays 2.
				tgl.setText(dayOfMonth + "-" 
						+ (monthOfYear+1) + "-" 
						+ year);

				harial = dayOfMonth;
				blnal = monthOfYear;
				thnal = year;
				break;
			}

		}
	};

	public void tanggal(View view){
		setTanggal();
		// Set after show() returns but before the user can confirm, so the listener already sees 1
		// when it runs.
		dttgl = 1;
	}

	private void setwaktu(){
		final Calendar calendar = Calendar.getInstance();
		timePickerDialog = new TimePickerDialog(this, onTimeSetListener,
				calendar.get(Calendar.HOUR_OF_DAY),
				calendar.get(Calendar.MINUTE),true);
		timePickerDialog.setTitle("Atur Waktu Alarm");
		timePickerDialog.show();
	}

	TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {

		@Override
		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
			Calendar calNow = Calendar.getInstance();
			Calendar calSet = (Calendar) calNow.clone();

			calSet.set(Calendar.HOUR_OF_DAY, hourOfDay);
			calSet.set(Calendar.MINUTE, minute);
			calSet.set(Calendar.SECOND, 0);
			calSet.set(Calendar.MILLISECOND, 0);

			switch (dtwaktu) {
			case 1:
				// Minutes are not zero-padded: 7 and 5 display as "7:5:0:0".
				waktu.setText(hourOfDay + ":" + minute + ":" + 0 + ":" + 0);

				jamal = hourOfDay;
				mntal = minute;
				break;
			}
		}
	};

	public void wktu(View v){
		setwaktu();
		dtwaktu = 1;
	}

	public void simpan(View v){
		sbjk = txtSubjek.getText().toString();
		tanggal = tgl.getText().toString();
		wktu = waktu.getText().toString();
		// Only the date and time must be filled; an empty subject is still saved.
		if (tanggal.length() == 0 || wktu.length() == 0) {
			Toast.makeText(this, "Pilih Tanggal dan Waktu", Toast.LENGTH_SHORT).show();
			return;
		}

		dbHelper = new DatabaseHelper(this);
		Random rand = new Random();
		// Ids run from 0 to 199; the same id is passed as the PendingIntent request code below.
		int id = rand.nextInt(200);

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("id_pengingat", id);
		values.put("subjek", sbjk);
		values.put("tgl_alarm", tanggal);
		values.put("waktu_alarm", wktu);

		db.insert("Alarm", null, values);
		db.close();

		Toast.makeText(this, sbjk+"-"+tanggal+"-"+wktu,
				Toast.LENGTH_LONG).show();

		// Each save uses its reminder's id as the request code, so FLAG_CANCEL_CURRENT only
		// replaces an alarm with the same id and earlier reminders stay scheduled.
		Intent i = new Intent("com.ralnerel.al_matsurat.Ctrlalarm");
		i.putExtra("isisbk", "maskeple");

		PendingIntent operation=PendingIntent.getActivity(getBaseContext(), id, i, PendingIntent.FLAG_CANCEL_CURRENT);

		AlarmManager alarmManager =(AlarmManager)
				getBaseContext().getSystemService(ALARM_SERVICE);
		// The time uses the default time zone with seconds at 0.
		GregorianCalendar calendar = new GregorianCalendar(thnal, blnal, harial, jamal, mntal) ;

		// RTC_WAKEUP takes wall-clock milliseconds and wakes the device when the alarm fires.
		alarmManager.set(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),operation);
		// Closing returns to the screen that opened this form.
		finish();
	}
}
