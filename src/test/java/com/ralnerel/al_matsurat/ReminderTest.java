/*
 * Robolectric tests for reminders from end to end. Menu_ingat stores a row in the Alarm table and
 * schedules a wake-up alarm, and the fired intent opens Ctrlalarm with the Alert dialog. ListIngat
 * and Pengingat list the stored rows. The save helper drives the real pickers, and rows reads the
 * table directly, so each test checks both the UI and the stored text.
 */
package com.ralnerel.al_matsurat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

	/**
	 * Shared by the helpers, so the database file and the AlarmManager shadow are the same ones
	 * the activities use.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/** Fills Menu_ingat as a user does: the subject, the date and time from their pickers, Simpan. */
	private void save(Activity menuIngat, String subject) {
		((EditText) menuIngat.findViewById(R.id.edText)).setText(subject);
		Ui.tap(menuIngat, "Tanggal");
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months count from 0, so 5 is June and the stored date reads 15-6-2027.
		date.updateDate(2027, 5, 15);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets the picker's set callback reach Menu_ingat before the next dialog opens.
		shadowOf(Looper.getMainLooper()).idle();
		Ui.tap(menuIngat, "Waktu");
		TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
		// Hour 7 and minute 5 are stored unpadded, as 7:5:0:0.
		time.updateTime(7, 5);
		time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Ui.tap(menuIngat, "Simpan");
	}

	/**
	 * Reads every Alarm row as subject, date and time joined by spaces, through a fresh helper on
	 * the same file.
	 */
	private List<String> rows() {
		Cursor cursor = new DatabaseHelper(app).getReadableDatabase()
				.rawQuery("SELECT subjek, tgl_alarm, waktu_alarm FROM Alarm", null);
		List<String> rows = new ArrayList<String>();
		while (cursor.moveToNext()) {
			rows.add(cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getString(2));
		}
		cursor.close();
		return rows;
	}

	private ScheduledAlarm savedAlarm() {
		Activity menuIngat = Robolectric.buildActivity(Menu_ingat.class).setup().get();
		save(menuIngat, "Subuh");
		assertTrue(menuIngat.isFinishing());
		// Robolectric resets its state for each test, so the next scheduled alarm is the one this
		// save set.
		return shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
	}

	@Test
	public void simpanStoresTheReminderAndSetsItsAlarm() {
		ScheduledAlarm alarm = savedAlarm();
		assertEquals(List.of("Subuh 15-6-2027 7:5:0:0"), rows());
		assertEquals("Subuh-15-6-2027-7:5:0:0", ShadowToast.getTextOfLatestToast());
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		// The trigger is the picked date and time taken in the device's default zone, in epoch
		// milliseconds.
		assertEquals(LocalDateTime.of(2027, 6, 15, 7, 5).atZone(ZoneId.systemDefault()).toInstant()
				.toEpochMilli(), alarm.getTriggerAtMs());
		Intent fire = shadowOf(alarm.operation).getSavedIntent();
		// The pending intent must resolve to Ctrlalarm, the screen that shows the reminder.
		assertEquals(Ctrlalarm.class.getName(),
				app.getPackageManager().resolveActivity(fire, 0).activityInfo.name);
	}

	@Test
	public void firedAlarmShowsTheAlertUntilOk() {
		Intent fire = shadowOf(savedAlarm().operation).getSavedIntent();
		Ctrlalarm ctrlalarm = Robolectric.buildActivity(Ctrlalarm.class, fire).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// Idling above lets the fragment transaction commit, so the Alert is found under the tag
		// alert with its dialog showing.
		Alert alert = (Alert) ctrlalarm.getSupportFragmentManager().findFragmentByTag("alert");
		AlertDialog dialog = (AlertDialog) alert.getDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertTrue(ctrlalarm.isFinishing());
	}

	@Test
	public void listShowsNewRemindersAndHapusDeletesTheTappedOne() throws Exception {
		ActivityController<ListIngat> list = Robolectric.buildActivity(ListIngat.class).setup();
		Ui.tap(list.get(), "Atur");
		save(Ui.opened(list.get()), "Subuh");
		// Menu_ingat draws each id at random from 0 to 199, so a second save may meet the first id.
		while (rows().size() < 2) {
			save(Robolectric.buildActivity(Menu_ingat.class).setup().get(), "Maghrib");
		}
		// Each stored reminder has its own scheduled alarm.
		assertEquals(2, shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
		// Pausing and resuming stands in for coming back to the list, so it shows the rows saved
		// meanwhile.
		list.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();

		ListView lvIngat = (ListView) list.get().findViewById(R.id.lvIngat);
		assertEquals(2, lvIngat.getCount());
		String first = (String) lvIngat.getItemAtPosition(0);
		String second = (String) lvIngat.getItemAtPosition(1);
		// Items are numbered from 1, with an "N. " prefix before the subject.
		assertTrue(first.startsWith("1. "));
		assertTrue(second.startsWith("2. "));
		shadowOf(lvIngat).performItemClick(1);
		// The first choice in the item dialog is Hapus, which deletes the tapped second row.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, lvIngat.getCount());
		assertEquals(first, lvIngat.getItemAtPosition(0));
		// Dropping the three-character "1. " prefix leaves the subject, which must be the only row
		// left in the table.
		assertEquals(List.of(first.substring(3) + " 15-6-2027 7:5:0:0"), rows());
	}

	@Test
	public void pengingatListsTheStoredSubjects() throws Exception {
		Activity pengingat = Robolectric.buildActivity(Pengingat.class).setup().get();
		Ui.tap(pengingat, "Atur");
		save(Ui.opened(pengingat), "Subuh");
		// A fresh Pengingat reads the table after the save, and its items are bare subjects with
		// no number.
		pengingat = Robolectric.buildActivity(Pengingat.class).setup().get();
		ListView lvIngat = (ListView) pengingat.findViewById(R.id.lvIngat);
		assertEquals(1, lvIngat.getCount());
		assertEquals("Subuh", lvIngat.getItemAtPosition(0));
	}
}
