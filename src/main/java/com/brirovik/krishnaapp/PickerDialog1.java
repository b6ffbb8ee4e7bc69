/*
 * A colour picker dialog draws a row of fixed colour bands and a larger swatch of the current
 * colour. A touch on a band makes that colour current and redraws the swatch. Lifting the finger
 * reports the current colour to the listener and dismisses the dialog. The swatch starts at the
 * colour passed in.
 */
package com.brirovik.krishnaapp;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour picker: a strip of colours with the current colour beside it. Touching the strip picks
 * the colour under the finger; lifting the finger reports it once and closes the dialog.
 */
public class PickerDialog1 extends Dialog {

	public interface OnColorChangedListener {
		void colorChanged(int color);
	}

	private final OnColorChangedListener mListener;
	private final int mInitialColor;

	/**
	 * The inner view reads mInitialColor when onCreate builds it, so this constructor must have
	 * stored the value by then.
	 */
	public PickerDialog1(Context context, OnColorChangedListener listener,
			int initialColor, int colorId) {
		super(context);
		mListener = listener;
		mInitialColor = initialColor;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Pick a colour");
		setContentView(new ColorStripView(getContext()));
	}

	private class ColorStripView extends View {
		private final int[] mColors = {Color.RED, 0xFFFF8000, Color.YELLOW, Color.GREEN,
				Color.CYAN, Color.BLUE, Color.MAGENTA, 0xFF8B4513, Color.BLACK};
		private final Paint mPaint = new Paint();
		private final float mBand;
		private int mColor = mInitialColor;

		ColorStripView(Context c) {
			super(c);
			// Each band is 32 dp, turned into pixels; at density 2 a band is 64 px, so the strip
			// measures 768 by 128.
			mBand = 32 * c.getResources().getDisplayMetrics().density;
		}

		/**
		 * The measure specs are ignored. The colours take 9 bands, band 9 is the gap, and bands 10
		 * and 11 hold the swatch, which makes 12 bands in all.
		 */
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// One band for each colour, a gap, then the current colour.
			setMeasuredDimension((int) (mBand * (mColors.length + 3)), (int) (mBand * 2));
		}

		@Override
		protected void onDraw(Canvas canvas) {
			for (int i = 0; i < mColors.length; i++) {
				mPaint.setColor(mColors[i]);
				canvas.drawRect(i * mBand, 0, (i + 1) * mBand, getHeight(), mPaint);
			}
			mPaint.setColor(mColor);
			canvas.drawRect((mColors.length + 1) * mBand, 0, getWidth(), getHeight(), mPaint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// A touch in the gap or the swatch gives an index of 9 or more and leaves the colour
			// unchanged. The cast truncates toward zero, so an x just left of 0 still maps to band
			// 0.
			int index = (int) (event.getX() / mBand);
			if (index >= 0 && index < mColors.length) {
				mColor = mColors[index];
				invalidate();
			}
			// Releasing the finger anywhere reports the current colour, even when no band was
			// touched.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				mListener.colorChanged(mColor);
				dismiss();
			}
			// Answering true keeps the later MOVE and UP events of the gesture coming to this
			// view.
			return true;
		}
	}
}
