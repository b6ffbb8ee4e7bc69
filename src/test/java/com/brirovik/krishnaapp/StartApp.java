package com.brirovik.krishnaapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start (not a test: `mvn test -Dtest=StartApp`). Android launches the manifest's
 * MAIN/LAUNCHER activity; here Robolectric is that host. This launches it, lets each screen's
 * timers run for six seconds, follows the activity it starts, and writes a picture of each screen
 * it shows under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		for (int screen = 1; intent != null; screen++) {
			Activity activity = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
					intent).setup().get();
			Bitmap picture = Screens.drawn(activity.getWindow().getDecorView());
			File file = new File("target", "screen" + screen + ".png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println(activity.getClass().getName() + " shown: " + file);
			ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
			intent = shadowOf(activity).getNextStartedActivity();
		}
	}
}
