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
	ImageView pack1, pack2, pack3, pack4, pack5, pack6, pack11, pack22, pack33,
			pack44, pack55, pack66;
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
		packrelative.setBackgroundResource(R.drawable.little_krishna_pack_bg);
		back = (Button) findViewById(R.id.bheemback);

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

		switch (packs.getId()) {

		case R.id.bheemback:
			interstitialAd();
			Intent intent = new Intent(DrawingActivity.this, MainPage.class);
			startActivity(intent);
			finish();

			
			break;

		case R.id.pack1:

			imagevalue = 49;
			Bundle baibbbbb = new Bundle();
			baibbbbb.putInt("value", imagevalue);
			Intent i1 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i1.putExtras(baibbbbb);
			startActivity(i1);
			finish();
			break;
		case R.id.pack2:
			interstitialAd();
			imagevalue = 50;
			Bundle baibbbb = new Bundle();
			baibbbb.putInt("value", imagevalue);
			Intent i2 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i2.putExtras(baibbbb);
			startActivity(i2);
			finish();
			break;

		
		case R.id.pack3:

			imagevalue = 51;
			Bundle baibbbbbbbb = new Bundle();
			baibbbbbbbb.putInt("value", imagevalue);
			Intent i3 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i3.putExtras(baibbbbbbbb);
			startActivity(i3);
			finish();
			break;

		case R.id.pack4:
			imagevalue = 52;
			Bundle baibbbbbbb = new Bundle();
			baibbbbbbb.putInt("value", imagevalue);
			Intent i4 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i4.putExtras(baibbbbbbb);
			startActivity(i4);
			finish();
			break;
		
		case R.id.pack5:
			imagevalue = 53;
			Bundle baibbbbbbbbbb = new Bundle();
			baibbbbbbbbbb.putInt("value", imagevalue);
			Intent i5 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i5.putExtras(baibbbbbbbbbb);
			startActivity(i5);
			finish();
			break;
		case R.id.pack6:
			interstitialAd();
			imagevalue = 54;
			Bundle baibbbbbbbbbbb = new Bundle();
			baibbbbbbbbbbb.putInt("value", imagevalue);

			Intent i6 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i6.putExtras(baibbbbbbbbbbb);
			startActivity(i6);
			finish();
			break;
		
		case R.id.pack11:

			imagevalue = 43;
			Bundle baibbb = new Bundle();
			baibbb.putInt("value", imagevalue);
			Intent i11 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i11.putExtras(baibbb);
			startActivity(i11);
			finish();
			break;
		case R.id.pack22:
			
			imagevalue = 44;
			Bundle baibb = new Bundle();
			baibb.putInt("value", imagevalue);
			Intent i22 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i22.putExtras(baibb);
			startActivity(i22);
			finish();
			break;

		
		case R.id.pack33:

			imagevalue = 45;
			Bundle bai333 = new Bundle();
			bai333.putInt("value", imagevalue);
			Intent i33 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i33.putExtras(bai333);
			startActivity(i33);
			finish();
			break;

		case R.id.pack44:
			imagevalue = 46;
			Bundle bai44 = new Bundle();
			bai44.putInt("value", imagevalue);
			Intent i44 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i44.putExtras(bai44);
			startActivity(i44);
			finish();
			break;
		
		case R.id.pack55:
			interstitialAd();
			imagevalue = 47;
			Bundle bai55 = new Bundle();
			bai55.putInt("value", imagevalue);
			Intent i55 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i55.putExtras(bai55);
			startActivity(i55);
			finish();
			break;
			
		case R.id.pack66:
			imagevalue = 48;
			Bundle bai66 = new Bundle();
			bai66.putInt("value", imagevalue);

			Intent i66 = new Intent(DrawingActivity.this,
					BodyColorpickerActivity.class);
			i66.putExtras(bai66);
			startActivity(i66);
			finish();
			break;

		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unbindDrawables(findViewById(R.id.relativeLayout));
	}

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
		interstitialAd();
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				DrawingActivity.this);
		alertDialogBuilder.setCancelable(false);
		alertDialogBuilder.setMessage("Do you want to exit ?");
		alertDialogBuilder.setPositiveButton("Yes ",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(DrawingActivity.this,
								MainPage.class);
						startActivity(intent);
						finish();
					}

				});
		alertDialogBuilder.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		alertDialogBuilder.create().show();
	}

	private void interstitialAd() {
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
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
}
