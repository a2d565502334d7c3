/*
 * Wraps a refreshable view in a vertical LinearLayout and drives pull-to-refresh from touch
 * dispatch alone. Subclasses supply the view, place the header and footer LoadingLayouts, and
 * answer whether each end is showing. dispatchTouchEvent picks the header or the footer from the
 * first qualifying move, shows the pull or release label, and on lift either starts a refresh and
 * calls the listener or hides the label. While refreshing is set, touches pass through unchanged
 * until onRefreshComplete() clears it and hides both labels.
 */
package com.garteno.zgcc.utils.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garteno.zgcc.utils.ZZScUtil;

/**
 * Holds a refreshable view. A pull down while it shows its start, or up while it shows its end,
 * shows the loading label; let go after PULL_DISTANCE_DP, it refreshes that end until
 * onRefreshComplete().
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	/**
	 * In dp, converted with the screen density on each check, so at density 2 a pull needs 120 px.
	 */
	private static final int PULL_DISTANCE_DP = 60;

	private final T refreshableView;
	protected final LoadingLayout header;
	protected final LoadingLayout footer;
	private OnRefreshListener2<T> listener;
	/**
	 * The layout of the pull in progress, or null when there is none; it is chosen on the first
	 * move that qualifies.
	 */
	private LoadingLayout pulling;
	/**
	 * Set when a refresh starts and cleared only by onRefreshComplete(); while it is set, touches
	 * skip all pull handling.
	 */
	private boolean refreshing;
	/**
	 * The y position the pull distance is measured from; it follows the finger until a pull
	 * begins.
	 */
	private float downY;

	protected PullToRefreshBase(Context context, AttributeSet attrs, T refreshableView) {
		super(context, attrs);
		setOrientation(VERTICAL);
		this.refreshableView = refreshableView;
		// The header and footer are created here but not added to the layout; the subclass places
		// them, as PullToRefreshListView does with list header and footer views.
		header = new LoadingLayout(context);
		footer = new LoadingLayout(context);
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected abstract boolean isReadyForPullStart();

	protected abstract boolean isReadyForPullEnd();

	public T getRefreshableView() {
		return refreshableView;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		this.listener = listener;
	}

	/**
	 * The flags choose which layouts a setter changes: true, false changes only the header. New
	 * labels appear on the next show() call, not on a label that is already visible.
	 */
	public ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
		return new ILoadingLayout() {
			@Override
			public void setPullLabel(CharSequence pullLabel) {
				for (LoadingLayout layout : layouts(includeStart, includeEnd)) {
					layout.pullLabel = pullLabel;
				}
			}

			@Override
			public void setRefreshingLabel(CharSequence refreshingLabel) {
				for (LoadingLayout layout : layouts(includeStart, includeEnd)) {
					layout.refreshingLabel = refreshingLabel;
				}
			}

			@Override
			public void setReleaseLabel(CharSequence releaseLabel) {
				for (LoadingLayout layout : layouts(includeStart, includeEnd)) {
					layout.releaseLabel = releaseLabel;
				}
			}
		};
	}

	private LoadingLayout[] layouts(boolean includeStart, boolean includeEnd) {
		if (includeStart && includeEnd) {
			return new LoadingLayout[] { header, footer };
		}
		return includeStart ? new LoadingLayout[] { header } : includeEnd ? new LoadingLayout[] { footer } : new LoadingLayout[0];
	}

	public void onRefreshComplete() {
		refreshing = false;
		header.hide();
		footer.hide();
	}

	/**
	 * A pull starts once the list shows the end it is pulled from; from then on the list keeps still
	 * and, when the finger lifts, gets a cancel instead.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (refreshing) {
			return super.dispatchTouchEvent(event);
		}
		// Computed before the switch, so on ACTION_DOWN it uses the old downY, but that branch
		// ignores it.
		float distance = event.getY() - downY;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			pulling = null;
			break;
		case MotionEvent.ACTION_MOVE:
			if (pulling == null) {
				// The direction picks the end: a downward move while the start shows takes the
				// header, and an upward move while the end shows takes the footer.
				pulling = distance > 0 && isReadyForPullStart() ? header
						: distance < 0 && isReadyForPullEnd() ? footer : null;
			}
			if (pulling == null) {
				// Moving downY measures the pull from where the end was reached, not from the
				// first touch, so scrolling to the top and then pulling counts only the pull.
				downY = event.getY();
				break;
			}
			// Past the distance the release label shows, otherwise the pull label; returning true
			// keeps the move from the child, so the list does not scroll during a pull.
			pulling.show(pastDistance(pulling, distance) ? pulling.releaseLabel : pulling.pullLabel);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (pulling == null) {
				break;
			}
			// pulling is cleared before the listener runs, so a listener that calls
			// onRefreshComplete() at once leaves no pull half open.
			LoadingLayout released = pulling;
			pulling = null;
			// A cancel never refreshes, even past the distance. At density 1, lifting 70 px below
			// downY over the header refreshes, while lifting at 50 px only hides the label.
			if (event.getActionMasked() == MotionEvent.ACTION_UP && pastDistance(released, distance)) {
				refreshing = true;
				released.show(released.refreshingLabel);
				// With no listener, refreshing still stays set until onRefreshComplete() is
				// called.
				if (listener != null && released == header) {
					listener.onPullDownToRefresh(this);
				} else if (listener != null) {
					listener.onPullUpToRefresh(this);
				}
			} else {
				released.hide();
			}
			// The child saw the down but not the moves, so it gets a cancel instead of the up,
			// which stops a row from taking the lift as a click; the copy is recycled afterwards.
			MotionEvent cancel = MotionEvent.obtain(event);
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			super.dispatchTouchEvent(cancel);
			cancel.recycle();
			return true;
		default:
			break;
		}
		return super.dispatchTouchEvent(event);
	}

	private boolean pastDistance(LoadingLayout layout, float distance) {
		// The distance must lie on the layout's own side, so a header pull that moves back above
		// its start does not count.
		return Math.abs(distance) >= ZZScUtil.dip2px(getContext(), PULL_DISTANCE_DP)
				&& (layout == header ? distance > 0 : distance < 0);
	}

	/** A loading label in a frame that has no height while the label is hidden. */
	protected static class LoadingLayout extends FrameLayout {
		final TextView label;
		/**
		 * Empty until set through the proxy, so a pull shows blank text by default.
		 */
		CharSequence pullLabel = "";
		CharSequence refreshingLabel = "";
		CharSequence releaseLabel = "";

		LoadingLayout(Context context) {
			super(context);
			label = new TextView(context);
			int padding = ZZScUtil.dip2px(context, 12);
			label.setPadding(padding, padding, padding, padding);
			label.setGravity(android.view.Gravity.CENTER);
			// GONE lets the frame wrap to zero height, so it takes no room until shown.
			label.setVisibility(GONE);
			addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}

		void show(CharSequence text) {
			label.setText(text);
			label.setVisibility(VISIBLE);
		}

		void hide() {
			label.setVisibility(GONE);
		}
	}
}
