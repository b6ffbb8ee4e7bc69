/*
 * Shows a sequence of line-art pictures one at a time and fills the region the user taps with the
 * chosen color, using a flood fill on a mutable ARGB_8888 copy of the picture. count and picIndex
 * move up or down together in playFunction and the previous/next clicks, and changeImageView
 * reloads copy_bmp from picIndex, which throws away earlier fills. The nine palette buttons and
 * the picker dialog all write replacementcolor, which onTouch passes to FloodFill along with the
 * color under the finger. Interstitial ads are requested on several actions and shown once loaded,
 * and the inner MyView records finger strokes into an offscreen bitmap that onDestroy recycles.
 */
package com.brirovik.krishnaapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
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

import java.util.LinkedList;
import java.util.Queue;

/**
 * The activity is both the touch listener for the picture and the click listener for every button,
 * so onClick tells sources apart only by view id.
 */
public class PaintingActivity extends Activity implements View.OnTouchListener,
        View.OnClickListener {
  ImageView imageView;
  DisplayMetrics metrics;
  Point pt2;
  ImageView[] over_color = new ImageView[MAX_COLORS];
  /**
   * Palette views indexed 0 to 8 in the same order as color1 to color9; ChangeColorlabel swaps
   * their backgrounds to mark the selected one.
   */
  ImageView[] colors = new ImageView[MAX_COLORS];
  /**
   * targetcolor is written by GetPixelValue just before a fill, and replacementcolor is the color
   * painted in, yellow until a palette entry or the picker sets it.
   */
  int targetcolor, targetcolor1, replacementcolor, replacementcolor1;
  Bitmap get_col_bmp;
  Bitmap select_col_bmp;
  /**
   * The bitmap shown in imageView and painted by FloodFill; each changeImageView replaces it with
   * a fresh decode.
   */
  Bitmap copy_bmp;
  /**
   * Index of the highlighted palette button, in the range 0 to 8.
   */
  int bmp_wd, bmp_ht, col_index;
  float dw, dh;
  Paint paint;
  Canvas canvas;
  Bitmap bitmap;
  private Path mPath;
  private Paint mPaint;
  private Paint mBitmapPaint;
  private Canvas mCanvas;
  private Bitmap mBitmap;
  private RelativeLayout relativelayout;
  Button Save_button, Colorpaint, play;
  ImageView clearall;
  private MyView mView;
  /**
   * Sizes both palette arrays and bounds the loop in ChangeColorlabel, so it must equal the nine
   * ids listed in onCreate.
   */
  private static final int MAX_COLORS = 9;
  float currentx = 0;
  float currenty = 0;
  ImageView next, previous;
  /**
   * Position in the picture sequence; playFunction and the next/previous clicks keep it in step
   * with picIndex, and a value outside 0 to 14 restarts the activity.
   */
  int count;
  Integer[] paintImgs;
  int picIndex ;
  FirebaseAnalytics firebaseAnalytics;

  private InterstitialAd interstitial;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Locks the screen to landscape.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    setContentView(R.layout.coloring);
    // Logs one select_content analytics event each time the activity is created.
    firebaseAnalytics = FirebaseAnalytics.getInstance(PaintingActivity.this);
    Bundle params = new Bundle();
    params.putString(FirebaseAnalytics.Param.ITEM_ID, "Krishna Movies");
    params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Painting Activity");
    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);


    previous = (ImageView) findViewById(R.id.chback);
    next = (ImageView) findViewById(R.id.chnext);
    previous.setOnClickListener(this);
    next.setOnClickListener(this);
    previous.setClickable(true);
    next.setClickable(true);
    play = (Button) findViewById(R.id.play);
    play.setVisibility(View.VISIBLE);
    play.setOnClickListener(this);
    play.setClickable(true);

    replacementcolor = Color.YELLOW;
    // Both counters start at zero; the playFunction call at the end of onCreate moves each to 1.
    count = 0;

    picIndex = 0;

    Integer[] colorIds = {R.id.color1, R.id.color2, R.id.color3, R.id.color4, R.id.color5,
            R.id.color6, R.id.color7, R.id.color8, R.id.color9};

    Integer[] normal_image_ids = {R.drawable.color_1_normal,
            R.drawable.color_2_normal, R.drawable.color_3_normal,
            R.drawable.color_4_normal, R.drawable.color_5_normal,
            R.drawable.color_6_normal, R.drawable.color_7_normal,
            R.drawable.color_8_normal, R.drawable.color_9_normal};


    // Fifteen entries, so the valid indexes are 0 to 14, the same range changeImageView checks;
    // indexes 0 and 1 both hold k1.
    Integer[] paintImgs = {R.drawable.k1, R.drawable.k1, R.drawable.k5, R.drawable.k6,
            R.drawable.k8, R.drawable.k10, R.drawable.k2, R.drawable.k9, R.drawable.k4,
            R.drawable.k3, R.drawable.k7, R.drawable.k11, R.drawable.k12, R.drawable.k13,
            R.drawable.k14};

    imageView = (ImageView) findViewById(R.id.image_view_char);

    imageView.setClickable(true);
    Colorpaint = (Button) findViewById(R.id.color);
    Colorpaint.setClickable(true);
    Colorpaint.setOnClickListener(this);
    relativelayout = (RelativeLayout) findViewById(R.id.item);

    // colorIds and normal_image_ids must line up by index, since entry i of each belongs to the
    // same palette view.
    for (int i = 0; i < colors.length; i++) {
      colors[i] = (ImageView) findViewById(colorIds[i]);
      colors[i].setBackgroundResource(normal_image_ids[i]);
      colors[i].setClickable(true);
      colors[i].setOnClickListener(this);
    }

    clearall = (ImageView) findViewById(R.id.clear_all);
    clearall.setClickable(true);
    clearall.setOnClickListener(this);

    // Navigation, the picture and the clear button stay hidden until playFunction makes them
    // visible.
    previous.setVisibility(View.INVISIBLE);
    next.setVisibility(View.INVISIBLE);
    imageView.setVisibility(View.INVISIBLE);
    clearall.setVisibility(View.INVISIBLE);

    // decodeResource returns a bitmap that setPixel cannot change, so it is copied with the
    // mutable flag set to true for FloodFill.
    copy_bmp = BitmapFactory.decodeResource(getResources(), paintImgs[picIndex]).copy(
            Bitmap.Config.ARGB_8888, true);

    // The screen size in pixels sets the size of MyView's offscreen bitmap.
    metrics = this.getBaseContext().getResources().getDisplayMetrics();
    int x = metrics.widthPixels;
    int y = metrics.heightPixels;

    // The MyView constructor fills the activity's mBitmap, mCanvas, mPath and mBitmapPaint fields.
    mView = new MyView(this, x, y);

    mView.setDrawingCacheEnabled(true);

    imageView.setImageBitmap(copy_bmp);
    imageView.setOnTouchListener(this);


    // Show the first picture and set up the previous and next buttons.
    playFunction();
  }

  /**
   * Advances one step through the sequence; from onCreate, count goes from 0 to 1 and picIndex
   * from 0 to 1, which takes case 1 and hides the previous button.
   */
  private void playFunction() {

    // An out-of-range count starts a new instance of this activity and finishes the current one,
    // which begins the sequence again.
    if (count > 14 || count < 0) {

      startActivity(new Intent(
              PaintingActivity.this, PaintingActivity.class));
      finish();

    } else {

      previous.setVisibility(View.VISIBLE);
      next.setVisibility(View.VISIBLE);
      imageView.setVisibility(View.VISIBLE);
      clearall.setVisibility(View.VISIBLE);
      play.setVisibility(View.GONE);

      count++;
      // Case 1 is the first picture, so it has no previous button; case 14 is the last, so it has
      // no next button; every other position shows both.
      switch (count) {

        case 1:
          picIndex++;
          changeImageView(picIndex);
          previous.setVisibility(View.GONE);
          play.setVisibility(View.GONE);
          Log.d("values", "i value is " + picIndex);
          Log.d("values", "count value is " + count);
          break;
        case 14:
          previous.setVisibility(View.VISIBLE);
          next.setVisibility(View.GONE);
          play.setVisibility(View.GONE);
          picIndex++;
          changeImageView(picIndex);
          Log.d("values", "i value is " + picIndex);
          Log.d("values", "count value is " + count);
          break;
        default:
          previous.setVisibility(View.VISIBLE);
          play.setVisibility(View.GONE);
          picIndex++;
          changeImageView(picIndex);
          Log.d("values", "i value is " + picIndex);
          Log.d("values", "count value is " + count);
          break;
      }
    }
  }

  public void onClick(View v) {
    switch (v.getId()) {
      // count is lowered before the range check; for example, count 3 with picIndex 3 becomes 2
      // and 2, takes the default case and keeps previous visible.
      case R.id.chback:
        interstitialAd();
        previous.setVisibility(View.VISIBLE);
        next.setVisibility(View.VISIBLE);
        play.setVisibility(View.GONE);
        count--;

        if (count > 14 || count < 0) {

          startActivity(new Intent(
                  PaintingActivity.this, PaintingActivity.class));
          finish();

        } else {

          if (mBitmap != null) {

            mBitmap.recycle();

          }
          Log.d("previous", "i value in onclick is " + picIndex);
          Log.d("previous", "count value in onclick is " + count);
          // On reaching count 1, previous is hidden because no earlier picture is offered.
          switch (count) {

            case 1:
              play.setVisibility(View.GONE);
              previous.setVisibility(View.GONE);

              picIndex--;
              changeImageView(picIndex);
              Log.d("previous", "i value in case1 is " + picIndex);
              Log.d("previous", "count value in case1 is " + count);
              break;
            case 14:
              play.setVisibility(View.GONE);
              previous.setVisibility(View.VISIBLE);
              next.setVisibility(View.GONE);
              picIndex--;
              changeImageView(picIndex);
              Log.d("previous", "i value in case10 is " + picIndex);
              Log.d("previous", "count value in case10 is " + count);
              break;
            default:
              play.setVisibility(View.GONE);
              previous.setVisibility(View.VISIBLE);
              picIndex--;
              changeImageView(picIndex);
              Log.d("previous", "i value in defultis " + picIndex);
              Log.d("previous", "count value in default is " + count);
              break;
          }
        }

        break;

      // For example, count 13 becomes 14, takes case 14, hides next, requests an ad and loads
      // picIndex 14, the last index in the array.
      case R.id.chnext:

        Log.d("next", " In next on click   ");

        previous.setVisibility(View.VISIBLE);
        next.setVisibility(View.VISIBLE);
        play.setVisibility(View.GONE);

        count++;

        // An out-of-range count restarts the activity, just as the other paths do.
        if (count > 14 || count < 0) {

          startActivity(new Intent(
                  PaintingActivity.this, PaintingActivity.class));
          finish();

        } else {

          Log.d("next", "i value in onclick is " + picIndex);
          Log.d("next", "count value in onclick is " + count);

          if (mBitmap != null) {

            mBitmap.recycle();

          }

          switch (count) {

            case 1:
              play.setVisibility(View.GONE);
              previous.setVisibility(View.GONE);
              picIndex++;
              changeImageView(picIndex);
              Log.d("next", "i value in case1 is " + picIndex);
              Log.d("next", "count value in case1 is " + count);
              break;
            case 14:
              play.setVisibility(View.GONE);
              previous.setVisibility(View.VISIBLE);
              next.setVisibility(View.GONE);
              interstitialAd();
              picIndex++;
              changeImageView(picIndex);
              Log.d("next", "i value in case10 is " + picIndex);
              Log.d("next", "count value in case10 is " + count);
              break;

            default:
              play.setVisibility(View.GONE);
              previous.setVisibility(View.VISIBLE);
              picIndex++;
              changeImageView(picIndex);
              Log.d("next", "i val in default is " + picIndex);
              Log.d("next", "count value in default is " + count);

              break;
          }

        }

        break;

      // Reloading the current picture from resources discards every fill, and resetting mPath
      // clears any unfinished stroke before MyView redraws.
      case R.id.clear_all:
        interstitialAd();
        changeImageView(picIndex);
        mPath.reset();
        mView.invalidate();
        break;


      // Builds a new round-jointed green stroke paint five pixels wide and opens the picker with
      // green as its starting color.
      case R.id.color:
        interstitialAd();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.GREEN);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(5);
        new PickerDialog1(v.getContext(), new PickerDialog1.OnColorChangedListener() {

          public void colorChanged(int color) {
            // Use the picked color for the next fill
            mPaint.setColor(color);
            // The picked color also becomes the fill color, so the next tap on the picture uses
            // it.
            replacementcolor = mPaint.getColor();
          }
        }, mPaint.getColor(), R.color.red).show();

        break;
      // Each palette case records its index, sets the fill color from a color resource or a Color
      // constant, and then highlights that button.
      case R.id.color1:
        col_index = 0;
        replacementcolor = getResources().getColor(R.color.Red);
        ChangeColorlabel(col_index);
        break;

      case R.id.color2:
        col_index = 1;
        replacementcolor = getResources().getColor(R.color.Sienna);
        ChangeColorlabel(col_index);
        break;

      case R.id.color3:
        col_index = 2;
        replacementcolor = getResources().getColor(R.color.DeepSkyBlue);
        ChangeColorlabel(col_index);
        break;

      case R.id.color4:
        col_index = 3;
        replacementcolor = getResources().getColor(R.color.Orange);
        ChangeColorlabel(col_index);
        break;

      case R.id.color5:
        col_index = 4;
        replacementcolor = getResources().getColor(R.color.HotPink);
        ChangeColorlabel(col_index);
        break;

      case R.id.color6:
        col_index = 5;
        replacementcolor = Color.YELLOW;
        ChangeColorlabel(col_index);
        break;

      case R.id.color7:
        col_index = 6;
        replacementcolor = Color.BLUE;
        ChangeColorlabel(col_index);
        break;

      case R.id.color8:
        col_index = 7;
        replacementcolor = getResources().getColor(R.color.DarkGreen);
        ChangeColorlabel(col_index);
        break;

      case R.id.color9:
        col_index = 8;
        replacementcolor = Color.BLACK;
        ChangeColorlabel(col_index);
        break;
    }
  }

  /**
   * Each call creates a new InterstitialAd and starts loading it; the listener shows it only after
   * loading completes.
   */
  private void interstitialAd() {

    // Create the interstitial.
    interstitial = new InterstitialAd(this);
    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


    // Create ad request.
    AdRequest adRequest = new AdRequest.Builder().build();

    // Begin loading your interstitial.
    interstitial.loadAd(adRequest);

    // Set the adListener

    interstitial.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        displayInterstitial();

      }
    });
  }

  /**
   * Shows the ad only when it has finished loading; otherwise it does nothing.
   */
  public void displayInterstitial() {
    if (interstitial.isLoaded()) {
      interstitial.show();

    }
  }


  /**
   * Rebuilds the same fifteen-entry array, loads the entry at position as a fresh mutable copy,
   * and reattaches the touch listener; positions outside 0 to 14 restart the activity.
   */
  public void changeImageView(int position) {

    Integer[] paintImgs = {R.drawable.k1, R.drawable.k1, R.drawable.k5, R.drawable.k6,
            R.drawable.k8, R.drawable.k10, R.drawable.k2, R.drawable.k9, R.drawable.k4,
            R.drawable.k3, R.drawable.k7, R.drawable.k11, R.drawable.k12, R.drawable.k13,
            R.drawable.k14};

    if (position <= 14 && position >= 0) {

      copy_bmp = BitmapFactory.decodeResource(getResources(), paintImgs[position]).copy(
              Bitmap.Config.ARGB_8888, true);
      imageView.setImageBitmap(copy_bmp);
      imageView.setOnTouchListener(this);
    } else {

      startActivity(new Intent(
              PaintingActivity.this, PaintingActivity.class));
      finish();

    }

  }

  /**
   * The view-relative touch coordinates are used unchanged as bitmap pixel coordinates. Every
   * event passed in, whatever its action, runs a fill, and returning false leaves the event
   * unconsumed.
   */
  public boolean onTouch(View v, MotionEvent event) {
    int irgb;
    currentx = event.getX();
    currenty = event.getY();
    pt2 = new Point();
    pt2.x = (int) currentx;
    pt2.y = (int) currenty;
    switch (v.getId()) {
      case R.id.image_view_char:
        // The color under the finger decides which branch runs.
        irgb = copy_bmp.getPixel(pt2.x, pt2.y);
        // White areas are filled directly, anything else is filled from targetcolor
        if (irgb == Color.WHITE) {
          FloodFill(copy_bmp, pt2, irgb, replacementcolor);
          imageView.setImageBitmap(copy_bmp);
        } else {
          // Sets the targetcolor field to the tapped pixel's color, so both branches fill the
          // connected region of that color. A second fill at the same point finds targetcolor
          // equal to replacementcolor, and FloodFill returns at once.
          GetPixelValue(copy_bmp, pt2, targetcolor);
          FloodFill(copy_bmp, pt2, targetcolor, replacementcolor);
          imageView.setImageBitmap(copy_bmp);

        }

        break;
    }
    return false;
  }

  /**
   * Resets all nine buttons to their normal image and then gives only the button at tag its
   * highlighted image; tag must be in 0 to 8.
   */
  public void ChangeColorlabel(int tag) {

    Integer[] normal_image_ids = {R.drawable.color_1_normal,
            R.drawable.color_2_normal, R.drawable.color_3_normal,
            R.drawable.color_4_normal, R.drawable.color_5_normal,
            R.drawable.color_6_normal, R.drawable.color_7_normal,
            R.drawable.color_8_normal, R.drawable.color_9_normal};

    Integer[] over_image_ids = {R.drawable.color_1_over,
            R.drawable.color_2_over, R.drawable.color_3_over,
            R.drawable.color_4_over, R.drawable.color_5_over,
            R.drawable.color_6_over, R.drawable.color_7_over,
            R.drawable.color_8_over, R.drawable.color_9_over};

    int index = 0;

    while (index < MAX_COLORS) {
      colors[index].setBackgroundResource(normal_image_ids[index]);
      index++;
    }
    colors[tag].setBackgroundResource(over_image_ids[tag]);
  }

  /**
   * The queue only ever holds p, so the loop runs once; the value it reads becomes targetcolor, the
   * color that the next fill replaces.
   */
  protected void GetPixelValue(Bitmap sourceimage, Point p, int value) {
    Queue<Point> floodq = new LinkedList<Point>();

    Point temp1;

    temp1 = null;

    floodq.add(p);

    while (floodq.size() > 0) {
      temp1 = floodq.poll();

      value = sourceimage.getPixel(temp1.x, temp1.y);
      targetcolor = value;
      Log.v("GetColor", "Value of targetcolor =" + value);

    }

  }

  /**
   * Reads and logs the pixel at p but changes no field; the assignment to value is not seen by the
   * caller, since Java passes int arguments by value.
   */
  protected void GetColor(Bitmap sourceimage, Point p, int value) {
    Queue<Point> floodq = new LinkedList<Point>();

    Point temp1;

    temp1 = null;
    floodq.add(p);

    while (floodq.size() > 0) {
      temp1 = floodq.poll();

      value = sourceimage.getPixel(temp1.x, temp1.y);
      Log.v("GetColor", "Value of targetcolor =" + value);

    }

  }

  /**
   * Queue-based scanline fill: each dequeued seed is widened into a horizontal run, first leftward
   * from the seed, then rightward from the pixel after it, and the pixels directly above and below
   * each filled pixel are queued when they still match targetcolor. Filled pixels stop matching
   * targetcolor, which is what ends the loop, so an area that already has replacementcolor is left
   * as it is.
   */
  private void FloodFill(Bitmap sourceimage, Point p, int targetcolor,
                         int replacementcolor) {
    // Without this check, painted pixels would still match targetcolor, get queued again and keep
    // the loop running without end.
    if (targetcolor == replacementcolor)
      return;

    Queue<Point> floodq = new LinkedList<Point>();

    Point right, left;

    right = left = null;

    floodq.add(p);

    while (floodq.size() > 0) {
      left = floodq.poll();
      if (sourceimage.getPixel(left.x, left.y) == targetcolor) {
        // The rightward run starts one pixel past the seed, because the leftward run below paints
        // the seed itself.
        right = new Point(left.x + 1, left.y);
        // The leftward run stops past x == 0 or at the first pixel that no longer matches.
        while ((left.x >= 0)
                && (sourceimage.getPixel(left.x, left.y) == targetcolor)) {

          sourceimage.setPixel(left.x, left.y,
                  replacementcolor);

          // A pixel can be queued more than once; the check at the top of the loop skips copies
          // whose pixel was already painted.
          if ((left.y > 0)
                  && (sourceimage.getPixel(left.x, left.y - 1) == targetcolor)) {
            floodq.add(new Point(left.x, left.y - 1));
          }

          if ((left.y < sourceimage.getHeight() - 1)
                  && (sourceimage.getPixel(left.x, left.y + 1) == targetcolor)) {
            floodq.add(new Point(left.x, left.y + 1));
          }
          // Moves the polled Point itself, which is not used again once the run ends.
          left.x--;
        }
        // The rightward run stops past width - 1 or at the first pixel that no longer matches.
        while ((right.x < sourceimage.getWidth())
                && (sourceimage.getPixel(right.x, right.y) == targetcolor)) {

          sourceimage.setPixel(right.x, right.y,
                  replacementcolor);

          if ((right.y > 0)
                  && (sourceimage.getPixel(right.x, right.y - 1) == targetcolor)) {
            floodq.add(new Point(right.x, right.y - 1));
          }
          if ((right.y < sourceimage.getHeight() - 1)
                  && (sourceimage.getPixel(right.x, right.y + 1) == targetcolor)) {
            floodq.add(new Point(right.x, right.y + 1));
          }
          right.x++;
        }

      }
    }

  }


  /**
   * Recycles the offscreen drawing bitmap, detaches drawables under R.id.relativeLayout, and then
   * asks the runtime for a garbage collection.
   */
  @Override
  public void onDestroy() {

    super.onDestroy();

    if (mBitmap != null)
      mBitmap.recycle();
    unbindDrawables(findViewById(R.id.relativeLayout));
    System.gc();
  }

  /**
   * Walks the view tree depth first, clearing each background's callback; each group's children
   * are visited before removeAllViews empties it, so the child count stays valid during the loop.
   */
  private void unbindDrawables(View view) {
    Log.d("unbindDrawables", " In unbindDrawables on click   ");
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

  @Override
  public void onUserLeaveHint() {
    super.onUserLeaveHint();

  }

  /**
   * Requests an ad and asks for confirmation in a dialog that cannot be cancelled; Yes opens
   * MainPage and finishes this activity, and No only closes the dialog.
   */
  @Override
  public void onBackPressed() {
    interstitialAd();
    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
    dialog.setCancelable(false);
    dialog.setMessage("Do you want to exit ?");
    dialog.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(PaintingActivity.this, MainPage.class);
        startActivity(intent);
        finish();

      }
    });
    dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {

      }
    });
    dialog.create().show();
  }


  /**
   * Finger-drawing view whose state lives in the outer activity: finished strokes go into mBitmap
   * through mCanvas, and the stroke in progress stays in mPath.
   */
  public class MyView extends View {

    /**
     * A move shorter than this many pixels on both axes is ignored, which thins out the points
     * added to the path.
     */
    private static final float TOUCH_TOLERANCE = 5;
    private float mX, mY;

    public MyView(Context c, int x, int y) {
      super(c);

      // The bitmap is the full screen size passed in from onCreate.
      mBitmap = Bitmap.createBitmap(x, y, Bitmap.Config.ARGB_8888);

      mCanvas = new Canvas(mBitmap);
      mPath = new Path();

      mBitmapPaint = new Paint(Paint.DITHER_FLAG);
      mBitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));

    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Draws the finished strokes first and then the stroke in progress on top of them.
     */
    @Override
    protected void onDraw(Canvas canvas) {
      canvas.drawColor(Color.TRANSPARENT);

      canvas.drawBitmap(mBitmap, 0, 0, null);
      canvas.drawPath(mPath, mPaint);

    }

    /**
     * Starts a new stroke at the touch point and records it as the last point reached.
     */
    private void touch_start(float x, float y) {
      mPath.reset();
      mPath.moveTo(x, y);
      mX = x;
      mY = y;

    }

    /**
     * Each accepted move adds a quadratic curve using the last point as control and the midpoint
     * as end, which smooths the stroke; for example, from (10,10) to (20,10) the curve ends at
     * (15,10) and the last point becomes (20,10).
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
     * Finishes at the last point, commits the stroke to the offscreen bitmap, and clears the path
     * so onDraw does not draw it again over the committed copy.
     */
    private void touch_up() {
      mPath.lineTo(mX, mY);
      // commit the path to our offscreen
      mCanvas.drawPath(mPath, mPaint);
      // kill this so we don't double draw
      mPath.reset();
    }

    /**
     * Returning true for every event keeps this view receiving the move and up events that follow
     * a down event.
     */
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

}
