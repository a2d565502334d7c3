/*
 * Shows a full-screen navigation menu. init looks up the avatar view, gives it its own click
 * listener, and fills the nickname and avatar from the "loginInfo" preferences when they mark the
 * user as logged in. click handles the other entries. The user icons open PersonalActivity when
 * logged in and the login prompt otherwise, vote and more open their screens, and several entries
 * only toast a not-yet-open notice. Every entry that navigates or closes also finishes the menu,
 * while the toast-only entries leave it open. Login state is read from preferences again on each
 * tap instead of being kept in a field.
 */
package com.garteno.zgcc.view.activity.menu;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.garteno.zgcc.utils.CircleImageView;
import com.garteno.zgcc.verndor.AppInfo;
import com.garteno.zgcc.view.activity.BaseActivity;
import com.garteno.zgcc.view.activity.dialog.DiaglogTwoActivity;
import com.garteno.zgcc.view.activity.mycenter.MySettingActivity;
import com.garteno.zgcc.view.activity.mycenter.PersonalActivity;
import com.garteno.zgcc.view.activity.vote.VoteClassificationActivity;
import com.bumptech.glide.Glide;

@InjectLayer(value = R.layout.ac_menu)
public class MenuActivity extends BaseActivity {
	EventBus eventBus = EventBus.getDefault();
	/**
	 * This field is looked up by the same id as Views.iv_user but is typed as CircleImageView.
	 * init sets a listener on it directly.
	 */
	private CircleImageView iv_user;
	
	class Views {
		@InjectBinder(listeners = OnClick.class, method = "click")
		ImageView iv_message;
		@InjectBinder(listeners = OnClick.class, method = "click")
		ImageView iv_user;
		@InjectBinder(listeners = OnClick.class, method = "click")
		ImageView iv_goto;
		
		@InjectBinder(listeners = OnClick.class, method = "click")
		RelativeLayout rl_index;
		@InjectBinder(listeners = OnClick.class, method = "click")
		RelativeLayout rl_doc;
		@InjectBinder(listeners = OnClick.class, method = "click")
		RelativeLayout rl_car;
		@InjectBinder(listeners = OnClick.class, method = "click")
		RelativeLayout rl_integral;
		@InjectBinder(listeners = OnClick.class, method = "click")
		RelativeLayout rl_vote;
		@InjectBinder(listeners = OnClick.class, method = "click")
		RelativeLayout rl_close;
		@InjectBinder(listeners = OnClick.class, method = "click")
		RelativeLayout rl_more;
		
		@InjectBinder(listeners = OnClick.class, method = "click")
		TextView tv_nick;
		
	}
	


	@InjectAll
	Views v;

	@InjectInit
    private void init()
    {
		//头像
		 iv_user = (CircleImageView) findViewById(R.id.iv_user);
		// Setting a listener here replaces whatever listener the view already had. If the binder
		// had attached click to this view, avatar taps now take this path instead. Both paths make
		// the same login check.
		iv_user.setOnClickListener(new View.OnClickListener() {  
        
            @Override  
            public void onClick(View v) {  
            	SharedPreferences sharedPreferences = getSharedPreferences("loginInfo", 
        				Activity.MODE_PRIVATE); 
        		// A missing key defaults to false, so a fresh install counts as logged out.
        		Boolean isLogin = sharedPreferences.getBoolean("isLogin",false);
        		
        		if(isLogin){
        			Intent intent = new Intent();   
        	        intent.setClass(MenuActivity.this, PersonalActivity.class);  
        	        startActivity(intent);    
	    		}else{
	                Intent intent = new Intent(MenuActivity.this, DiaglogTwoActivity.class);
	    			intent.putExtra("hint", "请登录");
	    			startActivity(intent);
	    		}
        		// The menu closes in both branches, so Back from either screen skips the menu.
        		finish();
            }  
        }); 
		SharedPreferences sharedPreferences = getSharedPreferences("loginInfo", 
				Activity.MODE_PRIVATE); 
		Boolean isLogin = sharedPreferences.getBoolean("isLogin",false);				
		if(isLogin){
			v.tv_nick.setText(sharedPreferences.getString("nick_name", ""));
			// Glide loads the stored avatar into v.iv_user only when a non-empty URL is saved.
			// Otherwise the layout's own image stays.
			if(!sharedPreferences.getString("url", "").equals("")){
				Glide.with(this).load(sharedPreferences.getString("url", "")).into(v.iv_user);
			}
		}
    }
	
	public void click(View view)
    {
        switch (view.getId())
        {
        case R.id.iv_message:
        	AppInfo.toast.myToast("暂未开放，敬请期待");
            break;
        case R.id.iv_user:
        // This is the same login check as the avatar listener in init. Change both together so
        // logged-in and logged-out users are sent to the same places from either path.
        case R.id.iv_goto:
        	SharedPreferences sharedPreferences = getSharedPreferences("loginInfo", 
    				Activity.MODE_PRIVATE); 
    		Boolean isLogin = sharedPreferences.getBoolean("isLogin",false);
    		
    		if(isLogin){
    			Intent intent = new Intent();   
    	        intent.setClass(MenuActivity.this, PersonalActivity.class);  
    	        startActivity(intent);    
    		}else{
                Intent intent = new Intent(MenuActivity.this, DiaglogTwoActivity.class);
    			intent.putExtra("hint", "请登录");
    			startActivity(intent);
    		}
    		finish();
        	break;
            
        // Closing the menu returns to whichever screen opened it.
        case R.id.rl_index:
	        finish();
            break;
            
        case R.id.rl_doc:
        	AppInfo.toast.myToast("暂未开放，敬请期待");
            break;
            
        case R.id.rl_car:
        	AppInfo.toast.myToast("暂未开放，敬请期待");
            break;
            
        case R.id.rl_integral:
        	AppInfo.toast.myToast("暂未开放，敬请期待");
        	break;
        case R.id.rl_vote:
        	startActivity(new Intent(this, VoteClassificationActivity.class));
	        finish();
            break;
        case R.id.rl_more:
        	startActivity(new Intent(this, MySettingActivity.class));
	        finish();
        	break;
        case R.id.rl_close:
        	finish();
            break;
            
        }
    }

	/**
	 * The lifecycle overrides only delegate to BaseActivity and add no behaviour of their own.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onDestroy()
    {
		super.onDestroy();
    }
	
	@Override
	public void onPause() 
	{
		super.onPause();
	}
}
