/*
 * Shows a spinner progress dialog and dismisses it through one shared static field. Each
 * showLoading call builds a new dialog and overwrites that field, so dismissLoading closes only
 * the most recent one.
 */
package com.garteno.zgcc.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogUtil {

	public static void showLoading(Context context) {
		dialog = new ProgressDialog(context);
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		dialog.setTitle("等待");
		dialog.setMessage("加载中");
		dialog.setIndeterminate(false);
		// The user cannot close the dialog by tapping outside it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	public static void showLoading(Context context, String title, String mes) {
		dialog = new ProgressDialog(context);
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		dialog.setTitle(title);
		dialog.setMessage(mes);
		dialog.setIndeterminate(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	public static void dismissLoading() {
		// Before any showLoading call the field is null, so this is a no-op.
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	private static ProgressDialog dialog;
}
