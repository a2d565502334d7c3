/*
 * Runs the personal-centre screens against the test server. Each test registers a fresh account
 * and writes its login state into the loginInfo preferences. It then drives one screen and checks
 * both the toasts and the record the server holds. Seed data goes to the server through call()
 * before a screen opens, and sentCode() reads back the code the server sent, so code checks can be
 * passed or failed on purpose. Pick and crop results are handed back to the activity by the test.
 */
package com.garteno.zgcc.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garteno.zgcc.AppTestSupport;
import com.garteno.zgcc.R;
import com.garteno.zgcc.view.activity.LoginActivity;
import com.garteno.zgcc.view.activity.mycenter.ChangeEmailActivity;
import com.garteno.zgcc.view.activity.mycenter.ChangePhoneActivity;
import com.garteno.zgcc.view.activity.mycenter.ChangePwdActivity;
import com.garteno.zgcc.view.activity.mycenter.FeedBackActivity;
import com.garteno.zgcc.view.activity.mycenter.MyHelpActivity;
import com.garteno.zgcc.view.activity.mycenter.MySettingActivity;
import com.garteno.zgcc.view.activity.mycenter.PersonalActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Map;

public class PersonalFlowTest extends AppTestSupport {

    /**
     * This is the number of the account made by the last signIn(), used to look up the server's
     * user record.
     */
    private String phone;

