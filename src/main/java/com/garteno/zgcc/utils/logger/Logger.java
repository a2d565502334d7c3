package com.garteno.zgcc.utils.logger;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Logger {

	private static final String TAG = "ZZ";

	public static void i(String message) {
		Log.i(TAG, message);
	}

	/** Logs the JSON indented; text that is not JSON is logged as it is. */
	public static void json(String json) {
		try {
			String trimmed = json.trim();
			Log.i(TAG, trimmed.startsWith("[") ? new JSONArray(trimmed).toString(2) : new JSONObject(trimmed).toString(2));
		} catch (JSONException e) {
			Log.i(TAG, json);
		}
	}
}
