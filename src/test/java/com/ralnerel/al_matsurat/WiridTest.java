/*
 * Robolectric tests for the Wirid menu and its morning and evening readers. They page through 28
 * image pages forward and back, with the end buttons disabled at each end. They also check that
 * the sound button toggles the recitation and keeps working across pause and resume. Both readers
 * share the paging and replay helpers and differ only in pages 21 and 22.
 */
package com.ralnerel.al_matsurat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.ImageView;

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WiridTest {

	@Before
	public void mediaIsKnown() {
		// Giving every source a 1000 ms duration lets ShadowMediaPlayer prepare and play instead
		// of failing on unknown media.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@Test
	public void wiridMenuOpensMorningAndEveningReaders() throws Exception {
		Activity wirid = Robolectric.buildActivity(Wirid.class).setup().get();
		Ui.tap(wirid, "Pagi");
		assertTrue(Ui.opened(wirid) instanceof WiridPagi);
		Ui.tap(wirid, "Petang");
		assertTrue(Ui.opened(wirid) instanceof WiridPetang);
	}

	/** Taps Lanjut up to page 28 and Kembali back to page 1, checking the pages and both ends. */
	private void pageThrough(Activity reader, ImageView image, int bag21, int bag22) {
		Button prev = (Button) reader.findViewById(R.id.btnPrev);
		Button next = (Button) reader.findViewById(R.id.btnNext);
		// Indexed by page number, so slot 0 stays unused and slots 1 to 28 hold the drawable each
		// page showed.
		int[] forward = new int[29];
		forward[1] = Ui.shown(image);
		assertEquals(R.drawable.bag1, forward[1]);
		// Page 1 starts with the previous button disabled.
		assertFalse(prev.isEnabled());
		for (int page = 2; page <= 28; page++) {
			next.performClick();
			forward[page] = Ui.shown(image);
		}
		assertEquals(R.drawable.bag2, forward[2]);
		assertEquals(R.drawable.bag20, forward[20]);
		// Only pages 21 and 22 vary by reader; the pages around them use shared drawables.
		assertEquals(bag21, forward[21]);
		assertEquals(bag22, forward[22]);
		assertEquals(R.drawable.bag23, forward[23]);
		assertEquals(R.drawable.bag28, forward[28]);
		assertFalse(next.isEnabled());
		assertTrue(prev.isEnabled());
		// Walking back must show exactly the drawables recorded going forward.
		for (int page = 27; page >= 1; page--) {
			prev.performClick();
			assertEquals(forward[page], Ui.shown(image));
		}
		assertFalse(prev.isEnabled());
		assertTrue(next.isEnabled());
	}

	/** Plays, leaves the screen and comes back, then plays again. */
	private void playsAgainAfterComingBack(Activity reader, Supplier<MediaPlayer> song) {
		Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
		Button suara = (Button) reader.findViewById(R.id.btnSuara);
		suara.performClick();
		// Pausing the activity must stop playback and reset the button to the play icon.
		instrumentation.callActivityOnPause(reader);
		assertFalse(song.get().isPlaying());
		assertEquals(R.drawable.play, shadowOf(suara.getBackground()).getCreatedFromResId());
		instrumentation.callActivityOnResume(reader);
		suara.performClick();
		// A second tap after resume must start playback again.
		assertTrue(song.get().isPlaying());
	}

	@Test
	public void morningReaderPagesAndPlaysTheRecitation() throws Exception {
		Activity wirid = Robolectric.buildActivity(Wirid.class).setup().get();
		Ui.tap(wirid, "Pagi");
		WiridPagi reader = (WiridPagi) Ui.opened(wirid);
		pageThrough(reader, (ImageView) reader.findViewById(R.id.imgWiridPagi),
				R.drawable.bag21pi, R.drawable.bag22pi);

		Button suara = (Button) reader.findViewById(R.id.btnSuara);
		assertEquals(R.drawable.play, shadowOf(suara.getBackground()).getCreatedFromResId());
		// One tap plays and swaps the icon to pause; the next tap pauses and swaps it back.
		suara.performClick();
		assertTrue(reader.ourSong.isPlaying());
		assertEquals(R.drawable.pause, shadowOf(suara.getBackground()).getCreatedFromResId());
		suara.performClick();
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(reader.ourSong).getState());
		assertEquals(R.drawable.play, shadowOf(suara.getBackground()).getCreatedFromResId());
		// The supplier reads ourSong at each check, so a player replaced during pause or resume is
		// the one tested.
		playsAgainAfterComingBack(reader, () -> reader.ourSong);
	}

	@Test
	public void eveningReaderShowsItsOwnPages21And22() throws Exception {
		Activity wirid = Robolectric.buildActivity(Wirid.class).setup().get();
		Ui.tap(wirid, "Petang");
		WiridPetang reader = (WiridPetang) Ui.opened(wirid);
		pageThrough(reader, (ImageView) reader.findViewById(R.id.imgWiridPetang),
				R.drawable.bag21pa, R.drawable.bag22pa);
		playsAgainAfterComingBack(reader, () -> reader.ourSong);
	}
}
