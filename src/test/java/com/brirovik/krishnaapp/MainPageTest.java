/*
 * Robolectric tests of the main menu. Four buttons each start their screen and finish the menu.
 * The more-games button opens the store link and keeps the menu open. Back shows an exit question:
 * No dismisses it and stays, and Yes finishes the menu.
 */
package com.brirovik.krishnaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

	private static MainPage menu() {
		return Robolectric.buildActivity(MainPage.class).setup().get();
	}

	@Test
	public void eachButtonOpensItsScreenAndFinishesTheMenu() {
		// The two arrays run in parallel: buttons[i] must start screens[i].
		int[] buttons = {R.id.movie, R.id.songs, R.id.drawing, R.id.coloring};
		Class<?>[] screens = {Movies.class, VideoSongsOfBheem.class, DrawingActivity.class,
				PaintingActivity.class};
		for (int i = 0; i < buttons.length; i++) {
			// Every click finishes its menu, so each button gets a new one.
			MainPage menu = menu();
			menu.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
			assertTrue(menu.isFinishing());
		}
	}

	@Test
	public void moreGamesOpensTheStoreLink() {
		MainPage menu = menu();
		menu.findViewById(R.id.moregames).performClick();
		Intent view = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"),
				view.getData());
		assertFalse(menu.isFinishing());
	}

	@Test
	public void backAsksBeforeExitingYesFinishesNoStays() {
		MainPage menu = menu();
		// Back does not finish at once; it shows the exit question.
		menu.onBackPressed();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to exit ?",
				((TextView) ask.findViewById(android.R.id.message)).getText().toString());
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The dialog's button click posts work to the main looper. Idling runs it before the
		// checks.
		ShadowLooper.idleMainLooper();
		assertFalse(ask.isShowing());
		assertFalse(menu.isFinishing());

		menu.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
				.performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(menu.isFinishing());
	}
}
