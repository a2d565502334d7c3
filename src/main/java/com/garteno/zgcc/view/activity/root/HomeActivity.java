/*
 * Hosts the main screen: a five-item bottom tab bar over a single fragment container
 * (R.id.common). After the injected layout exists, init registers the activity on the default
 * EventBus, highlights tab 1 and shows IndexFragment. Later content changes go through
 * startFragmentAdd, either from a tab tap or from a FragmentEntity posted on the bus. Tabs 2 to 4
 * only show a toast, and tab 5 opens the personal screen or a login prompt depending on a stored
 * login flag. On the index fragment, back needs two presses within 2000 ms to exit.
 */
package com.garteno.zgcc.view.activity.root;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.pc.ioc.event.EventBus;
import com.android.pc.ioc.inject.InjectBinder;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.inject.InjectListener;
import com.android.pc.ioc.inject.InjectMethod;
import com.android.pc.ioc.inject.InjectView;
import com.android.pc.ioc.view.listener.OnClick;
import com.android.pc.util.Handler_Ui;
import com.garteno.zgcc.R;
import com.garteno.zgcc.bean.event.CommonMsgBean;
import com.garteno.zgcc.bean.event.FragmentEntity;
import com.garteno.zgcc.utils.ZZKeybordHelper;
import com.garteno.zgcc.verndor.AppInfo;
import com.garteno.zgcc.view.activity.BaseActivity;
import com.garteno.zgcc.view.activity.dialog.DiaglogTwoActivity;
import com.garteno.zgcc.view.activity.mycenter.PersonalActivity;
import com.garteno.zgcc.view.fragment.IndexFragment;

@InjectLayer(R.layout.ac_home)
public class HomeActivity extends BaseActivity {

    /**
     * Shared default bus, registered in init and unregistered in onDestroy, so events reach this
     * activity only while it exists.
     */
    EventBus eventBus = EventBus.getDefault();

    /**
     * Five layout and label pairs make up the tab bar; pair n is the one setSelected(n) highlights
     * and the one whose layout id click3 maps to tab n.
     */
    @InjectView(binders = {@InjectBinder(method = "click", listeners = OnClick.class)})
    RelativeLayout buttom_layout1;
    @InjectView
    TextView buttom_text1;

    @InjectView(binders = {@InjectBinder(method = "click", listeners = OnClick.class)})
    RelativeLayout buttom_layout2;
    @InjectView
    TextView buttom_text2;

    @InjectView(binders = {@InjectBinder(method = "click", listeners = OnClick.class)})
    RelativeLayout buttom_layout3;
    @InjectView
    TextView buttom_text3;

    @InjectView(binders = {@InjectBinder(method = "click", listeners = OnClick.class)})
    RelativeLayout buttom_layout4;
    @InjectView
    TextView buttom_text4;

    @InjectView(binders = {@InjectBinder(method = "click", listeners = OnClick.class)})
    RelativeLayout buttom_layout5;
    @InjectView
    TextView buttom_text5;

    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press always shows the hint.
     */
    private long mExitTime;

    private PopupWindow pop;

    @InjectInit
    public void init() {
        initMenu();

        eventBus.register(this);
        setSelected(1);
        startFragmentAdd(new IndexFragment());
    }

    public void initMenu() {
    }

    /**
     * Marks both the layout and its label, so any selector-based background or text colour on
     * either view switches together; setEnSelected is its exact inverse.
     */
    public void setSelected(RelativeLayout rel, TextView view) {
        rel.setSelected(true);
        view.setSelected(true);
    }

    private void setEnSelected(RelativeLayout rel, TextView view) {
        rel.setSelected(false);
        view.setSelected(false);
    }

    private boolean iswakeLock = true;

