package com.garteno.zgcc.utils;

import android.content.Context;
import android.webkit.WebView;

import java.io.File;

/** Clears cached files; preferences, such as the sign-in, stay. */
public class ZZClearUtil {

	/** Deletes what the app's internal and external cache directories hold. */
	public static void cleanApplicationData(Context context) {
		deleteContents(context.getCacheDir());
		deleteContents(context.getExternalCacheDir());
	}

	/** Empties the WebView cache. */
	public static void clearCache(Context context) {
		new WebView(context).clearCache(true);
	}

	private static void deleteContents(File dir) {
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			deleteContents(file);
			file.delete();
		}
	}
}
