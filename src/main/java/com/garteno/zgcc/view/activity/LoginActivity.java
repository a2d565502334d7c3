/*
 * Login screen offering phone-and-password login and third-party login through ShareSDK for QZone,
 * SinaWeibo and Wechat. Password login validates the fields, posts them with FastHttp and, on a
 * "yes" reply, saves session data to the loginInfo preferences before closing. Third-party login
 * authorizes a platform with this activity as listener. onComplete posts the Platform on the
 * EventBus, and the main-thread handler passes its user name, id and authType to threeLogin, which
 * saves the reply the same way. The bus also closes this screen when a "regOk" CommonMsgBean
 * arrives while it is registered, between init and onDestroy.
 */
package com.garteno.zgcc.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.pc.ioc.event.EventBus;
import com.android.pc.ioc.inject.InjectBinder;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.inject.InjectView;
import com.android.pc.ioc.internet.AjaxCallBack;
import com.android.pc.ioc.internet.FastHttp;
import com.android.pc.ioc.internet.ResponseEntity;
import com.android.pc.ioc.view.listener.OnClick;
import com.android.pc.util.Handler_Ui;
import com.garteno.zgcc.R;
import com.garteno.zgcc.bean.event.CommonMsgBean;
import com.garteno.zgcc.utils.HttpHelper;
import com.garteno.zgcc.utils.logger.Logger;
import com.garteno.zgcc.verndor.AppInfo;
import com.garteno.zgcc.view.activity.dialog.DialogActivity;
import com.garteno.zgcc.view.activity.register.RegisterActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

@InjectLayer(R.layout.ac_login)
public class LoginActivity extends BaseActivity implements PlatformActionListener {
    @InjectView(binders = {@InjectBinder(listeners = {OnClick.class}, method = "click")})
    RelativeLayout rl_back;
    @InjectView(binders = {@InjectBinder(listeners = {OnClick.class}, method = "click")})
    LinearLayout ll_weixin;
    @InjectView(binders = {@InjectBinder(listeners = {OnClick.class}, method = "click")})
    LinearLayout ll_weibo;
    @InjectView(binders = {@InjectBinder(listeners = {OnClick.class}, method = "click")})
    LinearLayout ll_qq;
    @InjectView
    EditText username_edit;
    @InjectView
    EditText password_edit;
    @InjectView
    CheckBox yes_or_no;

    @InjectView(binders = {@InjectBinder(listeners = {OnClick.class}, method = "click")})
    Button register_button;
    @InjectView(binders = {@InjectBinder(listeners = {OnClick.class}, method = "click")})
    Button login_button;
    @InjectView(binders = {@InjectBinder(listeners = {OnClick.class}, method = "click")})
    TextView forget_password_text;
    ProgressDialog dialog;
    /**
     * Default bus instance; it delivers both CommonMsgBean and Platform events to the two
     * onEventMainThread overloads below.
     */
    EventBus eventBus = EventBus.getDefault();

