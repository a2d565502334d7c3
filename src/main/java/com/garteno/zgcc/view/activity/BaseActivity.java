package com.garteno.zgcc.view.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.util.Handler_Inject;

/**
 * Sets the layout of the class's {@link InjectLayer} as the content view and injects its views,
 * binders and init methods.
 */
public class BaseActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		InjectLayer layer = getClass().getAnnotation(InjectLayer.class);
		if (layer != null) {
			setContentView(layer.value());
			Handler_Inject.injectOrther(this, findViewById(android.R.id.content));
		}
	}
}
