/*
 * Shows one picture, chosen by the launching intent's int extra "value" (43 to 54), as the
 * background of an ImageView and lays a finger-painting view over it. onCreate fills eight
 * thumbnails for that picture, and tapping one swaps the background to the matching variant
 * through the display methods, which all switch on the same value; the field i remembers the last
 * thumbnail so the outline toggle can restore it. The inner MyView writes strokes into the
 * activity's shared mBitmap through mCanvas using the activity's mPaint, which the colour buttons
 * and the picker dialog recolour. Clearing, the back button and onDestroy all act on that same
 * shared bitmap.
 */
package com.brirovik.krishnaapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Acts as the click listener for every thumbnail and button registered in onCreate except the
 * colour-picker button, which has its own anonymous listener; onClick tells them apart by view id.
 */
public class BodyColorpickerActivity extends Activity implements View.OnClickListener {
    DisplayMetrics metrics;
    ImageView mainimage, image1, image2, image3, image4, image5, image6, img, image7;
    Button back;
    /**
     * Layout ids in thumbnail order: index 0 shows the whole picture, 1 to 6 the six parts and 7
     * the dotted version; onCreate pairs each id with the same index of displayimages, so the two
     * arrays must keep the same length and order.
     */
    int[] imgIds = {R.id.img, R.id.a1, R.id.b1, R.id.c1, R.id.d1, R.id.e1, R.id.f1, R.id.dotted};
    /**
     * Filled by index in onCreate and read only there; clicks are told apart by view id, not by
     * position in this array.
     */
    ImageView[] displayimages = new ImageView[8];
    public int currentimageindex = 0;
    /**
     * Stroke being drawn right now; touch_start resets it, touch_move extends it, and touch_up
     * copies it into mBitmap and resets it, so between gestures it stays empty.
     */
    private Path mPath;
    /**
     * Off-screen layer holding every finished stroke, sized to the display metrics read in
     * onCreate; created by the MyView constructor, wiped by ClearPaint and recycled by the back
     * button and onDestroy, after which it must not be drawn on.
     */
    private Bitmap mBitmap;
    /**
     * Canvas wrapping mBitmap; touch_up uses it to commit each finished stroke into the bitmap.
     */
    private Canvas mCanvas;
    /**
     * Paint for both the live path and committed strokes; its colour is read at the moment of
     * drawing, so changing it mid-stroke recolours the live stroke but not strokes already
     * committed.
     */
    private Paint mPaint;
    private Paint mBitmapPaint;
    private RelativeLayout relativelayout;
    private MyView mView;
    /**
     * Last thumbnail picked: 1 to 6 for the parts, 7 for dotted and 8 for the full picture; it
     * starts at 0, which the outline1 branch treats like 8.
     */
    int i;
    int color;

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawing_2);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Logs a select-content event each time the activity is created, using fixed item id, name
        // and content type strings.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Krishna Movies");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "BodyColorPicker");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        // Container that receives the drawing view at the end of onCreate.
        relativelayout = (RelativeLayout) findViewById(R.id.item);

        mainimage = (ImageView) findViewById(R.id.imageView);
        back = (Button) findViewById(R.id.back);
        // Looks up the eight thumbnails through imgIds so displayimages[k] is the view for
        // imgIds[k].
        displayimages[0] = (ImageView) findViewById(imgIds[0]);
        displayimages[1] = (ImageView) findViewById(imgIds[1]);
        displayimages[2] = (ImageView) findViewById(imgIds[2]);
        displayimages[3] = (ImageView) findViewById(imgIds[3]);
        displayimages[4] = (ImageView) findViewById(imgIds[4]);
        displayimages[5] = (ImageView) findViewById(imgIds[5]);
        displayimages[6] = (ImageView) findViewById(imgIds[6]);
        displayimages[7] = (ImageView) findViewById(imgIds[7]);

        // All thumbnails route to onClick, which picks the image by view id.
        displayimages[0].setOnClickListener(this);
        displayimages[1].setOnClickListener(this);
        displayimages[2].setOnClickListener(this);
        displayimages[3].setOnClickListener(this);
        displayimages[4].setOnClickListener(this);
        displayimages[5].setOnClickListener(this);
        displayimages[6].setOnClickListener(this);
        displayimages[7].setOnClickListener(this);
        // Eight preset colour buttons plus two outline toggles; each id has its own case in
        // onClick.
        color1 = (Button) findViewById(R.id.color1);
        color2 = (Button) findViewById(R.id.color2);
        color3 = (Button) findViewById(R.id.color3);
        color4 = (Button) findViewById(R.id.color4);
        color5 = (Button) findViewById(R.id.color5);
        color6 = (Button) findViewById(R.id.color6);

        color7 = (Button) findViewById(R.id.color7);

        color8 = (Button) findViewById(R.id.color8);

        out_line = (Button) findViewById(R.id.outline);
        out_line1 = (Button) findViewById(R.id.outline1);
        color1.setOnClickListener(this);
        color2.setOnClickListener(this);
        color3.setOnClickListener(this);
        color4.setOnClickListener(this);
        color5.setOnClickListener(this);
        color6.setOnClickListener(this);

        color7.setOnClickListener(this);

        color8.setOnClickListener(this);

        out_line.setOnClickListener(this);
        out_line1.setOnClickListener(this);
        back.setOnClickListener(this);
        // The drawing bitmap is sized to these pixel dimensions once; MyView.onSizeChanged does
        // not resize it, so any stroke outside these bounds is clipped when committed.
        metrics = getBaseContext().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        System.out.println(" width " + width);
        System.out.println(" height " + height);

        // The MyView constructor creates mBitmap, mCanvas, mPath and mBitmapPaint on the activity,
        // so it must run before anything uses those fields; the view is attached only at the end
        // of onCreate, after mPaint exists, so no touch or draw can reach a null paint.
        mView = new MyView(this, width, height);
        mView.setDrawingCacheEnabled(true);

        // Stroke style with round joins and caps makes each finger path draw as a smooth line
        // rather than a filled shape.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.GREEN);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // Low and high density screens get a 5 pixel stroke; every other bucket, for example
        // medium (160) or extra high (320), gets 8.
        if (metrics.densityDpi == DisplayMetrics.DENSITY_LOW || metrics.densityDpi == DisplayMetrics.DENSITY_HIGH) {
            mPaint.setStrokeWidth(5);
        } else {
            mPaint.setStrokeWidth(8);
        }

        // The launching intent must carry an extras bundle; a missing "value" key reads as 0,
        // which matches no case, so the main image and thumbnails keep what the layout gives them
        // and every later display method also falls to its empty default.
        value = getIntent().getExtras().getInt("value");
        // Cases 43 to 48 and 49 to 54 pick one of twelve pictures; each sets the full picture as
        // background and loads its eight thumbnails in imgIds order.
        switch (value) {
            case 43:
                mainimage.setBackgroundResource(R.drawable.krishna_1_full);
                displayimages[0].setImageResource(R.drawable.krishna_1_thumb_full);
                displayimages[1].setImageResource(R.drawable.krishna_1_thumb_1);
                displayimages[2].setImageResource(R.drawable.krishna_1_thumb_2);
                displayimages[3].setImageResource(R.drawable.krishna_1_thumb_3);
                displayimages[4].setImageResource(R.drawable.krishna_1_thumb_4);
                displayimages[5].setImageResource(R.drawable.krishna_1_thumb_5);
                displayimages[6].setImageResource(R.drawable.krishna_1_thumb_6);
                displayimages[7].setImageResource(R.drawable.krishna_1_thumb_dots);
                break;
            case 44:
                mainimage.setBackgroundResource(R.drawable.krishna_2_full);
                displayimages[0].setImageResource(R.drawable.krishna_2_thumb_full);
                displayimages[1].setImageResource(R.drawable.krishna_2_thumb__1);
                displayimages[2].setImageResource(R.drawable.krishna_2_thumb_2);
                displayimages[3].setImageResource(R.drawable.krishna_2_thumb_3);
                displayimages[4].setImageResource(R.drawable.krishna_2_thumb_4);
                displayimages[5].setImageResource(R.drawable.krishna_2_thumb_5);
                displayimages[6].setImageResource(R.drawable.krishna_2_thumb_6);
                displayimages[7].setImageResource(R.drawable.krishna_2_thumb_dots);
                break;
            case 45:
                mainimage.setBackgroundResource(R.drawable.krishna_3_full);
                displayimages[0].setImageResource(R.drawable.krishna_3_thumb_full);
                displayimages[1].setImageResource(R.drawable.krishna_3_thumb_1);
                displayimages[2].setImageResource(R.drawable.krishna_3_thumb_2);
                displayimages[3].setImageResource(R.drawable.krishna_3_thumb_3);
                displayimages[4].setImageResource(R.drawable.krishna_3_thumb_4);
                displayimages[5].setImageResource(R.drawable.krishna_3_thumb_5);
                displayimages[6].setImageResource(R.drawable.krishna_3_thumb_6);
                displayimages[7].setImageResource(R.drawable.krishna_3_thumb_dots);
                break;
            case 46:
                mainimage.setBackgroundResource(R.drawable.krishna_4_full);
                displayimages[0].setImageResource(R.drawable.krishna_4_thumb_full);
                displayimages[1].setImageResource(R.drawable.krishna_4_thumb_1);
                displayimages[2].setImageResource(R.drawable.krishna_4_thumb_2);
                displayimages[3].setImageResource(R.drawable.krishna_4_thumb_3);
                displayimages[4].setImageResource(R.drawable.krishna_4_thumb_4);
                displayimages[5].setImageResource(R.drawable.krishna_4_thumb_5);
                displayimages[6].setImageResource(R.drawable.krishna_4_thumb_6);
                displayimages[7].setImageResource(R.drawable.krishna_4_thumb_dots);
                break;
            case 47:
                mainimage.setBackgroundResource(R.drawable.krsihna_5_flull);
                displayimages[0].setImageResource(R.drawable.krishna_5_thumb_full);
                displayimages[1].setImageResource(R.drawable.krishna_5_thumb_1);
                displayimages[2].setImageResource(R.drawable.krishna_5_thumb_2);
                displayimages[3].setImageResource(R.drawable.krishna_5_thumb_3);
                displayimages[4].setImageResource(R.drawable.krishna_5_thumb_4);
                displayimages[5].setImageResource(R.drawable.krishna_5_thumb_5);
                displayimages[6].setImageResource(R.drawable.krishna_5_thumb_6);
                displayimages[7].setImageResource(R.drawable.krishna_5_thumb_dots);
                break;
            case 48:
                mainimage.setBackgroundResource(R.drawable.krishna_6_full);
                displayimages[0].setImageResource(R.drawable.krishna_6_thumb_full);
                displayimages[1].setImageResource(R.drawable.krishna_6_thumb_1);
                displayimages[2].setImageResource(R.drawable.krishna_6_thumb_2);
                displayimages[3].setImageResource(R.drawable.krishna_6_thumb_3);
                displayimages[4].setImageResource(R.drawable.krishna_6_thumb_4);
                displayimages[5].setImageResource(R.drawable.krishna_6_thumb_5);
                displayimages[6].setImageResource(R.drawable.krishna_6_thumb_6);
                displayimages[7].setImageResource(R.drawable.krishna_6_thumb_dots);
                break;
            case 49:
                mainimage.setBackgroundResource(R.drawable.l_krishna_1_full);
                displayimages[0].setImageResource(R.drawable.l_krishna_1_thumb_ful);
                displayimages[1].setImageResource(R.drawable.l_krishna_1_thumb_1);
                displayimages[2].setImageResource(R.drawable.l_krishna_1_thumb_2);
                displayimages[3].setImageResource(R.drawable.l_krishna_1_thumb_3);
                displayimages[4].setImageResource(R.drawable.l_krishna_1_thumb_4);
                displayimages[5].setImageResource(R.drawable.l_krishna_1_thumb_5);
                displayimages[6].setImageResource(R.drawable.l_krishna_1_thumb_6);
                displayimages[7].setImageResource(R.drawable.l_krishna_1_thumb_dots);
                break;
            case 50:
                mainimage.setBackgroundResource(R.drawable.l_krishna_2_full);
                displayimages[0].setImageResource(R.drawable.l_krishna_2_thumb_full);
                displayimages[1].setImageResource(R.drawable.l_krishna_2_thumb_1);
                displayimages[2].setImageResource(R.drawable.l_krishna_2_thumb_2);
                displayimages[3].setImageResource(R.drawable.l_krishna_2_thumb_3);
                displayimages[4].setImageResource(R.drawable.l_krishna_2_thumb_4);
                displayimages[5].setImageResource(R.drawable.l_krishna_2_thumb_5);
                displayimages[6].setImageResource(R.drawable.l_krishna_2_thumb_6);
                displayimages[7].setImageResource(R.drawable.l_krishna_2_thumb_dots);
                break;
            case 51:
                mainimage.setBackgroundResource(R.drawable.l_krishna_3_full);
                displayimages[0].setImageResource(R.drawable.l_krishna_3_thumb_full);
                displayimages[1].setImageResource(R.drawable.l_krishna_3_thumb_1);
                displayimages[2].setImageResource(R.drawable.l_krishna_3_thumb_2);
                displayimages[3].setImageResource(R.drawable.l_krishna_3_thumb_3);
                displayimages[4].setImageResource(R.drawable.l_krishna_3_thumb_4);
                displayimages[5].setImageResource(R.drawable.l_krishna_3_thumb_5);
                displayimages[6].setImageResource(R.drawable.l_krishna_3_thumb_6);
                displayimages[7].setImageResource(R.drawable.l_krishna_3_thumb_dots);
                break;
            case 52:
                mainimage.setBackgroundResource(R.drawable.l_krishna_4_full);
                displayimages[0].setImageResource(R.drawable.l_krishna_4_thumb_full);
                displayimages[1].setImageResource(R.drawable.l_krishna_4_thumb_1);
                displayimages[2].setImageResource(R.drawable.l_krishna_4_thumb_2);
                displayimages[3].setImageResource(R.drawable.l_krishna_4_thumb_3);
                displayimages[4].setImageResource(R.drawable.l_krishna_4_thumb_4);
                displayimages[5].setImageResource(R.drawable.l_krishna_4_thumb_5);
                displayimages[6].setImageResource(R.drawable.l_krishna_4_thumb_6);
                displayimages[7].setImageResource(R.drawable.l_krishna_4_thumb_dots);
                break;
            case 53:
                mainimage.setBackgroundResource(R.drawable.l_krishna_5_full);
                displayimages[0].setImageResource(R.drawable.l_krishna_5_thumb_full);
                displayimages[1].setImageResource(R.drawable.l_krishna_5_thumb_1);
                displayimages[2].setImageResource(R.drawable.l_krishna_5_thumb_2);
                displayimages[3].setImageResource(R.drawable.l_krishna_5_thumb_3);
                displayimages[4].setImageResource(R.drawable.l_krishna_5_thumb_4);
                displayimages[5].setImageResource(R.drawable.l_krishna_5_thumb_5);
                displayimages[6].setImageResource(R.drawable.l_krishna_5_thumb_6);
                displayimages[7].setImageResource(R.drawable.l_krishna_5_thumb_dots);
                break;
            case 54:
                mainimage.setBackgroundResource(R.drawable.l_krishna_6_full);
                displayimages[0].setImageResource(R.drawable.l_krishna_6_thumb_full);
                displayimages[1].setImageResource(R.drawable.l_krishna_6_thumb_1);
                displayimages[2].setImageResource(R.drawable.l_krishna_6_thumb_2);
                displayimages[3].setImageResource(R.drawable.l_krishna_6_thumb_3);
                displayimages[4].setImageResource(R.drawable.l_krishna_6_thumb_4);
                displayimages[5].setImageResource(R.drawable.l_krishna_6_thumb_5);
                displayimages[6].setImageResource(R.drawable.l_krishna_6_thumb_6);
                displayimages[7].setImageResource(R.drawable.l_krishna_6_thumb_dots);
                break;

            default:
                break;

        }

        // ClearPaint is handled by the shared onClick.
        ClearPaint = (Button) findViewById(R.id.ClearPaint);
        ClearPaint.setOnClickListener(this);

        Colorpaint = (Button) findViewById(R.id.color);
        // The picker starts from the current paint colour and its callback only changes mPaint, so
        // the stroke in progress and every later stroke use the new colour.
        Colorpaint.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new PickerDialog1(v.getContext(), new PickerDialog1.OnColorChangedListener() {
                    public void colorChanged(int color) {
                        mPaint.setColor(color);
                    }
                }, mPaint.getColor(), R.color.red).show();
            }
        });
        // Added last, so the drawing view draws above the container's other children; because its
        // onTouchEvent always returns true, it consumes the touches that land on it.
        relativelayout.addView(mView);
    }

    /**
     * Drawing layer: renders the activity's mBitmap plus the live mPath, and turns touch events
     * into curved path segments, committing each finished stroke into mBitmap.
     */
    public class MyView extends View {


        /**
         * Minimum movement in pixels, on either axis, before touch_move adds a segment; smaller
         * jitters are dropped.
         */
        private static final float TOUCH_TOLERANCE = 5;
        /**
         * Last point accepted into the path, used as the control point of the next curve.
         */
        private float mX, mY;

        public MyView(Context c, int width, int height) {
            super(c);
            mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
            mPath = new Path();
            mBitmapPaint = new Paint(Paint.DITHER_FLAG);
            mBitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        }

        /**
         * The bitmap keeps the size it got in the constructor; a size change here does not
         * reallocate it.
         */
        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
        }

        /**
         * Draws committed strokes first and the live path on top, so the stroke in progress is
         * visible before touch_up copies it into the bitmap.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.TRANSPARENT);
            canvas.drawBitmap(mBitmap, 0, 0, null);
            canvas.drawPath(mPath, mPaint);
        }

        /**
         * Resetting drops any leftover path, so each gesture begins a stroke of its own at the
         * touch point.
         */
        private void touch_start(float x, float y) {
            mPath.reset();
            mPath.moveTo(x, y);
            mX = x;
            mY = y;
        }

        /**
         * Each accepted move adds a curve that uses the previous point as control and ends halfway
         * to the new one, which smooths the line. With last point (100, 100), a move to (103, 102)
         * gives dx 3 and dy 2, both below 5, so nothing is added; a move to (106, 100) gives dx 6,
         * adds a curve with control (100, 100) ending at (103, 100), and moves the last point to
         * (106, 100).
         */
        private void touch_move(float x, float y) {
            float dx = Math.abs(x - mX);
            float dy = Math.abs(y - mY);
            if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                mX = x;
                mY = y;
            }
        }

        /**
         * The straight segment reaches the last accepted point, which the halfway curves never end
         * on, before the path is drawn into the bitmap.
         */
        private void touch_up() {
            mPath.lineTo(mX, mY);
            // commit the path to our offscreen
            mCanvas.drawPath(mPath, mPaint);
            // kill this so we don't double draw
            mPath.reset();
        }

        /**
         * Coordinates are relative to this view. Each handled action invalidates so onDraw shows
         * the change; other actions fall through without touching the path. Returning true for
         * every event, including the down, is what lets the view receive the move and up events
         * that follow.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touch_start(x, y);
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touch_move(x, y);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    touch_up();
                    invalidate();
                    break;
            }
            return true;
        }
    }

    FirebaseAnalytics firebaseAnalytics;
    /**
     * Replaced by a new instance on each interstitialAd call.
     */
    private InterstitialAd interstitial;
    private Button out_line, ClearPaint, color1, color2, color3, color4,
            color5, color6, color7, color8, Colorpaint, out_line1;
       /**
        * Picture number from the launching intent, 43 to 54 for known pictures; read once in
        * onCreate and used by every display method and by backPerformance.
        */
       int value;

    /**
     * Builds a new interstitial, starts loading it and shows it from the load callback, so the ad
     * appears whenever loading finishes rather than at the call. ClearPaint and onBackPressed both
     * call it, so each of those taps starts a new request.
     */
    private void interstitialAd() {

        interstitial = new InterstitialAd(BodyColorpickerActivity.this);

// Insert the Ad Unit ID
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest = new AdRequest.Builder().build();
        // Initiate request for new interstitial
        interstitial.loadAd(adRequest);
        // displayInterstitial checks isLoaded again before showing.
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    /**
     * Shows the ad only if it has finished loading; otherwise nothing happens. It reads
     * interstitial, so it must run after interstitialAd has created one.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Walks the view tree depth-first, detaching each background drawable's callback so the
     * drawables no longer refer back to their views. Children are visited before removeAllViews on
     * their parent, because removing them first would leave the loop nothing to walk.
     */
    private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    /**
     * Dispatches taps on the thumbnails and buttons; thumbnail cases store their number in i
     * before showing the image so the outline1 case can bring it back.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.a1:
                i = 1;
                displayImage1();
                break;
            case R.id.b1:
                i = 2;
                displayImage2();
                break;


            case R.id.c1:
                i = 3;
                displayImage3();
                break;


            case R.id.d1:
                i = 4;
                displayImage4();
                break;
            case R.id.e1:
                i = 5;
                displayImage5();

                break;
            case R.id.f1:
                i = 6;
                displayImage6();

                break;
            case R.id.dotted:
                i = 7;
                displaydottedImage();
                break;
            case R.id.img:
                i = 8;
                displayfullImage();
                break;
            case R.id.back:
                // Once recycled, the bitmap can no longer be drawn on, so the drawing layer is
                // hidden first, which stops its redraws and touches, and the activity leaves
                // straight away through backPerformance.
                mView.setVisibility(View.GONE);
                if (mBitmap != null) {
                    mBitmap.recycle();
                }
                backPerformance();

                break;
            // Requests an ad, then wipes every committed stroke by making the bitmap transparent
            // and drops the live path; invalidate redraws the now empty layer over the picture.
            case R.id.ClearPaint:
                interstitialAd();
                mBitmap.eraseColor(Color.TRANSPARENT);
                mPath.reset();
                mView.invalidate();
                break;
            // Preset colour buttons change only mPaint's colour, so strokes already committed keep
            // theirs.
            case R.id.color1:
                mPaint.setColor(getResources().getColor(R.color.blue));
                break;
            case R.id.color2:
                mPaint.setColor(getResources().getColor(R.color.black));
                break;
            case R.id.color3:
                mPaint.setColor(getResources().getColor(R.color.yellow));
                break;
            case R.id.color4:
                mPaint.setColor(getResources().getColor(R.color.green));
                break;
            case R.id.color5:
                mPaint.setColor(getResources().getColor(R.color.red));
                break;
            case R.id.color6:
                mPaint.setColor(getResources().getColor(R.color.Brown));
                break;
            case R.id.color7:
                mPaint.setColor(getResources().getColor(R.color.Orange));
                break;
            case R.id.color8:
                mPaint.setColor(getResources().getColor(R.color.purple));
                break;
            // Swaps in the plain background drawable in place of the selected picture and shows
            // the other toggle, so only one of outline and outline1 is visible at a time.
            case R.id.outline:
                out_line1.setVisibility(View.VISIBLE);
                out_line.setVisibility(View.INVISIBLE);
                mainimage.setBackgroundResource(R.drawable.background);
                break;

            // Restores the picture variant last picked; i of 0, never set by a thumbnail tap,
            // falls to default and shows the full picture.
            case R.id.outline1:
                out_line.setVisibility(View.VISIBLE);
                out_line1.setVisibility(View.INVISIBLE);
                switch (i) {
                    case 1:
                        displayImage1();
                        break;
                    case 2:
                        displayImage2();
                        break;
                    case 3:
                        displayImage3();
                        break;
                    case 4:
                        displayImage4();
                        break;
                    case 5:
                        displayImage5();
                        break;
                    case 6:
                        displayImage6();
                        break;
                    case 7:
                        displaydottedImage();
                        break;
                    case 8:
                        displayfullImage();
                        break;
                    default:
                        displayfullImage();
                        break;
                }
                break;

        }
    }


    /**
     * Every branch does the same thing: start DrawingActivity and finish this one, whatever value
     * holds.
     */
    private void backPerformance() {
        if (value == 49 || value == 50 || value == 51 || value == 52 || value == 53 || value == 54) {
            startActivity(new Intent(BodyColorpickerActivity.this, DrawingActivity.class));
            finish();
        } else if (value == 43 || value == 44 || value == 45 || value == 46 || value == 47 || value == 48) {
            startActivity(new Intent(BodyColorpickerActivity.this, DrawingActivity.class));
            finish();
        } else {
            startActivity(new Intent(BodyColorpickerActivity.this, DrawingActivity.class));
            finish();
        }
    }

    /**
     * Sets the full picture for value as the background; an unknown value leaves the background
     * unchanged. The same value-to-drawable switch repeats in the six part methods and the dotted
     * method, so adding a picture needs a new case in each of them and in onCreate.
     */
    private void displayfullImage() {
        switch (value) {
            case 43:
                mainimage.setBackgroundResource(R.drawable.krishna_1_full);
                break;
            case 44:
                mainimage.setBackgroundResource(R.drawable.krishna_2_full);
                break;
            case 45:
                mainimage.setBackgroundResource(R.drawable.krishna_3_full);
                break;
            case 46:
                mainimage.setBackgroundResource(R.drawable.krishna_4_full);
                break;
            case 47:
                mainimage.setBackgroundResource(R.drawable.krsihna_5_flull);
                break;
            case 48:
                mainimage.setBackgroundResource(R.drawable.krishna_6_full);
                break;
            case 49:
                mainimage.setBackgroundResource(R.drawable.l_krishna_1_full);
                break;
            case 50:
                mainimage.setBackgroundResource(R.drawable.l_krishna_2_full);
                break;
            case 51:
                mainimage.setBackgroundResource(R.drawable.l_krishna_3_full);
                break;
            case 52:
                mainimage.setBackgroundResource(R.drawable.l_krishna_4_full);
                break;
            case 53:
                mainimage.setBackgroundResource(R.drawable.l_krishna_5_full);
                break;
            case 54:
                mainimage.setBackgroundResource(R.drawable.l_krishna_6_full);
                break;

            default:
                break;
        }

    }

    /**
     * Shows part 1 of the picture chosen by value; thumbnail a1 and the outline1 restore with i
     * equal to 1 call it, and an unknown value changes nothing.
     */
    private void displayImage1() {
        switch (value) {
            case 43:
                mainimage.setBackgroundResource(R.drawable.krishna_1_1);
                break;
            case 44:
                mainimage.setBackgroundResource(R.drawable.krishna_2_1);
                break;
            case 45:
                mainimage.setBackgroundResource(R.drawable.krishna_3_1);
                break;
            case 46:
                mainimage.setBackgroundResource(R.drawable.krishna_4_1);
                break;
            case 47:
                mainimage.setBackgroundResource(R.drawable.krsihna_5_1);
                break;
            case 48:
                mainimage.setBackgroundResource(R.drawable.krishna_6_1);
                break;
            case 49:
                mainimage.setBackgroundResource(R.drawable.l_krishna_1_1);
                break;
            case 50:
                mainimage.setBackgroundResource(R.drawable.l_krishna_2_1);
                break;
            case 51:
                mainimage.setBackgroundResource(R.drawable.l_krishna_3_1);
                break;
            case 52:
                mainimage.setBackgroundResource(R.drawable.l_krishna_4_1);
                break;
            case 53:
                mainimage.setBackgroundResource(R.drawable.l_krishna_5_1);
                break;
            case 54:
                mainimage.setBackgroundResource(R.drawable.l_krishna_6_1);
                break;

            default:
                break;
        }
    }

    /**
     * Part 2, reached from thumbnail b1 or from the outline1 restore with i equal to 2.
     */
    private void displayImage2() {
        switch (value) {
            case 43:
                mainimage.setBackgroundResource(R.drawable.krishna_1_2);
                break;
            case 44:
                mainimage.setBackgroundResource(R.drawable.krishna_2_2);
                break;
            case 45:
                mainimage.setBackgroundResource(R.drawable.krishna_3_2);
                break;
            case 46:
                mainimage.setBackgroundResource(R.drawable.krishna_4_2);
                break;
            case 47:
                mainimage.setBackgroundResource(R.drawable.krsihna_5_2);
                break;
            case 48:
                mainimage.setBackgroundResource(R.drawable.krishna_6_2);
                break;
            case 49:
                mainimage.setBackgroundResource(R.drawable.l_krishna_1_2);
                break;
            case 50:
                mainimage.setBackgroundResource(R.drawable.l_krishna_2_2);
                break;
            case 51:
                mainimage.setBackgroundResource(R.drawable.l_krishna_3_2);
                break;
            case 52:
                mainimage.setBackgroundResource(R.drawable.l_krishna_4_2);
                break;
            case 53:
                mainimage.setBackgroundResource(R.drawable.l_krishna_5_2);
                break;
            case 54:
                mainimage.setBackgroundResource(R.drawable.l_krishna_6_2);
                break;

            default:
                break;
        }
    }

    /**
     * Part 3, from thumbnail c1 or i equal to 3.
     */
    private void displayImage3() {
        switch (value) {
            case 43:
                mainimage.setBackgroundResource(R.drawable.krishna_1_3);
                break;
            case 44:
                mainimage.setBackgroundResource(R.drawable.krishna_2_3);
                break;
            case 45:
                mainimage.setBackgroundResource(R.drawable.krishna_3_3);
                break;

            case 46:
                mainimage.setBackgroundResource(R.drawable.krishna_4_3);
                break;
            case 47:
                mainimage.setBackgroundResource(R.drawable.krsihna_5_3);
                break;
            case 48:
                mainimage.setBackgroundResource(R.drawable.krishna_6_3);
                break;
            case 49:
                mainimage.setBackgroundResource(R.drawable.l_krishna_1_3);
                break;
            case 50:
                mainimage.setBackgroundResource(R.drawable.l_krishna_2_3);
                break;
            case 51:
                mainimage.setBackgroundResource(R.drawable.l_krishna_3_3);
                break;
            case 52:
                mainimage.setBackgroundResource(R.drawable.l_krishna_4_3);
                break;
            case 53:
                mainimage.setBackgroundResource(R.drawable.l_krishna_5_3);
                break;
            case 54:
                mainimage.setBackgroundResource(R.drawable.l_krishna_6_3);
                break;

            default:
                break;
        }
    }

    /**
     * Part 4, from thumbnail d1 or i equal to 4.
     */
    private void displayImage4() {
        switch (value) {
            case 43:
                mainimage.setBackgroundResource(R.drawable.krishna_1_4);
                break;
            case 44:
                mainimage.setBackgroundResource(R.drawable.krishna_2_4);
                break;
            case 45:
                mainimage.setBackgroundResource(R.drawable.krishna_3_4);
                break;
            case 46:
                mainimage.setBackgroundResource(R.drawable.krishna_4_4);
                break;
            case 47:
                mainimage.setBackgroundResource(R.drawable.krsihna_5_4);
                break;
            case 48:
                mainimage.setBackgroundResource(R.drawable.krishna_6_4);
                break;
            case 49:
                mainimage.setBackgroundResource(R.drawable.l_krishna_1_4);
                break;
            case 50:
                mainimage.setBackgroundResource(R.drawable.l_krishna_2_4);
                break;
            case 51:
                mainimage.setBackgroundResource(R.drawable.l_krishna_3_4);
                break;
            case 52:
                mainimage.setBackgroundResource(R.drawable.l_krishna_4_4);
                break;
            case 53:
                mainimage.setBackgroundResource(R.drawable.l_krishna_5_4);
                break;
            case 54:
                mainimage.setBackgroundResource(R.drawable.l_krishna_6_4);
                break;

            default:
                break;
        }
    }

    /**
     * Part 5, from thumbnail e1 or i equal to 5.
     */
    private void displayImage5() {
        switch (value) {
            case 43:
                mainimage.setBackgroundResource(R.drawable.krishna_1_5);
                break;
            case 44:
                mainimage.setBackgroundResource(R.drawable.krishna_2_5);
                break;
            case 45:
                mainimage.setBackgroundResource(R.drawable.krishna_3_5);
                break;
            case 46:
                mainimage.setBackgroundResource(R.drawable.krishna_4_5);
                break;
            case 47:
                mainimage.setBackgroundResource(R.drawable.krsihna_5_5);
                break;
            case 48:
                mainimage.setBackgroundResource(R.drawable.krishna_6_5);
                break;
            case 49:
                mainimage.setBackgroundResource(R.drawable.l_krishna_1_5);
                break;
            case 50:
                mainimage.setBackgroundResource(R.drawable.l_krishna_2_5);
                break;
            case 51:
                mainimage.setBackgroundResource(R.drawable.l_krishna_3_5);
                break;
            case 52:
                mainimage.setBackgroundResource(R.drawable.l_krishna_4_5);
                break;
            case 53:
                mainimage.setBackgroundResource(R.drawable.l_krishna_5_5);
                break;
            case 54:
                mainimage.setBackgroundResource(R.drawable.l_krishna_6_5);
                break;

            default:
                break;
        }
    }

    /**
     * Part 6, from thumbnail f1 or i equal to 6.
     */
    private void displayImage6() {
        switch (value) {
            case 43:
                mainimage.setBackgroundResource(R.drawable.krishna_1_6);
                break;
            case 44:
                mainimage.setBackgroundResource(R.drawable.krishna_2_6);
                break;
            case 45:
                mainimage.setBackgroundResource(R.drawable.krishna_3_6);
                break;
            case 46:
                mainimage.setBackgroundResource(R.drawable.krishna_4_6);
                break;
            case 47:
                mainimage.setBackgroundResource(R.drawable.krsihna_5_6);
                break;
            case 48:
                mainimage.setBackgroundResource(R.drawable.krishna_6_6);
                break;
            case 49:
                mainimage.setBackgroundResource(R.drawable.l_krishna_1_6);
                break;
            case 50:
                mainimage.setBackgroundResource(R.drawable.l_krishna_2_6);
                break;
            case 51:
                mainimage.setBackgroundResource(R.drawable.l_krishna_3_6);
                break;
            case 52:
                mainimage.setBackgroundResource(R.drawable.l_krishna_4_6);
                break;
            case 53:
                mainimage.setBackgroundResource(R.drawable.l_krishna_5_6);
                break;
            case 54:
                mainimage.setBackgroundResource(R.drawable.l_krishna_6_6);
                break;

            default:
                break;
        }

    }

    /**
     * Dotted version, from the dotted thumbnail or i equal to 7.
     */
    private void displaydottedImage() {
        switch (value) {
            case 43:
                mainimage.setBackgroundResource(R.drawable.krishna_1_dots);
                break;
            case 44:
                mainimage.setBackgroundResource(R.drawable.krishna_2_dots);
                break;
            case 45:
                mainimage.setBackgroundResource(R.drawable.krishna_3_dots);
                break;
            case 46:
                mainimage.setBackgroundResource(R.drawable.krishna_4_dots);
                break;
            case 47:
                mainimage.setBackgroundResource(R.drawable.krsihna_5_dots);
                break;
            case 48:
                mainimage.setBackgroundResource(R.drawable.krishna_6_dots);
                break;
            case 49:
                mainimage.setBackgroundResource(R.drawable.l_krishna_1_dots);
                break;
            case 50:
                mainimage.setBackgroundResource(R.drawable.l_krishna_2_dots);
                break;
            case 51:
                mainimage.setBackgroundResource(R.drawable.l_krishna_3_dots);
                break;
            case 52:
                mainimage.setBackgroundResource(R.drawable.l_krishna_4_dots);
                break;
            case 53:
                mainimage.setBackgroundResource(R.drawable.l_krishna_5_dots);
                break;
            case 54:
                mainimage.setBackgroundResource(R.drawable.l_krishna_6_dots);
                break;

            default:
                break;
        }

    }

    /**
     * After super, recycles the drawing bitmap, clears drawable callbacks from the tree under
     * R.id.relativeLayout, and asks the runtime to collect garbage.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        setMyBitmap(null);
        unbindDrawables(findViewById(R.id.relativeLayout));
        System.gc();

    }

    /**
     * Recycles mBitmap when it exists; the argument is not read.
     */
    private void setMyBitmap(Object object) {
        if (mBitmap != null) mBitmap.recycle();
    }

    @Override
    public void onUserLeaveHint(){
        super.onUserLeaveHint();
    }

    /**
     * Starts an ad request, then asks for confirmation in a dialog that cannot be cancelled, so
     * the user must choose one of its two buttons.
     */
    @Override
    public void onBackPressed() {
        interstitialAd();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage("Do you want to exit ?");
        builder.setPositiveButton("Yes ",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Goes to MainPage and finishes this activity, whereas the on-screen back
                        // button goes to DrawingActivity.
                        Intent intent = new Intent(BodyColorpickerActivity.this, MainPage.class);
                        startActivity(intent);
                        finish();
                    }
                });
        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                });
        builder.create().show();


    }
}
