/*
 * Shows a dialog listing the given type strings as soon as it is constructed, with item clicks
 * sent to the caller's listener. It does not close on a click; the caller calls dismiss().
 */
package com.garteno.zgcc.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.garteno.zgcc.R;
import com.garteno.zgcc.view.adapter.SelectTypeAdapter;

public class SelectTypeDialog {
	Context context;
	Button btn_yes;
	Button btn_no;
	LinearLayout buttonLayout;
	AlertDialog ad;
	ListView lv_types;
    SelectTypeAdapter adapter;
	public SelectTypeDialog(Context ctx,AdapterView.OnItemClickListener clickListener,String[] types) {
		context = ctx;
		
		ad = new AlertDialog.Builder(context).create();
		// show() comes first because AlertDialog builds its own content when first shown, which
		// would overwrite a layout set earlier.
		ad.show();
		Window window = ad.getWindow();
		window.setContentView(R.layout.dialog_select_type);
		adapter = new SelectTypeAdapter(context,types);
		lv_types= (ListView) window.findViewById(R.id.lv_types);
		lv_types.setAdapter(adapter);
		lv_types.setOnItemClickListener(clickListener);

	}
	
	
	public void dismiss() {
		ad.dismiss();
	}
	

}
