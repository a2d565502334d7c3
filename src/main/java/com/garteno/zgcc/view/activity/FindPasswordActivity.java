/*
 * Resets a forgotten password in two server round trips. The code button posts type, the stored
 * userId and the trimmed phone number to the message service. On a "yes" reply it starts a
 * ZZTimeCount of 60000 ms in 1000 ms steps, which is given the code button. The confirm button
 * runs a chain of local checks; each failing check opens DialogActivity with a hint. Only when all
 * checks pass does it post phone, new password and code to the reset service, closing the screen
 * on "yes". Both requests share the one ProgressDialog and the hashMap field, and onDestroy
 * cancels the timer if one was started.
 */
package com.garteno.zgcc.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.pc.ioc.inject.InjectBinder;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.inject.InjectView;
import com.android.pc.ioc.internet.AjaxCallBack;
import com.android.pc.ioc.internet.FastHttp;
import com.android.pc.ioc.internet.ResponseEntity;
import com.android.pc.ioc.view.listener.OnClick;
import com.garteno.zgcc.R;
import com.garteno.zgcc.utils.ZZTimeCount;
import com.garteno.zgcc.verndor.AppInfo;
import com.garteno.zgcc.view.activity.dialog.DialogActivity;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

@InjectLayer(R.layout.ac_find_password)
public class FindPasswordActivity extends BaseActivity {
    @InjectView(binders = @InjectBinder(listeners = {OnClick.class}, method = "click"))
    RelativeLayout rl_back;
    @InjectView(binders = @InjectBinder(listeners = {OnClick.class}, method = "click"))
    Button confirm_button;
    @InjectView
    TextView tv_title;

    @InjectView(binders = @InjectBinder(listeners = {OnClick.class}, method = "click"))
    Button identifying_code_button;//验证码按钮
    private int remainingTime = 90;//剩余时间
    private boolean flagtime = false;

    @InjectView
    EditText identifying_code_edit;//验证码
    @InjectView
    EditText password_edit;//第一次密码
    @InjectView
    EditText second_password_edit;//第二次密码
    @InjectView
    EditText phone_edit;//手机号码

    ProgressDialog dialog;

    /**
     * Reads userId from the registerInfo preferences. It falls back to an empty string when
     * absent, so the code request still sends a userId field.
     */
    @InjectInit
    private void init() {
        tv_title.setText("找回密码");
        SharedPreferences sp = getSharedPreferences("registerInfo",
                Context.MODE_PRIVATE);
        userIdString = sp.getString("userId", "");
        // One dialog serves both requests; each request shows it before sending and dismisses it
        // in its callbacks.
        dialog = new ProgressDialog(this);
        dialog.setMessage("加载数据中...");
    }

