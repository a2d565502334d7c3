/*
 * WebView that passes every scroll change to one registered ScrollInterface, so a screen can
 * follow the page's position.
 */
package com.garteno.zgcc.httpclient;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A WebView that reports each scroll to its ScrollInterface. */
public class ZZWebView extends WebView {

	private ScrollInterface scrollInterface;

	public ZZWebView(Context context) {
		super(context);
	}

	public ZZWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Replaces any earlier listener; passing null stops the reports.
	 */
	public void setOnCustomScroolChangeListener(ScrollInterface scrollInterface) {
		this.scrollInterface = scrollInterface;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Before a listener is set, scrolling only moves the page.
		if (scrollInterface != null) {
			scrollInterface.onSChanged(l, t, oldl, oldt);
		}
	}
}
