/*
 * Robolectric tests of the drawing screen, opened with value 49 as pack 1 sends it. A finger
 * stroke on the drawing area is read back as a pixel of its top layer. The tests cover the stroke
 * colour from a colour button and from the picker, the clear button, the thumbnail and outline
 * toggles, and the back button.
 */
package com.brirovik.krishnaapp;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics are needed because Screens.drawn reads real pixels, and legacy graphics paint
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BodyColorpickerActivityTest {
	private BodyColorpickerActivity screen;
	private ViewGroup item;
	private View picture;
	private View layer;

	@Before
	public void startWithPack1() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(),
				BodyColorpickerActivity.class).putExtra("value", 49);
		screen = Robolectric.buildActivity(BodyColorpickerActivity.class, intent).setup().get();
		item = screen.findViewById(R.id.item);
		picture = screen.findViewById(R.id.imageView);
		// The last child of the drawing area is drawn on top, so the stroke pixels are read from
		// it.
		layer = item.getChildAt(item.getChildCount() - 1);
	}

	/** A finger stroke from (50, 50) to (150, 50) on the drawing area; answers the colour at (100, 50). */
	private int stroke() {
		Screens.touch(item, 50, 50, ACTION_DOWN);
		// MOVE and UP both land at (150, 50). The line from (50, 50) therefore crosses (100, 50).
		Screens.touch(item, 150, 50, ACTION_MOVE, ACTION_UP);
		return Screens.pixel(layer, 100, 50);
	}

	@Test
	public void strokeTakesTheColourButtonsColourAndClearErasesIt() {
		screen.findViewById(R.id.color1).performClick();
		// The colour1 button makes strokes opaque blue.
		assertEquals(0xFF0000FF, stroke());

		screen.findViewById(R.id.ClearPaint).performClick();
		// After the clear, the layer's pixel is 0, which is fully transparent.
		assertEquals(0, Screens.pixel(layer, 100, 50));
	}

	@Test
	public void colourPickedInThePickerBecomesTheStrokeColour() {
		// Band 6 is touched at x = width × 6.5 / 12, which is inside the magenta band.
		Screens.pickColour(screen, 6); // magenta
		assertEquals(0xFFFF00FF, stroke());
	}

	@Test
	public void thumbnailShowsItsPictureAndOutlineSwitchesToThePlainBackgroundAndBack() {
		int centreX = picture.getWidth() / 2, centreY = picture.getHeight() / 2;
		// Before a1 is clicked, the centre pixel matches the full picture's centre. After the
		// click, it matches part 1's centre.
		int part1 = Screens.centreOf(picture, R.drawable.l_krishna_1_1);
		assertEquals(Screens.centreOf(picture, R.drawable.l_krishna_1_full),
				Screens.pixel(picture, centreX, centreY));
		screen.findViewById(R.id.a1).performClick();
		assertEquals(part1, Screens.pixel(picture, centreX, centreY));

		// The outline button shows plain white and swaps itself for outline1. Clicking outline1
		// brings back the part's picture and the outline button.
		screen.findViewById(R.id.outline).performClick();
		assertEquals(0xFFFFFFFF, Screens.pixel(picture, centreX, centreY));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.outline1).getVisibility());

		screen.findViewById(R.id.outline1).performClick();
		assertEquals(part1, Screens.pixel(picture, centreX, centreY));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.outline).getVisibility());
	}

	@Test
	public void backButtonOpensThePacks() {
		screen.findViewById(R.id.back).performClick();
		assertEquals(DrawingActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		// The back button both starts the packs screen and finishes this one.
		assertTrue(screen.isFinishing());
	}
}
