package com.brirovik.krishnaapp;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Reads what the screens show and acts on them as a finger would. */
final class Screens {

	/** Needs native graphics: Robolectric's legacy graphics paint nothing. */
	static Bitmap drawn(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	static int pixel(View view, int x, int y) {
		return drawn(view).getPixel(x, y);
	}

	static int centreOf(View view, int drawableId) {
		Bitmap picture = BitmapFactory.decodeResource(view.getResources(), drawableId);
		return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
	}

	static void touch(View view, float x, float y, int... actions) {
		for (int action : actions) {
			view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		}
	}

	/** Opens the screen's colour picker and picks its band-th colour (from 0) of the strip's 12 bands. */
	static void pickColour(Activity screen, int band) {
		screen.findViewById(R.id.color).performClick();
		ShadowLooper.idleMainLooper();
		Dialog picker = ShadowDialog.getLatestDialog();
		View strip = ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
		touch(strip, strip.getWidth() * (band + 0.5f) / 12, 10, MotionEvent.ACTION_DOWN,
				MotionEvent.ACTION_UP);
		assertFalse(picker.isShowing());
	}
}
