/*
 * An activity that shows a product detail web page for the item whose teaId arrives in the
 * starting intent, and lets the user go on to vote. init sets up the WebView and loads the detail
 * page with teaId as a query parameter. click sends the vote button either to a login prompt or to
 * the vote list, depending on a login flag stored in SharedPreferences, and the back area closes
 * the screen.
 */
package com.garteno.zgcc.view.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.pc.ioc.event.EventBus;
import com.android.pc.ioc.inject.InjectBinder;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.inject.InjectView;
import com.android.pc.ioc.view.listener.OnClick;
import com.garteno.zgcc.R;
import com.garteno.zgcc.httpclient.MyWebViewClientTwo;
import com.garteno.zgcc.view.activity.BaseActivity;
import com.garteno.zgcc.view.activity.dialog.DiaglogTwoActivity;
import com.garteno.zgcc.view.activity.vote.VoteListWebViewActivity;

/**
 * 商品详情界面
 *
 */
@InjectLayer(R.layout.ac_commodity_details)
public class CommodityDetailFragment extends BaseActivity{

	protected LayoutInflater inflater;

	EventBus eventBus = EventBus.getDefault();

	@InjectView
	TextView tv_title;

	@InjectView(binders = {@InjectBinder(listeners = OnClick.class, method = "click")})
	RelativeLayout rl_back;

	@InjectView
	WebView webview_url;

	@InjectView(binders = {@InjectBinder(listeners = OnClick.class, method = "click")})
	Button vote_button;

	@InjectInit
	public void init() {
		tv_title.setText("商品详情");
		// The starting intent must carry extras, because getExtras() returns null when it has none
		// and this line would then throw. If the teaId key is missing the value is null, and
		// string concatenation puts the text null into the URL.
		String teaId = getIntent().getExtras().getString("teaId");

		//修改了Utf-8编码，中文
		webview_url.getSettings().setDefaultTextEncodingName("UTF-8");
		//支持js
		webview_url.getSettings().setJavaScriptEnabled(true);
		//多点触摸
		webview_url.getSettings().setBuiltInZoomControls(true);
		webview_url.getSettings().setSupportZoom(false);
		webview_url.getSettings().setUseWideViewPort(true);
		webview_url.getSettings().setLoadWithOverviewMode(true);

		webview_url.getSettings().setDomStorageEnabled(true);
		
		webview_url.setWebViewClient(new MyWebViewClientTwo(this));

		// teaId is appended without URL encoding, so it is sent exactly as it was received.
		webview_url.loadUrl("http://10.58.160.42:8080/cherub/web_vote_detail.do?teaId="+teaId);
	}

	public void click(View view) {
		switch (view.getId()) {
		case R.id.vote_button:
			// The flag defaults to false, so a user with no stored login value gets the login
			// prompt.
			boolean isLogin = getSharedPreferences("loginInfo", MODE_PRIVATE).getBoolean("isLogin", false);
			if(!isLogin){
				Intent intent_dialog = new Intent(this,DiaglogTwoActivity.class);
				intent_dialog.putExtra("hint", "请登录后投票");
				startActivity(intent_dialog);
			}else{
				Intent intent = new Intent(this,VoteListWebViewActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.rl_back:
			finish();
			break;
		}
	}

}
