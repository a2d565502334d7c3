/*
 * List adapter for SpecialBean rows that picks one of two layouts by template type. Type "0" shows
 * name, creation time and a circular image; any other value shows the name as a title over a
 * background image. Both kinds load their image from getPath() with Glide. getItem and getItemId
 * return the position rather than the bean.
 */
package com.garteno.zgcc.view.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.zgcc.R;
import com.garteno.zgcc.bean.main.SpecialBean;
import com.garteno.zgcc.utils.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MainSpecialListAdapter extends BaseAdapter {


    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<SpecialBean> newsList = new ArrayList<>();

    private ViewHolder holder =null;


    public MainSpecialListAdapter(Context context, ArrayList<SpecialBean> newsList ){

        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);

        this.newsList = newsList;
    }


    @Override
    public int getCount() {
        return newsList.size();
    }

    @Override
    public Object getItem(int i) {
        // Callers needing the bean must index newsList with this position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpecialBean specialBean = newsList.get(position);
        // A new holder is made and a new row inflated on every call; the passed convertView is
        // replaced, not reused.
        holder = new ViewHolder();
        // getTemplate_type() must not be null, since equals is called on it.
        if (specialBean.getTemplate_type().equals("0")) {
            convertView = mInflater.inflate(R.layout.item_main_special, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.iv_main = (CircleImageView) convertView.findViewById(R.id.iv_main);
        }else {

            convertView = mInflater.inflate(R.layout.item_main_special_type_two, null);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.iv_bg = (ImageView) convertView.findViewById(R.id.iv_bg);

        }
        // The check is repeated so each branch fills only the views its layout holds; the other
        // holder fields stay null.
        if (specialBean.getTemplate_type().equals("0")) {

            holder.tv_name.setText(specialBean.getName());
            holder.tv_time.setText(specialBean.getCreate_time());

            Glide.with(mContext).load(specialBean.getPath()).into(holder.iv_main);
        }else {

            holder.tv_title.setText(specialBean.getName());

            Glide.with(mContext).load(specialBean.getPath()).into(holder.iv_bg);
        }
        return convertView;
    }


    public final class ViewHolder {
        public TextView tv_title;
        public TextView tv_name;
        public ImageView iv_bg;
        public CircleImageView iv_main;
        public TextView tv_time;
    }
}
