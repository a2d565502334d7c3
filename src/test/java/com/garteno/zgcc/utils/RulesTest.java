/*
 * Checks small app rules directly: the phone and email validators, the empty and equality helpers,
 * the keyboard-hiding hit test, and how the pull-to-refresh list treats short pulls, repeated
 * pulls and pulls away from the end.
 */
package com.garteno.zgcc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garteno.zgcc.AppTestSupport;
import com.garteno.zgcc.utils.pulltorefresh.PullToRefreshBase;
import com.garteno.zgcc.utils.pulltorefresh.PullToRefreshListView;
import com.garteno.zgcc.view.activity.root.HomeActivity;

import org.junit.Test;

public class RulesTest extends AppTestSupport {

    @Test
    public void phoneEmailAndEmptyChecks() {
        // A valid phone is exactly 11 digits starting with 1, and each following case breaks one
        // rule: a leading 2, ten digits, twelve digits, a letter.
        assertTrue(StringUtils.isM_PhoneNum("13912345678"));
        assertFalse(StringUtils.isM_PhoneNum("23912345678"));
        assertFalse(StringUtils.isM_PhoneNum("1391234567"));
        assertFalse(StringUtils.isM_PhoneNum("139123456789"));
        assertFalse(StringUtils.isM_PhoneNum("1391234567a"));
        // Dots and a plus in the local part are accepted, but a missing top-level part, a space or
        // an empty local part is not.
        assertTrue(StringUtils.isEmail("tea.lover+cn@mail.example.com"));
        assertFalse(StringUtils.isEmail("tea@example"));
        assertFalse(StringUtils.isEmail("tea example@x.com"));
        assertFalse(StringUtils.isEmail("@example.com"));
        // Whitespace-only and null both count as empty, while text with surrounding spaces does
        // not.
        assertTrue(StringUtils.isEmpty(" \t"));
        assertTrue(StringUtils.isEmpty(null));
        assertFalse(StringUtils.isEmpty(" 茶 "));
        assertTrue(StringUtils.isEquals(null, null));
        assertFalse(StringUtils.isEquals("123456", null));
        assertFalse(StringUtils.isEquals("123456", "123457"));
    }

    @Test
    public void keyboardHidesOnlyForTouchesOutsideTheFocusedEditText() {
        HomeActivity home = open(HomeActivity.class);
        EditText edit = new EditText(home);
        // The EditText is 200 by 50, and the hit test works in window coordinates, so touches are
        // offset from its window location.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 50);
        params.leftMargin = 10;
        params.topMargin = 100;
        ((FrameLayout) home.findViewById(android.R.id.content)).addView(edit, params);
        settle();
        int[] at = new int[2];
        edit.getLocationInWindow(at);
        // The touch at (20, 20) is inside, while 80 down is past the 50-pixel height and 250
        // across is past the 200-pixel width, so those two hide the keyboard.
        assertFalse(ZZKeybordHelper.isShouldHideInput(edit, touch(at[0] + 20, at[1] + 20)));
        assertTrue(ZZKeybordHelper.isShouldHideInput(edit, touch(at[0] + 20, at[1] + 80)));
        assertTrue(ZZKeybordHelper.isShouldHideInput(edit, touch(at[0] + 250, at[1] + 20)));
        // A non-EditText view and null do not ask for the keyboard to hide.
        assertFalse(ZZKeybordHelper.isShouldHideInput(new TextView(home), touch(0, 0)));
        assertFalse(ZZKeybordHelper.isShouldHideInput(null, touch(0, 0)));
    }

    private static MotionEvent touch(float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    }

    @Test
    public void aShortPullOrAPullAwayFromTheEndRefreshesNothing() {
        HomeActivity home = open(HomeActivity.class);
        PullToRefreshListView list = new PullToRefreshListView(home);
        ((FrameLayout) home.findViewById(android.R.id.content)).addView(list);
        // Index 0 counts pull-down refreshes and index 1 pull-up ones; an array lets the anonymous
        // listener change them.
        final int[] refreshes = new int[2];
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<android.widget.ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<android.widget.ListView> view) {
                refreshes[0]++;
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<android.widget.ListView> view) {
                refreshes[1]++;
            }
        });
        list.setAdapter(new android.widget.ArrayAdapter<String>(home, android.R.layout.simple_list_item_1,
                java.util.Collections.nCopies(40, "茶")));
        settle();
        // A 30-pixel pull is too short to refresh.
        pull(list, 30);
        assertEquals("[0, 0]", java.util.Arrays.toString(refreshes));
        pull(list, 300);
        assertEquals("[1, 0]", java.util.Arrays.toString(refreshes));
        // While the first refresh is still running, another pull starts no new one.
        pull(list, 300);
        assertEquals("[1, 0]", java.util.Arrays.toString(refreshes));
        list.onRefreshComplete();
        // The list is at its top, not its end, so an upward pull only scrolls it, as the first
        // visible position shows.
        pull(list, -300);
        assertEquals("[1, 0]", java.util.Arrays.toString(refreshes));
        assertTrue(list.getRefreshableView().getFirstVisiblePosition() > 0);
    }
}
