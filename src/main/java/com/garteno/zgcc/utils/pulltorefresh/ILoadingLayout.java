package com.garteno.zgcc.utils.pulltorefresh;

/** The labels that a loading header or footer shows while pulled, once pulled far enough, and while refreshing. */
public interface ILoadingLayout {

	void setPullLabel(CharSequence pullLabel);

	void setRefreshingLabel(CharSequence refreshingLabel);

	void setReleaseLabel(CharSequence releaseLabel);
}