    /**
     * Tap handler for all five tab layouts, wired by the InjectMethod listener on their ids. Only
     * tab 1 changes the highlight and content; tabs 2 to 4 leave the current highlight and just
     * show a toast.
     */
    @InjectMethod(@InjectListener(ids = {R.id.buttom_layout1,
            R.id.buttom_layout2, R.id.buttom_layout3, R.id.buttom_layout4,
            R.id.buttom_layout5}, listeners = OnClick.class))
    public void click3(View v) {

        switch (v.getId()) {
            case R.id.buttom_layout1:
                setSelected(1);
                startFragmentAdd(new IndexFragment());
                break;
            case R.id.buttom_layout2:
                AppInfo.toast.myToast("暂未开放，敬请期待");
                break;
            case R.id.buttom_layout3:
                AppInfo.toast.myToast("暂未开放，敬请期待");
                break;
            case R.id.buttom_layout4:
                AppInfo.toast.myToast("暂未开放，敬请期待");
                break;
            case R.id.buttom_layout5:
                // The "isLogin" flag in the private "loginInfo" preferences picks the target, and
                // a missing flag counts as logged out. Tab 5 is not highlighted, since it opens
                // another activity instead of swapping the fragment.
                SharedPreferences sp = getSharedPreferences("loginInfo", MODE_PRIVATE);
                boolean isLogin = sp.getBoolean("isLogin", false);
                if (isLogin == true) { // 已经登录
                    Intent intent = new Intent();
                    intent.setClass(this, PersonalActivity.class);
                    startActivity(intent);
                } else { // 未登录
                    Intent intent = new Intent(this, DiaglogTwoActivity.class);
                    intent.putExtra("hint", "请登录");
                    startActivity(intent);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Highlights exactly one tab: the chosen pair is selected and the other four are cleared.
     * Values outside 1 to 5 fall to default and leave every tab unchanged; setSelected(0), for
     * example, does nothing.
     */
    public void setSelected(int select) {
        switch (select) {
            case 1:
                setSelected(buttom_layout1, buttom_text1);
                setEnSelected(buttom_layout2, buttom_text2);
                setEnSelected(buttom_layout3, buttom_text3);
                setEnSelected(buttom_layout4, buttom_text4);
                setEnSelected(buttom_layout5, buttom_text5);
                break;
            case 2:
                setSelected(buttom_layout2, buttom_text2);
                setEnSelected(buttom_layout1, buttom_text1);
                setEnSelected(buttom_layout3, buttom_text3);
                setEnSelected(buttom_layout4, buttom_text4);
                setEnSelected(buttom_layout5, buttom_text5);
                break;
            case 3:
                setSelected(buttom_layout3, buttom_text3);
                setEnSelected(buttom_layout2, buttom_text2);
                setEnSelected(buttom_layout1, buttom_text1);
                setEnSelected(buttom_layout4, buttom_text4);
                setEnSelected(buttom_layout5, buttom_text5);
                break;
            case 4:
                setSelected(buttom_layout4, buttom_text4);
                setEnSelected(buttom_layout2, buttom_text2);
                setEnSelected(buttom_layout3, buttom_text3);
                setEnSelected(buttom_layout1, buttom_text1);
                setEnSelected(buttom_layout5, buttom_text5);
                break;
            case 5:
                setSelected(buttom_layout5, buttom_text5);
                setEnSelected(buttom_layout2, buttom_text2);
                setEnSelected(buttom_layout3, buttom_text3);
                setEnSelected(buttom_layout4, buttom_text4);
                setEnSelected(buttom_layout1, buttom_text1);
                break;

            default:
                break;
        }
    }

    /**
     * Swaps the container's content, using the fragment's class name as both tag and back-stack
     * entry name. If a fragment with that tag exists, entries with the same name are popped
     * inclusively first, so repeated calls do not pile up copies. Example: with stack
     * [IndexFragment, X], a new IndexFragment requests a pop back past IndexFragment, then adds a
     * single new IndexFragment entry.
     */
    private void startFragmentAdd(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        Fragment to_fragment = fragmentManager.findFragmentByTag(fragment
                .getClass().getName());
        if (to_fragment != null) {
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                FragmentManager.BackStackEntry entry = fragmentManager
                        .getBackStackEntryAt(i);

                if (fragment.getClass().getName().equals(entry.getName())) {
                    fragmentManager.popBackStack(entry.getName(),
                            FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        }

        // Naming the entry after the class is what lets the loop above find and pop it on a later
        // call.
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.replace(R.id.common, fragment,
                fragment.getClass().getName());
        // Lets the commit go through even after the activity state has been saved, where the
        // change may be lost on restore rather than throwing.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Intercepts back only while IndexFragment is in the container; for any other fragment or key
     * the event goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(
                    R.id.common);
            if (fragment.getClass().getName()
                    .equals(IndexFragment.class.getName())) {

                // Example: a press at t=10000 ms with mExitTime 0 shows the hint and stores 10000;
                // a press at 11500 ms is 1500 ms later, not over 2000, so the process exits.
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    AppInfo.toast.show("再按一次退出程序");
                    mExitTime = System.currentTimeMillis();
                } else {

                    System.exit(0);

                }

                // Consuming the event keeps default back handling from running while the index
                // screen is shown.
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    public void onEventMainThread(CommonMsgBean commonMsgBean) {
        commonMsgBean.getStatus();
    }

    /**
     * Any code posting a FragmentEntity replaces the container content with the same duplicate
     * popping as a tab tap; the tab highlight is not updated.
     */
    public void onEventMainThread(FragmentEntity event) {
        startFragmentAdd(event.getFragment());
    }

    @Override
    protected void onResume() {
        Handler_Ui.hideSoftKeyboard(buttom_text1);
        super.onResume();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on finger down; ZZKeybordHelper decides from the focused view and touch
        // point whether to hide the keyboard, and the event is still passed on below.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (ZZKeybordHelper.isShouldHideInput(v, ev)) {
                ZZKeybordHelper.hideSoftInput(v.getWindowToken(), this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

}