    /** Registers an account on the server and signs in with it, as a login would. */
    private String signIn() throws Exception {
        phone = newPhone();
        String reply = register(phone, "12345678");
        String userId = server().user(phone).get("userId");
        // The regex keeps only the sessionId value by replacing the whole reply with its capture
        // group; if there is no sessionId, replaceAll leaves the reply unchanged and that is
        // stored.
        context().getSharedPreferences("loginInfo", 0).edit().putBoolean("isLogin", true).putString("userId", userId)
                .putString("sessionId", reply.replaceAll(".*\"sessionId\":\"([^\"]+)\".*", "$1")).commit();
        return userId;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void personalInfoLoadsChecksAndSaves() throws Exception {
        String userId = signIn();
        // Seeds the profile on the server before the screen opens, so the screen has to load these
        // values.
        call("update_user_info_if", "userId", userId, "nick_name", "老茶客", "first_name", "王", "last_name", "小明",
                "sex", "1", "borthday", "1990-1-2", "favourite_tea", "龙井");
        // The mail is set the way the change-mail screen does it: a code is sent to the address,
        // then the mail is changed with that code.
        call("sendmsg_if", "phone", "wang@example.com");
        call("modify_mail_if", "userId", userId, "mail", "wang@example.com", "validateCode", server().sentCode("wang@example.com"));
        final PersonalActivity personal = open(PersonalActivity.class);
        // Nickname text appearing is taken as the sign that the profile load has finished.
        waitFor(() -> text(personal, R.id.et_nickname).length() > 0);
        assertEquals("个人信息", text(personal, R.id.tv_title));
        assertEquals("老茶客", text(personal, R.id.et_nickname));
        assertEquals("小明", text(personal, R.id.et_lastname));
        assertEquals("先生", text(personal, R.id.tv_sex));
        assertEquals("1990-1-2", text(personal, R.id.tv_birthday));
        assertEquals(phone, text(personal, R.id.tv_phone));
        assertEquals("wang@example.com", text(personal, R.id.tv_email));
        assertEquals("龙井", text(personal, R.id.et_lovetea));

        // Each required field is blanked with a single space, which must count as empty, then
        // restored so that only one field is empty per submit.
        String[][] empties = {{"et_nickname", "昵称不可为空"}, {"et_firstname", "姓氏不可为空"}, {"et_lastname", "名字不可为空"}};
        for (String[] empty : empties) {
            int id = R.id.class.getField(empty[0]).getInt(null);
            String before = text(personal, id);
            type(personal, id, " ");
            click(personal, R.id.btn_submit);
            assertEquals(empty[1], lastToast());
            type(personal, id, before);
        }

        click(personal, R.id.rl_sex);
        // The sex choice is a dialog with a two-entry list: the loaded "1" showed 先生, and picking
        // position 1 shows 女士 and is saved as "0".
        ListView types = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_types);
        assertEquals(2, types.getCount());
        types.performItemClick(types.getChildAt(1), 1, 1);
        assertEquals("女士", text(personal, R.id.tv_sex));

        click(personal, R.id.rl_pickdate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 11 is December and the screen shows 1988-12-31.
        picker.updateDate(1988, 11, 31);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1988-12-31", text(personal, R.id.tv_birthday));

        type(personal, R.id.et_nickname, "新茶客");
        click(personal, R.id.btn_submit);
        waitForToast("修改成功");
        assertTrue(personal.isFinishing());
        // The server record shows that one submit sent all three edits: the new nickname, sex "0"
        // and the picked date.
        Map<String, String> saved = server().user(phone);
        assertEquals("新茶客", saved.get("nick_name"));
        assertEquals("0", saved.get("sex"));
        assertEquals("1988-12-31", saved.get("borthday"));
    }

    @Test
    public void avatarIsChosenCroppedAndUploaded() throws Exception {
        signIn();
        PersonalActivity personal = open(PersonalActivity.class);
        click(personal, R.id.iv_userimg);
        // Item 0 of the photo source dialog starts a gallery pick.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = nextActivity(personal);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Handing a file URI back as the pick result makes the activity start a crop of that same
        // URI.
        shadowOf(personal).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("/sdcard/DCIM/tea.png"))));
        Intent crop = nextActivity(personal);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals("file:///sdcard/DCIM/tea.png", crop.getData().toString());

        Bitmap cropped = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(0xFF6B8E23);
        // The crop result carries the bitmap in the data extra, and the activity uploads it so the
        // server stores a head image URL.
        shadowOf(personal).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        waitForToast("个人头像修改成功");
        String url = server().user(phone).get("url");
        assertTrue(url.startsWith("http://203.0.113.10/ctea/headimg/"));
        java.net.HttpURLConnection image = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertEquals(200, image.getResponseCode());
        File saved = new File(android.os.Environment.getExternalStorageDirectory(), "user.jpg");
        // The served image has the same length as user.jpg in external storage, tying the upload
        // to that file.
        assertEquals(saved.length(), image.getContentLengthLong());

        // A directory now has the name user.jpg, so no image can be written there, and the second
        // crop must end with the dialog gone and the stored URL unchanged.
        assertTrue(saved.delete() && saved.mkdir());
        shadowOf(personal).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(url, server().user(phone).get("url"));
    }

    @Test
    public void changePhoneNeedsTheCodeSentToIt() throws Exception {
        signIn();
        ChangePhoneActivity change = open(ChangePhoneActivity.class);
        assertEquals("修改手机", text(change, R.id.tv_title));
        // A number that does not start with 1 fails the format check when a code is requested.
        type(change, R.id.et_phone, "23800000000");
        click(change, R.id.btn_code);
        assertEquals("手机号码格式不正确", lastToast());

        String newPhone = newPhone();
        type(change, R.id.et_phone, newPhone);
        click(change, R.id.btn_submit);
        assertEquals("验证码有误", lastToast());
        click(change, R.id.btn_code);
        waitForToast("验证码已发送");
        // After the code is sent, the code button stays disabled.
        assertFalse(change.findViewById(R.id.btn_code).isEnabled());
        // A code only works with the number it was sent to, so using it with another number is
        // refused by the server and the account's phone stays as it was.
        String other = newPhone();
        type(change, R.id.et_phone, other);
        type(change, R.id.et_code, server().sentCode(newPhone));
        click(change, R.id.btn_submit);
        waitForToast("验证码输入不正确！");
        assertEquals(phone, server().user(phone).get("phone"));
        // Switching back to the number the code was sent to lets the same code succeed.
        type(change, R.id.et_phone, newPhone);
        click(change, R.id.btn_submit);
        waitForToast("修改成功");
        assertTrue(change.isFinishing());
        assertEquals(newPhone, server().user(newPhone).get("phone"));
    }

    @Test
    public void changeEmailNeedsAnAddressAndItsCode() throws Exception {
        String userId = signIn();
        ChangeEmailActivity change = open(ChangeEmailActivity.class);
        type(change, R.id.et_mail, "tea.example.com");
        click(change, R.id.btn_code);
        assertEquals("邮箱格式不正确", lastToast());
        type(change, R.id.et_mail, "tea@example.com");
        click(change, R.id.btn_code);
        waitForToast("验证码已发送");
        // With a code sent but none typed, submit is refused with the code error toast.
        click(change, R.id.btn_submit);
        assertEquals("验证码有误", lastToast());
        // As with phones, the code only works for the address it was sent to, so a new account's
        // mail stays empty after this refusal.
        type(change, R.id.et_mail, "tee@example.com");
        type(change, R.id.et_code, server().sentCode("tea@example.com"));
        click(change, R.id.btn_submit);
        waitForToast("验证码输入不正确！");
        assertEquals("", server().user(phone).get("mail"));
        type(change, R.id.et_mail, "tea@example.com");
        click(change, R.id.btn_submit);
        waitForToast("修改成功");
        assertEquals("tea@example.com", server().user(phone).get("mail"));
        assertEquals(userId, server().user(phone).get("userId"));
    }

    @Test
    public void changePasswordChecksLengthsAndTheOldOne() throws Exception {
        signIn();
        ChangePwdActivity change = open(ChangePwdActivity.class);
        // Each row holds the old password, the new one, the repeated new one and the expected
        // toast: a 7-character old password, a 7-character new one, then two new ones that differ.
        String[][] cases = {{"1234567", "abcdefgh", "abcdefgh", "旧密码长度不正确"}, {"12345678", "abcdefg", "abcdefg", "新密码长度不正确"},
                {"12345678", "abcdefgh", "abcdefgi", "新密码两次输入不一致"}};
        for (String[] c : cases) {
            type(change, R.id.et_oldpwd, c[0]);
            type(change, R.id.et_newpwd, c[1]);
            type(change, R.id.et_newpwd_again, c[2]);
            click(change, R.id.btn_submit);
            assertEquals(c[3], lastToast());
        }
        // The new-password field still holds abcdefgh from the last case, so only the old password
        // and the repeat are typed again.
        type(change, R.id.et_oldpwd, "87654321");
        type(change, R.id.et_newpwd_again, "abcdefgh");
        click(change, R.id.btn_submit);
        // The server rejects a wrong old password, and the screen stays open.
        waitForToast("原密码错误");
        assertFalse(change.isFinishing());
        type(change, R.id.et_oldpwd, "12345678");
        click(change, R.id.btn_submit);
        waitForToast("修改成功");
        assertTrue(change.isFinishing());
        assertEquals("abcdefgh", server().user(phone).get("password"));
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        String userId = signIn();
        FeedBackActivity feedback = open(FeedBackActivity.class);
        type(feedback, R.id.et_content, "  ");
        click(feedback, R.id.btn_login);
        assertEquals("反馈内容不可为空", lastToast());
        type(feedback, R.id.et_content, "希望增加普洱专题");
        click(feedback, R.id.btn_login);
        waitForToast("意见反馈已提交");
        assertTrue(feedback.isFinishing());
        // The server logs feedback as the userId, a colon and the content.
        assertTrue(server().replies().contains(userId + ": 希望增加普洱专题"));
    }

    @Test
    public void settingsCallClearLogoutAndOpenPages() throws Exception {
        signIn();
        PersonalActivity personal = open(PersonalActivity.class);
        click(personal, R.id.rl_setting);
        assertEquals(MySettingActivity.class.getName(), nextActivity(personal).getComponent().getClassName());
        MySettingActivity settings = open(MySettingActivity.class);
        // The settings page hides its own settings entry.
        assertEquals(View.GONE, settings.findViewById(R.id.rl_setting).getVisibility());

        click(settings, R.id.rl_phone);
        Intent call = nextActivity(settings);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:000-00000000", call.getDataString());
        for (int entry : new int[] {R.id.rl_updata, R.id.rl_share}) {
            click(settings, entry);
            assertEquals("暂未开放，敬请期待", lastToast());
        }
        click(settings, R.id.rl_callback);
        assertEquals(FeedBackActivity.class.getName(), nextActivity(settings).getComponent().getClassName());
        click(settings, R.id.rl_about);
        assertEquals(MyHelpActivity.class.getName(), nextActivity(settings).getComponent().getClassName());
        MyHelpActivity about = open(MyHelpActivity.class);
        assertEquals("关于我们", text(about, R.id.tv_title));
        assertEquals("http://203.0.113.10/ctea/web_about.do",
                shadowOf((android.webkit.WebView) about.findViewById(R.id.wv_content)).getLastLoadedUrl());

        // A file inside a subfolder of the cache shows that clearing removes nested content too,
        // while the login flag is kept.
        File cached = new File(context().getCacheDir(), "images/tea.jpg");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        click(settings, R.id.rl_clear);
        assertEquals("缓存已清除", lastToast());
        assertEquals(0, context().getCacheDir().list().length);
        assertTrue(context().getSharedPreferences("loginInfo", 0).getBoolean("isLogin", false));

        // Logout clears every loginInfo entry, opens the login screen and finishes both the
        // settings and the personal activity.
        click(settings, R.id.rl_logout);
        assertEquals(LoginActivity.class.getName(), nextActivity(settings).getComponent().getClassName());
        assertTrue(context().getSharedPreferences("loginInfo", 0).getAll().isEmpty());
        assertTrue(settings.isFinishing());
        assertTrue(personal.isFinishing());
        assertNotEquals(null, phone);
    }
}
