/*
 * One page of a welcome-screen pager: it loads a single image from the img string with Glide and
 * hides the start button. newInstance stores the image and the last-page flag in fields.
 * onSaveInstanceState writes both into the bundle, and onCreate reads them back when the fragment
 * is recreated, so a restored page still knows which image to show.
 */
package com.garteno.zgcc.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.garteno.zgcc.R;
import com.bumptech.glide.Glide;

/**
 * 欢迎界面的adapter里需要的Fragment
 */
public final class IndexViewPaperFragment extends Fragment {

	// 图片
	private String img = "";
	// 防止内存被回收后,重启的app后一张图片都没有显示；
	private static final String KEY_CONTENT = "BootFragment:content";
	private static final String KEY_ISLAST = "BootFragment:islast";

	private View view = null;

	private ImageView mainImage;

	private boolean isLast = false;

	/**
	 * The values go straight into fields, not into fragment arguments, so onSaveInstanceState is
	 * what keeps them across recreation.
	 */
	public static IndexViewPaperFragment newInstance(String img, boolean islast) {
		IndexViewPaperFragment mf = new IndexViewPaperFragment();
		mf.img = img;
		mf.isLast = islast;
		return mf;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores only when the content key is present, so a fresh instance keeps the values that
		// newInstance set.
		if (savedInstanceState != null
				&& savedInstanceState.containsKey(KEY_CONTENT)) {
			img = savedInstanceState.getString(KEY_CONTENT);
			isLast = savedInstanceState.getBoolean(KEY_ISLAST);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.ac_boot_child, null);
		mainImage = (ImageView) view.findViewById(R.id.iv_main);
		Glide.with(getActivity()).load(img).into(mainImage);
		Button startBut = (Button) view.findViewById(R.id.bt_start);
		// Hidden on every page, whatever value isLast holds.
		startBut.setVisibility(View.GONE);
		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(KEY_CONTENT, img);
		outState.putBoolean(KEY_ISLAST, isLast);
	}
}
