/*
 * Shows an "about us" screen by loading a fixed server page into the wv_content WebView with
 * JavaScript and DOM storage turned on. The title-bar back row finishes the activity. EventBus
 * registration follows onResume and onPause like the other screens, but the only handler, onEvent,
 * is empty.
 */
package com.garteno.zgcc.view.activity.mycenter;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.pc.ioc.event.EventBus;
import com.android.pc.ioc.inject.InjectAll;
import com.android.pc.ioc.inject.InjectBinder;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.view.listener.OnClick;
import com.garteno.zgcc.R;
import com.garteno.zgcc.httpclient.MyWebViewClientTwo;
import com.garteno.zgcc.view.activity.BaseActivity;

/**
 * 关于我们
 *
 */
@InjectLayer(R.layout.ac_help)
public class MyHelpActivity extends BaseActivity {
	@InjectAll
	Views v;

	private WebView webView;
	EventBus eventBus = EventBus.getDefault();

	@InjectInit
	private void init() {
		v.tv_title.setText("关于我们");
		v.tv_loginstate.setVisibility(View.GONE);

		// The WebView is found here and configured fully before loadUrl, so the settings apply to
		// the first page load.
		WebView webView = (WebView) findViewById(R.id.wv_content);
		WebSettings wSet = webView.getSettings();
		wSet.setJavaScriptEnabled(true);
		wSet.setDefaultTextEncodingName("UTF-8");
		// 设置内置的缩放控件，若为false，则该WebView不可缩放
		wSet.setBuiltInZoomControls(true);
		wSet.setSupportZoom(false);// 不支持缩放功能
		wSet.setDomStorageEnabled(true);// 启用DOM存储
		// 自适应屏幕
		wSet.setUseWideViewPort(true);
		wSet.setLoadWithOverviewMode(true);
		MyWebViewClientTwo client = new MyWebViewClientTwo(this);
		webView.setWebViewClient(client);
		// NARROW_COLUMNS lets the WebView narrow text columns to fit the screen width.
		webView.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webView.loadUrl("http://203.0.113.10/ctea/web_about.do");
	}

	public void click(View view) {
		switch (view.getId()) {
		case R.id.rl_back:
			finish();
			break;
		default:
			break;
		}
	}

	public void onEvent(int caseInt) {
	}

	@Override
	public void onResume() {
		eventBus.register(this);
		super.onResume();
	}

	@Override
	public void onDestroy() {
		eventBus.unregister(this);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		eventBus.unregister(this);
		super.onPause();
	}

	class Views {
		@InjectBinder(listeners = { OnClick.class }, method = "click")
		RelativeLayout rl_back;
		TextView tv_loginstate;
		TextView tv_title;
	}

}
