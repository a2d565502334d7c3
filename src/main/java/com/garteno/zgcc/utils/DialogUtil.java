package com.garteno.zgcc.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Keeps one shared ProgressDialog. Each showLoading replaces the reference, so dismissLoading
 * closes only the most recently shown dialog.
 */
public class DialogUtil {

	public static void showLoading(Context context) {
		DialogUtil.dialog = new ProgressDialog(context);
		DialogUtil.dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		DialogUtil.dialog.setTitle("等待");
		DialogUtil.dialog.setMessage("加载中");
		DialogUtil.dialog.setIndeterminate(false);
		DialogUtil.dialog.setCanceledOnTouchOutside(false);
		DialogUtil.dialog.show();
	}
	
	public static void showLoading(Context context, String title, String mes) {
		DialogUtil.dialog = new ProgressDialog(context);
		DialogUtil.dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		DialogUtil.dialog.setTitle(title);
		DialogUtil.dialog.setMessage(mes);
		DialogUtil.dialog.setIndeterminate(false);
		DialogUtil.dialog.setCanceledOnTouchOutside(false);
		DialogUtil.dialog.show();
	}

	/**
	 * Does nothing if showLoading has never been called.
	 */
	public static void dismissLoading() {
		if (DialogUtil.dialog != null) {
			DialogUtil.dialog.dismiss();
		}
	}

	private static ProgressDialog dialog;
}
