/*
 * Lets a logged-in user change the password: the submit button runs local checks, then sends the
 * stored user id with the old and new passwords to the server under request key 980002. The
 * network callback does not read the reply itself. It wraps any non-failed response in a
 * RequestEntityFragmentEntity and posts it on the shared EventBus, where onEventMainThread parses
 * it as a CommonBackBean. Replies are handled only while the activity is registered, which happens
 * in onResume and is undone in onPause and onDestroy.
 */
package com.garteno.zgcc.view.activity.mycenter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.pc.ioc.event.EventBus;
import com.android.pc.ioc.inject.InjectAll;
import com.android.pc.ioc.inject.InjectBinder;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.internet.AjaxTimeCallBack;
import com.android.pc.ioc.internet.FastHttpHander;
import com.android.pc.ioc.internet.InternetConfig;
import com.android.pc.ioc.internet.ResponseEntity;
import com.android.pc.ioc.view.listener.OnClick;
import com.android.pc.util.Handler_Ui;
import com.garteno.zgcc.R;
import com.garteno.zgcc.bean.event.CommonBackBean;
import com.garteno.zgcc.bean.event.RequestEntityFragmentEntity;
import com.garteno.zgcc.utils.DialogUtil;
import com.garteno.zgcc.utils.ZZKeybordHelper;
import com.garteno.zgcc.utils.ZZTimeCount;
import com.garteno.zgcc.verndor.AppInfo;
import com.garteno.zgcc.view.activity.BaseActivity;
import com.google.gson.Gson;

import java.util.LinkedHashMap;

@InjectLayer(R.layout.ac_changepwd)
public class ChangePwdActivity extends BaseActivity {
	@InjectAll
	Views v;
	private ZZTimeCount timer1;
	EventBus eventBus = EventBus.getDefault();

	public String phString;

	@InjectInit
	private void init() {
		// The shared title bar's login-state label is not needed on this screen, so it is hidden.
		v.tv_loginstate.setVisibility(View.GONE);
		v.tv_title.setText("修改密码");
	}

	public void click(View view) {
		switch (view.getId()) {
		case R.id.btn_submit:
			requestPwdChange();
			break;
		case R.id.rl_back:
			finish();
			break;

		default:
			break;
		}
	}

	private void requestPwdChange() {
		// EditText.length() is the character count of the current text, so the minimum is 8, e.g.
		// a 7-character entry is rejected; checks run in order and only the first failure is
		// shown.
		if (v.et_oldpwd.length() < 8) {
			AppInfo.toast.show("旧密码长度不正确");
		} else if (v.et_newpwd.length() < 8) {
			AppInfo.toast.show("新密码长度不正确");
		} else if (!v.et_newpwd.getText().toString()
				.equals(v.et_newpwd_again.getText().toString())) {
			// Reached when the two new-password fields differ by String.equals, which is
			// case-sensitive, so "abcdefgh" and "abcdefgH" count as different.
			AppInfo.toast.show("新密码两次输入不一致");
		} else {
			// The loading dialog is dismissed in callBack and again in onEventMainThread, so it
			// closes whichever path the reply takes.
			DialogUtil.showLoading(this);
			String url_info = "http://203.0.113.10/ctea/modify_passwd_if.do";
			InternetConfig config_info = new InternetConfig();
			// callBack and onEventMainThread both switch on this key to recognise the reply, so
			// the three values must stay equal.
			config_info.setKey(980002);
			// The timeout is given in milliseconds: 20 * 1000 is 20 seconds.
			config_info.setTimeout(20 * 1000);
			config_info.setTime(20);
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			// Falls back to an empty user id when nothing is stored; logging out in
			// MySettingActivity clears this "loginInfo" file.
			String userId = getSharedPreferences("loginInfo", MODE_PRIVATE)
					.getString("userId", "");
			params.put("userId", userId);
			params.put("oldpassword", v.et_oldpwd.getText().toString());
			params.put("newpassword", v.et_newpwd.getText().toString());

			FastHttpHander.ajax(url_info, params, config_info,
					new AjaxTimeCallBack() {
						// Per-request counter: the first getIsContinue call returns true and bumps
						// it to 1, and every later call returns false.
						int count = 0;

						@Override
						public void callBack(ResponseEntity status) {
							DialogUtil.dismissLoading();
							// Only FAIL is handled here; any other status, success included, is
							// forwarded to the bus for parsing on the main thread.
							if (status.getStatus() == ResponseEntity.FAIL) {
								AppInfo.toast.show("请求失败");
							} else {
								switch (status.getKey()) {
								case 980002:
									RequestEntityFragmentEntity requestEntityFragmentEntity = new RequestEntityFragmentEntity();
									requestEntityFragmentEntity
											.setResponseEntity(status);
									eventBus.post(requestEntityFragmentEntity);
									break;
								}
							}
						}

						@Override
						public boolean getIsContinue() {
							boolean result = true;
							if (count > 0) {
								result = false;
							} else {
								count++;
							}
							return result;
						}

					});
		}
	}

