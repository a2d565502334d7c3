/*
 * Sets the account password for the phone number passed from RegisterActivity and submits the
 * registration. The register button first compares both password fields, then requires them to be
 * non-empty and at least eight characters. Only then does it show a progress dialog and post
 * username, password and validateCode. A yes reply saves user details under registerInfo and login
 * state under loginInfo in private SharedPreferences, shows a toast, posts a CommonMsgBean with
 * msg regOk on the default EventBus and closes; other replies show the server message in
 * DialogActivity.
 */
package com.garteno.zgcc.view.activity.register;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.garteno.zgcc.view.activity.BaseActivity;
import com.garteno.zgcc.view.activity.dialog.DialogActivity;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册第二页
 * 设置密码
 */
@InjectLayer(R.layout.ac_register_second)
public class RegisterSecondActivity extends BaseActivity {

    @InjectView
    EditText password_edit;
    @InjectView
    EditText second_password_edit;
    @InjectView
    TextView tv_title;

    @InjectInit
    private void init() {
        tv_title.setText("注册");
        // The progress dialog is built once here and shown again for each submission.
        dialog = new ProgressDialog(this);
        dialog.setMessage("加载数据中...");

        // The starting intent must carry extras. RegisterActivity puts phone there, and it becomes
        // the username sent on registration.
        userName = this.getIntent().getExtras().getString("phone");
    }

    @InjectView(binders =
    @InjectBinder(method = "click", listeners = {OnClick.class})
    )
    RelativeLayout rl_back;
    @InjectView(binders =
    @InjectBinder(method = "click", listeners = {OnClick.class})
    )
    Button register_button;


    /**
     * Request parameters whose three keys are overwritten on each submission, so a retry sends the
     * latest values.
     */
    LinkedHashMap<String, String> hashMap = new LinkedHashMap<String, String>();
    ProgressDialog dialog;
    private String userName = "";
    EventBus eventBus = EventBus.getDefault();


    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.register_button:

                // Mismatch is checked first, so two empty fields pass this test and fall through
                // to the blank-password branch at the end. For example, abc and abd fail here,
                // while two blanks reach that final else.
                if (!password_edit.getText().toString().trim().equals(second_password_edit.getText().toString().trim())) {
                    Intent intent = new Intent(RegisterSecondActivity.this, DialogActivity.class);
                    intent.putExtra("hint", "两次输入的密码不一致！");
                    startActivity(intent);
                } else if (!password_edit.getText().toString().trim().isEmpty() && !second_password_edit.getText().toString().trim().isEmpty()) {
                    // Length is counted after trimming, so seven characters padded with spaces
                    // still fail; eight characters pass.
                    if (password_edit.getText().toString().trim().length() < 8) {
                        Intent intent = new Intent(RegisterSecondActivity.this, DialogActivity.class);
                        intent.putExtra("hint", "密码不能少于8位！");
                        startActivity(intent);
                    } else {
                        dialog.show();

                        hashMap.put("username", userName);
                        hashMap.put("password", password_edit.getText().toString().trim());
                        // validateCode is read straight from the starting intent on each
                        // submission rather than stored in init.
                        hashMap.put("validateCode", getIntent().getStringExtra("validateCode"));


                        FastHttp.ajax("http://203.0.113.10/ctea/register_if.do", hashMap, new AjaxCallBack() {


                            // Dismisses the progress dialog and returns false. Besides this,
                            // callBack dismisses the dialog itself for the FAIL and default
                            // statuses.
                            @Override
                            public boolean stop() {
                                dialog.dismiss();
                                return false;
                            }

                            @Override
                            public void callBack(ResponseEntity r) {
                                switch (r.getStatus()) {
                                    case ResponseEntity.SUCCESS: // 请求成功
                                        String result = r.getContentAsString();
                                        try {
                                            JSONObject jsonObject = new JSONObject(result);
                                            // success is read first, and on a yes reply userId,
                                            // phone and sessionId are read as well. getString
                                            // throws JSONException for a missing key, and the
                                            // catch only prints the stack trace.
                                            String success = jsonObject.getString("success");
                                            String msg = "登录成功";
                                            if (success.equals("yes")) {
                                                String userId = jsonObject.getString("userId");
                                                String phone = jsonObject.getString("phone");
                                                String sessionId = jsonObject.getString("sessionId");
                                                // registerInfo receives userId, the server-returned
                                                // phone as userName, the password and an isLogin
                                                // flag. It is committed before the editor variable
                                                // is switched to loginInfo.
                                                SharedPreferences sharedPreferences = RegisterSecondActivity.this.getSharedPreferences("registerInfo",
                                                        Activity.MODE_PRIVATE); //私有数据
                                                SharedPreferences.Editor editor = sharedPreferences.edit(); //获取编辑器
                                                editor.putString("userId", userId);
                                                editor.putString("userName", phone);
                                                editor.putString("userPassword", password_edit.getText().toString());
                                                SharedPreferences sharedPreferences_login = RegisterSecondActivity.this.getSharedPreferences("loginInfo",
                                                        Activity.MODE_PRIVATE); //私有数据
                                                editor.putBoolean("isLogin", true);

                                                editor.commit(); //提交修改
                                                // The same editor variable now writes to loginInfo,
                                                // which receives isLogin, sessionId and userId. Each
                                                // commit writes synchronously.
                                                editor = sharedPreferences_login.edit(); //获取编辑器
                                                editor.putBoolean("isLogin", true);
                                                editor.putString("sessionId", sessionId);
                                                editor.putString("userId", userId);
                                                editor.commit(); //提交修改
                                                Toast.makeText(RegisterSecondActivity.this, msg, Toast.LENGTH_SHORT).show();
                                                // Posted before finish so that subscribers on the
                                                // default EventBus learn of the registration; the
                                                // msg text regOk is the only payload.
                                                CommonMsgBean commonMsgBean = new CommonMsgBean();
                                                commonMsgBean.setMsg("regOk");
                                                eventBus.post(commonMsgBean);
                                                finish();

                                            } else {
                                                // On a non-yes reply the dialog shows the server's
                                                // message field. A missing message key throws into
                                                // the catch below.
                                                Intent intent = new Intent(RegisterSecondActivity.this, DialogActivity.class);
                                                intent.putExtra("hint", jsonObject.getString("message"));
                                                startActivity(intent);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case ResponseEntity.FAIL: // 请求失败
                                        // A failed request is only logged and the dialog closed;
                                        // no message is shown to the user.
                                        Log.e("失败提示", "请求失败");
                                        dialog.dismiss();
                                        break;
                                    default:
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        });
                    }

                } else {
                    Intent intent = new Intent(RegisterSecondActivity.this, DialogActivity.class);
                    intent.putExtra("hint", "密码不能为空！");
                    startActivity(intent);
                }


                break;
            default:
                break;
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches not consumed by child views hide the keyboard for both password fields before
        // normal handling.
        Handler_Ui.hideSoftKeyboard(password_edit);
        Handler_Ui.hideSoftKeyboard(second_password_edit);
        return super.onTouchEvent(event);
    }

    @Override
    protected void onResume() {
        // 隐藏软键盘
        Handler_Ui.hideSoftKeyboard(password_edit);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // 隐藏软键盘
        Handler_Ui.hideSoftKeyboard(password_edit);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // 隐藏软键盘
        Handler_Ui.hideSoftKeyboard(password_edit);
        super.onPause();
    }
}
