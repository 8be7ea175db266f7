/*
 * Runs one end-to-end test. It resolves the launcher activity from the manifest and checks that
 * starting it created the Alarm table. It then waits for that activity to start MenuUtama and
 * builds the menu from the intent it started.
 */
package com.ralnerel.al_matsurat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from its launcher, as a device would: Splash creates the database, then opens
 * MenuUtama.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

	@Test
	public void launcherStartsSplashWhichOpensMenuUtama() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// Resolving the class rather than naming it tests the manifest's launcher entry itself.
		ActivityInfo launcher = app.getPackageManager().resolveActivity(main, 0).activityInfo;
		main.setClassName(launcher.packageName, launcher.name);
		Activity splash = Robolectric.buildActivity(
				Class.forName(launcher.name).asSubclass(Activity.class), main).setup().get();
		System.out.println("Screen: " + splash.getClass().getSimpleName());

		// Opening read-only means a missing file fails here instead of being created by the test.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				app.getDatabasePath("almatsurat.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		Cursor table = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
				new String[] {"Alarm"});
		assertEquals(1, table.getCount());
		table.close();
		db.close();

		// The start of MenuUtama may wait on real time. This loop polls for up to 15 seconds,
		// sleeping and idling the main looper until a start appears.
		long end = System.currentTimeMillis() + 15000;
		while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// peek left the intent in place; get consumes it so it can be used to build the menu.
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MenuUtama.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		Activity menu = Robolectric.buildActivity(MenuUtama.class, next).setup().get();
		System.out.println("Screen: " + menu.getClass().getSimpleName());
	}
}
