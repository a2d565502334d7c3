package com.garteno.zgcc.utils.dialogplus;

/** The layout that a DialogPlus shows. */
public class ViewHolder {
	private final int layoutId;

	public ViewHolder(int layoutId) {
		this.layoutId = layoutId;
	}

	int getLayoutId() {
		return layoutId;
	}
}
