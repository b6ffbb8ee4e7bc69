package com.brirovik.krishnaapp;

import android.app.ListActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the movies by title; tapping one opens its link. The string arrays named by titles and
 * links hold the items, in the same order.
 */
public class Movies extends ListActivity {
	int titles = R.array.movie_titles;
	int links = R.array.movie_links;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setListAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, getResources().getStringArray(titles)));
	}

	@Override
	protected void onListItemClick(ListView list, View item, int position, long id) {
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(getResources().getStringArray(links)[position])));
	}

	// The main menu finished itself when it opened this screen, so back opens it again.
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, MainPage.class));
		finish();
	}
}
