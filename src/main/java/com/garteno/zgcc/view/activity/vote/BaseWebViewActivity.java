/*
 * Shows one web page under a title, both taken from the starting intent's "url" and "titleName"
 * extras, with JavaScript, DOM storage and wide-viewport fitting enabled; the back layout closes
 * the screen.
 */
package com.garteno.zgcc.view.activity.vote;

import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.pc.ioc.inject.InjectBinder;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.inject.InjectView;
import com.android.pc.ioc.view.listener.OnClick;
import com.garteno.zgcc.R;
import com.garteno.zgcc.httpclient.MyWebViewClientTwo;
import com.garteno.zgcc.view.activity.BaseActivity;

@InjectLayer(R.layout.ac_webview_vote_rule)
public class BaseWebViewActivity extends BaseActivity {
    @InjectView(binders = {@InjectBinder(method = "click", listeners = OnClick.class)})
    RelativeLayout rl_back;
    @InjectView
    TextView tv_title;

    @InjectView
    WebView webview_url;

    @InjectInit
    private void init() {
        // The intent must carry extras, since getExtras() returns null when none were put;
        // VoteClassificationActivity supplies both keys.
        String titleName = this.getIntent().getExtras().getString("titleName");
        tv_title.setText(titleName);
        String url = this.getIntent().getExtras().getString("url");
        webview_url.getSettings().setDefaultTextEncodingName("UTF-8");
        webview_url.getSettings().setJavaScriptEnabled(true);
        webview_url.getSettings().setBuiltInZoomControls(true);
        webview_url.getSettings().setSupportZoom(false);
        // 启用自适应
        webview_url.getSettings().setUseWideViewPort(true);
        // 自适应屏幕
        webview_url.getSettings().setLoadWithOverviewMode(true);
        webview_url.getSettings().setDomStorageEnabled(true);
        // Set before loadUrl so the first load already goes through MyWebViewClientTwo.
        webview_url.setWebViewClient(new MyWebViewClientTwo(this));

        webview_url.loadUrl(url);

    }

    /**
     * Only rl_back is bound to click here, so the tap closes the screen without checking which
     * view was hit.
     */
    public void click() {
        finish();
    }

}
