/*
 * Robolectric tests for the main menu and the screens it reaches. Each menu entry is tapped by its
 * label, and the intent it starts is built into a real activity. The tests then check the feedback
 * form's subject check and the email it sends, and the content of the about and help layouts.
 */
package com.ralnerel.al_matsurat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuUtamaTest {

	/** MenuUtama as Splash opens it. */
	private Activity menuUtama() {
		// setup() drives the activity through create, start and resume, so its views and click
		// listeners exist before any tap.
		return Robolectric.buildActivity(MenuUtama.class,
				new Intent(RuntimeEnvironment.getApplication(), MenuUtama.class)).setup().get();
	}

	@Test
	public void eachMenuEntryOpensItsScreen() throws Exception {
		Activity menu = menuUtama();
		// Each Ui.opened call consumes the intent just started, so every tap is checked against
		// its own screen.
		Ui.tap(menu, "Wirid");
		assertTrue(Ui.opened(menu) instanceof Wirid);
		Ui.tap(menu, "Pengingat");
		assertTrue(Ui.opened(menu) instanceof ListIngat);
		Ui.tap(menu, "Bantuan");
		assertTrue(Ui.opened(menu) instanceof Help);
		Ui.tap(menu, "Tentang");
		assertTrue(Ui.opened(menu) instanceof About);
		Ui.tap(menu, "Saran");
		assertTrue(Ui.opened(menu) instanceof Feedback);
		// The second tap goes through the listener that the first one attached.
		Ui.tap(menu, "Saran");
		assertTrue(Ui.opened(menu) instanceof Feedback);
	}

	@Test
	public void kirimWithoutASubjectOnlyAsksForOne() throws Exception {
		Activity menu = menuUtama();
		Ui.tap(menu, "Saran");
		Activity feedback = Ui.opened(menu);
		Ui.tap(feedback, "Kirim");
		// The spinner's default position counts as no subject: a toast asks for one and no chooser
		// is started.
		assertEquals("Pilih Subjek", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(feedback).getNextStartedActivity());
	}

	@Test
	public void kirimSendsTheChosenSubjectAndTheTypedMessage() throws Exception {
		Activity feedback = Robolectric.buildActivity(Feedback.class).setup().get();
		Spinner subject = (Spinner) feedback.findViewById(R.id.spFeedback);
		EditText message = (EditText) feedback.findViewById(R.id.txtPesan);
		// Each row holds the spinner position, the subject tag expected in the email and the
		// message body.
		String[][] sends = {{"1", "[Bantuan]", "Gambar tidak muncul"}, {"2", "[Kritik/Saran]", "Bagus"}};
		for (String[] send : sends) {
			subject.setSelection(Integer.parseInt(send[0]));
			// Idling the main looper lets the spinner's selection callback run before Kirim reads
			// the subject.
			shadowOf(Looper.getMainLooper()).idle();
			message.setText(send[2]);
			Ui.tap(feedback, "Kirim");
			// Kirim wraps the send intent in a chooser, so the email is read from the chooser's
			// EXTRA_INTENT.
			Intent chooser = shadowOf(feedback).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, email.getAction());
			assertEquals("feedback@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
			assertEquals(send[1], email.getStringExtra(Intent.EXTRA_SUBJECT));
			assertEquals(send[2], email.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	@Test
	public void aboutShowsTheAppName() {
		Activity about = Robolectric.buildActivity(About.class).setup().get();
		// The about layout's root is the first child of the content frame, and it is a TextView.
		TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(about.getString(R.string.app_name), text.getText().toString());
	}

	@Test
	public void helpShowsItsFivePages() {
		Activity help = Robolectric.buildActivity(Help.class).setup().get();
		ViewGroup pages = (ViewGroup) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
		// The help root holds one container whose children are the page images in order.
		pages = (ViewGroup) pages.getChildAt(0);
		int[] expected = {R.drawable.help1, R.drawable.help2, R.drawable.help3, R.drawable.help4,
				R.drawable.help5};
		assertEquals(expected.length, pages.getChildCount());
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], Ui.shown((ImageView) pages.getChildAt(i)));
		}
	}
}
