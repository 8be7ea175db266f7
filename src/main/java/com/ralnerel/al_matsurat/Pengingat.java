/*
 * Loads the list once in onCreate, so a reminder added through KlikAtur is not shown here until
 * the activity is created again. Every row is read into a string array before anything is
 * displayed.
 */
package com.ralnerel.al_matsurat;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists column 1 of every Alarm row, opening the database through DatabaseHelper.
 */
public class Pengingat extends Activity {
	ListView lvIngat; 
	Cursor cursor;
	SQLiteDatabase db;
	DatabaseHelper dbHelper;
	String[] alarm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pengingat);

		dbHelper = new DatabaseHelper(this);
		lvIngat = (ListView)findViewById(R.id.lvIngat);

		loadAlarm();
	}

	private void loadAlarm(){

		db = dbHelper.getReadableDatabase();

		cursor = db.rawQuery("SELECT * FROM Alarm", null);

		// The array is sized from getCount before iterating; moveToNext starts before the first
		// row, so each row fills one slot in order.
		alarm = new String[cursor.getCount()];
		int i = 0;
		while (cursor.moveToNext()){		
			alarm[i] = cursor.getString(1);
			i++;
		}
		// The strings are copied out first, so the adapter does not use the cursor or database
		// after they are closed.
		cursor.close();
		db.close();

		ArrayAdapter<String> adp = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, alarm);
		lvIngat.setAdapter(adp);
	}

	public void KlikAtur(View v){
		startActivity(new Intent(getApplicationContext(), Menu_ingat.class));
	}
}
