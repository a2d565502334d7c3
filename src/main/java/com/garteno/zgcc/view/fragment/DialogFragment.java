/*
 * An activity that shows the message passed in the starting intent's hint extra and closes when
 * the yes button is pressed. It registers with the event bus in init and unregisters in onDestroy.
 */
package com.garteno.zgcc.view.fragment;

import android.widget.Button;
import android.widget.TextView;

import com.android.pc.ioc.event.EventBus;
import com.android.pc.ioc.inject.InjectBinder;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.inject.InjectView;
import com.android.pc.ioc.view.listener.OnClick;
import com.garteno.zgcc.R;
import com.garteno.zgcc.view.activity.BaseActivity;

/**
 * 提示对话框界面
 * 
 * 
 */
@InjectLayer(R.layout.item_dialog)
public class DialogFragment extends BaseActivity {
	EventBus eventBus = EventBus.getDefault();

	@InjectView(binders = { @InjectBinder(listeners = OnClick.class, method = "click") })
	Button yes_button;

	@InjectView
	TextView hint_text;


	@InjectInit
	private void init() {
		// Requires intent extras; a missing hint key gives a null string, which TextView shows as
		// empty text.
		hint_text.setText(getIntent().getExtras().getString("hint"));
		eventBus.register(this);
	}

	public void click() {
		finish(); 
	}


	@Override
	public void onDestroy() {

		eventBus.unregister(this);
		super.onDestroy();
	}

}