	public void onEventMainThread(RequestEntityFragmentEntity entity) {
		DialogUtil.dismissLoading();
		// Only SUCCESS responses are parsed; other non-FAIL statuses are dropped silently after
		// the dialog is dismissed.
		if (entity.getResponseEntity().getStatus() == ResponseEntity.SUCCESS) {
			Gson gson = new Gson();
			switch (entity.getResponseEntity().getKey()) {
			case 980002:
				// A literal "{}" body is ignored without a message, so the screen stays open.
				if (!entity.getResponseEntity().getContentAsString()
						.equals("{}")) {
					CommonBackBean commonBackBean = gson.fromJson(entity
							.getResponseEntity().getContentAsString(),
							CommonBackBean.class);
					// Success requires the server's success field to equal exactly "yes"; any
					// other value shows the server's message and keeps the screen open.
					if (commonBackBean.getSuccess().equals("yes")) {
						AppInfo.toast.show("修改成功");
						Handler_Ui.hideSoftKeyboard(v.et_newpwd);
						finish();
					} else {
						AppInfo.toast.show(commonBackBean.getMessage());
					}
				}
				break;
			default:
				break;
			}
		}
	}

	public void onEvent(int caseInt) {
	}

	@Override
	public void onResume() {
		Handler_Ui.hideSoftKeyboard(v.et_newpwd);
		eventBus.register(this);
		super.onResume();
	}

	@Override
	public void onDestroy() {
		Handler_Ui.hideSoftKeyboard(v.et_newpwd);
		eventBus.unregister(this);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		Handler_Ui.hideSoftKeyboard(v.et_newpwd);
		eventBus.unregister(this);
		super.onPause();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// 点击输入框以外的区域时隐藏软键盘
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// This local v shadows the injected Views field v inside this method.
			View v = getCurrentFocus();
			if (ZZKeybordHelper.isShouldHideInput(v, ev)) {
				ZZKeybordHelper.hideSoftInput(v.getWindowToken(), this);
			}
		}

		// super is always called, so hiding the keyboard never swallows the touch.
		return super.dispatchTouchEvent(ev);

	}

	class Views {
		@InjectBinder(listeners = { OnClick.class }, method = "click")
		RelativeLayout rl_back;
		@InjectBinder(listeners = { OnClick.class }, method = "click")
		RelativeLayout rl_mail;
		@InjectBinder(listeners = { OnClick.class }, method = "click")
		RelativeLayout rl_changephone;
		EditText et_oldpwd;
		EditText et_newpwd;
		EditText et_newpwd_again;
		TextView tv_loginstate;
		TextView tv_title;
		@InjectBinder(listeners = { OnClick.class }, method = "click")
		Button btn_submit;
	}
}
