/*
 * Tests that pack buttons on the packs screen start the drawing screen with an int "value" extra:
 * pack1 sends 49 and pack11 sends 43. The back button returns to the main menu. Every click
 * finishes the packs screen.
 */
package com.brirovik.krishnaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawingActivityTest {

	/**
	 * A fresh screen for each click makes sure the next started intent comes from this click
	 * alone.
	 */
	private static Intent click(int id) {
		DrawingActivity packs = Robolectric.buildActivity(DrawingActivity.class).setup().get();
		packs.findViewById(id).performClick();
		assertTrue(packs.isFinishing());
		return shadowOf(packs).getNextStartedActivity();
	}

	@Test
	public void aPackOfEachRowOpensTheDrawingScreenWithItsValue() {
		Intent first = click(R.id.pack1);
		assertEquals(BodyColorpickerActivity.class.getName(), first.getComponent().getClassName());
		assertEquals(49, first.getExtras().getInt("value"));
		Intent second = click(R.id.pack11);
		assertEquals(BodyColorpickerActivity.class.getName(), second.getComponent().getClassName());
		assertEquals(43, second.getExtras().getInt("value"));
	}

	@Test
	public void backButtonReturnsToTheMenu() {
		assertEquals(MainPage.class.getName(), click(R.id.bheemback).getComponent().getClassName());
	}
}
