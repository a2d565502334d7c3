/*
 * Wraps one reusable centered Toast. myToast inflates view_toast around the text, while show puts
 * back a default toast view and sets the text or a string resource. With duration LENGTH_MAX a
 * Handler shows the toast again every 3000 ms until hide cancels it and removes the callbacks
 * tagged with this object. mCanceled records whether that repeating chain is running.
 */
package com.garteno.zgcc.utils;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garteno.zgcc.R;

public class ZZToast {

	public static final int LENGTH_MAX = -1;
	private Handler mHandler;
	private Toast mToast;
	private Context mContext;
	/**
	 * True means no repeating chain is running; it keeps a second chain from starting.
	 */
	private boolean mCanceled = true;

	public ZZToast(Context context) {
		// The Handler is tied to the Looper of the thread that builds this object.
		this(context, new Handler());
	}

	public ZZToast(Context context, Handler h) {
		mContext = context;
		mHandler = h;
		mToast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
		mToast.setGravity(Gravity.CENTER, 0, 0);
	}
	
    public void myToast(String s){  
    	// duration is fixed at 500 here, so the LENGTH_MAX branch below is never taken.
    	int duration=500;
    	LayoutInflater inflater = (LayoutInflater) mContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
    	View v = inflater.inflate(R.layout.view_toast, null);
        mToast.setView(v);  
        TextView tv=(TextView)v.findViewById(R.id.tv_toast);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        tv.setText(s);
        if (duration != LENGTH_MAX) {
			mToast.setDuration(duration);
			mToast.show();
		} else {
			if (mCanceled) {
				mToast.setDuration(Toast.LENGTH_LONG);
				mCanceled = false;
				showUntilCancel();
			}
		}
	}
	public void show(int resId, int duration) {
          // A default toast view is put back so setText finds the standard message view even after
          // myToast installed its custom layout.
          View v = Toast.makeText(mContext, "", Toast.LENGTH_SHORT).getView();
          mToast.setView(v);
		mToast.setText(resId);
		if (duration != LENGTH_MAX) {
			mToast.setDuration(duration);
			mToast.show();
		} else {
			// While a chain is running, a new LENGTH_MAX request is ignored.
			if (mCanceled) {
				mToast.setDuration(Toast.LENGTH_LONG);
				mCanceled = false;
				showUntilCancel();
			}
		}
	}
	
	public void show(String text) {
		int duration=500;
          View v = Toast.makeText(mContext, "", Toast.LENGTH_SHORT).getView();
          mToast.setView(v);
		mToast.setText(text);
		if (duration != LENGTH_MAX) {
			mToast.setDuration(duration);
			mToast.show();
		} else {
			if (mCanceled) {
				mToast.setDuration(Toast.LENGTH_LONG);
				mCanceled = false;
				showUntilCancel();
			}
		}
	}

	public void hide() {
		mToast.cancel();
		// Uses this object as the token, matching the one passed to postAtTime, so the pending
		// re-show is removed.
		mHandler.removeCallbacksAndMessages(this);
		mCanceled = true;
	}

	public boolean isShowing() {
		return !mCanceled;
	}

	/**
	 * Re-shows every 3000 ms while mCanceled is false. hide() removes the posted run, so a later
	 * repeating show starts the only chain.
	 */
	private void showUntilCancel() {
		if (!mCanceled) {
			mToast.show();
			mHandler.postAtTime(new Runnable() {
				@Override
				public void run() {
					showUntilCancel();
				}
			}, this, SystemClock.uptimeMillis() + 3000);
		}
	}
}
