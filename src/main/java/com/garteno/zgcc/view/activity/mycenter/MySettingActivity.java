/*
 * Settings menu in which each row's click opens the feedback or about screen, dials a fixed
 * number, clears cached data or logs out. The activity registers with the EventBus once in init
 * and unregisters only in onDestroy, so it stays subscribed while paused, unlike the other
 * screens. Its event handlers are empty.
 */
package com.garteno.zgcc.view.activity.mycenter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.pc.ioc.event.EventBus;
import com.android.pc.ioc.inject.InjectAll;
import com.android.pc.ioc.inject.InjectBinder;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.view.listener.OnClick;
import com.garteno.zgcc.R;
import com.garteno.zgcc.bean.event.CommonMsgBean;
import com.garteno.zgcc.bean.event.RequestEntityFragmentEntity;
import com.garteno.zgcc.utils.ZZClearUtil;
import com.garteno.zgcc.verndor.AppInfo;
import com.garteno.zgcc.view.activity.BaseActivity;
import com.garteno.zgcc.view.activity.LoginActivity;

@InjectLayer(R.layout.ac_setting)
public class MySettingActivity extends BaseActivity {
	@InjectAll
	Views v;
	EventBus eventBus = EventBus.getDefault();
	@InjectInit
	private void init() {
		// Registration here pairs with the unregister in onDestroy; onResume and onPause leave it
		// untouched.
		eventBus.register(this);
		v.tv_title.setText("设置");
		v.rl_setting.setVisibility(View.GONE);
	}

	public void click(View view) {
		switch (view.getId()) {
		case R.id.rl_phone:
			call();
			break;
		case R.id.rl_logout:
			logout();
			break;
		case R.id.rl_updata:
			// The update and share rows only show a "not yet available" toast.
			AppInfo.toast.myToast("暂未开放，敬请期待");
			break;
		case R.id.rl_share:
			//分享
			AppInfo.toast.myToast("暂未开放，敬请期待");
			break;
		case R.id.rl_clear:
			clear();
			break;
		case R.id.rl_callback:
			startActivity(new Intent(MySettingActivity.this,
					FeedBackActivity.class));
			break;
		case R.id.rl_about:
			startActivity(new Intent(MySettingActivity.this,
					MyHelpActivity.class));
			break;
		case R.id.rl_back:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Order matters: login data is wiped first, the login screen is started, a "logout"
	 * CommonMsgBean is posted for other subscribers, and this screen finishes last.
	 */
	private void logout() {
		SharedPreferences preferences = getSharedPreferences("loginInfo",
				MODE_PRIVATE);
		// commit writes synchronously and removes every key in "loginInfo", so later reads of
		// userId elsewhere return "".
		preferences.edit().clear().commit();
		startActivity(new Intent(MySettingActivity.this, LoginActivity.class));
		CommonMsgBean eventBean = new CommonMsgBean();
		eventBean.setMsg("logout");
		eventBus.post(eventBean);
		finish();
	}

	private void call() {
		Intent intent = new Intent();
		// 指定action属性
		intent.setAction(Intent.ACTION_CALL);
		// 绑定intent发送的数据
		intent.setData(Uri.parse("tel:000-00000000"));
		// ACTION_CALL dials straight away rather than opening the dialer, and Android requires the
		// CALL_PHONE permission for it.
		startActivity(intent);
	}

	private void clear() {
		ZZClearUtil.cleanApplicationData(this);
		ZZClearUtil.clearCache(this);
		// The toast is shown after both clearing calls return, without checking their outcome.
		AppInfo.toast.show("缓存已清除");
	}

	public void onEvent(int caseInt) {

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		eventBus.unregister(this);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	public void onEventMainThread(RequestEntityFragmentEntity entity) {
	}

	class Views {
		/**
		 * iv_sina and iv_penyou are bound to click(View) but have no case there, so tapping them
		 * does nothing.
		 */
		@InjectBinder(listeners = { OnClick.class }, method = "click")
		ImageView iv_sina,iv_penyou;
		@InjectBinder(listeners = { OnClick.class }, method = "click")
		RelativeLayout rl_back, rl_logout, rl_phone, rl_updata, rl_share,
				rl_clear, rl_about, rl_callback, rl_setting;
		TextView tv_title;
	}

	private void checkUpdate() {

	}
}
