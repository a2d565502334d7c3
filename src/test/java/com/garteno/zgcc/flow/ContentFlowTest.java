/*
 * Exercises the content screens by opening them in Robolectric, tapping views and calling the
 * WebView JavaScript bridge the way page scripts would. The screens covered are special detail,
 * the share dialog, the side menu, vote classification, the vote list, commodity detail, the
 * dialog screens and older fragments. loadedUrl reads what a WebView loaded last, and javascript
 * calls the bridge on a background thread, then drains the main looper. signIn writes a session
 * into loginInfo without the server, and started names the activity a screen launched. Tests that
 * change the static AppInfo.IS_VOTE check its effect only on screens opened after the change.
 */
package com.garteno.zgcc.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.pc.ioc.event.EventBus;
import com.garteno.zgcc.AppTestSupport;
import com.garteno.zgcc.R;
import com.garteno.zgcc.bean.event.FragmentEntity;
import com.garteno.zgcc.bean.event.ShareMsgBean;
import com.garteno.zgcc.bean.main.SpecialBean;
import com.garteno.zgcc.verndor.AppInfo;
import com.garteno.zgcc.view.activity.LoginActivity;
import com.garteno.zgcc.view.activity.dialog.DiaglogTwoActivity;
import com.garteno.zgcc.view.activity.dialog.DiaglogVoteResultActivity;
import com.garteno.zgcc.view.activity.dialog.DialogActivity;
import com.garteno.zgcc.view.activity.main.SpecialContentActivity;
import com.garteno.zgcc.view.activity.menu.MenuActivity;
import com.garteno.zgcc.view.activity.mycenter.MySettingActivity;
import com.garteno.zgcc.view.activity.mycenter.PersonalActivity;
import com.garteno.zgcc.view.activity.root.HomeActivity;
import com.garteno.zgcc.view.activity.vote.BaseWebViewActivity;
import com.garteno.zgcc.view.activity.vote.CommodityDetailActivity;
import com.garteno.zgcc.view.activity.vote.VoteClassificationActivity;
import com.garteno.zgcc.view.activity.vote.VoteListWebViewActivity;
import com.garteno.zgcc.view.fragment.CommodityDetailFragment;
import com.garteno.zgcc.view.fragment.DialogFragment;
import com.garteno.zgcc.view.fragment.IndexFragment;
import com.garteno.zgcc.view.fragment.WebViewFragment;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;

