/*
 * A fragment that shows the main special-topics list with a banner header, pull-down refresh and
 * pull-up paging. onCreateView builds the view only once and keeps it in rootView, wiring the
 * refresh listener, labels, banner, empty view, item clicks and adapter; later calls only detach
 * and return the cached view. Pull-down runs refreshData, which clears list and starts again at
 * page 1, and pull-up runs addData. Both go through initData, which requests the current page,
 * advances page and appends the parsed rows on success. Each successful response also overwrites
 * AppInfo.IS_VOTE.
 */
package com.garteno.zgcc.view.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.android.pc.ioc.event.EventBus;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.util.Handler_Inject;
import com.garteno.zgcc.R;
import com.garteno.zgcc.bean.event.FragmentEntity;
import com.garteno.zgcc.bean.main.SpecialBean;
import com.garteno.zgcc.bean.main.SpecialListBean;
import com.garteno.zgcc.utils.HttpHelper;
import com.garteno.zgcc.utils.ViewPaperWithPoint;
import com.garteno.zgcc.utils.logger.Logger;
import com.garteno.zgcc.utils.pulltorefresh.ILoadingLayout;
import com.garteno.zgcc.utils.pulltorefresh.PullToRefreshBase;
import com.garteno.zgcc.utils.pulltorefresh.PullToRefreshListView;
import com.garteno.zgcc.verndor.AppInfo;
import com.garteno.zgcc.view.activity.main.SpecialContentActivity;
import com.garteno.zgcc.view.activity.vote.VoteClassificationActivity;
import com.garteno.zgcc.view.adapter.main.MainSpecialListAdapter;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;

import org.apache.http.Header;

public class MainSpecialFragment extends Fragment {
	
	protected LayoutInflater inflater;
	
	EventBus eventBus = EventBus.getDefault();
	
	private PullToRefreshListView lv_special;
	
	private MainSpecialListAdapter adapter;
	
	private ArrayList<SpecialBean> list;
	
	private ViewPaperWithPoint viewpaper_index;
	
	/**
	 * The next page to request. It starts at 1; initData moves it forward before each request and
	 * moves it back when the request fails or returns no rows.
	 */
	private int page = 1;
	private String information_type = "1";
	/**
	 * The cached root view, kept across onCreateView calls so the list, adapter and loaded rows
	 * last as long as the fragment instance.
	 */
	private View rootView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.inflater = inflater;
		// Setup runs only on the first call; later calls reuse rootView, so listeners and the
		// header are not added a second time.
		if(null==rootView){
		rootView = inflater.inflate(R.layout.fm_main_special, null);
		// 将所有的组件注入到R.layout.fm_main_special的布局中
		Handler_Inject.injectOrther(this, rootView);
		
		lv_special = (PullToRefreshListView) rootView.findViewById(R.id.lv_special);
		

		lv_special
		.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			// 下拉刷新
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				refreshData();
			}

			// 上拉加载
			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				addData();
			}
		});
		
		// Created once along with the view and shared by the adapter and the response handler in
		// initData.
		list=new ArrayList<SpecialBean>();
		
		ILoadingLayout startLabels = lv_special
				.getLoadingLayoutProxy(true, false);
		startLabels.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
		startLabels.setRefreshingLabel("正在载入...");// 刷新时
		startLabels.setReleaseLabel("放开刷新...");// 下来达到一定距离时，显示的提示

		ILoadingLayout endLabels = lv_special.getLoadingLayoutProxy(
				false, true);
		endLabels.setPullLabel("上拉加载...");// 刚上拉时，显示的提示
		endLabels.setRefreshingLabel("正在载入...");// 刷新时
		endLabels.setReleaseLabel("放开刷新...");// 上拉达到一定距离时，显示的提示
		
		View headView = inflater.inflate(R.layout.fm_toupiao, null);
		ArrayList<Integer> imageList = new ArrayList<Integer>();
		imageList.add(R.drawable.temp_index_bar);
		viewpaper_index = (ViewPaperWithPoint) headView.findViewById(R.id.viewpaper_index); 
		// The banner holds one local drawable with its page indicator hidden; tapping it opens the
		// vote classification screen.
		viewpaper_index.setImageList(imageList);
		viewpaper_index.setShowPoint(false);
		viewpaper_index.setItemClicklistener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				startActivity(new Intent(getActivity(),VoteClassificationActivity.class));
			}
		});
		
		// Added with isSelectable set to false, so the ListView treats the banner as not
		// selectable.
		lv_special.getRefreshableView().addHeaderView(headView, null, false);
		
		View emptyView = inflater.inflate(R.layout.view_list_empty, lv_special, false);
		lv_special.addView(emptyView);
		lv_special.getRefreshableView().setEmptyView(emptyView);
		lv_special.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
				// Positions count the ListView's header views, and two are subtracted to index
				// into list: position 2 maps to list.get(0) and position 5 to list.get(3). Items
				// with template type 3 only show a toast; any other item opens
				// SpecialContentActivity with the bean as an extra.
				if(list.get(position-2).getTemplate_type().equals("3")){
					AppInfo.toast.show("模板类型3~~~");
				}
				else{
					Intent intent = new Intent();
					intent.putExtra("SpecialBean", list.get(position-2));
					intent.setClass(getActivity(), SpecialContentActivity.class);
					startActivity(intent);
				}
				
			}
		});
		adapter=new MainSpecialListAdapter(getActivity(),list);
		lv_special.setAdapter(adapter);
		}
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            // 复用的rootView已有父容器时先移除，否则再次添加会抛出异常
            parent.removeView(rootView);
        }
		return rootView;
	}
	protected void refreshData() {	
        // Clearing and notifying first empties the screen at once. page is reset so that initData
        // asks for page 1 and then moves page to 2.
        list.clear();
        adapter.notifyDataSetChanged();
        page=1;
        initData();
	}
	private void addData() {	
		// Requests whatever page holds now; for example, after pages 1 and 2 have loaded, page is
		// 3.
		initData();
	}
	
	@InjectInit
	public void init() {
		initData();
	}
	

	public void onEventMainThread(FragmentEntity event) {
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}


	public void click(View view) {
		switch (view.getId()) {
		
		}
	}
	private void initData() {
		String url_info = "http://203.0.113.10/ctea"
				+ "/findInformation_if.do?param={\"information_type\":\""
				+ information_type + "\",\"page\":" + page
				+ ",\"rows\":" + AppInfo.pageNum + "}";
		Logger.i(url_info);
		page++;
		HttpHelper.get(url_info, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
					Throwable error) {
				// A failed request moves page back, so the next pull asks for the same page number
				// again.
				page--;
				AppInfo.toast.show("服务异常");
				lv_special.onRefreshComplete();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				Logger.json(new String(responseBody));
				SpecialListBean indexBean = JSON.parseObject(new String(responseBody),
						SpecialListBean.class);
				// IS_VOTE is a shared static in AppInfo and is overwritten by every successful
				// response.
				AppInfo.IS_VOTE=indexBean.getShow();
				
				// An empty page also moves page back and leaves list unchanged; asking for page 4
				// and getting no rows sets page from 5 back to 4.
				if (indexBean.getRows().size() == 0) {
					page--;
					AppInfo.toast.show("未查询到数据");
				} else {
					list.addAll(indexBean.getRows());
					adapter.notifyDataSetChanged();
				}
				lv_special.onRefreshComplete();
			}

		});
	}
}
