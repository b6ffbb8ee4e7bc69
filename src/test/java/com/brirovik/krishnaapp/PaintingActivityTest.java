/*
 * Robolectric tests of the colouring screen, using native graphics so that bitmap pixels are real.
 * A tap fills the touched area of the shown picture with the selected swatch or picker colour, and
 * clear all restores white. Next and previous step through 14 pictures, hiding each button at its
 * end.
 */
package com.brirovik.krishnaapp;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintingActivityTest {
	/**
	 * The array is indexed by page number from 1 to 14, so index 0 only pads and is never read.
	 */
	private static final int[] PAGES = {R.drawable.k1, R.drawable.k1, R.drawable.k5,
			R.drawable.k6, R.drawable.k8, R.drawable.k10, R.drawable.k2, R.drawable.k9,
			R.drawable.k4, R.drawable.k3, R.drawable.k7, R.drawable.k11, R.drawable.k12,
			R.drawable.k13, R.drawable.k14};
	private static final int WHITE = 0xFFFFFFFF;
	private PaintingActivity screen;
	private ImageView picture;

	@Before
	public void start() {
		screen = Robolectric.buildActivity(PaintingActivity.class).setup().get();
		picture = screen.findViewById(R.id.image_view_char);
	}

	private Bitmap shown() {
		return ((BitmapDrawable) picture.getDrawable()).getBitmap();
	}

	private void assertShows(int page) {
		assertTrue("page " + page, shown().sameAs(
				BitmapFactory.decodeResource(screen.getResources(), PAGES[page])));
	}

	private void tap(int x, int y) {
		Screens.touch(picture, x, y, ACTION_DOWN, ACTION_UP);
	}

	@Test
	public void swatchIsHighlightedAndFillsTheTappedAreaUntilClearAll() {
		screen.findViewById(R.id.color1).performClick();
		// The selected swatch draws red at its corner, while the unselected one reads 0 there,
		// which is transparent.
		assertEquals(0xFFFF0000, Screens.pixel(screen.findViewById(R.id.color1), 0, 0));
		assertEquals(0, Screens.pixel(screen.findViewById(R.id.color2), 0, 0));

		// The pixel at (68, 120) belongs to the picture's drawn shape. The fill must leave it
		// unchanged.
		int shape = shown().getPixel(68, 120);
		// A tap at (10, 10) colours the whole connected area, which reaches (400, 200).
		tap(10, 10);
		assertEquals(0xFFFF0000, shown().getPixel(10, 10));
		assertEquals(0xFFFF0000, shown().getPixel(400, 200));
		assertEquals(shape, shown().getPixel(68, 120));

		// Tapping again with the same colour keeps the area red. After color2 is chosen, the same
		// tap refills it with 0xFFA0522D.
		tap(10, 10);
		assertEquals(0xFFFF0000, shown().getPixel(400, 200));
		screen.findViewById(R.id.color2).performClick();
		tap(10, 10);
		assertEquals(0xFFA0522D, shown().getPixel(400, 200));

		screen.findViewById(R.id.clear_all).performClick();
		assertEquals(WHITE, shown().getPixel(10, 10));
		assertEquals(WHITE, shown().getPixel(400, 200));
	}

	@Test
	public void colourPickedInThePickerFillsTheNextTap() {
		// Band 3 of the picker strip is green.
		Screens.pickColour(screen, 3); // green

		tap(10, 10);
		assertEquals(0xFF00FF00, shown().getPixel(10, 10));
	}

	@Test
	public void nextShowsEachPictureOnceThenPreviousWalksBack() {
		View previous = screen.findViewById(R.id.chback), next = screen.findViewById(R.id.chnext);
		assertEquals(View.GONE, previous.getVisibility());
		// Page 1 is shown at the start, and each click of next moves forward by one.
		for (int page = 1; page <= 14; page++) {
			if (page > 1) {
				next.performClick();
			}
			assertShows(page);
		}
		// On page 14, next is hidden. Walking back from 13 to 1 hides previous again.
		assertEquals(View.GONE, next.getVisibility());
		for (int page = 13; page >= 1; page--) {
			previous.performClick();
			assertShows(page);
		}
		assertEquals(View.GONE, previous.getVisibility());
		// Reaching page 1 by going back leaves the screen open.
		assertFalse(screen.isFinishing());
	}
}
