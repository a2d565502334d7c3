/*
 * A fragment that shows a vote-category web page and lets the page call back into Android.
 * onCreateView inflates the layout and passes it to Handler_Inject, which fills the annotated
 * views. init then sets up the WebView, exposes a WebTOANDROIDInterface object to page scripts and
 * loads the page. When a script calls search, the chosen type and info are saved to the teaVote
 * preferences and the vote list activity opens. Event bus registration follows the resume and
 * pause cycle.
 */
package com.garteno.zgcc.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.pc.ioc.event.EventBus;
import com.android.pc.ioc.inject.InjectBinder;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectView;
import com.android.pc.ioc.view.listener.OnClick;
import com.android.pc.util.Handler_Inject;
import com.garteno.zgcc.R;
import com.garteno.zgcc.bean.event.FragmentEntity;
import com.garteno.zgcc.httpclient.MyWebViewClientTwo;
import com.garteno.zgcc.view.activity.vote.VoteListWebViewActivity;

/**
 * 投票分类界面
 * 
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebViewFragment extends Fragment {

	protected LayoutInflater inflater;

	EventBus eventBus = EventBus.getDefault();

	@InjectView
	TextView tv_title;

	@InjectView(binders = {@InjectBinder(listeners = OnClick.class, method = "click")})
	RelativeLayout rl_back;

	@InjectView
	WebView webview_url;

	private Context context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.inflater = inflater;
		View rootView = inflater.inflate(R.layout.ac_base_webview, container, false);
		// 将所有的组件注入到R.layout.ac_base_webview的布局中
		Handler_Inject.injectOrther(this, rootView);
		return rootView;
	}

	@InjectInit
	private void init() {
		tv_title.setText("投票分类");
		webview_url.getSettings().setDefaultTextEncodingName("UTF-8");
		//支持js
		webview_url.getSettings().setJavaScriptEnabled(true);
		//多点触摸
		webview_url.getSettings().setBuiltInZoomControls(true);
		webview_url.getSettings().setSupportZoom(false);
		webview_url.getSettings().setDomStorageEnabled(true);
		
		webview_url.getSettings().setUseWideViewPort(true);
		webview_url.getSettings().setLoadWithOverviewMode(true);
		
		webview_url.setWebViewClient(new MyWebViewClientTwo(getActivity()));
		 //设置可以访问js
		webview_url.addJavascriptInterface(new WebTOANDROIDInterface(), "JavaScriptInterface");
		 
		  webview_url.loadUrl("http://10.58.160.42:8080/cherub/web_brand.do");
	}

	/**
	 * Bound to the back area; it pops the fragment manager's back stack rather than finishing the
	 * activity.
	 */
	public void click() {
		getFragmentManager().popBackStack();
	}

	public void onEventMainThread(FragmentEntity event) {
	}

	@Override
	public void onResume() {
		// Registered in onResume and unregistered in onPause, so events reach this fragment only
		// while it is resumed; onDestroy unregisters once more.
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
	//JS访问JAVA
		public class WebTOANDROIDInterface{
			//type 投票类型
			//info为参数  参数为list需要JSON解析
			@JavascriptInterface
			public void search(String type,String info){
				
				 //建立一个SharedPreferences对象  
				SharedPreferences mySharedPreferences = getActivity().getSharedPreferences("teaVote", Context.MODE_PRIVATE);
				//实例化SharedPreferences.Editor对象
				SharedPreferences.Editor editor = mySharedPreferences.edit();
				// Runs on a thread owned by the WebView, not the UI thread, whenever page script
				// calls search; type and info are stored exactly as the script passed them.
				editor.putString("type", type);
				editor.putString("info", info);
				// commit writes synchronously, so both values are in the teaVote preferences
				// before the vote list activity is started below.
				editor.commit();
				
				Intent intent = new Intent(getActivity(),VoteListWebViewActivity.class);
				startActivity(intent);
			}
		}
}
