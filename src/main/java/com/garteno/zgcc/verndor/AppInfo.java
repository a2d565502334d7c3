package com.garteno.zgcc.verndor;

import android.app.Application;

import com.garteno.zgcc.utils.ZZToast;

public class AppInfo extends Application {

	public static ZZToast toast;
	/** Title and picture of every share. */
	public static String shareTitle = "世博茶展";
	public static String shareImageUrl = "http://203.0.113.10/ctea/images/share_logo.png";
	/** "1" while voting is open; the specials list sets it from the server's show. */
	public static String IS_VOTE = "0";
	/** Rows per page of the paged lists. */
	public static int pageNum = 10;

	@Override
	public void onCreate() {
		super.onCreate();
		toast = new ZZToast(this);
	}
}
