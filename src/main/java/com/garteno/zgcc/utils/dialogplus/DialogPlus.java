/*
 * Builds a titleless Dialog once, in the Builder's create(), from a ViewHolder's layout, then
 * sizes its window to full width and content height at the chosen edge. Callers reach the inflated
 * views through getHolderView(), before or after show().
 */
package com.garteno.zgcc.utils.dialogplus;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** A dialog that shows its holder's layout across the screen at the given edge. */
public class DialogPlus {

	/**
	 * BOTTOM is the only constant; value holds the platform gravity that is passed to the window.
	 */
	public enum Gravity {
		BOTTOM(android.view.Gravity.BOTTOM);

		private final int value;

		Gravity(int value) {
			this.value = value;
		}
	}

	private final Dialog dialog;
	private final View holderView;

	private DialogPlus(Builder builder) {
		dialog = new Dialog(builder.context);
		// The no-title feature must be requested before setContentView, or the Dialog throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// setContentHolder must be called before create(), since a null holder fails here.
		holderView = LayoutInflater.from(builder.context).inflate(builder.holder.getLayoutId(), null);
		dialog.setContentView(holderView);
		dialog.setCancelable(builder.cancelable);
		dialog.getWindow().setGravity(builder.gravity.value);
		// Full width and content height; without this line the window keeps the dialog theme's
		// default width.
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public View getHolderView() {
		return holderView;
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public static class Builder {
		private final Context context;
		private ViewHolder holder;
		/**
		 * By default, a built dialog can be cancelled and sits at the bottom.
		 */
		private boolean cancelable = true;
		private Gravity gravity = Gravity.BOTTOM;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setContentHolder(ViewHolder holder) {
			this.holder = holder;
			return this;
		}

		public Builder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public Builder setGravity(Gravity gravity) {
			this.gravity = gravity;
			return this;
		}

		public DialogPlus create() {
			return new DialogPlus(this);
		}
	}
}
