/*
 * Collects free-text feedback and submits it with the stored user id under request key 980006.
 * Submission is wired through a listener set directly on btn_login in init rather than through
 * click(View). The reply follows the same route as a password change: the callback posts any
 * non-failed response as a RequestEntityFragmentEntity on the EventBus, and onEventMainThread
 * parses it as a CommonBackBean and closes the screen on success. No loading dialog is shown while
 * the request runs.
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
import com.garteno.zgcc.utils.StringUtils;
import com.garteno.zgcc.utils.ZZKeybordHelper;
import com.garteno.zgcc.verndor.AppInfo;
import com.garteno.zgcc.view.activity.BaseActivity;
import com.google.gson.Gson;

import java.util.LinkedHashMap;

@InjectLayer(R.layout.ac_feed)
public class FeedBackActivity extends BaseActivity {
	@InjectAll
	Views v;
	EventBus eventBus = EventBus.getDefault();

	@InjectInit
	private void init() {
		v.tv_title.setText("意见反馈");
		v.tv_loginstate.setVisibility(View.GONE);
		// A View keeps a single OnClickListener, so this listener replaces any click binding set
		// earlier on btn_login.
		v.btn_login.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				requestMoreList();
			}
		});
	}

	/**
	 * Only rl_back has an action; btn_submit and btn_code reach default and do nothing.
	 */
	public void click(View view) {
		switch (view.getId()) {
		case R.id.rl_back:
			finish();
			break;
		default:
			break;
		}
	}

	protected void requestMoreList() {
		// Appending "" turns the Editable into a String; when it is empty a toast is shown and
		// nothing is sent.
		if (StringUtils.isEmpty(v.et_content.getText() + "")) {
			AppInfo.toast.show("反馈内容不可为空");
			return;
		} else {
			String url_info = "http://203.0.113.10/ctea/addReply_if.do";
			InternetConfig config_info = new InternetConfig();
			config_info.setKey(980006);
			config_info.setTimeout(20 * 1000);
			config_info.setTime(20);
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			String userId = getSharedPreferences("loginInfo", MODE_PRIVATE)
					.getString("userId", "");
			// The server expects the user id as "askuserid" and the text as "reply".
			params.put("askuserid", userId);
			params.put("reply", v.et_content.getText() + "");
			FastHttpHander.ajax(url_info, params, config_info,
					new AjaxTimeCallBack() {
						// Same one-shot counter: the first getIsContinue call returns true, and
						// later calls return false.
						int count = 0;

						@Override
						public void callBack(ResponseEntity status) {
							// A failed request only shows a toast, so the typed feedback stays in
							// place for another try.
							if (status.getStatus() == ResponseEntity.FAIL) {
								AppInfo.toast.show("请求失败");
							} else {
								switch (status.getKey()) {
								case 980006:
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
		// Only SUCCESS replies with key 980006 are parsed; anything else is ignored here.
		if (entity.getResponseEntity().getStatus() == ResponseEntity.SUCCESS) {
			Gson gson = new Gson();
			switch (entity.getResponseEntity().getKey()) {
			case 980006:
				if (!entity.getResponseEntity().getContentAsString()
						.equals("{}")) {
					CommonBackBean commonBackBean = gson.fromJson(entity
							.getResponseEntity().getContentAsString(),
							CommonBackBean.class);
					// Exactly "yes" means submitted; the keyboard is hidden before finish, and
					// otherwise the server's message is shown.
					if (commonBackBean.getSuccess().equals("yes")) {
						AppInfo.toast.show("意见反馈已提交");
						Handler_Ui.hideSoftKeyboard(v.et_content);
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
		Handler_Ui.hideSoftKeyboard(v.et_content);
		eventBus.register(this);
		super.onResume();
	}

	@Override
	public void onDestroy() {
		Handler_Ui.hideSoftKeyboard(v.et_content);
		eventBus.unregister(this);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		Handler_Ui.hideSoftKeyboard(v.et_content);
		eventBus.unregister(this);
		super.onPause();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// 点击输入框以外的区域时隐藏软键盘
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (ZZKeybordHelper.isShouldHideInput(v, ev)) {
				ZZKeybordHelper.hideSoftInput(v.getWindowToken(), this);
			}
		}

		return super.dispatchTouchEvent(ev);

	}

	/**
	 * Injected holder; btn_submit, btn_code and rl_back send OnClick to click(View), while
	 * btn_login's binding is replaced in init.
	 */
	class Views {
		@InjectBinder(listeners = { OnClick.class }, method = "click")
		Button btn_submit, btn_code, btn_login;
		@InjectBinder(listeners = { OnClick.class }, method = "click")
		RelativeLayout rl_back;
		TextView tv_loginstate;
		TextView tv_title;
		EditText et_content;
	}
}