    /**
     * Single handler for the three bound views, dispatched by view id; an id not listed matches no
     * case and does nothing.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.identifying_code_button:
                //发送验证码给手机
                if (dialog != null)
                    dialog.show();
                // A new map per request keeps keys from an earlier reset request out of this one;
                // LinkedHashMap sends parameters in insertion order.
                hashMap = new LinkedHashMap<String, String>();
                hashMap.put("type", "1");
                hashMap.put("userId", userIdString);
                hashMap.put("phone", phone_edit.getText().toString().trim());
                FastHttp.ajax("http://203.0.113.10/ctea/sendmsg_if.do", hashMap, new AjaxCallBack() {
                    @Override
                    public boolean stop() {
                        return false;
                    }

                    public void callBack(ResponseEntity ent) {
                        // Dismissed before the status is examined, so the dialog closes on
                        // success, failure and any other status alike.
                        if (dialog != null)
                            dialog.dismiss();
                        switch (ent.getStatus()) {
                            case ResponseEntity.SUCCESS:
                                String json = ent.getContentAsString();
                                JSONObject object;
                                try {
                                    object = new JSONObject(json);
                                    // getString throws JSONException when success or message is
                                    // missing, which lands in the catch and shows the generic
                                    // service error toast instead.
                                    String success = object.getString("success");
                                    String msg = object.getString("message");
                                    if (success.equals("yes")) {
                                        // 60000 ms in 1000 ms ticks gives 60 ticks; the reference
                                        // is kept in timer1 so onDestroy can cancel it.
                                        timer1 = new ZZTimeCount(60000, 1000, FindPasswordActivity.this, identifying_code_button);
                                        timer1.start();
                                    } else {
                                        AppInfo.toast.show(msg);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    AppInfo.toast.show("服务异常");
                                }

                                break;
                            case ResponseEntity.FAIL:
                                // A failed request only logs; the user sees the dialog close with
                                // no message.
                                Log.e("失败提示", "请求失败");
                                break;
                            default:
                                break;
                        }
                    }
                });

                break;
            case R.id.confirm_button:
                //点击找回密码
                if (phone_edit.getText().toString().trim().isEmpty()) {
                    Intent intent1 = new Intent(FindPasswordActivity.this, DialogActivity.class);
                    intent1.putExtra("hint", "手机号不能为空！");
                    startActivity(intent1);
                } else if (phone_edit.getText().toString().trim().length() != 11) {
                    Intent intent1 = new Intent(FindPasswordActivity.this, DialogActivity.class);
                    intent1.putExtra("hint", "手机号格式不对！");
                    startActivity(intent1);
                } else if (identifying_code_edit.getText().toString().trim().isEmpty()) {
                    Intent intent1 = new Intent(FindPasswordActivity.this, DialogActivity.class);
                    intent1.putExtra("hint", "验证码不能为空！");
                    startActivity(intent1);
                } else if (!password_edit.getText().toString().trim().equals(second_password_edit.getText().toString().trim())) {
                    Intent intent1 = new Intent(FindPasswordActivity.this, DialogActivity.class);
                    intent1.putExtra("hint", "两次输入的密码不一致！");
                    startActivity(intent1);
                } else if (password_edit.getText().toString().trim().isEmpty() || second_password_edit.getText().toString().trim().isEmpty()) {
                    Intent intent1 = new Intent(FindPasswordActivity.this, DialogActivity.class);
                    intent1.putExtra("hint", "密码不能为空！");
                    startActivity(intent1);
                } else if (password_edit.getText().toString().trim().length() < 8) {
                    Intent intent1 = new Intent(FindPasswordActivity.this, DialogActivity.class);
                    intent1.putExtra("hint", "密码不能少于8位！");
                    startActivity(intent1);
                } else {
                    if (dialog != null)
                        dialog.show();
                    hashMap = new LinkedHashMap<String, String>();
                    // The phone number is sent as the username. Both values are trimmed, so
                    // leading or trailing spaces never become part of the new password.
                    hashMap.put("username", phone_edit.getText().toString().trim());
                    hashMap.put("password", password_edit.getText().toString().trim());
                    hashMap.put("validateCode", identifying_code_edit.getText().toString().trim());
                    FastHttp.ajax("http://203.0.113.10/ctea/reset_passwd_if.do", hashMap, new AjaxCallBack() {
                        @Override
                        public boolean stop() {
                            // Dismissed here as well as in callBack; Dialog.dismiss on a dialog
                            // that is not showing has no effect, so the repeated calls do not
                            // conflict.
                            if (dialog != null)
                                dialog.dismiss();
                            return false;
                        }

                        public void callBack(ResponseEntity ent) {
                            switch (ent.getStatus()) {
                                case ResponseEntity.SUCCESS:
                                    if (dialog != null)
                                        dialog.dismiss();
                                    String json = ent.getContentAsString();
                                    JSONObject object;
                                    try {
                                        object = new JSONObject(json);
                                        String success = object.getString("success");
                                        String msg = object.getString("message");
                                        if (success.equals("yes")) {
                                            Toast.makeText(FindPasswordActivity.this, "修改成功！", Toast.LENGTH_SHORT).show();
                                            // The toast is created from the activity before
                                            // finish() closes the screen.
                                            finish();
                                        } else {
                                            AppInfo.toast.show(msg);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        AppInfo.toast.show("服务异常");
                                    }

                                    break;
                                case ResponseEntity.FAIL:
                                    Log.e("失败提示", "请求失败");
                                    if (dialog != null)
                                        dialog.dismiss();
                                    break;
                                default:
                                    if (dialog != null)
                                        dialog.dismiss();
                                    break;
                            }
                        }
                    });
                }

                break;
        }
    }

    /**
     * Cancels the countdown only when a code request succeeded; otherwise timer1 is still null.
     */
    @Override
    protected void onDestroy() {
        if (timer1 != null)
            timer1.cancel();
        super.onDestroy();
    }

    /**
     * Null until the first successful code request, and replaced by each later one.
     */
    ZZTimeCount timer1;
    /**
     * Replaced, not cleared, before each request.
     */
    LinkedHashMap<String, String> hashMap = null;
    /**
     * Starts empty and is overwritten in init from the registerInfo preferences.
     */
    String userIdString = "";
}
