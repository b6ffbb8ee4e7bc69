/*
 * Presents twelve drawing thumbnails in two rows of six over a pack background and sends the
 * chosen one to BodyColorpickerActivity as an int extra named value. Every click on this screen
 * goes through the single onClick switch, keyed by view id. Each thumbnail case finishes this
 * activity after starting the next one, and the back button returns to MainPage. Some paths first
 * call interstitialAd, which builds a new ad, loads it and shows it from its listener once it
 * loads. onBackPressed asks for confirmation before leaving, and onDestroy detaches drawables from
 * the layout tree.
 */
package com.brirovik.krishnaapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

public class DrawingActivity extends Activity implements View.OnClickListener {
	/**
	 * The first six views show the little_krishna images and map to values 49 to 54. The second
	 * six show the krishna2 pack images and map to 43 to 48.
	 */
	ImageView pack1, pack2, pack3, pack4, pack5, pack6, pack11, pack22, pack33,
			pack44, pack55, pack66;
	/**
	 * Holds the value of the most recent pick; each case sets it just before copying it into the
	 * extras.
	 */
	int imagevalue;

	RelativeLayout packrelative;
	Button back;
	private InterstitialAd interstitial;
	FirebaseAnalytics firebaseAnalytics;

	@Override
	public void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.drawing);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		pack1 = (ImageView) findViewById(R.id.pack1);
		pack2 = (ImageView) findViewById(R.id.pack2);
		pack3 = (ImageView) findViewById(R.id.pack3);
		pack4 = (ImageView) findViewById(R.id.pack4);
		pack5 = (ImageView) findViewById(R.id.pack5);
		pack6 = (ImageView) findViewById(R.id.pack6);
		
		pack11 = (ImageView) findViewById(R.id.pack11);
		pack22 = (ImageView) findViewById(R.id.pack22);
		pack33 = (ImageView) findViewById(R.id.pack33);
		pack44 = (ImageView) findViewById(R.id.pack44);
		pack55 = (ImageView) findViewById(R.id.pack55);
		pack66 = (ImageView) findViewById(R.id.pack66);

		pack1.setImageResource(R.drawable.little_krishna_1);
		pack2.setImageResource(R.drawable.little_krishna_2);
		pack3.setImageResource(R.drawable.little_krishna_3);
		pack4.setImageResource(R.drawable.little_krishna_4);
		pack5.setImageResource(R.drawable.little_krishna_5);
		pack6.setImageResource(R.drawable.little_krishna_6);
		
		pack11.setImageResource(R.drawable.krishna2_pack_1);
		pack22.setImageResource(R.drawable.krishna2_pack2);
		pack33.setImageResource(R.drawable.krishna2_pack3);
		pack44.setImageResource(R.drawable.krishna2_pack4);
		pack55.setImageResource(R.drawable.krishna2_pack5);
		pack66.setImageResource(R.drawable.krishna2_pack6);

		packrelative = (RelativeLayout) findViewById(R.id.relativeLayout);
		// This is the background of the same layout that onDestroy later unbinds.
		packrelative.setBackgroundResource(R.drawable.little_krishna_pack_bg);
		back = (Button) findViewById(R.id.bheemback);

		// This activity is the listener for the back button and all twelve thumbnails, so onClick
		// needs a case for each of their ids.
		back.setOnClickListener(this);
		back.setClickable(true);

		pack1.setOnClickListener(this);
		pack2.setOnClickListener(this);
		pack3.setOnClickListener(this);
		pack4.setOnClickListener(this);
		pack5.setOnClickListener(this);
		pack6.setOnClickListener(this);
		
		
		pack11.setOnClickListener(this);
		pack22.setOnClickListener(this);
		pack33.setOnClickListener(this);
		pack44.setOnClickListener(this);
		pack55.setOnClickListener(this);
		pack66.setOnClickListener(this);

		pack1.setClickable(true);
		pack2.setClickable(true);
		pack3.setClickable(true);
		pack4.setClickable(true);
		pack5.setClickable(true);
		pack6.setClickable(true);
		
		pack11.setClickable(true);
		pack22.setClickable(true);
		pack33.setClickable(true);
		pack44.setClickable(true);
		pack55.setClickable(true);
		pack66.setClickable(true);
		
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		Bundle analytics = new Bundle();
		analytics.putString("item_id", "Krishna Movies");
		analytics.putString("item_name", "Drawing");
		analytics.putString("content_type", "image");
		firebaseAnalytics.logEvent("select_content",
				analytics);
	}

	@Override
	public void onClick(View packs) {

		// Any id without a case passes through the switch and does nothing.
		switch (packs.getId()) {

		case R.id.bheemback:
			// Requests an ad that shows whenever its load completes, independent of the navigation
			// that follows. A new MainPage is started rather than returning to an existing one.
			interstitialAd();
			Intent intent = new Intent(DrawingActivity.this, MainPage.class);
			startActivity(intent);
			finish();

			
			break;

		case R.id.pack1:

			// Top-row values run upward from 49: pack1 is 49, pack2 is 50, and so on through pack6
			// at 54.
			imagevalue = 49;
			Bundle extras1 = new Bundle();
			extras1.putInt("value", imagevalue);
			Intent i1 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			// The pick travels only as the int under key value; no other extra is set.
			i1.putExtras(extras1);
			startActivity(i1);
			// Because this activity finishes, going back from the colour picker will not land on
			// this grid unless DrawingActivity is started again.
			finish();
			break;
		case R.id.pack2:
			// Among the thumbnails, only pack2, pack6 and pack55 request an ad before opening the
			// picker.
			interstitialAd();
			imagevalue = 50;
			Bundle extras2 = new Bundle();
			extras2.putInt("value", imagevalue);
			Intent i2 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i2.putExtras(extras2);
			startActivity(i2);
			finish();
			break;

		
		case R.id.pack3:

			imagevalue = 51;
			Bundle extras3 = new Bundle();
			extras3.putInt("value", imagevalue);
			Intent i3 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i3.putExtras(extras3);
			startActivity(i3);
			finish();
			break;

		case R.id.pack4:
			imagevalue = 52;
			Bundle extras4 = new Bundle();
			extras4.putInt("value", imagevalue);
			Intent i4 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i4.putExtras(extras4);
			startActivity(i4);
			finish();
			break;
		
		case R.id.pack5:
			imagevalue = 53;
			Bundle extras5 = new Bundle();
			extras5.putInt("value", imagevalue);
			Intent i5 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i5.putExtras(extras5);
			startActivity(i5);
			finish();
			break;
		case R.id.pack6:
			interstitialAd();
			imagevalue = 54;
			Bundle extras6 = new Bundle();
			extras6.putInt("value", imagevalue);

			Intent i6 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i6.putExtras(extras6);
			startActivity(i6);
			finish();
			break;
		
		case R.id.pack11:

			// Bottom-row values sit below the top row, from pack11 at 43 up to pack66 at 48.
			// Together the twelve picks cover 43 to 54 with no gaps or repeats.
			imagevalue = 43;
			Bundle extras11 = new Bundle();
			extras11.putInt("value", imagevalue);
			Intent i11 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i11.putExtras(extras11);
			startActivity(i11);
			finish();
			break;
		case R.id.pack22:
			
			imagevalue = 44;
			Bundle extras22 = new Bundle();
			extras22.putInt("value", imagevalue);
			Intent i22 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i22.putExtras(extras22);
			startActivity(i22);
			finish();
			break;

		
		case R.id.pack33:

			imagevalue = 45;
			Bundle extras33 = new Bundle();
			extras33.putInt("value", imagevalue);
			Intent i33 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i33.putExtras(extras33);
			startActivity(i33);
			finish();
			break;

		case R.id.pack44:
			imagevalue = 46;
			Bundle extras44 = new Bundle();
			extras44.putInt("value", imagevalue);
			Intent i44 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i44.putExtras(extras44);
			startActivity(i44);
			finish();
			break;
		
		case R.id.pack55:
			interstitialAd();
			imagevalue = 47;
			Bundle extras55 = new Bundle();
			extras55.putInt("value", imagevalue);
			Intent i55 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i55.putExtras(extras55);
			startActivity(i55);
			finish();
			break;
			
		case R.id.pack66:
			imagevalue = 48;
			Bundle extras66 = new Bundle();
			extras66.putInt("value", imagevalue);

			Intent i66 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i66.putExtras(extras66);
			startActivity(i66);
			finish();
			break;

		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases background drawables and removes the child views when the activity is
		// destroyed.
		unbindDrawables(findViewById(R.id.relativeLayout));
	}

	/**
	 * Recursive: clears each background's callback so the drawable no longer points at its view,
	 * and visits children before removing them from their group.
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

	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
	}

	@Override
	public void onBackPressed() {
		// An ad is requested on every back press, before the dialog and whatever the answer.
		interstitialAd();
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				DrawingActivity.this);
		// Not cancelable, so the dialog closes only through Yes or No, not by touching outside it
		// or pressing back again.
		alertDialogBuilder.setCancelable(false);
		alertDialogBuilder.setMessage("Do you want to exit ?");
		alertDialogBuilder.setPositiveButton("Yes ",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Yes starts a new MainPage and finishes this screen rather than closing
						// the app.
						Intent intent = new Intent(DrawingActivity.this,
								MainPage.class);
						startActivity(intent);
						finish();
					}

				});
		alertDialogBuilder.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					// No does nothing beyond the dialog's own dismissal, which leaves the user on
					// the grid.
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		alertDialogBuilder.create().show();
	}

	private void interstitialAd() {
		// Each call makes a new ad and overwrites the field. displayInterstitial therefore always
		// checks the newest ad, even when an older ad's listener triggers it.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequestInter = new AdRequest.Builder().build();

		interstitial.loadAd(adRequestInter);
		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				displayInterstitial();

			}
		});
	}

	public void displayInterstitial() {
		// Guarded by isLoaded, so a call made before the newest ad has loaded does nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
}
