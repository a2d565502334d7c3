/*
 * Exercises the app's reusable widgets while moving the main looper's clock by hand: the banner
 * pager's dots and auto-play, the code button countdown, the repeating toast and the loading
 * dialog helper.
 */
package com.garteno.zgcc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garteno.zgcc.AppTestSupport;
import com.garteno.zgcc.R;
import com.garteno.zgcc.view.activity.root.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

public class WidgetsTest extends AppTestSupport {

    private static void advance(long millis) {
        // Runs every main-looper task that falls due within the given time, moving the shadow
        // clock forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Finds the one dot whose background comes from R.drawable.ouiyo, fails if more than one does,
     * and returns -1 if none does.
     */
    private static int selectedDot(LinearLayout dots) {
        int selected = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId() == R.drawable.ouiyo) {
                assertEquals(-1, selected);
                selected = i;
            }
        }
        return selected;
    }

    @Test
    public void bannerDotsFollowThePageAndAutoPlayWraps() {
        HomeActivity home = open(HomeActivity.class);
        ViewPaperWithPoint banner = new ViewPaperWithPoint(home);
        banner.setImageList(new ArrayList<Integer>(Arrays.asList(R.drawable.temp_index_bar, R.drawable.temp_index_bar,
                R.drawable.temp_index_bar)));
        ViewPager pager = (ViewPager) banner.findViewById(R.id.viewpaper_main);
        LinearLayout dots = (LinearLayout) banner.findViewById(R.id.ll_points);
        assertEquals(3, dots.getChildCount());
        assertEquals(0, selectedDot(dots));

        pager.setCurrentItem(2);
        assertEquals(2, selectedDot(dots));
        // Auto-play moves one page every 5000 ms and wraps from the last page, 2, back to 0.
        advance(5000);
        assertEquals(0, pager.getCurrentItem());
        advance(5000);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, selectedDot(dots));
        ViewGroup content = (ViewGroup) home.findViewById(android.R.id.content);
        // Attaching and then detaching the banner stops auto-play, so the page stays at 1;
        // attaching it again restarts auto-play.
        content.addView(banner);
        content.removeView(banner);
        advance(5000);
        assertEquals(1, pager.getCurrentItem());
        content.addView(banner);
        advance(5000);
        assertEquals(2, pager.getCurrentItem());

        banner.setShowPoint(false);
        assertEquals(View.GONE, dots.getVisibility());
    }

    @Test
    public void countdownDisablesTheCodeButtonUntilItEnds() {
        HomeActivity home = open(HomeActivity.class);
        Button button = new Button(home);
        // Counts down 3000 ms in 1000 ms ticks; after 1100 ms the label shows 1 or 2 seconds left,
        // depending on tick timing.
        new ZZTimeCount(3000, 1000, home, button).start();
        advance(1100);
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString().matches("还有[12]秒"));
        // Once the time is up, the button is enabled again with the retry label.
        advance(3000);
        assertEquals("重新获取", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void toastRepeatsUntilHiddenAndLoadingDialogIsOne() {
        HomeActivity home = open(HomeActivity.class);
        ZZToast toast = new ZZToast(home);
        toast.myToast("暂未开放，敬请期待");
        assertEquals("暂未开放，敬请期待", lastToast());
        // show(String) shows one toast and leaves nothing repeating.
        toast.show("缓存已清除");
        assertEquals("缓存已清除", lastToast());
        assertFalse(toast.isShowing());

        int shown = ShadowToast.shownToastCount();
        // With LENGTH_MAX the toast keeps being shown again: three more toasts in 6100 ms, and
        // none after hide().
        toast.show(android.R.string.ok, ZZToast.LENGTH_MAX);
        assertTrue(toast.isShowing());
        advance(6100);
        assertEquals(shown + 3, ShadowToast.shownToastCount());
        toast.hide();
        advance(6100);
        assertEquals(shown + 3, ShadowToast.shownToastCount());
        assertFalse(toast.isShowing());

        DialogUtil.showLoading(home);
        ProgressDialog first = (ProgressDialog) ShadowDialog.getLatestDialog();
        // A second loading call shows a new dialog, and dismissLoading closes only that latest
        // one, so the first stays showing.
        DialogUtil.showLoading(home, "上传", "上传中");
        ProgressDialog second = (ProgressDialog) ShadowDialog.getLatestDialog();
        DialogUtil.dismissLoading();
        assertFalse(second.isShowing());
        assertTrue(first.isShowing());
    }
}
