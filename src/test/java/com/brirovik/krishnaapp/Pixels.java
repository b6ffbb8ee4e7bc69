package com.brirovik.krishnaapp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/** What the screens show, read as pixels (Robolectric draws them only with native graphics). */
final class Pixels {

	static int at(View view, int x, int y) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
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
}
