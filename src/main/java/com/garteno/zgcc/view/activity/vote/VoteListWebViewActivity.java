/*
 * Loads a vote list web page into a ZZWebView and lets the page call back into the activity
 * through a JavaScript bridge. The page query comes from a non-empty "SEARCH" extra, or else from
 * the stored vote type, info and user id. The bridge can record a vote, open a detail screen, show
 * a message and show or close a progress dialog. Scrolling to the bottom runs the page's
 * appendTea() to load more. The dialog field is shared by the scroll listener and the bridge:
 * while it is non-null and showing, no further load is started.
 */
package com.garteno.zgcc.view.activity.vote;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import com.garteno.zgcc.httpclient.ScrollInterface;
import com.garteno.zgcc.httpclient.ZZWebView;
import com.garteno.zgcc.view.activity.BaseActivity;
import com.garteno.zgcc.view.activity.dialog.DiaglogTwoActivity;
import com.garteno.zgcc.view.activity.dialog.DialogActivity;

@InjectLayer(R.layout.ac_webview_search)
public class VoteListWebViewActivity extends BaseActivity {


    /**
     * The injection framework fills the annotated views and routes their clicks to click(View).
     */
    @InjectView(binders = {@InjectBinder(listeners = OnClick.class, method = "click")})
    RelativeLayout rl_back; // 返回

    @InjectView(binders = {@InjectBinder(listeners = OnClick.class, method = "click")})
    TextView tv_title;//标题

    @InjectView(binders = {@InjectBinder(listeners = OnClick.class, method = "click")})
    TextView tv_loginstate;
    protected LayoutInflater inflater;

    private ZZWebView webview_url;
    private String searchContent ;
    EventBus eventBus = EventBus.getDefault();

    private Context context;
    /**
     * Null, or not showing, means no load is pending and the scroll listener may start one.
     */
    private ProgressDialog dialog;
    /**
     * Reads the injected tv_title and tv_loginstate, so it depends on injection having filled
     * them.
     */
    @InjectInit
    private void init() {
        Intent intent = getIntent();
        Bundle bundleData = intent.getExtras();
        if(bundleData != null){
            searchContent  = bundleData.getString("SEARCH");
        }

        context = this;
        webview_url = (ZZWebView)findViewById(R.id.webview_url);
        tv_title.setText("世博茶展");
        tv_loginstate.setText("投票规则");

        // The stored type and info default to empty strings and are used only when no search text
        // was passed.
        SharedPreferences myShared = getSharedPreferences("teaVote", MODE_PRIVATE);
        String type =  myShared.getString("type","");
        String info =  myShared.getString("info", "");

        SharedPreferences loginInfo = getSharedPreferences("loginInfo", MODE_PRIVATE);
        // Empty when no user id has been stored.
        String userId =  loginInfo.getString("userId", "");

        webview_url.getSettings().setDefaultTextEncodingName("UTF-8");
        webview_url.getSettings().setJavaScriptEnabled(true);
        webview_url.getSettings().setBuiltInZoomControls(true);
        webview_url.getSettings().setSupportZoom(false);
        webview_url.getSettings().setUseWideViewPort(true);
        webview_url.getSettings().setLoadWithOverviewMode(true);
        webview_url.getSettings().setDomStorageEnabled(true);
        webview_url.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webview_url.setVerticalScrollBarEnabled(false);
        // The page reaches the bridge methods under the name "JavaScriptInterface", which only
        // works because JavaScript is enabled just above.
        webview_url.addJavascriptInterface(new WebTOANDROIDInterface(), "JavaScriptInterface");
        webview_url.setWebViewClient(new MyWebViewClientTwo(this));

        // Search text forces type 1 and is URL-encoded, so "red tea" is sent as info=red%20tea;
        // the stored type and info are appended as they are, together with userId.
        if (searchContent != null  && !searchContent.equals("")) {
            webview_url.loadUrl("http://203.0.113.10/ctea/web_vote.do?type="+1+"&info="+Uri.encode(searchContent));
        } else {
            webview_url.loadUrl("http://203.0.113.10/ctea/web_vote.do?type="+type+"&info="+info+"&userId="+userId);
        }

        webview_url.setOnCustomScroolChangeListener(new ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
               // 此处使用getContentHeight()获取webview的高度乘以当前缩放比例等于webview控件的实际高度。
               // webview  用WebView的getScrollY()获取webview的滑高。
                if((dialog == null || !dialog.isShowing()) && webview_url.getContentHeight()*webview_url.getScale()-(webview_url.getHeight()+webview_url.getScrollY())<3){
                    // 滑动到底部且不在加载中时加载更多
                    dialog = new ProgressDialog(context);
                    dialog.setMessage("加载数据中...");
                    dialog.show();
                    // The dialog stays up, and blocks further loads, until the page calls
                    // closeLoading.
                    webview_url.loadUrl("javascript:appendTea();");
                }
            }
        });
    }

    /**
     * Its methods are called from page JavaScript on a thread other than the UI thread, which is
     * why the dialog changes are posted with runOnUiThread.
     */
    public class WebTOANDROIDInterface {
        @JavascriptInterface
        public String vote(String teaId) {
            SharedPreferences mySharedPreferences = getSharedPreferences("teaList", MODE_PRIVATE);
            SharedPreferences.Editor editor = mySharedPreferences.edit();
            editor.putString("teaId", teaId);
            editor.commit();
            SharedPreferences myShared = getSharedPreferences("loginInfo", MODE_PRIVATE);
            boolean isLogin = myShared.getBoolean("isLogin",false);
            String idString = myShared.getString("userId", "");
            if(!isLogin){
                Intent intent = new Intent(VoteListWebViewActivity.this, DiaglogTwoActivity.class);
                intent.putExtra("hint", "请登录后投票");
                startActivity(intent);
                idString = "";
            }
            return idString;
        }

        @JavascriptInterface
        public void voteDetail(String teaId) {

            Intent intent = new Intent(VoteListWebViewActivity.this,CommodityDetailActivity.class);
            intent.putExtra("teaId",teaId);
            startActivity(intent);
        }

        @JavascriptInterface
        public void voteMsg(String msg) {

            Intent intent = new Intent(VoteListWebViewActivity.this,DialogActivity.class);
            intent.putExtra("hint",msg);
            startActivity(intent);
        }

        @JavascriptInterface
        public void closeLoading() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Nulling the field lets the scroll listener start the next load.
                    if(dialog!=null){
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            });
        }

        @JavascriptInterface
        public void showLoading() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Dismisses any earlier dialog first so only one is on screen; the new one
                    // stays non-null, so scroll loading is blocked until closeLoading.
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                    dialog = new ProgressDialog(context);
                    dialog.setMessage("加载数据中...");
                    dialog.show();
                }
            });
        }
    }


    /**
     * tv_title is also routed here but has no case, so its clicks do nothing.
     */
    public void click(View v) {
        switch (v.getId()) {

            case R.id.rl_back: // 返回
                this.finish();
                break;
            case R.id.tv_loginstate: // 投票规则
                Intent intentturnlogin = new Intent(this, BaseWebViewActivity.class);
                // Opens the vote rules page in BaseWebViewActivity under the "投票说明" title.
                intentturnlogin.putExtra("url", "http://203.0.113.10/ctea/web_vote_rule.do");
                intentturnlogin.putExtra("titleName", "投票说明");
                startActivity(intentturnlogin);
                break;
            default:

                break;
        }
    }


}
