package com.brirovik.krishnaapp;

/**
 * The songs screen: the movies screen with the songs' titles and links.
 */
public class VideoSongsOfBheem extends Movies {

	public VideoSongsOfBheem() {
		titles = R.array.song_titles;
		links = R.array.song_links;
	}
}
