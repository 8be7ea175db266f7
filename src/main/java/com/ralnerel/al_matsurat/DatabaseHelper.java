/*
 * Wraps SQLite access for the app: one database file at schema version 1, whose Alarm table is
 * made the first time the file is opened.
 */
package com.ralnerel.al_matsurat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

/**
 * Opens the app's database, creating its Alarm table on first use.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "almatsurat.db";

	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Column 0 is the id and column 1 the subject, as the lists read them.
		db.execSQL("CREATE TABLE Alarm (id_pengingat INTEGER PRIMARY KEY, subjek TEXT, tgl_alarm TEXT, waktu_alarm TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void createDataBase() throws IOException {
		// Opening for write makes SQLiteOpenHelper run onCreate when the file is new, so calling
		// this early ensures the Alarm table exists before any query.
		getWritableDatabase();
	}
}
