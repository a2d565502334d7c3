/*
 * CountDownTimer that disables a button and shows the remaining whole seconds on each tick, then
 * turns it back on with a retry label when time runs out.
 */
package com.garteno.zgcc.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

public class ZZTimeCount extends CountDownTimer{
	 private Context mContext;
     private  Button mBtnGetCode;
	
	public ZZTimeCount(long millisInFuture, long countDownInterval,Context context, Button mBtnGetCode) {
		super(millisInFuture, countDownInterval);
		 mContext = context;
		 this.mBtnGetCode = mBtnGetCode;
	}
	@Override
	public void onFinish() {// 计时完毕
		mBtnGetCode.setText("重新获取");
		mBtnGetCode.setClickable(true);
		mBtnGetCode.setEnabled(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {// 计时过程
		mBtnGetCode.setClickable(false);
		mBtnGetCode.setEnabled(false);
		// Integer division drops the fraction, e.g. 59800 ms shows as 59 seconds.
		mBtnGetCode.setText("还有" + millisUntilFinished / 1000 + "秒");

	}
	

}
