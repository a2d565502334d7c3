package com.garteno.zgcc.utils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * GET requests on one shared AsyncHttpClient. When the http.proxyHost setting is given, requests go
 * through that proxy, as HttpURLConnection's do.
 */
public class HttpHelper {

	private static final AsyncHttpClient client = new AsyncHttpClient();

	public static void get(String url, AsyncHttpResponseHandler handler) {
		get(url, null, handler);
	}

	public static void get(String url, RequestParams params, AsyncHttpResponseHandler handler) {
		String proxyHost = System.getProperty("http.proxyHost");
		if (proxyHost != null && !proxyHost.isEmpty()) {
			client.setProxy(proxyHost, Integer.parseInt(System.getProperty("http.proxyPort", "80")));
		}
		client.get(url, params, handler);
	}
}
