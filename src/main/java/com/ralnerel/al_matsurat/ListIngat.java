/*
 * Shows every row of the Alarm table as a numbered list and lets the user delete one through a
 * dialog. RefreshList reopens the database and reads all rows into "n. text" strings built from
 * column 1. It installs an item listener that parses n back out of the tapped text, moves the same
 * cursor to row n-1, deletes by that row's column 0 value as id_pengingat, and refreshes again.
 * onResume also refreshes, so a reminder saved in Menu_ingat shows up on return.
 */
package com.ralnerel.al_matsurat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class ListIngat extends Activity{

	Intent menuIntent;
	SQLiteDatabase db;
	DatabaseHelper dbHelper;
	ListView lv;
	int id;
	String nama, jam, alarm[];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pengingat);
		RefreshList();
	}

	private void RefreshList()
	{
		// Closes the helper from an earlier refresh before a new one is made, so each refresh
		// reads through a fresh connection.
		if (dbHelper != null) {
			dbHelper.close();
		}
		dbHelper = new DatabaseHelper(this);
		db = dbHelper.getReadableDatabase();

		final Cursor cursor = 
				db.rawQuery("SELECT * FROM Alarm",null);

		// The array is sized to the row count, so an empty table gives an empty list; numbering
		// starts at 1, so cursor row 0 becomes "1. " plus its column 1 text.
		alarm = new String[cursor.getCount()];
		cursor.moveToFirst();
		for(int cc = 0; cc < cursor.getCount(); cc++)
		{
			cursor.moveToPosition(cc);
			alarm[cc] = String.valueOf(cc+1)+". "+cursor.getString(1);
		}

		lv = (ListView) findViewById(R.id.lvIngat);
		lv.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1,alarm));
		lv.setSelected(true);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// list number in front of ". "
				final String selection = alarm[position].substring(0, alarm[position].indexOf('.'));
				final CharSequence[]dialogitem  = {"HAPUS"};
				AlertDialog.Builder builder = new AlertDialog.Builder(ListIngat.this);
				builder.setTitle("Pilih ?");
				builder.setItems(dialogitem, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int item) {

						switch(item){
						case 0:
							// Example: the item "3. text" gives selection "3", so the cursor moves
							// to position 2, the row that item was built from in this refresh.
							int num = Integer.parseInt(selection);
							cursor.moveToPosition(num - 1);
							String data = cursor.getString(0);
							SQLiteDatabase db = dbHelper.getWritableDatabase();
							db.execSQL("delete from alarm  where id_pengingat = ?", new Object[] {data});
							// Rebuilding the list renumbers the items, so later taps map to the
							// current rows.
							RefreshList();
							break;
						}
					}
				});builder.create().show();
			}
		});
		((ArrayAdapter)lv.getAdapter()).notifyDataSetInvalidated();
	}


	/**
	 * Opens the form for adding a reminder; the new row appears when onResume refreshes the list.
	 */
	public void KlikAtur(View v){
		menuIntent = new Intent(getApplicationContext(), Menu_ingat.class);
		startActivity(menuIntent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		RefreshList();
	}

}