    /**
     * Prefills the fields from loginInfo, then drops any still-valid authorization on the three
     * platforms. This makes each third-party login start a fresh authorization instead of reusing
     * a cached account.
     */
    @InjectInit
    private void init() {
        eventBus.register(this);
        dialog = new ProgressDialog(this);
        dialog.setMessage("加载数据中...");
        forget_password_text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        SharedPreferences sp = getSharedPreferences("loginInfo",
                Context.MODE_PRIVATE);
        String userNameString = sp.getString("userName", "");//存储的用户名
        String userPasswordString = sp.getString("userPassword", "");//存储对应的密码
        boolean isLoginBoolean = sp.getBoolean("isLogin", false);
        // The password is restored only alongside a saved user name. With no saved name, both
        // fields keep their layout defaults.
        if (!userNameString.equals("")) {
            username_edit.setText(userNameString);
            password_edit.setText(userPasswordString);
        }
        // 初始化QQ登录
        Platform qzone = ShareSDK.getPlatform(this, QZone.NAME);
        if (qzone.isAuthValid()) {
            qzone.removeAccount();
        }
        // 初始化新浪登录
        Platform sina = ShareSDK.getPlatform(this, SinaWeibo.NAME);
        sina.SSOSetting(true);
        if (sina.isAuthValid()) {
            sina.removeAccount();
            sina.removeAccount(true);
        }
        // 初始化微信
        Platform wechat = ShareSDK.getPlatform(this, Wechat.NAME);
        wechat.SSOSetting(true);
        if (wechat.isAuthValid()) {
            wechat.removeAccount();
            wechat.removeAccount(true);
        }
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.register_button:
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.forget_password_text:
                Intent intent2 = new Intent(LoginActivity.this, FindPasswordActivity.class);
                startActivity(intent2);
                break;
            case R.id.login_button:
                // Checks stop at the first failure. Example: "1380013800" (10 chars) passes the
                // empty check but fails the length check; only the trimmed length is compared, not
                // whether the characters are digits.
                if (username_edit.getText().toString().trim().isEmpty()) {
                    Intent intent1 = new Intent(LoginActivity.this, DialogActivity.class);
                    intent1.putExtra("hint", "用户名不能为空！");
                    startActivity(intent1);
                } else if (username_edit.getText().toString().trim().length() != 11) {
                    Intent intent1 = new Intent(LoginActivity.this, DialogActivity.class);
                    intent1.putExtra("hint", "手机号格式不对！");
                    startActivity(intent1);
                } else if (password_edit.getText().toString().trim().isEmpty()) {
                    Intent intent1 = new Intent(LoginActivity.this, DialogActivity.class);
                    intent1.putExtra("hint", "密码不能为空！");
                    startActivity(intent1);
                } else {
                    dialog.show();
                    // The same field map is reused for every attempt. put overwrites the two keys,
                    // so each request carries only the latest values.
                    hashMap.put("username", username_edit.getText().toString().trim());
                    hashMap.put("password", password_edit.getText().toString().trim());
                    FastHttp.ajax("http://203.0.113.10/ctea/login_if.do", hashMap, new AjaxCallBack() {
                        @Override
                        public boolean stop() {
                            // The SUCCESS branch below has no dismiss of its own and relies on
                            // this one.
                            dialog.dismiss();
                            return false;
                        }

                        public void callBack(ResponseEntity ent) {
                            switch (ent.getStatus()) {
                                case ResponseEntity.SUCCESS:
                                    String json = ent.getContentAsString();
                                    JSONObject object;
                                    try {
                                        object = new JSONObject(json);
                                        String success = object.getString("success");
                                        String msg = object.getString("message");
                                        // On "yes", getString also requires sessionId, nick_name,
                                        // url and userId. Any one missing throws into the catch,
                                        // and nothing is saved.
                                        if (success.equals("yes")) {
                                            String sessionId = object.getString("sessionId");
                                            String nick_name = object.getString("nick_name");
                                            String url = object.getString("url");
                                            String userId = object.getString("userId");
                                            SharedPreferences loginInfo = getSharedPreferences("loginInfo", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = loginInfo.edit();
                                            // With the box unchecked, any previously saved user
                                            // name and password are left as they were, not
                                            // cleared.
                                            if (yes_or_no.isChecked()) {
                                                editor.putString("userName", username_edit.getText().toString());
                                                editor.putString("userPassword", password_edit.getText().toString());
                                            }
                                            editor.putBoolean("isLogin", true);
                                            editor.putString("sessionId", sessionId);
                                            editor.putString("url", url);
                                            editor.putString("nick_name", nick_name);
                                            editor.putString("userId", userId);
                                            // commit writes synchronously, so the preferences are
                                            // on disk before finish() closes the screen.
                                            editor.commit();
                                            finish();
                                            AppInfo.toast.show("登录成功");
                                        } else {
                                            // A rejected login shows the server's own message in
                                            // DialogActivity.
                                            Intent intent1 = new Intent(LoginActivity.this, DialogActivity.class);
                                            intent1.putExtra("hint", msg);
                                            startActivity(intent1);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        AppInfo.toast.show("服务异常");
                                    }

                                    break;
                                case ResponseEntity.FAIL:
                                    Log.e("失败提示", "请求失败");
                                    // FAIL and other statuses dismiss here as well as in stop().
                                    dialog.dismiss();
                                    break;
                                default:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                }

                break;
            case R.id.ll_weixin://微信登录
                // authType must be set before authorize, because the later Platform event reads it
                // when calling threeLogin.
                authType = 3;
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                authorize(wechat);
                break;
            case R.id.ll_weibo://微博登录
                authType = 2;
                Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
                authorize(sina);
                break;
            case R.id.ll_qq://qq登录
                authType = 1;
                Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                authorize(qzone);
                break;
            default:
                break;
        }
    }

    LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();

    /**
     * Returns silently on a null platform. showUser(null) asks for the authorized user's own info,
     * whose result comes back through onComplete, onError or onCancel; those act only on
     * ACTION_USER_INFOR.
     */
    public void authorize(Platform plat) {
        if (plat == null) {
            return;
        } else {
            plat.setPlatformActionListener(this);
            // 使用SSO授权，通过客户端授权
            plat.SSOSetting(true);
            plat.showUser(null);
        }
    }

    /**
     * Closes the login screen when another screen posts "regOk"; any other message is ignored.
     */
    public void onEventMainThread(CommonMsgBean mRegistSuccessFinishMsgBean) {
        if (mRegistSuccessFinishMsgBean != null) {
            if (mRegistSuccessFinishMsgBean.getMsg().equals("regOk")) {
                finish();
            }
        }
    }

    /**
     * Touching outside the fields hides the keyboard for both, then passes the event on to default
     * handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Handler_Ui.hideSoftKeyboard(username_edit);
        Handler_Ui.hideSoftKeyboard(password_edit);
        return super.onTouchEvent(event);
    }

    @Override
    protected void onResume() {
        Handler_Ui.hideSoftKeyboard(username_edit);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no further bus events reach the destroyed
        // activity.
        eventBus.unregister(this);
        Handler_Ui.hideSoftKeyboard(username_edit);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Handler_Ui.hideSoftKeyboard(username_edit);
        super.onPause();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (action == Platform.ACTION_USER_INFOR) {
            AppInfo.toast.show("取消授权");
        }
    }

    @Override
    public void onComplete(Platform platform, int action,
                           HashMap<String, Object> res) {
        // Posting hands the platform to onEventMainThread(Platform), so the server call and UI
        // work start on the main thread.
        if (action == Platform.ACTION_USER_INFOR) {
            eventBus.post(platform);
        }
    }

    /**
     * Name and id come from the platform's stored user data filled in by the completed
     * authorization.
     */
    public void onEventMainThread(Platform platform) {
        String userName = platform.getDb().getUserName();
        String userId = platform.getDb().getUserId();
        // 服务器返回会话ID
        threeLogin(userName, userId, authType);
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        if (action == Platform.ACTION_USER_INFOR) {
            AppInfo.toast.show("授权失败");
        }
        // The stack trace is printed for every action, not just user-info failures.
        t.printStackTrace();
    }

    /**
     * Third-party code sent as thirdType: 1 for QZone, 2 for SinaWeibo, 3 for Wechat. It stays -1
     * until a platform button is clicked.
     */
    private int authType = -1;

    /**
     * Sends name, third-party uid and platform code through HttpHelper.get. Any failure status
     * shows the generic service error. A "yes" reply saves session data just like password login.
     */
    private void threeLogin(final String name, String id, int thirdType) {
        String url_info = "http://203.0.113.10/ctea/register_third_if.do";
        RequestParams params = new RequestParams();
        params.put("username", name);
        params.put("thirdUid", id);
        params.put("thirdType", thirdType);
        HttpHelper.get(url_info, params, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
                AppInfo.toast.show("服务异常");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] responseBody) {
                Logger.json(new String(responseBody));
                String json = new String(responseBody);
                JSONObject object;
                try {
                    object = new JSONObject(json);
                    String success = object.getString("success");
                    String msg = object.getString("message");
                    if (success.equals("yes")) {
                        String sessionId = object.getString("sessionId");
                        String nick_name = object.getString("nick_name");
                        String url = object.getString("url");
                        String userId = object.getString("userId");
                        SharedPreferences loginInfo = getSharedPreferences("loginInfo", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = loginInfo.edit();
                        // Unlike password login, credentials are remembered only when the username
                        // field is non-empty. This way a third-party login with empty fields never
                        // overwrites a saved pair with empty strings.
                        if (yes_or_no.isChecked() && !username_edit.getText().toString().trim().isEmpty()) {
                            editor.putString("userName", username_edit.getText().toString());
                            editor.putString("userPassword", password_edit.getText().toString());
                        }
                        editor.putBoolean("isLogin", true);
                        editor.putString("sessionId", sessionId);
                        editor.putString("url", url);
                        editor.putString("nick_name", nick_name);
                        editor.putString("userId", userId);
                        editor.commit();
                        finish();
                        AppInfo.toast.show("登录成功");
                    } else {
                        Intent intent1 = new Intent(LoginActivity.this, DialogActivity.class);
                        intent1.putExtra("hint", msg);
                        startActivity(intent1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppInfo.toast.show("服务异常");
                }
            }
        });
    }

}
