/*
 * Drives the sign-in, third-party sign-in, registration and password-reset screens end to end
 * against the test server. The tests check each validation hint, the account the server stores and
 * the "loginInfo" preferences the app writes. Hints are read from the DialogActivity intent that a
 * screen starts. Checks that need no server reply read the hint right after the click, which
 * relies on validation running inside the click handler; waitForHint covers replies that arrive
 * later. login, setPassword and account wrap the typing and tapping that several tests share.
 */
package com.garteno.zgcc.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.garteno.zgcc.AppTestSupport;
import com.garteno.zgcc.R;
import com.garteno.zgcc.view.activity.FindPasswordActivity;
import com.garteno.zgcc.view.activity.LoginActivity;
import com.garteno.zgcc.view.activity.dialog.DialogActivity;
import com.garteno.zgcc.view.activity.register.ProtocolRegisterActivity;
import com.garteno.zgcc.view.activity.register.RegisterActivity;
import com.garteno.zgcc.view.activity.register.RegisterSecondActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AccountFlowTest extends AppTestSupport {

    /**
     * Mode 0 is MODE_PRIVATE. This is the same preferences file the screens write their session
     * to, so the assertions see what the app stored.
     */
    private static SharedPreferences loginInfo() {
        return context().getSharedPreferences("loginInfo", 0);
    }

    /** The hint of the DialogActivity that the screen opened last, or null. */
    private static String hint(Activity activity) {
        // Returns null both when nothing was started and when the started screen is not a
        // DialogActivity, so a caller asserting null proves that no error dialog opened.
        Intent next = nextActivity(activity);
        if (next == null || !DialogActivity.class.getName().equals(next.getComponent().getClassName())) {
            return null;
        }
        return next.getStringExtra("hint");
    }

    private static String waitForHint(Activity activity) {
        // Polls with peek, which leaves the intent queued, until the screen has started something;
        // hint then reads that intent. It is needed where the answer comes back from the server
        // after the click returns.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return hint(activity);
    }

    /**
     * Reads the hint immediately, so it sees only errors caught before any request is sent;
     * server-side rejections need waitForHint instead.
     */
    private static String login(LoginActivity login, String name, String password) {
        type(login, R.id.username_edit, name);
        type(login, R.id.password_edit, password);
        click(login, R.id.login_button);
        return hint(login);
    }

    /** Types the password twice in step two of the registration and taps 注册. */
    private static void setPassword(RegisterSecondActivity step2, String password) {
        type(step2, R.id.password_edit, password);
        type(step2, R.id.second_password_edit, password);
        click(step2, R.id.register_button);
    }

    /**
     * Registers a fresh phone number with the given password through the shared register helper,
     * so each test works on an account of its own.
     */
    private static String account(String password) throws Exception {
        String phone = newPhone();
        register(phone, password);
        return phone;
    }

    @Test
    public void loginChecksSignsInAndRemembers() throws Exception {
        String phone = account("12345678");
        LoginActivity login = open(LoginActivity.class);
        // A single space counts as an empty username, and a seven-digit number fails the format
        // check before the password is looked at.
        assertEquals("用户名不能为空！", login(login, " ", "12345678"));
        assertEquals("手机号格式不对！", login(login, "1380000", "12345678"));
        assertEquals("密码不能为空！", login(login, phone, ""));

        // The username field still holds the phone from the previous call, so only the password
        // changes here.
        type(login, R.id.password_edit, "wrong-password");
        click(login, R.id.login_button);
        assertEquals("用户名或密码错误", waitForHint(login));
        assertFalse(loginInfo().getBoolean("isLogin", false));

        type(login, R.id.password_edit, "12345678");
        click(login, R.id.login_button);
        // The remember box was left unchecked, so a fresh LoginActivity opened afterwards has an
        // empty username field.
        waitFor(login::isFinishing);
        LoginActivity forgotten = open(LoginActivity.class);
        assertEquals("", ((EditText) forgotten.findViewById(R.id.username_edit)).getText().toString());

        login = open(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.yes_or_no)).setChecked(true);
        login(login, phone, "12345678");
        waitFor(login::isFinishing);
        assertEquals("登录成功", lastToast());
        assertTrue(loginInfo().getBoolean("isLogin", false));
        assertEquals(server().user(phone).get("userId"), loginInfo().getString("userId", null));
        // The default nick name is "茶友" plus the phone from index 7 on; for an 11-digit number
        // such as 13800138000 that is the last four digits, giving 茶友8000.
        assertEquals("茶友" + phone.substring(7), loginInfo().getString("nick_name", null));
        // Only the length of the session id is checked, not its content.
        assertEquals(36, loginInfo().getString("sessionId", "").length());
        assertEquals("", loginInfo().getString("url", null));

        LoginActivity again = open(LoginActivity.class);
        assertEquals(phone, ((EditText) again.findViewById(R.id.username_edit)).getText().toString());
        assertEquals("12345678", ((EditText) again.findViewById(R.id.password_edit)).getText().toString());
    }

    @Test
    public void thirdPartyLoginSignsInThroughEachPlatform() {
        String previousUserId = null;
        for (int platform : new int[] {R.id.ll_weixin, R.id.ll_weibo, R.id.ll_qq}) {
            // Clearing the preferences before each platform keeps the isLogin wait from being
            // satisfied by the previous round.
            loginInfo().edit().clear().commit();
            LoginActivity login = open(LoginActivity.class);
            click(login, platform);
            waitFor(() -> loginInfo().getBoolean("isLogin", false));
            assertEquals("登录成功", lastToast());
            assertTrue(login.isFinishing());
            // Each platform must yield a userId different from the one before it.
            assertFalse(loginInfo().getString("userId", "").equals(previousUserId));
            previousUserId = loginInfo().getString("userId", "");
            closeScreens();
        }
        // Signing in again through the last platform after a clear returns the same userId, so a
        // repeated third-party sign-in reuses the existing account instead of creating another.
        loginInfo().edit().clear().commit();
        click(open(LoginActivity.class), R.id.ll_qq);
        waitFor(() -> loginInfo().getBoolean("isLogin", false));
        assertEquals(previousUserId, loginInfo().getString("userId", null));
    }

    @Test
    public void registerChecksTheCodeAndAgreementThenSignsIn() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.register_button);
        // The register button only starts RegisterActivity; Robolectric records the intent without
        // launching it, so the test opens that screen itself.
        assertEquals(RegisterActivity.class.getName(), nextActivity(login).getComponent().getClassName());

        RegisterActivity register = open(RegisterActivity.class);
        String phone = newPhone();
        // Step one validates in this order: empty phone, phone format, empty code, then the
        // agreement. Each hint appears only once the earlier checks pass.
        click(register, R.id.next_button);
        assertEquals("手机号不能为空！", hint(register));
        type(register, R.id.phone_edit, "138");
        click(register, R.id.next_button);
        assertEquals("手机号格式不对！", hint(register));
        type(register, R.id.phone_edit, phone);
        click(register, R.id.next_button);
        assertEquals("验证码不能为空！", hint(register));

        final Button codeButton = (Button) register.findViewById(R.id.identifying_code_button);
        click(register, R.id.identifying_code_button);
        // Requesting a code disables the button and puts a countdown text on it beginning with
        // "还有"; the wait covers the request that runs in the background.
        waitFor(() -> !codeButton.isEnabled());
        assertTrue(codeButton.getText().toString().startsWith("还有"));
        // sentCode returns the code the server issued for this phone.
        type(register, R.id.identifying_code_edit, server().sentCode(phone));
        click(register, R.id.next_button);
        assertEquals("协议未确认！", hint(register));

        // The agreement screen is started for a result. The test replays that result by hand with
        // the same intent, and that result is what ticks yes_or_no.
        click(register, R.id.protocol_text);
        Intent agreement = nextActivity(register);
        ProtocolRegisterActivity protocol = open(ProtocolRegisterActivity.class, agreement);
        assertEquals("file:///android_asset/deal.htm",
                shadowOf((android.webkit.WebView) protocol.findViewById(R.id.webview)).getLastLoadedUrl());
        click(protocol, R.id.yes_button);
        assertTrue(protocol.isFinishing());
        shadowOf(register).receiveResult(agreement, shadowOf(protocol).getResultCode(), shadowOf(protocol).getResultIntent());
        assertTrue(((CheckBox) register.findViewById(R.id.yes_or_no)).isChecked());

        // Step one does not verify the code: a different number carrying the first number's code
        // still moves on to step two, where the server rejects it.
        String other = newPhone();
        type(register, R.id.phone_edit, other);
        click(register, R.id.next_button);
        Intent unsent = nextActivity(register);
        type(register, R.id.phone_edit, phone);
        click(register, R.id.next_button);
        Intent second = nextActivity(register);
        assertEquals(phone, second.getStringExtra("phone"));
        // Step one finishes itself once it has started step two.
        assertTrue(register.isFinishing());

        RegisterSecondActivity unverified = open(RegisterSecondActivity.class, unsent);
        setPassword(unverified, "12345678");
        assertEquals("验证码输入不正确！", waitForHint(unverified));
        assertNull(server().user(other));

        RegisterSecondActivity step2 = open(RegisterSecondActivity.class, second);
        // Only the first password field is filled, so the mismatch check fires. Two empty fields
        // give the empty-password hint, and seven characters fall short of the minimum of eight.
        type(step2, R.id.password_edit, "12345678");
        click(step2, R.id.register_button);
        assertEquals("两次输入的密码不一致！", hint(step2));
        setPassword(step2, "");
        assertEquals("密码不能为空！", hint(step2));
        setPassword(step2, "1234567");
        assertEquals("密码不能少于8位！", hint(step2));
        setPassword(step2, "12345678");
        waitFor(step2::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A successful registration also signs the user in and finishes the LoginActivity opened
        // at the start of the test.
        assertTrue(login.isFinishing());
        assertTrue(loginInfo().getBoolean("isLogin", false));
        assertEquals(server().user(phone).get("userId"), loginInfo().getString("userId", null));
        assertEquals("12345678", server().user(phone).get("password"));
        // registerInfo keeps the new userId and the phone number as userName.
        SharedPreferences registerInfo = context().getSharedPreferences("registerInfo", 0);
        assertEquals(server().user(phone).get("userId"), registerInfo.getString("userId", null));
        assertEquals(phone, registerInfo.getString("userName", null));

        // Reusing the same step-two intent sends the registration again; the server answers that
        // the number is taken and keeps the first password.
        RegisterSecondActivity twice = open(RegisterSecondActivity.class, second);
        setPassword(twice, "87654321");
        assertEquals("该手机号已注册", waitForHint(twice));
        assertEquals("12345678", server().user(phone).get("password"));
    }

    @Test
    public void findPasswordResetsItAndTheNewOneSignsIn() throws Exception {
        String phone = account("12345678");
        FindPasswordActivity find = open(FindPasswordActivity.class);
        type(find, R.id.phone_edit, newPhone());
        // Asking for a code for an unregistered number only shows a toast, and no countdown
        // starts.
        click(find, R.id.identifying_code_button);
        waitForToast("该手机号未注册");

        type(find, R.id.phone_edit, phone);
        final Button codeButton = (Button) find.findViewById(R.id.identifying_code_button);
        click(find, R.id.identifying_code_button);
        waitFor(() -> !codeButton.isEnabled());
        // The code issued to phone is then sent with the other account's number; it is rejected
        // and that account's password stays the same, so a code only works for the number it was
        // sent to.
        String code = server().sentCode(phone);
        String other = account("12345678");
        type(find, R.id.phone_edit, other);
        type(find, R.id.identifying_code_edit, code);
        type(find, R.id.password_edit, "abcdefgh");
        type(find, R.id.second_password_edit, "abcdefgh");
        click(find, R.id.confirm_button);
        waitForToast("验证码输入不正确！");
        assertEquals("12345678", server().user(other).get("password"));

        // Each row holds phone, code, password, confirmation and the expected hint. A ten-digit
        // number fails the format check, a single-space code counts as empty, and a space password
        // with an empty confirmation gets the empty-password hint rather than the mismatch one.
        String[][] cases = {{"", code, "abcdefgh", "abcdefgh", "手机号不能为空！"}, {"1380013800", code, "abcdefgh", "abcdefgh", "手机号格式不对！"},
                {phone, " ", "abcdefgh", "abcdefgh", "验证码不能为空！"}, {phone, code, "abcdefgh", "abcdefg", "两次输入的密码不一致！"},
                {phone, code, " ", "", "密码不能为空！"}, {phone, code, "abcdefg", "abcdefg", "密码不能少于8位！"}};
        for (String[] c : cases) {
            type(find, R.id.phone_edit, c[0]);
            type(find, R.id.identifying_code_edit, c[1]);
            type(find, R.id.password_edit, c[2]);
            type(find, R.id.second_password_edit, c[3]);
            click(find, R.id.confirm_button);
            assertEquals(c[4], hint(find));
        }
        // The code field still holds the valid code from the last row, so only the phone and the
        // passwords are typed again.
        type(find, R.id.phone_edit, phone);
        type(find, R.id.password_edit, "abcdefgh");
        type(find, R.id.second_password_edit, "abcdefgh");
        click(find, R.id.confirm_button);
        waitFor(find::isFinishing);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());

        LoginActivity login = open(LoginActivity.class);
        // Null means no error dialog was started; the success toast then confirms that the new
        // password signs in.
        assertNull(login(login, phone, "abcdefgh"));
        waitForToast("登录成功");
    }
}
