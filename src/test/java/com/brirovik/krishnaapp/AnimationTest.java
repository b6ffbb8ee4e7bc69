/*
 * Robolectric tests of the launcher screen. The first test checks that the app's launch intent
 * resolves to Animation, that Animation shows a two-frame logo animation, and that it opens the
 * main menu and finishes only once six seconds of main-looper time have passed. The second test
 * checks that a "deepLink" extra is opened as a view intent, while a URL under another key is
 * ignored.
 */
package com.brirovik.krishnaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.widget.ImageView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {

	@Test
	public void launcherShowsLogosThenOpensMainMenuAfterSixSeconds() {
		// This asks the package manager for the manifest's MAIN/LAUNCHER activity of the package.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.brirovik.krishnaapp");
		assertEquals(Animation.class.getName(), launch.getComponent().getClassName());
		Animation splash = Robolectric.buildActivity(Animation.class, launch).setup().get();

		AnimationDrawable logos = (AnimationDrawable)
				((ImageView) splash.findViewById(R.id.imageview)).getDrawable();
		assertEquals(2, logos.getNumberOfFrames());
		// Advancing the looper clock by 5 s runs only the tasks due by then. The later 1 s step
		// brings the total to 6 s, so the hand-off to the menu falls between 5 and 6 seconds.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertEquals(null, shadowOf(splash).getNextStartedActivity());

		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(MainPage.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void extraNamedLinkOpensItsUrl() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Animation.class)
				.putExtra("deepLink", "https://example.com/new")
				.putExtra("title", "https://example.com/not-a-link");
		ShadowActivity splash = shadowOf(
				Robolectric.buildActivity(Animation.class, intent).setup().get());

		Intent view = splash.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("https://example.com/new"), view.getData());
		// Each getNextStartedActivity call takes one intent off the queue, so null here shows that
		// only one activity was started.
		assertEquals(null, splash.getNextStartedActivity());
	}
}