import com.garteno.zgcc.utils.pulltorefresh.PullToRefreshListView;
import com.garteno.zgcc.view.adapter.IndexFragmentAdapter;
import com.garteno.zgcc.view.fragment.main.MainItemFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContentFlowTest extends AppTestSupport {

    /** Collects the share results that ZZMobUtil posts. */
    public static class ShareResults {
        /**
         * Status of each posted ShareMsgBean, in arrival order; the test compares the list by its
         * string form.
         */
        final List<Integer> statuses = new ArrayList<Integer>();

        public void onEvent(ShareMsgBean bean) {
            statuses.add(bean.getStatus());
        }
    }

    static String loadedUrl(Activity activity, int id) {
        return shadowOf((WebView) activity.findViewById(id)).getLastLoadedUrl();
    }

    /** Calls a method of the object that the page's JavaScript reaches as JavaScriptInterface, on a bridge thread as a WebView does. */
    static Object javascript(Activity activity, int id, String method, String... args) throws Exception {
        // The interface is looked up by the name the page script uses. The method is then found
        // with one String parameter per argument, so getMethod throws if the bridge has no method
        // with that name and number of String parameters.
        Object bridge = shadowOf((WebView) activity.findViewById(id)).getJavascriptInterface("JavaScriptInterface");
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method call = bridge.getClass().getMethod(method, types);
        // Runs the call on its own thread, as a real bridge call would. get blocks and rethrows
        // failures wrapped in ExecutionException, and the finally idles the main looper so that
        // dialogs or activities posted by the bridge exist before the caller asserts.
        java.util.concurrent.FutureTask<Object> page = new java.util.concurrent.FutureTask<Object>(() -> call.invoke(bridge, (Object[]) args));
        new Thread(page, "JavaBridge").start();
        try {
            return page.get();
        } finally {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /**
     * Writes only isLogin, userId and nick_name, with no session id; screens that check just these
     * values treat the user as signed in.
     */
    static void signIn(String userId) {
        context().getSharedPreferences("loginInfo", 0).edit().putBoolean("isLogin", true).putString("userId", userId)
                .putString("nick_name", "茶友" + userId).commit();
    }

    static String started(Activity activity) {
        Intent next = nextActivity(activity);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void specialDetailLoadsSharesAndSearchesVotes() throws Exception {
        SpecialBean bean = new SpecialBean();
        bean.setId("4");
        bean.setName("白茶的冲泡方法");
        bean.setView_type("2");
        // The screen toasts the bean's name and builds its detail URL from the id and view_type,
        // which appear as id=4 and type=2 in the query.
        SpecialContentActivity detail = open(SpecialContentActivity.class,
                new Intent(context(), SpecialContentActivity.class).putExtra("SpecialBean", bean));
        assertEquals("白茶的冲泡方法", lastToast());
        assertEquals("http://203.0.113.10/ctea/findInformationDetail.do?id=4&type=2", loadedUrl(detail, R.id.webview_url));

        click(detail, R.id.tv_loginstate);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sina));

        // search stores its type and text in the "teaVote" preferences and starts the vote list,
        // which reads them back when it builds its URL.
        javascript(detail, R.id.webview_url, "search", "2", "龙井");
        assertEquals("2", context().getSharedPreferences("teaVote", 0).getString("type", null));
        assertEquals("龙井", context().getSharedPreferences("teaVote", 0).getString("info", null));
        assertEquals(VoteListWebViewActivity.class.getName(), started(detail));
    }

    @Test
    public void shareDialogSharesToEachPlatformAndCancels() {
        ShareResults results = new ShareResults();
        // Registered before the taps and unregistered before the assertions, so only these three
        // shares are recorded, in tap order. A share entry leaves the dialog open; only tv_cancel
        // dismisses it.
        EventBus.getDefault().register(results);
        CommodityDetailActivity detail = open(CommodityDetailActivity.class,
                new Intent(context(), CommodityDetailActivity.class).putExtra("teaId", "7"));
        click(detail, R.id.rl_car);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_sina).performClick();
        dialog.findViewById(R.id.tv_weixin).performClick();
        dialog.findViewById(R.id.tv_weixin_friend).performClick();
        EventBus.getDefault().unregister(results);
        assertEquals("[4, 2, 2]", results.statuses.toString());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sideMenuFollowsTheSignIn() {
        MenuActivity menu = open(MenuActivity.class);
        // Signed out, the nick shows "未登录" and the arrow opens DiaglogTwoActivity and finishes the
        // menu.
        assertEquals("未登录", ((TextView) menu.findViewById(R.id.tv_nick)).getText().toString());
        click(menu, R.id.iv_goto);
        assertEquals(DiaglogTwoActivity.class.getName(), started(menu));
        assertTrue(menu.isFinishing());

        // After signIn, the nick is read from nick_name, so "茶友1" appears.
        signIn("1");
        menu = open(MenuActivity.class);
        assertEquals("茶友1", ((TextView) menu.findViewById(R.id.tv_nick)).getText().toString());
        click(menu, R.id.iv_user);
        assertEquals(PersonalActivity.class.getName(), started(menu));

        // These four entries only show a not-yet-open toast and leave the menu running; a fresh
        // menu is opened for each one.
        for (int entry : new int[] {R.id.iv_message, R.id.rl_doc, R.id.rl_car, R.id.rl_integral}) {
            menu = open(MenuActivity.class);
            click(menu, entry);
            assertEquals("暂未开放，敬请期待", lastToast());
            assertFalse(menu.isFinishing());
        }
        menu = open(MenuActivity.class);
        click(menu, R.id.rl_vote);
        assertEquals(VoteClassificationActivity.class.getName(), started(menu));
        menu = open(MenuActivity.class);
        click(menu, R.id.rl_more);
        assertEquals(MySettingActivity.class.getName(), started(menu));
        menu = open(MenuActivity.class);
        click(menu, R.id.rl_close);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void voteClassificationShowsTheRankingWhileVotingIsOpen() throws Exception {
        // With IS_VOTE at "1" the ranking button shows; "0" hides it in a screen opened
        // afterwards.
        AppInfo.IS_VOTE = "1";
        VoteClassificationActivity brands = open(VoteClassificationActivity.class);
        assertEquals("http://203.0.113.10/ctea/web_brand.do", loadedUrl(brands, R.id.webview_url));
        assertEquals(View.VISIBLE, brands.findViewById(R.id.tv_loginstate).getVisibility());
        click(brands, R.id.tv_loginstate);
        Intent ranking = nextActivity(brands);
        assertEquals("http://203.0.113.10/ctea/web_vote_list.do", ranking.getStringExtra("url"));
        assertEquals("排行榜", ranking.getStringExtra("titleName"));
        // search with empty text still starts the vote list.
        javascript(brands, R.id.webview_url, "search", "1", "");
        assertEquals(VoteListWebViewActivity.class.getName(), started(brands));

        AppInfo.IS_VOTE = "0";
        assertEquals(View.GONE, open(VoteClassificationActivity.class).findViewById(R.id.tv_loginstate).getVisibility());
    }

    @Test
    public void voteListVotesOpensDetailsAndAppendsAtTheBottom() throws Exception {
        // The seeded type and info become query parameters of the list URL; the trailing userId is
        // empty at this point.
        context().getSharedPreferences("teaVote", 0).edit().putString("type", "3").putString("info", "乌龙").commit();
        VoteListWebViewActivity votes = open(VoteListWebViewActivity.class);
        assertEquals("http://203.0.113.10/ctea/web_vote.do?type=3&info=乌龙&userId=", loadedUrl(votes, R.id.webview_url));

        // Signed out, vote returns an empty string and asks the user to sign in. Signed in, it
        // returns the userId and stores the tea id under "teaList".
        assertEquals("", javascript(votes, R.id.webview_url, "vote", "8"));
        Intent prompt = nextActivity(votes);
        assertEquals("请登录后投票", prompt.getStringExtra("hint"));
        signIn("1002");
        assertEquals("1002", javascript(votes, R.id.webview_url, "vote", "8"));
        assertEquals("8", context().getSharedPreferences("teaList", 0).getString("teaId", null));

        javascript(votes, R.id.webview_url, "voteDetail", "8");
        assertEquals("8", nextActivity(votes).getStringExtra("teaId"));
        javascript(votes, R.id.webview_url, "voteMsg", "已投票");
        Intent message = nextActivity(votes);
        assertEquals(DialogActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("已投票", message.getStringExtra("hint"));

        // Scrolling to the bottom calls appendTea and shows a loading dialog. A second scroll
        // while that dialog is still showing neither calls appendTea again nor opens a new dialog;
        // closeLoading and showLoading hide and show it from the page.
        votes.findViewById(R.id.webview_url).scrollTo(0, 500);
        assertEquals("javascript:appendTea();", loadedUrl(votes, R.id.webview_url));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        ((WebView) votes.findViewById(R.id.webview_url)).loadUrl("about:blank");
        votes.findViewById(R.id.webview_url).scrollTo(0, 600);
        assertEquals("about:blank", loadedUrl(votes, R.id.webview_url));
        assertEquals(loading, ShadowDialog.getLatestDialog());
        javascript(votes, R.id.webview_url, "closeLoading");
        assertFalse(loading.isShowing());
        javascript(votes, R.id.webview_url, "showLoading");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        javascript(votes, R.id.webview_url, "closeLoading");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Here tv_loginstate opens the rules page, passing its url and title as extras.
        click(votes, R.id.tv_loginstate);
        Intent rules = nextActivity(votes);
        assertEquals("http://203.0.113.10/ctea/web_vote_rule.do", rules.getStringExtra("url"));
        assertEquals("投票说明", rules.getStringExtra("titleName"));
    }

    @Test
    public void commodityVoteIsCountedOncePerUserAndTea() throws Exception {
        AppInfo.IS_VOTE = "1";
        // The tea id comes from a fresh phone number, so each run votes on a tea that has no votes
        // yet.
        Intent tea = new Intent(context(), CommodityDetailActivity.class).putExtra("teaId", "t" + newPhone());
        CommodityDetailActivity detail = open(CommodityDetailActivity.class, tea);
        assertEquals("http://203.0.113.10/ctea/web_vote_detail.do?teaId=" + tea.getStringExtra("teaId"),
                loadedUrl(detail, R.id.webview_url));
        click(detail, R.id.vote_button);
        assertEquals("请登录后投票", nextActivity(detail).getStringExtra("hint"));

        String phone = newPhone();
        register(phone, "12345678");
        // The userId comes from the server's account record, so the vote is counted for a real
        // user: the first vote succeeds and the second for the same tea is refused.
        signIn(server().user(phone).get("userId"));
        click(detail, R.id.vote_button);
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent result = nextActivity(detail);
        assertEquals(DiaglogVoteResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("投票成功", result.getStringExtra("hint"));

        click(detail, R.id.vote_button);
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("您已经为这款茶投过票了", nextActivity(detail).getStringExtra("hint"));

        AppInfo.IS_VOTE = "0";
        // With IS_VOTE at "0" the vote button is gone on a newly opened detail screen.
        assertEquals(View.GONE, open(CommodityDetailActivity.class, tea).findViewById(R.id.vote_button).getVisibility());

        // The captured result intent is replayed; its yes button opens the ranking list and
        // finishes the dialog.
        DiaglogVoteResultActivity dialog = open(DiaglogVoteResultActivity.class, result);
        assertEquals("投票成功", ((TextView) dialog.findViewById(R.id.hint_text)).getText().toString());
        click(dialog, R.id.yes_button);
        assertEquals("http://203.0.113.10/ctea/web_vote_list.do", nextActivity(dialog).getStringExtra("url"));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void dialogScreensShowTheirHintAndClose() {
        // One intent is reused and setClass retargets it each time; the second DiaglogTwoActivity
        // opens from it while it still points there. Yes opens LoginActivity, and no finishes
        // without starting anything.
        Intent hint = new Intent().putExtra("hint", "密码不能为空！");
        DialogActivity one = open(DialogActivity.class, hint.setClass(context(), DialogActivity.class));
        assertEquals("密码不能为空！", ((TextView) one.findViewById(R.id.hint_text)).getText().toString());
        click(one, R.id.yes_button);
        assertTrue(one.isFinishing());

        DialogFragment fragment = open(DialogFragment.class, hint.setClass(context(), DialogFragment.class));
        assertEquals("密码不能为空！", ((TextView) fragment.findViewById(R.id.hint_text)).getText().toString());
        click(fragment, R.id.yes_button);
        assertTrue(fragment.isFinishing());

        DiaglogTwoActivity two = open(DiaglogTwoActivity.class, hint.setClass(context(), DiaglogTwoActivity.class));
        click(two, R.id.yes_button);
        assertEquals(LoginActivity.class.getName(), started(two));
        two = open(DiaglogTwoActivity.class, hint);
        click(two, R.id.no_button);
        assertTrue(two.isFinishing());
        assertEquals(null, started(two));

        BaseWebViewActivity page = open(BaseWebViewActivity.class, new Intent(context(), BaseWebViewActivity.class)
                .putExtra("titleName", "投票说明").putExtra("url", "http://203.0.113.10/ctea/web_vote_rule.do"));
        assertEquals("投票说明", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://203.0.113.10/ctea/web_vote_rule.do", loadedUrl(page, R.id.webview_url));
        click(page, R.id.rl_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void olderScreensOpenAndDoWhatTheirCodeSays() throws Exception {
        // This screen loads from a different fixed host. Signed out, its vote button opens
        // DiaglogTwoActivity; signed in, it starts the vote list instead of voting.
        CommodityDetailFragment old = open(CommodityDetailFragment.class,
                new Intent(context(), CommodityDetailFragment.class).putExtra("teaId", "5"));
        assertEquals("http://10.58.160.42:8080/cherub/web_vote_detail.do?teaId=5", loadedUrl(old, R.id.webview_url));
        click(old, R.id.vote_button);
        assertEquals(DiaglogTwoActivity.class.getName(), started(old));
        signIn("1");
        click(old, R.id.vote_button);
        assertEquals(VoteListWebViewActivity.class.getName(), started(old));

        HomeActivity home = open(HomeActivity.class);
        FragmentEntity entity = new FragmentEntity();
        entity.setFragment(new WebViewFragment());
        // Posting a FragmentEntity makes HomeActivity swap the fragment in R.id.common;
        // executePendingTransactions forces the commit so the assertion sees it.
        EventBus.getDefault().post(entity);
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.common) instanceof WebViewFragment);
        assertEquals("投票分类", ((TextView) home.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://10.58.160.42:8080/cherub/web_brand.do", loadedUrl(home, R.id.webview_url));
        javascript(home, R.id.webview_url, "search", "1", "红茶");
        assertEquals(VoteListWebViewActivity.class.getName(), started(home));
        // A full back press, down then up, brings IndexFragment back into the container.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.common) instanceof IndexFragment);
    }

    @Test
    public void olderFragmentsShowTheirViews() {
        HomeActivity home = open(HomeActivity.class);
        FragmentEntity entity = new FragmentEntity();
        entity.setFragment(new MainItemFragment());
        EventBus.getDefault().post(entity);
        home.getSupportFragmentManager().executePendingTransactions();
        final ListView items = ((PullToRefreshListView) home.findViewById(R.id.lv_special)).getRefreshableView();
        // Waits until the list reports twelve items, then checks the name shown at adapter
        // position 1.
        waitFor(() -> items.getCount() == 12);
        assertEquals("龙井春茶品鉴会", ((TextView) items.getAdapter().getView(1, null, items).findViewById(R.id.tv_name)).getText());

        ViewPager pager = new ViewPager(home);
        pager.setId(R.id.viewpaper_main);
        ((ViewGroup) home.findViewById(R.id.common)).addView(pager);
        IndexFragmentAdapter adapter = new IndexFragmentAdapter(home.getSupportFragmentManager(),
                Arrays.asList("http://203.0.113.10/ctea/images/boot1.jpg", "http://203.0.113.10/ctea/images/boot2.jpg"));
        pager.setAdapter(adapter);
        settle();
        assertEquals(2, adapter.getCount());
        assertEquals("http://203.0.113.10/ctea/images/boot2.jpg", adapter.getPageTitle(1));
        View page = pager.getChildAt(0);
        assertNotNull(page.findViewById(R.id.iv_main));
        assertEquals(View.GONE, page.findViewById(R.id.bt_start).getVisibility());
        // setCount can only lower the count: 11 leaves it at the two URLs, while 1 brings it down
        // to one.
        adapter.setCount(11);
        assertEquals(2, adapter.getCount());
        adapter.setCount(1);
        assertEquals(1, adapter.getCount());
    }
}
