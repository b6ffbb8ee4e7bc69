/*
 * Shows a splash animation of two logo frames, three seconds each, then hands over to MainPage and
 * finishes itself. onCreate logs an analytics event, opens any link extras, and calls launchGame,
 * which picks the large or small frame set from the display metrics. Both set-up methods share the
 * animation and timer_animation fields with Starter, onUserLeaveHint and onDestroy, which stop and
 * clean up whatever is running. A CountDownTimer whose length equals the total frame time decides
 * when the handover happens, rather than the drawable itself.
 */
package com.brirovik.krishnaapp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Animation extends Activity {

	/**
	 * Built by whichever animateCastBheem method launchGame calls; onUserLeaveHint and onDestroy
	 * call stop on it and rely on onCreate having set it.
	 */
	public AnimationDrawable animation;
	ImageView cast_view_anim;
	DisplayMetrics displayMetrics;
	private InterstitialAd interstitial;
	FirebaseAnalytics firebaseAnalytics;
	/**
	 * Null until an animate method runs, which is why both lifecycle callbacks check it before
	 * cancelling.
	 */
	CountDownTimer timer_animation;

	@Override
	public void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.animation);

		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		Bundle analytics = new Bundle();
		analytics.putString("item_id", "Krishna Movies");
		analytics.putString("item_name", "Animation");
		analytics.putString("content_type", "image");
		firebaseAnalytics.logEvent("select_content",
				analytics);


		// Any string extra whose key contains "Link" is opened as a URL, where an app can open it
		if (getIntent().getExtras() != null) {
			for (String key : getIntent().getExtras().keySet()) {
				String value = getIntent().getExtras().getString(key);
				if(key.contains("Link") && value != null){
					Intent browserIntent = new Intent(Intent.ACTION_VIEW);
					// NEW_TASK opens the viewer in its own task, separate from this splash screen.
					browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					browserIntent.setData(Uri.parse(value));
					try {
						startActivity(browserIntent);
					} catch (ActivityNotFoundException e) {
					} } }
		}

		launchGame();

	}

	private void launchGame() {

		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Exactly 800 by 444 pixels takes the large frames even on a high or low density screen.
		// Any other size uses small frames for high or low density and large frames otherwise, so
		// a 1280x720 medium-density display gets the large set.
		if(displayMetrics.widthPixels==800 && displayMetrics.heightPixels==444)
			animateCastBheemLarge();
		else if (displayMetrics.densityDpi==DisplayMetrics.DENSITY_HIGH ||displayMetrics.densityDpi==DisplayMetrics.DENSITY_LOW)
			animateCastBheemSmall();
		else
			animateCastBheemLarge();
	}


	public void animateCastBheemLarge(){
		animation = new AnimationDrawable();
	  animation.addFrame(getResources().getDrawable(R.drawable.gg_logo_large), 3000);		 
	  animation.addFrame(getResources().getDrawable(R.drawable.tigris_logo_large), 3000);
	  cast_view_anim = (ImageView)findViewById(R.id.imageview);
	  cast_view_anim.setImageDrawable(animation);
	  // start is posted rather than called directly because an AnimationDrawable started in
	  // onCreate, before its view is attached to a window, may not run.
	  cast_view_anim.post(new Starter());
	  // One-shot stops on the last frame. The small variant loops instead, but either way the
	  // timer below ends the screen after 6000 ms.
	  animation.setOneShot(true);
		// 6000 ms equals the two 3000 ms frames, so onFinish fires as the second frame ends. The
		// ticks every 3000 ms do nothing.
		timer_animation = new CountDownTimer(6000, 3000) {

			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				cast_view_anim.setVisibility(View.INVISIBLE);
				animation.stop();
				// MainPage is started before finish so the splash is replaced rather than simply
				// closed.
				Animation.this.startActivity(new Intent(
						Animation.this, MainPage.class));
				unbindDrawables(findViewById(R.id.relativeLayout1));
				finish();
			}
		}.start();
	  }
	  
	public void animateCastBheemSmall(){
		  animation = new AnimationDrawable();
		  animation.addFrame(getResources().getDrawable(R.drawable.gg_logo_small), 3000);		 
		  animation.addFrame(getResources().getDrawable(R.drawable.tigris_logo_small), 3000);
		  cast_view_anim = (ImageView)findViewById(R.id.imageview);
		  cast_view_anim.setImageDrawable(animation);
		  cast_view_anim.post(new Starter());
		  animation.setOneShot(false);
		  
			timer_animation = new CountDownTimer(6000, 3000) {

				public void onTick(long millisUntilFinished) {
				}

				public void onFinish() {
					cast_view_anim.setVisibility(View.INVISIBLE);
					animation.stop();
					unbindDrawables(findViewById(R.id.relativeLayout1));
					Animation.this.startActivity(new Intent(
							Animation.this, MainPage.class));
					finish();
				}
			}.start();
		  }
	  /**
	   * Posted to the image view, so the shared animation starts later on the UI thread, after
	   * onCreate has returned.
	   */
	  class Starter implements Runnable {
		  public void run() {
			  animation.start();
		  }
	  }

	  
	  
	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
		// Leaving through Home or a similar user action ends the splash outright. The timer is
		// cancelled, so MainPage is never launched.
		animation.stop();
		if(timer_animation!=null)
			timer_animation.cancel();
		finish();
	}
	private void interstitialAd() {
		// A fresh ad object replaces the field on every call. displayInterstitial reads the field,
		// so it checks whichever ad was created last.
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
	  /**
	   * Walks the tree depth-first, detaching each background drawable from its view. Each group
	   * is emptied only after its children have been visited, so the loop indices stay valid.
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
	public void onDestroy() {
		super.onDestroy();
		animation.stop();
		if(timer_animation!=null)
			timer_animation.cancel();
		// When onFinish has already unbound the layout, this finds no children left and only
		// clears the root background again.
		unbindDrawables(findViewById(R.id.relativeLayout1));
	}
	
}
