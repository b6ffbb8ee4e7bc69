/*
 * Acts as the app's hub: on creation it logs an analytics event, loads a banner ad and wires up
 * its buttons through launch. Movies, songs, drawing and coloring go through the shared onClick
 * switch, which starts the matching activity and finishes this one. Only movies and songs request
 * an interstitial first. The more-games button has its own listener and leaves this activity
 * running. Back asks for confirmation and, on Yes, just finishes this screen.
 */
package com.brirovik.krishnaapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainPage extends Activity implements View.OnClickListener {
	Button movies, songs, drawing, coloring, moregames, ads;
	private InterstitialAd interstitial;
	Boolean isInternetPresent = false;
	FirebaseAnalytics firebaseAnalytics;

	@Override
	public void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		setContentView(R.layout.mainpage);

		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		Bundle analytics = new Bundle();
		analytics.putString("item_id", "Krishna Movies");
		analytics.putString("item_name", "MainPage");
		analytics.putString("content_type", "image");
		firebaseAnalytics.logEvent("select_content",
				analytics);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());

		launch();
	}

	private void launch() {
		movies = (Button) findViewById(R.id.movie);

		songs = (Button) findViewById(R.id.songs);
		drawing = (Button) findViewById(R.id.drawing);
		coloring = (Button) findViewById(R.id.coloring);
		moregames = (Button) findViewById(R.id.moregames);
		// The incinemas button is hidden and given no listener, so it never reaches onClick.
		ads = (Button) findViewById(R.id.incinemas);
		ads.setVisibility(View.INVISIBLE);
		movies.setOnClickListener(this);
		songs.setOnClickListener(this);
		drawing.setOnClickListener(this);
		coloring.setOnClickListener(this);
		// Not routed through onClick. It opens a Play Store developer page through ACTION_VIEW
		// without finishing this activity.
		moregames.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
				startActivity(i);
			}
		});
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
		case R.id.movie:
			interstitialAd();
			intent = new Intent(this, Movies.class);
			startActivity(intent);
			finish();
			break;

		case R.id.songs:
			interstitialAd();
			intent = new Intent(this, VideoSongsOfBheem.class);
			startActivity(intent);
			finish();
			break;

		case R.id.drawing:
			intent = new Intent(this, DrawingActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.coloring:
			intent = new Intent(this, PaintingActivity.class);
			startActivity(intent);
			finish();
			break;
		// Ids without a case are ignored.
		default:
			break;
		}
	}

	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
	}

	@Override
	public void onBackPressed() {
		// An ad is requested on each back press, whatever the dialog answer.
		interstitialAd();
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setCancelable(false);
		alertDialogBuilder.setMessage("Do you want to exit ?");
		alertDialogBuilder.setPositiveButton("Yes ",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Yes finishes this screen without starting another one, unlike
						// DrawingActivity, which navigates back here.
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
				// Shows the ad as soon as it loads, with no isLoaded check, unlike the
				// displayInterstitial method in the other screens.
				interstitial.show();
			}
		});
	}
}
