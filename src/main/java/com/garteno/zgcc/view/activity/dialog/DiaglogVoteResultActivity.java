/*
 * Shows the same two-button prompt as DiaglogTwoActivity, but the yes button leads to a ranking
 * page. It starts BaseWebViewActivity with a fixed "url" extra and a "titleName" extra, then
 * closes itself. The no button only closes the prompt. The message still comes from the caller's
 * "hint" extra, and taps reach click through the binders on both buttons.
 */
package com.garteno.zgcc.view.activity.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.pc.ioc.inject.InjectBinder;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.inject.InjectView;
import com.android.pc.ioc.view.listener.OnClick;
import com.garteno.zgcc.R;
import com.garteno.zgcc.view.activity.BaseActivity;
import com.garteno.zgcc.view.activity.vote.BaseWebViewActivity;

@InjectLayer(R.layout.item_dialog_two_button)
public class DiaglogVoteResultActivity extends BaseActivity {

    @InjectView
    TextView hint_text;
    @InjectView(binders = @InjectBinder(listeners = OnClick.class, method = "click"))
    Button yes_button;
    @InjectView(binders = @InjectBinder(listeners = OnClick.class, method = "click"))
    Button no_button;

    @InjectInit
    private void init()
    {
        hint_text.setText( getIntent().getExtras().getString("hint"));
    }
    
    public void click(View view)
    {
        switch (view.getId())
        {
        case R.id.yes_button:
        	// 去排行榜
        	Intent intent = new Intent(this, BaseWebViewActivity.class);
        	// The target page address is fixed here and is not taken from this prompt's own
        	// extras. The title passed alongside it is the ranking-list label.
        	intent.putExtra("url", "http://203.0.113.10/ctea/web_vote_list.do");
        	intent.putExtra("titleName", "排行榜");
			startActivity(intent);
        	finish();
        	
            break;
            
        case R.id.no_button:
        	finish();
        	
            break;
            
        }
    }

    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
