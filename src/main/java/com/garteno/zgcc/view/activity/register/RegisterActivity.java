/*
 * Collects a phone number and SMS verification code, lets the user accept the registration
 * agreement, and hands both values on to RegisterSecondActivity. Tapping the code button posts the
 * phone to the server. On a yes reply it starts a ZZTimeCount bound to that button; any other
 * reply's message is shown in DialogActivity. The agreement checkbox can be ticked by hand or by
 * coming back from ProtocolRegisterActivity with result code 100. The next button validates input
 * in a fixed order and only then passes phone and validateCode extras forward and closes this
 * screen.
 */
package com.garteno.zgcc.view.activity.register;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.garteno.zgcc.utils.ZZTimeCount;
import com.garteno.zgcc.verndor.AppInfo;
import com.garteno.zgcc.view.activity.BaseActivity;
import com.garteno.zgcc.view.activity.dialog.DialogActivity;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册第一页
 * 手机注册
 */
@InjectLayer(R.layout.ac_register_first)
public class RegisterActivity extends BaseActivity {

    @InjectView
    EditText phone_edit;
    @InjectView
    EditText identifying_code_edit;
    @InjectView
    TextView tv_title;
    @InjectView
    CheckBox yes_or_no;


    @InjectInit
    private void init() {
        tv_title.setText("注册");
    }

    @InjectView(binders =
    @InjectBinder(method = "click", listeners = {OnClick.class})
    )
    RelativeLayout rl_back;
    @InjectView(binders =
    @InjectBinder(method = "click", listeners = {OnClick.class})
    )
    Button identifying_code_button;
    @InjectView(binders =
    @InjectBinder(method = "click", listeners = {OnClick.class})
    )
    Button next_button;
    @InjectView(binders =
    @InjectBinder(method = "click", listeners = {OnClick.class})
    )
    TextView protocol_text;
    /**
     * Request parameters reused across taps. Only the phone key is put here and it is overwritten
     * each time, so the map holds at most this one entry.
     */
    LinkedHashMap<String, String> hashMap = new LinkedHashMap<String, String>();
    /**
     * Assigned only after a successful send and null until then, which is why onDestroy checks it
     * before cancelling.
     */
    private ZZTimeCount timer1;

    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.identifying_code_button:
                // Sent trimmed, exactly as typed. The emptiness and 11-character checks below run
                // only for next_button.
                hashMap.put("phone", phone_edit.getText().toString().trim());
                FastHttp.ajax("http://203.0.113.10/ctea/sendmsg_if.do", hashMap, new AjaxCallBack() {
                    @Override
                    public boolean stop() {
                        return false;
                    }

                    @Override
                    public void callBack(ResponseEntity r) {
                        // The reply is JSON with success and message strings. getString throws
                        // JSONException if either key is missing, which lands in the catch and
                        // shows a service-error toast.
                        switch (r.getStatus()) {
                            case ResponseEntity.SUCCESS: // 请求成功
                                String result = r.getContentAsString();
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String success = jsonObject.getString("success");
                                    String msg = jsonObject.getString("message");

                                    if (success.equals("yes")) {
                                        // 60000 ms total with a 1000 ms step, tied to the code
                                        // button. Each successful send assigns a new instance to
                                        // the field.
                                        timer1 = new ZZTimeCount(60000, 1000, RegisterActivity.this,
                                                identifying_code_button);
                                        timer1.start();

                                    } else {
                                        Intent intent = new Intent(RegisterActivity.this, DialogActivity.class);
                                        intent.putExtra("hint", msg);
                                        startActivity(intent);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    AppInfo.toast.show("服务异常");
                                }
                                break;
                            case ResponseEntity.FAIL: // 请求失败
                                Log.e("失败提示", "请求失败");
                                AppInfo.toast.show("请求失败");
                                break;
                            default:
                                break;
                        }
                    }
                });

                break;
            case R.id.next_button:
                // Checks run in this order and stop at the first failure: empty phone, phone not
                // exactly 11 characters after trimming (a 10-digit entry fails here), empty code,
                // then agreement unticked. Each failure opens DialogActivity with its own hint.
                if (phone_edit.getText().toString().trim().isEmpty()) {
                    Intent intent = new Intent(RegisterActivity.this, DialogActivity.class);
                    intent.putExtra("hint", "手机号不能为空！");
                    startActivity(intent);
                } else if (phone_edit.getText().toString().trim().length() != 11) {
                    Intent intent = new Intent(RegisterActivity.this, DialogActivity.class);
                    intent.putExtra("hint", "手机号格式不对！");
                    startActivity(intent);
                } else if (identifying_code_edit.getText().toString().trim().isEmpty()) {
                    Intent intent = new Intent(RegisterActivity.this, DialogActivity.class);
                    intent.putExtra("hint", "验证码不能为空！");
                    startActivity(intent);
                } else if (!yes_or_no.isChecked()) {
                    Intent intent = new Intent(RegisterActivity.this, DialogActivity.class);
                    intent.putExtra("hint", "协议未确认！");
                    startActivity(intent);
                } else {
                    // The code is not verified on this screen. It travels as the validateCode
                    // extra and is sent to the server by RegisterSecondActivity, and finish
                    // removes this page from the back stack.
                    Intent intent = new Intent(RegisterActivity.this, RegisterSecondActivity.class);
                    intent.putExtra("phone", phone_edit.getText().toString().trim());
                    intent.putExtra("validateCode", identifying_code_edit.getText().toString().trim());
                    startActivity(intent);
                    finish();
                }

                break;
            case R.id.protocol_text:
                // Request code 100 is what onActivityResult matches to recognise the return from
                // the agreement page.
                Intent intent = new Intent(this, ProtocolRegisterActivity.class);
                startActivityForResult(intent, 100);

                break;

            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 100: //从注册协议页返回
                if (data != null) {
                    String result = data.getExtras().getString("result");
                }
                // Only result code 100, set by the agreement page's accept button, ticks the box.
                // Backing out or declining leaves the current state as it was, so an earlier
                // manual tick survives.
                if (resultCode == 100) {
                    yes_or_no.setChecked(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches the activity itself, not consumed by a child view, hides the
        // keyboard for both fields before normal handling.
        Handler_Ui.hideSoftKeyboard(phone_edit);
        Handler_Ui.hideSoftKeyboard(identifying_code_edit);
        return super.onTouchEvent(event);
    }

    @Override
    protected void onResume() {
        // 隐藏软键盘
        Handler_Ui.hideSoftKeyboard(phone_edit);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // 隐藏软键盘
        Handler_Ui.hideSoftKeyboard(phone_edit);
        // Null when no code was ever sent successfully; otherwise this cancels the countdown
        // started after that send.
        if (timer1 != null)
            timer1.cancel();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // 隐藏软键盘
        Handler_Ui.hideSoftKeyboard(phone_edit);
        super.onPause();
    }
}
