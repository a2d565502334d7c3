/*
 * Shows a topic detail page in a WebView. init reads the SpecialBean passed as a serializable
 * extra, sets the header labels, configures the WebView and loads a detail URL built from the
 * bean's id and view type. The share action in click rebuilds the same URL for the share dialog,
 * so it relies on init having set specialBean. Page script can call back through the exposed
 * interface: search stores a vote type and info in the "teaVote" preferences, then opens
 * VoteListWebViewActivity.
 */
package com.garteno.zgcc.view.activity.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.pc.ioc.event.EventBus;
import com.android.pc.ioc.inject.InjectBinder;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.inject.InjectView;
import com.android.pc.ioc.view.listener.OnClick;
import com.garteno.zgcc.R;
import com.garteno.zgcc.bean.main.SpecialBean;
import com.garteno.zgcc.httpclient.MyWebViewClientTwo;
import com.garteno.zgcc.utils.ZZMobUtil;
import com.garteno.zgcc.verndor.AppInfo;
import com.garteno.zgcc.view.activity.BaseActivity;
import com.garteno.zgcc.view.activity.vote.VoteListWebViewActivity;

//专题内容详细
@InjectLayer(R.layout.ac_base_webview)
@SuppressLint("SetJavaScriptEnabled")
public class SpecialContentActivity extends BaseActivity {
	protected LayoutInflater inflater;
	private Context context ;
	EventBus eventBus = EventBus.getDefault();
	
	@InjectView
    WebView webview_url;
	@InjectView(binders = @InjectBinder(listeners = OnClick.class, method = "click"))
	RelativeLayout rl_back;
	@InjectView(binders = @InjectBinder(listeners = OnClick.class, method = "click"))
	TextView tv_title;
	@InjectView(binders = @InjectBinder(listeners = OnClick.class, method = "click"))
	TextView tv_loginstate;
	
	private SpecialBean specialBean;
	
	@InjectInit
    private void init()
    {
		Intent intent = getIntent();
		if(intent!=null){
			// The bean arrives under the key "SpecialBean". Its name is shown as a toast, and its
			// id and view type build the URLs below.
			specialBean = (SpecialBean) intent.getExtras().getSerializable("SpecialBean");
			AppInfo.toast.show(specialBean.getName());
		}
		tv_title.setText( "专题详情");
		// The header's right-hand text view is reused as the share button, and click matches it by
		// the tv_loginstate id.
		tv_loginstate.setText( "分享");
		
		webview_url.getSettings().setDefaultTextEncodingName("UTF-8");
		// JavaScript has to be enabled for the loaded page to reach the interface object added
		// below.
		webview_url.getSettings().setJavaScriptEnabled(true);
		//设置是否显示缩放机制
		webview_url.getSettings().setBuiltInZoomControls(true);
		//设置是否允许缩放
		webview_url.getSettings().setSupportZoom(false);
		//设置是否存储
		webview_url.getSettings().setDomStorageEnabled(true);
		//设置是否支持viewport
		webview_url.getSettings().setUseWideViewPort(true);
		//设置是否自适应
		webview_url.getSettings().setLoadWithOverviewMode(true);
		webview_url.setWebViewClient(new MyWebViewClientTwo(this));
		webview_url.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		// Page script sees this object under the global name "JavaScriptInterface". Only methods
		// marked @JavascriptInterface, here just search, can be called from it.
		webview_url.addJavascriptInterface(new WebTOANDROIDInterface(), "JavaScriptInterface");
		// The query string is built from the bean. For example, id 12 and view type 3 give
		// "id=12&type=3".
		webview_url.loadUrl("http://203.0.113.10/ctea/findInformationDetail.do?id="+specialBean.getId()+"&type="+specialBean.getView_type());
    }
	
	
	
	public void click(View view)
    {
        switch (view.getId())
        {
        case R.id.rl_back:
        	finish();
            break;
            
        case R.id.tv_loginstate:
        		// Shares the same detail URL that was loaded, together with the app-wide share
        		// title and image.
        		ZZMobUtil.showShareDialog(this, AppInfo.shareTitle, 
            			AppInfo.shareImageUrl, "http://203.0.113.10/ctea/findInformationDetail.do?id="+specialBean.getId()+"&type="+specialBean.getView_type()
            			);
        }
    }
	
	public class WebTOANDROIDInterface {
		
		@JavascriptInterface
		public void search(String type,String info){//点投票进来
				// The type and info go into preferences rather than intent extras. commit() writes
				// them synchronously, so they are stored before VoteListWebViewActivity is
				// started.
				SharedPreferences mySharedPreferences = getSharedPreferences("teaVote",
						Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = mySharedPreferences.edit();
				editor.putString("type",type);
				editor.putString("info",info);
				editor.commit();
				Intent intent = new Intent(SpecialContentActivity.this, VoteListWebViewActivity.class);
				
				startActivity(intent);
		}
	}
	
}
