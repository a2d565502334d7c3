/*
 * Lets a signed-in user change the account phone number, using a code request and a submit sent
 * with FastHttpHander, each carrying the user id from the loginInfo preferences. The code reply is
 * handled in its own callback. The submit callback posts a successful response on the shared
 * EventBus, and onEventMainThread parses it and closes the screen on success. The bus registration
 * lasts from onResume to onPause. Each code request starts a 60-second countdown bound to
 * btn_code, which onDestroy cancels.
 */
package com.garteno.zgcc.view.activity.mycenter;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.garteno.zgcc.bean.event.ValCodeBean;
import com.garteno.zgcc.utils.DialogUtil;
import com.garteno.zgcc.utils.StringUtils;
import com.garteno.zgcc.utils.ZZKeybordHelper;
import com.garteno.zgcc.utils.ZZTimeCount;
import com.garteno.zgcc.verndor.AppInfo;
import com.garteno.zgcc.view.activity.BaseActivity;
import com.google.gson.Gson;

import java.util.LinkedHashMap;

/**
 * 
 * 作用：个人中心 修改手机界面
 * 
 * **/
@InjectLayer(R.layout.ac_changephone)
public class ChangePhoneActivity extends BaseActivity {
	/**
	 * Injected holder for the layout's views; init, click and both request methods all read
	 * through it.
	 */
	@InjectAll
	Views v;
	EventBus eventBus = EventBus.getDefault();
	/**
	 * Stays null until a code request passes the phone check; onDestroy cancels it only when it is
	 * set.
	 */
	private ZZTimeCount timer1;
	/** 初始化方法*/
	@InjectInit
	private void init(){
		v.tv_loginstate.setVisibility(View.GONE);
		v.tv_title.setText("修改手机");
	}

	/**
	 * Five of these fields are bound to click. click handles only rl_back, btn_submit and
	 * btn_code, so taps on rl_mail and rl_changephone fall through the switch with no effect.
	 */
	class Views{
		TextView tv_loginstate;
		TextView tv_title;
		@InjectBinder(listeners = OnClick.class, method = "click")
		Button btn_code;
		@InjectBinder(listeners = OnClick.class, method = "click")
		Button btn_submit;
		@InjectBinder(listeners = OnClick.class, method = "click")
		RelativeLayout rl_back;
		EditText et_code;
		EditText et_phone;
		@InjectBinder(listeners = OnClick.class, method = "click")
		RelativeLayout rl_mail;
		@InjectBinder(listeners = OnClick.class, method = "click")
		RelativeLayout rl_changephone;

	}
	public String phString;
	/**点击方法*/
	public void click(View view){

		switch (view.getId()) {
		case R.id.rl_back:
			finish();
			break;

		case R.id.btn_submit:
			requestPhoneChange();
			break;
		case R.id.btn_code:
			requestCode();
			break;
		}
	}
	private void requestPhoneChange() {
		// The number format is checked first, then the code must be non-empty. For example, a
		// well-formed number with a blank code shows 验证码有误 and sends nothing.
		if(!StringUtils.isM_PhoneNum(""+v.et_phone.getText())){
			AppInfo.toast.show("手机号码格式不正确");
		}else if(!v.et_code.getText().toString().isEmpty()){
			// The dialog opens before the request is built and is dismissed in callBack and again
			// in onEventMainThread.
			DialogUtil.showLoading(this);
			String url_info="http://203.0.113.10/ctea/modify_phone_if.do";
			InternetConfig config_info=new InternetConfig();
			// Key 980002 is matched in callBack and in onEventMainThread; changing it here means
			// changing both switches.
			config_info.setKey(980002);
			config_info.setTimeout(20000);
			config_info.setTime(20);
			LinkedHashMap<String,String> params = new LinkedHashMap<String,String>();
			SharedPreferences sp = getSharedPreferences("loginInfo", Context.MODE_PRIVATE);
			// An empty userId is sent when the preferences hold no login.
			String userId = sp.getString("userId", "");
			params.put("userId",userId);
			params.put("phone", ""+v.et_phone.getText());
			params.put("validateCode", v.et_code.getText().toString());
			FastHttpHander.ajax(url_info,params,config_info,new AjaxTimeCallBack() {
				int count=0;
				@Override
				public boolean getIsContinue() {

					// count starts at 0, so the first call sets it to 1 and returns true; every
					// later call returns false.
					if(count>0){
						return false;
					}else{
						count++;
						return true;

					}
				}
				@Override
				public void callBack(ResponseEntity status) {
					DialogUtil.dismissLoading();
					// FAIL ends here with a toast. Any other status is wrapped and posted to
					// onEventMainThread.
					if(status.getStatus() == ResponseEntity.FAIL){
						AppInfo.toast.show("请求失败");
					}else{
						switch (status.getKey()) {
						case 980002:
							RequestEntityFragmentEntity requestEntityFragmentEntity=new RequestEntityFragmentEntity();
							requestEntityFragmentEntity.setResponseEntity(status);
							// The response is passed through the bus instead of being parsed in
							// this callback.
							eventBus.post(requestEntityFragmentEntity);
							break;
						default:
						}
					}
				}
			});
		}else{
			AppInfo.toast.show("验证码有误");
		}
	}

