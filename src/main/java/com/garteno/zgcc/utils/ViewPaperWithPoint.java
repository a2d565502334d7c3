/*
 * Custom FrameLayout that inflates a ViewPager with a row of dot indicators, fills it with one
 * Glide-loaded ImageView per drawable id, and advances pages on a Handler message loop.
 * setImageList builds the pages and dots, installs the adapter and page listener, and starts play.
 * Each SCROLL_WHAT message calls scrollOnce and posts the next one PLAY_TIME ms later. Selecting a
 * page recolors the dots, any scroll-state change restarts the delay, and attach or detach resumes
 * or removes the pending message.
 */
package com.garteno.zgcc.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garteno.zgcc.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环图片适配器
 * 
 */
public class ViewPaperWithPoint extends FrameLayout {

	private Context mContext;
	private ViewPager mViewPaper;
	/**
	 * Drawable resource ids handed to Glide, one page each.
	 */
	private ArrayList<Integer> imageList;
	private List<ImageView> imageViewList;
	private List<ImageView> dotImageViewList;
	// 自动轮播消息
	private static final int SCROLL_WHAT = 90001;
	private Handler handler;
	/**
	 * Read only in setImageList and onAttachedToWindow, so changing it does not cancel a message
	 * that is already pending.
	 */
	private Boolean isAutoPlay = true;
	/**
	 * Delay in milliseconds between automatic moves; it applies to the next posted message.
	 */
	private int PLAY_TIME = 5000;
	private static final int LEFT = 0;
	private static final int RIGHT = 1;
	/**
	 * Picks the step sign in scrollOnce: LEFT goes back one page, anything else goes forward.
	 */
	private int direction = RIGHT;
	private LinearLayout pointsLinerlayout;
	/**
	 * When true, scrollOnce wraps past either end instead of staying put.
	 */
	private boolean isCycle = true;
	private boolean isPoint = true;
	private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

		// 表示正在滑动过程中
		// 自动滑动到指定页面时会走该方法
		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {

		}

		// 选项页选中过后调用
		// 说明页面已经滚动完了，滚动完之后切换背景
		@Override
		public void onPageSelected(int position) {
			// The adapter has exactly one page per image, so positions 0..n-1 map to themselves,
			// e.g. position 2 of 4 images stays 2.
			position = position % imageList.size();
			setImageBackground(position);
		}

