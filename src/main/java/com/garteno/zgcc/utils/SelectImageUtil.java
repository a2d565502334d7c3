/*
 * Turns a picture's Uri into a file path by its kind. External-storage, downloads and media
 * document Uris are handled by their provider, plain content Uris are queried for their data
 * column, and any other Uri gives its own path. A query that finds no row gives null.
 */
package com.garteno.zgcc.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/** Finds the file path behind a picture's Uri. */
public class SelectImageUtil {

	public static String getPath(Context context, Uri uri) {
		if (DocumentsContract.isDocumentUri(context, uri)) {
			// A document id has the form "type:id"; for "image:42", split[0] is "image" and
			// split[1] is "42".
			String[] split = DocumentsContract.getDocumentId(uri).split(":");
			if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
				// The part after the colon is taken as a path relative to external storage.
				return Environment.getExternalStorageDirectory() + "/" + split[1];
			}
			if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
				// The whole download id is parsed as a number, so a non-numeric id throws
				// NumberFormatException.
				Uri downloads = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
						Long.parseLong(DocumentsContract.getDocumentId(uri)));
				return getDataColumn(context, downloads, null, null);
			}
			// Any other document authority is treated as media; a type other than video or audio
			// falls back to images.
			Uri media = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
					: "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
					: MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			return getDataColumn(context, media, "_id=?", new String[] { split[1] });
		}
		if ("content".equalsIgnoreCase(uri.getScheme())) {
			return getDataColumn(context, uri, null, null);
		}
		// Uris that are neither documents nor content, such as file Uris, give their path
		// directly.
		return uri.getPath();
	}

	private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
		Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.MediaColumns.DATA },
				selection, selectionArgs, null);
		// A resolver query returns null when the provider cannot be reached.
		if (cursor == null) {
			return null;
		}
		try {
			// Only the first row is read, and the finally block closes the cursor even when
			// reading throws.
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}
}
