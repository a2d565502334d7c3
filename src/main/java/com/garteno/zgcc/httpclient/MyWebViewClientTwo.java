package com.garteno.zgcc.httpclient;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Opens the links of a page in the same WebView instead of a browser. */
public class MyWebViewClientTwo extends WebViewClient {

	/** The context of the page's screen; links need nothing from it. */
	public MyWebViewClientTwo(Context context) {
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