		// 滚动状态改变时调用
		// 当页面滚动状态发生变化的时候
		@Override
		public void onPageScrollStateChanged(int state) {
			// 页面中的图片是非静态下处理重新处理发送消息
			handler.removeMessages(SCROLL_WHAT);
			// A user swipe therefore pushes the next automatic move a full PLAY_TIME past the last
			// state change.
			handler.sendEmptyMessageDelayed(SCROLL_WHAT, PLAY_TIME);
		}

	}

	// 适配器的编写
	private class MyPagerAdapter extends PagerAdapter {

		// item的个数
		@Override
		public int getCount() {
			// No extra pages are added for endless paging; wrapping is done by scrollOnce jumping
			// to the other end.
			return imageViewList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page is its own key, because instantiateItem returns the view it added.
			return view == object;
		}

		// 滑动到某些页面后将该页面删除
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The same ImageView instances are added and removed again, never recreated.
			container.removeView(imageViewList.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(imageViewList.get(position));
			return imageViewList.get(position);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {

		}

		@Override
		public Parcelable saveState() {
			// Nothing is saved, so the current page is not restored by the pager.
			return null;
		}

		@Override
		public void startUpdate(ViewGroup container) {

		}

		@Override
		public void finishUpdate(ViewGroup container) {

		}

	}

	// 消息的处理
	private class MyHandle extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case SCROLL_WHAT:
				// Moving and then rescheduling makes the loop run until something removes
				// SCROLL_WHAT.
				scrollOnce();
				sendScrollMessage(PLAY_TIME);
				break;
			}
		}

	}

	/**
	 * 自动轮播滚动，发送消息
	 * 
	 * @param delayTime
	 *            延迟时间，隔多长时间发送消息
	 */
	private void sendScrollMessage(int delayTime) {
		// Removing first keeps at most one pending message, so repeated calls never speed up the
		// rotation.
		handler.removeMessages(SCROLL_WHAT);
		handler.sendEmptyMessageDelayed(SCROLL_WHAT, delayTime);
	}

	/**
	 * 滚动一次，指定滚动到当前的第几页
	 */
	private void scrollOnce() {
		PagerAdapter adapter = mViewPaper.getAdapter();
		int currentItem = mViewPaper.getCurrentItem();
		int totalCount;

		// totalCount is assigned inside the test; with no adapter or only one page nothing moves,
		// though the handler still reschedules.
		if (adapter == null || (totalCount = adapter.getCount()) <= 1) {
			return;
		}

		if (direction == LEFT)
			currentItem--;
		else
			currentItem++;

		// With 4 pages and current item 3, stepping right gives 4 == totalCount, so the pager
		// jumps to 0 if isCycle and otherwise stays on 3.
		if (currentItem < 0) {
			if (isCycle)
				mViewPaper.setCurrentItem(totalCount - 1, true);
		} else if (currentItem == totalCount) {
			if (isCycle)
				mViewPaper.setCurrentItem(0, true);
		} else {
			mViewPaper.setCurrentItem(currentItem, true);
		}
	}

	public ViewPaperWithPoint(Context context) {
		this(context, null);
	}

	public ViewPaperWithPoint(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The other two constructors chain here, so every instance runs initUI once.
	 */
	public ViewPaperWithPoint(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		initUI();
	}

	private void initUI() {
		// 消息处理
		if (handler == null)
			handler = new MyHandle();
		// The lists exist before any setter runs, so setItemClicklistener and setImageList never
		// meet null lists.
		imageList = new ArrayList<Integer>();
		imageViewList = new ArrayList<ImageView>();
		dotImageViewList = new ArrayList<ImageView>();
		LayoutInflater.from(mContext).inflate(R.layout.view_viewpaerwithpoint,
				this, true); // 重要，用this布局才会生效
		// The inflated layout must contain viewpaper_main and ll_points, or these lookups come
		// back null.
		mViewPaper = (ViewPager) this.findViewById(R.id.viewpaper_main);
		pointsLinerlayout = (LinearLayout) this.findViewById(R.id.ll_points);
	}

	/**
	 * 外部取得要显示图片的id列表
	 * 
	 * @param imageList
	 */
	public void setImageList(ArrayList<Integer> imageList) {
		// On null or empty input the field is still replaced, but the pages, dots and adapter are
		// left as they were.
		this.imageList = imageList;
		if(imageList == null ||imageList.size()==0){
			Log.i("ZZ","图片列表为空");
			return;
		}
		// A second call replaces the pages and dots of the first.
		imageViewList.clear();
		dotImageViewList.clear();
		pointsLinerlayout.removeAllViews();
		// 添加点的属性
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				ZZScUtil.dip2px(mContext, 10), ZZScUtil.dip2px(mContext, 10));
		lp.setMargins(ZZScUtil.dip2px(mContext, 5), 0, 0, 0);
		// 批量添加图片到ViewPaper
		for (int i = 0; i < imageList.size(); i++) {
			// 生成ImageVIew
			ImageView imageView = new ImageView(mContext);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			Glide.with(mContext).load(imageList.get(i)).into(imageView);
			imageViewList.add(imageView);
			// 生成点
			ImageView viewDot = new ImageView(mContext);
			// The first dot starts with ouiyo to match page 0; setImageBackground uses the same
			// two drawables for selected and unselected.
			if (i == 0)
				viewDot.setBackgroundResource(R.drawable.ouiyo);
			else {
				viewDot.setBackgroundResource(R.drawable.tyuytuuy);
			}
			viewDot.setLayoutParams(lp);
			dotImageViewList.add(viewDot);
			pointsLinerlayout.addView(viewDot);
		}
		mViewPaper.setFocusable(true);
		// A new adapter is installed on each call, over the freshly rebuilt view list.
		mViewPaper.setAdapter(new MyPagerAdapter());
		mViewPaper.setOnPageChangeListener(new MyPageChangeListener());
		if(!isPoint)
			pointsLinerlayout.setVisibility(View.GONE);
		// isAutoPlay is checked here, so setAutoPlay must be called before setImageList to change
		// this.
		if (isAutoPlay)
			startPlay();
	}

	/**
	 * Gives the dot at selectItems ouiyo and every other dot tyuytuuy; an index outside the list
	 * leaves all dots unselected.
	 */
	private void setImageBackground(int selectItems) {
		for (int i = 0; i < dotImageViewList.size(); i++) {
			if (i == selectItems) {
				dotImageViewList.get(i).setBackgroundResource(R.drawable.ouiyo);
			} else {
				dotImageViewList.get(i).setBackgroundResource(R.drawable.tyuytuuy);
			}
		}
	}

	/**
	 * 是否自动播放
	 * @param auto
	 */
	public void setAutoPlay(Boolean auto) {
		this.isAutoPlay = auto;
	}
	
	/**
	 * 是否显示点
	 */
	public void setShowPoint(Boolean point) {
		this.isPoint = point;
		if (pointsLinerlayout != null) {
			if (point) {
				pointsLinerlayout.setVisibility(View.VISIBLE);
			} else {
				pointsLinerlayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Auto-play stops while detached and goes on when attached again.
		if (isAutoPlay && mViewPaper.getAdapter() != null)
			sendScrollMessage(PLAY_TIME);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Removing the message first keeps the handler from moving a pager that is no longer on
		// screen.
		handler.removeMessages(SCROLL_WHAT);
		super.onDetachedFromWindow();
	}

	private void startPlay() {
		this.isAutoPlay = true;
		sendScrollMessage(PLAY_TIME);
	}

	/**
	 * 自动播放时间
	 * @param time
	 */
	public void setAutoPlayTime(int time) {
		PLAY_TIME = time; 
	}
	/**
	 * 设置点击监听事件
	 * @param onClickListener
	 */
	public void setItemClicklistener(View.OnClickListener onClickListener){
		// Only pages that exist now get the listener; a later setImageList builds new views
		// without it, so call this afterwards.
		for(int i = 0; i < imageViewList.size(); i++){
			imageViewList.get(i).setOnClickListener(onClickListener);
		}
	}
}
