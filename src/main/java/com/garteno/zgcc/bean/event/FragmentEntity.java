package com.garteno.zgcc.bean.event;

import android.support.v4.app.Fragment;

/** Asks HomeActivity to show the fragment. */
public class FragmentEntity {
	private Fragment fragment;

	public Fragment getFragment() {
		return fragment;
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}
}
