/*
 * Shows a product's detail page, identified by the "teaId" intent extra, with share and vote
 * actions. The vote button appears only when AppInfo.IS_VOTE is "1". A vote first checks the
 * stored login flag: a logged-in user's id and the teaId are posted to the vote endpoint, and the
 * server's "message" is shown in a result dialog, while a logged-out user gets a login prompt.
 * Sharing sends the same detail URL that the WebView loads.
 */
package com.garteno.zgcc.view.activity.vote;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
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
import com.android.pc.ioc.internet.AjaxCallBack;
import com.android.pc.ioc.internet.FastHttp;
import com.android.pc.ioc.internet.ResponseEntity;
import com.android.pc.ioc.view.listener.OnClick;
import com.garteno.zgcc.R;
import com.garteno.zgcc.httpclient.MyWebViewClientTwo;
import com.garteno.zgcc.utils.ZZMobUtil;
import com.garteno.zgcc.verndor.AppInfo;
import com.garteno.zgcc.view.activity.BaseActivity;
import com.garteno.zgcc.view.activity.dialog.DiaglogTwoActivity;
import com.garteno.zgcc.view.activity.dialog.DiaglogVoteResultActivity;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

@InjectLayer(R.layout.ac_commodity_details)
public class CommodityDetailActivity extends BaseActivity {
    EventBus eventBus = EventBus.getDefault();
    @InjectView(binders = {@InjectBinder(method = "click", listeners = OnClick.class)})
    RelativeLayout rl_back;
    @InjectView(binders = {@InjectBinder(method = "click", listeners = OnClick.class)})
    RelativeLayout rl_car;
    @InjectView
    TextView tv_title;
    @InjectView
    WebView webview_url;
    @InjectView(binders = {@InjectBinder(method = "click", listeners = OnClick.class)})
    Button vote_button;


    protected LayoutInflater inflater;
    /**
     * Request parameters reused across taps; put replaces the same two keys each time, so a
     * request carries only userId and teaId.
     */
    LinkedHashMap<String, String> hashMap = new LinkedHashMap<String, String>();
    String teaId = "";

    @InjectInit
    public void init() {
        tv_title.setText("商品详情");
        // Required extra; if the key is absent getString returns null, and string concatenation
        // then puts "null" into the URL.
        teaId = this.getIntent().getExtras().getString("teaId");
        webview_url.getSettings().setDefaultTextEncodingName("UTF-8");
        webview_url.getSettings().setJavaScriptEnabled(true);
        webview_url.setWebViewClient(new MyWebViewClientTwo(this));

        webview_url.loadUrl("http://203.0.113.10/ctea/web_vote_detail.do?teaId=" + teaId);
        // Visibility is decided once at creation; a later change to AppInfo.IS_VOTE does not show
        // or hide the button.
        if (AppInfo.IS_VOTE.equals("1")) {
            vote_button.setVisibility(View.VISIBLE);
        } else {
            vote_button.setVisibility(View.GONE);
        }


    }

    public void click(View view) {
        switch (view.getId()) {
            // 分享
            case R.id.rl_car:
                ZZMobUtil.showShareDialog(this, AppInfo.shareTitle, AppInfo.shareImageUrl,"http://203.0.113.10/ctea/web_vote_detail.do?teaId=" + teaId );
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.vote_button:
                SharedPreferences sp = getSharedPreferences("loginInfo", MODE_PRIVATE);
                boolean isLogin = sp.getBoolean("isLogin", false);
                // Same "loginInfo" preferences file that HomeActivity checks; a missing flag
                // counts as not logged in.
                if (isLogin == false) {      //未登陆
                    Intent intent = new Intent(this, DiaglogTwoActivity.class);
                    intent.putExtra("hint", "请登录后投票");
                    startActivity(intent);
                } else {
                    // Falls back to an empty userId if none is stored, and that empty value is
                    // still sent.
                    final String userId = getSharedPreferences("loginInfo", MODE_PRIVATE).getString("userId", "");
                    hashMap.put("userId", userId);
                    hashMap.put("teaId", teaId);
                    // In the callback only SUCCESS opens a dialog; FAIL is just logged, so the
                    // user sees nothing when the request fails.
                    FastHttp.ajax("http://203.0.113.10/ctea/web_vote_submit.do", hashMap, new AjaxCallBack() {
                        @Override
                        public void callBack(ResponseEntity r) {
                            switch (r.getStatus()) {
                                case ResponseEntity.SUCCESS: // 请求成功
                                    String result = r.getContentAsString();
                                    try {
                                        JSONObject data = new JSONObject(result);
                                        // Both "success" and "message" must be present, since
                                        // getString throws JSONException for a missing key, which
                                        // leads to the "服务异常" toast. The dialog shows the message
                                        // whatever "success" holds.
                                        String statusString = data.getString("success");
                                        String msg = data.getString("message");
                                        Intent intent = new Intent(CommodityDetailActivity.this, DiaglogVoteResultActivity.class);
                                        intent.putExtra("hint", msg);
                                        startActivity(intent);
                                        // This break leaves the switch once the dialog is started;
                                        // the break below is reached only after a JSONException.
                                        break;

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        AppInfo.toast.show("服务异常");
                                    }
                                    break;
                                case ResponseEntity.FAIL: // 请求失败
                                    Log.e("失败提示", "请求失败");
                                    break;
                                default:
                                    break;
                            }

                        }

                        @Override
                        public boolean stop() {
                            return false;
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

}