	public void onEventMainThread(RequestEntityFragmentEntity requestEntityFragmentEntity){
		DialogUtil.dismissLoading();
		// A status other than SUCCESS is dropped here with no message.
		if(requestEntityFragmentEntity.getResponseEntity().getStatus() == ResponseEntity.SUCCESS){
			Gson gson = new Gson();
			switch (requestEntityFragmentEntity.getResponseEntity().getKey()) {
			case 980002:
				// A body equal to {} is ignored and the screen stays open. Otherwise
				// CommonBackBean decides between closing on yes and showing the server's message.
				if (!requestEntityFragmentEntity.getResponseEntity().getContentAsString().equals("{}")) {
					CommonBackBean commonBackBean = gson.fromJson(requestEntityFragmentEntity.getResponseEntity().getContentAsString(),CommonBackBean.class);
					if(commonBackBean.getSuccess().equals("yes")){
						AppInfo.toast.show("修改成功");
						Handler_Ui.hideSoftKeyboard(v.et_code);
						finish();
					}else{
						AppInfo.toast.show(commonBackBean.getMessage());
					}
				}
				break;
			default:
				break;
			}
		}
	}
	private void requestCode() {
		// This uses the same phone check as requestPhoneChange. The number goes under the key
		// phone and the user id under lowercase userid.
		if(!StringUtils.isM_PhoneNum(""+v.et_phone.getText())){
			AppInfo.toast.show("手机号码格式不正确");
		}else{
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			params.put("phone",""+v.et_phone.getText());
			SharedPreferences sp = getSharedPreferences("loginInfo", Context.MODE_PRIVATE);
			String userId = sp.getString("userId", "");
			params.put("userid",userId);
			InternetConfig config_info= new InternetConfig();
			// Key 980007 is the same key the email screen uses for its code request; only the case
			// 980007 in this callback reads it.
			config_info.setKey(980007);
			config_info.setTimeout(10000);
			config_info.setTime(1);
			String url_info="http://203.0.113.10/ctea/sendmsg_if.do";
			DialogUtil.showLoading(this);
			FastHttpHander.ajax(url_info, params,config_info,new AjaxTimeCallBack() {
				int count= 0;
				@Override
				public boolean getIsContinue() {
					if(count > 0){
						return false;
					}else{
						count++;
						return true;
					}
				}

				@Override
				public void callBack(ResponseEntity status) {
					DialogUtil.dismissLoading();
					if(status.getStatus() == ResponseEntity.FAIL){
						AppInfo.toast.show("请求失败");
					}else{
						switch (status.getKey()) {
						case 980007:
							// A null body is shown as a timeout. Otherwise ValCodeBean's message
							// is shown when success is yes, and 请求失败 when it is not.
							if(status.getContentAsString()!=null){
								Gson gson = new Gson();
								ValCodeBean valCode = gson.fromJson(status.getContentAsString(), ValCodeBean.class);
								if (valCode.getSuccess().equals("yes")) {
									AppInfo.toast.show(valCode.getMessage());
								} else {
									AppInfo.toast.show("请求失败");
								}
							}else{
								AppInfo.toast.show("连接超时");
							}
							
							break;
						}
					}
				}

			});
			// The countdown starts right after the request is queued, whatever the reply: 60000 ms
			// in 1000 ms ticks, on btn_code. A later request replaces timer1, leaving only the
			// newest one for onDestroy to cancel.
			timer1 = new ZZTimeCount(60000,1000,ChangePhoneActivity.this,v.btn_code);
			timer1.start();
		}
		
	}


	public void onEvent(int caseInt){

	}
	@Override
	public void onResume() {
		// Registering here and unregistering in onPause limits delivery of posted results to the
		// resumed state.
		eventBus.register(this);
		super.onResume();
	}

	@Override
	public void onDestroy() {
		Handler_Ui.hideSoftKeyboard(v.et_code);
		eventBus.unregister(this);
		// The countdown is cancelled only here, and only if a code request created one.
		if (timer1 != null)
			timer1.cancel();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		Handler_Ui.hideSoftKeyboard(v.et_code);
		eventBus.unregister(this);
		super.onPause();
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN is examined, and super still receives every event. The local v shadows
		// the Views field within this block.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
			View v = getCurrentFocus();

			if (ZZKeybordHelper.isShouldHideInput(v, ev)) {

				// 隐藏软键盘
				ZZKeybordHelper.hideSoftInput(v.getWindowToken(),this);
			}
		}
		return super.dispatchTouchEvent(ev);
	}
}
