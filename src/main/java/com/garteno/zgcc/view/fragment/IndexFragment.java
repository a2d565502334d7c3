/*
 * Wraps the specials list from MainSpecialFragment in the home layout and wires the menu button to
 * open MenuActivity.
 */
package com.garteno.zgcc.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garteno.zgcc.R;
import com.garteno.zgcc.view.activity.menu.MenuActivity;
import com.garteno.zgcc.view.fragment.main.MainSpecialFragment;

/** The home tab: the specials list under a top bar whose menu button opens MenuActivity. */
public class IndexFragment extends MainSpecialFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View home = inflater.inflate(R.layout.fragment_home, container, false);
		ViewGroup list = (ViewGroup) home.findViewById(R.id.view_container);
		// Passing the container gives the list its layout parameters, and the parent's view is
		// then added to it by hand.
		list.addView(super.onCreateView(inflater, list, savedInstanceState));
		home.findViewById(R.id.rl_menu).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap starts a new MenuActivity from the fragment's host activity.
				startActivity(new Intent(getActivity(), MenuActivity.class));
			}
		});
		return home;
	}
}
