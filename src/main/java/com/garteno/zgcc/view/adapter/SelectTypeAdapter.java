/*
 * Turns a string array into list rows, each an item_select_type view whose root must be a
 * TextView; the position also serves as the item id.
 */
package com.garteno.zgcc.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garteno.zgcc.R;

/** One row of item_select_type per type. */
public class SelectTypeAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	/**
	 * Held as given, not copied; changes to the array show only after the list redraws.
	 */
	private final String[] types;

	public SelectTypeAdapter(Context context, String[] types) {
		this.inflater = LayoutInflater.from(context);
		this.types = types;
	}

	@Override
	public int getCount() {
		return types.length;
	}

	@Override
	public Object getItem(int position) {
		return types[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused as they are; the cast fails if the layout's root is not a
		// TextView.
		TextView row = (TextView) (convertView != null ? convertView
				: inflater.inflate(R.layout.item_select_type, parent, false));
		row.setText(types[position]);
		return row;
	}
}
