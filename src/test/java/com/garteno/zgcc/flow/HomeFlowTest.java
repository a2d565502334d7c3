/*
 * Drives the home screen: it opens HomeActivity, clicks its tabs, banner and list, and checks the
 * toasts and the intents each click starts. The specials list is read through the pull-to-refresh
 * widget's inner ListView, and its first two positions are headers. The paging test switches the
 * HTTP proxy port between a local server that answers 503 and the test server. That way one list
 * shows the failed, next-page, empty-page and refresh paths in order.
 */
package com.garteno.zgcc.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.garteno.zgcc.AppTestSupport;
import com.sun.net.httpserver.HttpServer;
import com.garteno.zgcc.R;
import com.garteno.zgcc.bean.main.SpecialBean;
import com.garteno.zgcc.utils.pulltorefresh.PullToRefreshListView;
import com.garteno.zgcc.verndor.AppInfo;
import com.garteno.zgcc.view.activity.dialog.DiaglogTwoActivity;
import com.garteno.zgcc.view.activity.main.SpecialContentActivity;
import com.garteno.zgcc.view.activity.menu.MenuActivity;
import com.garteno.zgcc.view.activity.mycenter.MySettingActivity;
import com.garteno.zgcc.view.activity.mycenter.PersonalActivity;
import com.garteno.zgcc.view.activity.root.HomeActivity;
import com.garteno.zgcc.view.activity.vote.VoteClassificationActivity;
import com.garteno.zgcc.view.fragment.IndexFragment;

import org.junit.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public class HomeFlowTest extends AppTestSupport {

    private static ListView list(HomeActivity home) {
        return ((PullToRefreshListView) home.findViewById(R.id.lv_special)).getRefreshableView();
    }

    /** Rows of specials, without the loading header, the banner header and the loading footer. */
    private static int rows(HomeActivity home) {
        // For example, an adapter count of 13 gives 10 specials.
        return list(home).getAdapter().getCount() - 3;
    }

    private HomeActivity homeWithFirstPage() {
        final HomeActivity home = open(HomeActivity.class);
        // Callers rely on the first page having loaded before they read any row.
        waitFor(() -> rows(home) > 0);
        return home;
    }

    @Test
    public void homeOpensOnTheHomeTabAndTheOtherTabsAnswer() {
        HomeActivity home = open(HomeActivity.class);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.common) instanceof IndexFragment);
        assertTrue(home.findViewById(R.id.buttom_layout1).isSelected());
        assertFalse(home.findViewById(R.id.buttom_layout5).isSelected());

        for (int tab : new int[] {R.id.buttom_layout2, R.id.buttom_layout3, R.id.buttom_layout4}) {
            click(home, tab);
            assertEquals("暂未开放，敬请期待", lastToast());
        }
        // While logged out, the personal tab opens the two-button dialog with a login hint instead
        // of the personal page.
        click(home, R.id.buttom_layout5);
        Intent prompt = nextActivity(home);
        assertEquals(DiaglogTwoActivity.class.getName(), prompt.getComponent().getClassName());
        assertEquals("请登录", prompt.getStringExtra("hint"));

        // commit() writes at once, so the login flag is already set when the next click reads it.
        context().getSharedPreferences("loginInfo", 0).edit().putBoolean("isLogin", true).commit();
        click(home, R.id.buttom_layout5);
        assertEquals(PersonalActivity.class.getName(), nextActivity(home).getComponent().getClassName());

        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", lastToast());
    }

    @Test
    public void specialsListPagesRefreshesAndSetsTheVoteSwitch() throws Exception {
        // Reset to "0" so that the later check proves the first page load set it to "1".
        AppInfo.IS_VOTE = "0";
        final HomeActivity home = homeWithFirstPage();
        assertEquals(10, rows(home));
        assertEquals("1", AppInfo.IS_VOTE);
        ListView list = list(home);
        // Positions 0 and 1 are the headers, so position 2 is the first special.
        assertEquals("龙井春茶品鉴会", ((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.tv_name)).getText());
        assertEquals("普洱茶山寻访", ((TextView) list.getAdapter().getView(3, null, list).findViewById(R.id.tv_title)).getText());
        assertEquals("茶展投票开启", ((TextView) list.getAdapter().getView(7, null, list).findViewById(R.id.tv_title)).getText());

        PullToRefreshListView ptr = (PullToRefreshListView) home.findViewById(R.id.lv_special);
        // Port 0 picks a free loopback port, and each request gets 503 with no body (length -1),
        // so the app's page request fails.
        HttpServer down = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        down.createContext("/", exchange -> exchange.sendResponseHeaders(503, -1));
        down.start();
        System.setProperty("http.proxyPort", String.valueOf(down.getAddress().getPort()));
        // Selecting the second-to-last position puts the list at its end, where a negative pull
        // asks for the next page.
        list.setSelection(list.getCount() - 2);
        settle();
        pull(ptr, -300);
        waitForToast("服务异常");
        down.stop(0);
        // With the proxy back on the test server, the same pull loads three more specials: 10 + 3
        // = 13.
        server().setAsProxy();
        list.setSelection(list.getCount() - 2);
        settle();
        pull(ptr, -300);
        waitFor(() -> rows(home) == 13);

        list.setSelection(list.getCount() - 2);
        settle();
        pull(ptr, -300);
        // An empty page only shows a toast, and the count stays at 13.
        waitForToast("未查询到数据");
        assertEquals(13, rows(home));

        // Twenty upward half-height scrolls reach the top, where a positive pull refreshes instead
        // of paging.
        for (int i = 0; i < 20; i++) {
            list.scrollListBy(-list.getHeight() / 2);
        }
        settle();
        // The refresh replaces every loaded page with the first one, so the count is back to 10.
        pull(ptr, 300);
        list.scrollListBy(list.getHeight());
        waitFor(() -> rows(home) == 10);
    }

    @Test
    public void bannerAndItemsOpenTheirPages() {
        HomeActivity home = homeWithFirstPage();
        final android.view.ViewGroup banner = (android.view.ViewGroup) home.findViewById(R.id.viewpaper_main);
        // The test waits until the first banner page has its image before clicking it.
        waitFor(() -> ((android.widget.ImageView) banner.getChildAt(0)).getDrawable() != null);
        banner.getChildAt(0).performClick();
        assertEquals(VoteClassificationActivity.class.getName(), nextActivity(home).getComponent().getClassName());

        ListView list = list(home);
        // Clicking the first special opens the detail page with its SpecialBean as a serializable
        // extra.
        list.performItemClick(null, 2, 0);
        Intent detail = nextActivity(home);
        assertEquals(SpecialContentActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("龙井春茶品鉴会", ((SpecialBean) detail.getSerializableExtra("SpecialBean")).getName());
        // The special at position 7 shows a toast instead of starting a page.
        list.performItemClick(null, 7, 0);
        assertEquals("模板类型3~~~", lastToast());
    }

    @Test
    public void menuButtonOpensTheSideMenu() {
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.rl_menu);
        assertEquals(MenuActivity.class.getName(), nextActivity(home).getComponent().getClassName());
    }
}
