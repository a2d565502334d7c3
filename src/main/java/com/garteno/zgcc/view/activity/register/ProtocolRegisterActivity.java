/*
 * Shows the registration agreement from a bundled HTML asset in a JavaScript-enabled WebView and
 * reports whether the user accepted it. Accepting sets result code 100 with a result extra of
 * "100" and closes the page. RegisterActivity opens this page with request code 100 and ticks its
 * agreement checkbox when it sees that result code.
 */
package com.garteno.zgcc.view.activity.register;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.pc.ioc.inject.InjectBinder;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.inject.InjectView;
import com.android.pc.ioc.view.listener.OnClick;
import com.garteno.zgcc.R;
import com.garteno.zgcc.view.activity.BaseActivity;

/**
 * 注册协议界面
 */
@InjectLayer(R.layout.ac_protocol_register)
public class ProtocolRegisterActivity extends BaseActivity {

    @InjectView
    TextView tv_title;
    @InjectView
    WebView webview;

    @InjectInit
    private void init(){
        tv_title.setText("注册协议");

        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl("file:///android_asset/deal.htm");
    }

    @InjectView(binders =
    @InjectBinder(method = "click", listeners = {OnClick.class})
    )
    RelativeLayout rl_back;
    @InjectView(binders =
    @InjectBinder(method = "click", listeners = {OnClick.class})
    )
    Button no_button;
    @InjectView(binders =
    @InjectBinder(method = "click", listeners = {OnClick.class})
    )
    Button yes_button;

    /**
     * Handles all three bound buttons by view id. Back and decline just finish, which leaves the
     * caller with the default cancelled result and no data.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // The caller checks only the result code 100, so this value must stay in step with
            // RegisterActivity.onActivityResult.
            case R.id.yes_button:
                Intent intent = new Intent();
                //把返回数据存入Intent

                intent.putExtra("result", "100");
                //设置返回数据
                setResult(100, intent);
                finish();
                break;
            case R.id.no_button:
                finish();
                break;
            default:
                break;
        }

    }

}
