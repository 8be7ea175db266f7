/*
 * Acts on screens as a user would. tap clicks the single view showing a word, opened builds the
 * activity a screen just started, and shown reports which drawable resource an ImageView holds.
 */
package com.ralnerel.al_matsurat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import org.robolectric.Robolectric;

/**
 * What the tests do as a user: tap a view by its word, follow the screen that opens.
 */
class Ui {

	static void tap(Activity screen, String word) {
		ArrayList<View> found = new ArrayList<View>();
		screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		// The word is also the failure message. The text search matches substrings without regard
		// to case, so the word must pick out exactly one view.
		assertEquals(word, 1, found.size());
		found.get(0).performClick();
	}

	/** Opens the activity that the screen started last, from the intent that it started. */
	static Activity opened(Activity screen) throws ClassNotFoundException {
		// getNextStartedActivity removes the intent it returns, so repeated calls follow
		// successive starts.
		Intent next = shadowOf(screen).getNextStartedActivity();
		return Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup().get();
	}

	static int shown(ImageView image) {
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}
}
