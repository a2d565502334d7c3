/*
 * Shows a one-button notice with the caller's "hint" extra and closes when the yes button is
 * tapped. Its click handler takes no View and switches on no id, because only one button is bound
 * to it.
 */
package com.garteno.zgcc.view.activity.dialog;

import android.widget.Button;
import android.widget.TextView;

import com.android.pc.ioc.inject.InjectBinder;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.inject.InjectView;
import com.android.pc.ioc.view.listener.OnClick;
import com.garteno.zgcc.R;
import com.garteno.zgcc.view.activity.BaseActivity;

@InjectLayer(R.layout.item_dialog)
public class DialogActivity extends BaseActivity {

    @InjectView
    TextView hint_text;
    @InjectView(binders = @InjectBinder(listeners = OnClick.class, method = "click"))
    Button yes_button;

    @InjectInit
    private void init()
    {
        hint_text.setText( getIntent().getExtras().getString("hint"));
    }
    
    public void click()
    {
        finish();
    }

    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
