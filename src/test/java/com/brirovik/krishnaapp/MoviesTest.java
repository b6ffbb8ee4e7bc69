/*
 * Goes from the main menu to the movies list and then to the songs list. For each, the test builds
 * the activity the menu started, from that same intent. It checks that the list holds two items
 * and shows the expected label for the second. Clicking the second item must open its link, and
 * back must reopen the menu and finish the list.
 */
package com.brirovik.krishnaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest {

	@Test
	public void menuOpensEachListWhoseSecondItemOpensItsLinkAndBackReturns() throws Exception {
		int[] buttons = {R.id.movie, R.id.songs};
		String[] second = {"Krishna Movie 2", "Krishna Song 2"};
		String[] links = {"https://www.youtube.com/watch?v=00000000002",
				"https://www.youtube.com/watch?v=00000000004"};
		for (int i = 0; i < buttons.length; i++) {
			MainPage menu = Robolectric.buildActivity(MainPage.class).setup().get();
			menu.findViewById(buttons[i]).performClick();
			Intent open = shadowOf(menu).getNextStartedActivity();
			// The class name comes from the started intent, so the test runs whichever screen the
			// menu chose.
			Activity screen = Robolectric.buildActivity(Class.forName(
					open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();

			ListView list = screen.findViewById(android.R.id.list);
			assertEquals(2, list.getCount());
			// Row 1 is the second item; its view exists because setup has already laid out the
			// list.
			assertEquals(second[i], ((TextView) list.getChildAt(1)).getText().toString());
			// Position 1 reaches onListItemClick, which reads index 1 of the screen's link array.
			list.performItemClick(list.getChildAt(1), 1, 1);
			Intent view = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(Uri.parse(links[i]), view.getData());

			screen.onBackPressed();
			assertEquals(MainPage.class.getName(),
					shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
			assertTrue(screen.isFinishing());
		}
	}
}
