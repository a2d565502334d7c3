/*
 * Shows the brand page in a WebView and exposes a Java object to its scripts. When the page calls
 * search(type, info), the two strings are saved to the "teaVote" preferences and
 * VoteListWebViewActivity is started. A ranking link, visible only when AppInfo.IS_VOTE is "1",
 * opens the ranking page in BaseWebViewActivity, and the back layout closes the screen.
 */
package com.garteno.zgcc.view.activity.vote;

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
import com.garteno.zgcc.httpclient.MyWebViewClientTwo;
import com.garteno.zgcc.verndor.AppInfo;
import com.garteno.zgcc.view.activity.BaseActivity;

@SuppressLint("SetJavaScriptEnabled")
@InjectLayer(R.layout.ac_base_webview)
public class VoteClassificationActivity extends BaseActivity {
    EventBus eventBus = EventBus.getDefault();
    @InjectView(binders = {@InjectBinder(method = "click", listeners = OnClick.class)})
    RelativeLayout rl_back;
    @InjectView(binders = {@InjectBinder(method = "click", listeners = OnClick.class)})
    TextView tv_loginstate;
    @InjectView(binders = {@InjectBinder(method = "click", listeners = OnClick.class)})
    TextView tv_title;
    @InjectView
    WebView webview_url;

    protected LayoutInflater inflater;
    private Context context;

    @InjectInit
    private void init() {
        tv_title.setText("品牌分类");
        webview_url.getSettings().setDefaultTextEncodingName("UTF-8");
        webview_url.getSettings().setJavaScriptEnabled(true);
        webview_url.getSettings().setBuiltInZoomControls(true);
        webview_url.getSettings().setSupportZoom(false);
        webview_url.getSettings().setDomStorageEnabled(true);

        // 启用自适应
        webview_url.getSettings().setUseWideViewPort(true);
        // 自适应屏幕
        webview_url.getSettings().setLoadWithOverviewMode(true);
        webview_url.setWebViewClient(new MyWebViewClientTwo(this));

        webview_url.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // Page scripts reach the object under this name, for example
        // JavaScriptInterface.search(type, info); from API level 17 only methods annotated with
        // @JavascriptInterface are exposed.
        webview_url.addJavascriptInterface(new WebTOANDROIDInterface(), "JavaScriptInterface");

        webview_url.loadUrl("http://203.0.113.10/ctea/web_brand.do");
        if (AppInfo.IS_VOTE.equals("1")) {
            tv_loginstate.setVisibility(View.VISIBLE);
        } else {
            tv_loginstate.setVisibility(View.GONE);
        }

    }

    /**
     * tv_title is also bound to this handler but has no case, so tapping it falls to default and
     * does nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_loginstate:
                // BaseWebViewActivity reads both "url" and "titleName" from the extras, so both
                // are put here.
                Intent intent = new Intent(this, BaseWebViewActivity.class);
                intent.putExtra("url", "http://203.0.113.10/ctea/web_vote_list.do");
                intent.putExtra(
                        "titleName",
                        "排行榜");
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    /**
     * Inner (non-static) class so its method can reach the activity for preferences and
     * startActivity.
     */
    public class WebTOANDROIDInterface {
        /**
         * Called by page scripts on a WebView background thread, not the main thread; each call
         * overwrites the previously stored "type" and "info".
         */
        @JavascriptInterface
        public void search(String type, String info) {
            // 获取SharedPreferences对象
            SharedPreferences mySharedPreferences = VoteClassificationActivity.this.getSharedPreferences("teaVote", Context.MODE_PRIVATE);
            // 实例化SharedPreferences.Editor对象
            SharedPreferences.Editor editor = mySharedPreferences.edit();
            // 用putString的方法保存数据
            editor.putString("type", type);
            editor.putString("info", info);
            // 提交当前数据
            editor.commit();

            // commit() writes synchronously, so the saved values are already stored when the list
            // screen starts.
            Intent intent = new Intent(VoteClassificationActivity.this, VoteListWebViewActivity.class);
            startActivity(intent);

        }

    }

}
