/*
 * Tests the mine tab and the screens under it, signed in against AppRunner's server. It covers the
 * profile and service call, store information and details, settings with logout, password changes,
 * the about page's update check, and two screens reached without a route. Private helpers read
 * texts and toasts, find showing dialogs, and build a started screen from the intent Robolectric
 * recorded. The password tests sign in as their own copies of the seeded staff account through
 * signInAs, and dropOwnStaff deletes those copies after each test so later tests see only the
 * seeded staff.
 */
package com.rk.common.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.login.LoginActivity;
import com.rk.common.login.PrivacyActivity;
import com.rk.common.main.MainActivity;
import com.rk.common.main.mine.activity.AboutUsActivity;
import com.rk.common.main.mine.activity.CompanyIntroductionActivity;
import com.rk.common.main.mine.activity.SettingActivity;
import com.rk.common.main.mine.activity.StoreDetailsActivity;
import com.rk.common.main.mine.activity.StoreInformationActivity;
import com.rk.common.main.mine.activity.UpdateMineActivity;
import com.rk.common.main.mine.activity.UpdateUserPwdActivity;
import com.rk.common.main.success.SuccessActivity;
import com.rk.commonlibrary.utils.BaseSharedDataUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class MineTest {
    /**
     * The Robolectric application, used for shared-data reads and permission grants.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String title(Activity a) {
        return text(a, R.id.tv_title);
    }

    /** The latest toast's text, plain or in ToastUilts' own layout. */
    private static String toast() {
        // Toasts built with a custom view carry their text in tv_toast; a toast without that view
        // falls back to the plain text of the latest toast, and null when none was shown.
        Toast t = ShadowToast.getLatestToast();
        View v = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.tv_toast);
        return v == null ? ShadowToast.getTextOfLatestToast() : ((TextView) v).getText().toString();
    }

    /** The shown dialog holding the view id, or null. */
    private static Dialog dialogWith(int id) {
        // isShowing drops dialogs that were shown earlier but have since closed.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    private static Intent next(Activity a) {
        Intent[] next = new Intent[1];
        // Polls because the next screen may start only after an asynchronous answer, and the
        // assignment inside the condition keeps the intent it took.
        until("the next screen", () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        // Fails at once if the tap started a different screen than the one expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A staff account of shop 1 of this test's own, signed in. */
    private static JsonObject signInAs(String phone) {
        // The copy keeps the seeded account's shop and password, which must be abc123 for the
        // sign-in below. Its id, user name and mobile all become the phone passed in.
        JsonObject staff = AppRunner.server().store().find("sysUsers", "userName", "13800000000").deepCopy();
        staff.addProperty("id", phone);
        staff.addProperty("userName", phone);
        staff.addProperty("mobile", phone);
        AppRunner.server().store().all("sysUsers").add(staff);
        LoginActivity login = signIn(phone, "abc123");
        // The login screen finishing marks a successful sign-in.
        until("sign-in", login::isFinishing);
        return staff;
    }

    @After
    public void dropOwnStaff() {
        // The prefix matches both accounts that signInAs adds in this class, so each test starts
        // without them.
        AppRunner.server().store().all("sysUsers").removeIf(u -> Store.str(u, "userName").startsWith("1390000060"));
    }

    /** The main screen after sign-in, once the home tab stored the venue, on the mine tab. */
    private MainActivity mineTab() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until("the venue", () -> !BaseSharedDataUtil.getvenueId(app).isEmpty());
        ((RadioButton) main.findViewById(R.id.mine_btn)).performClick();
        // The mine tab's views exist only once the tab has inflated, so the wait looks for one of
        // them.
        until("the mine tab", () -> main.findViewById(R.id.linear_mdxx) != null);
        return main;
    }

    @Test
    public void mineTabShowsTheProfileAndOpensItsRowsAndTheServiceCall() {
        MainActivity main = mineTab();
        // The profile line joins the name and phone with a space.
        until("the profile", () -> text(main, R.id.userName).equals("王店长 13800000000"));
        assertEquals("城南体育中心", text(main, R.id.UserShopName));
        main.findViewById(R.id.linear_mdxx).performClick();
        assertEquals(StoreInformationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.linear_xtsz).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Not yet allowed to call: the grant is asked for, and the call dialog opens once it is given.
        main.findViewById(R.id.linear_zskf).performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE), Arrays.asList(ask.requestedPermissions));
        assertNull(dialogWith(R.id.tv_phone));
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // The permission answer is delivered by calling onRequestPermissionsResult directly, with
        // the recorded request code and a granted result.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        until("the call dialog", () -> dialogWith(R.id.tv_phone) != null);
        Dialog call = dialogWith(R.id.tv_phone);
        assertEquals("呼叫 010-55500123", ((TextView) call.findViewById(R.id.tv_phone)).getText().toString());
        call.findViewById(R.id.tv_phone).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel://010-55500123", dial.getDataString());
    }

    @Test
    public void storeInformationShowsTheShopAndVenueAndItsDetails() {
        MainActivity main = mineTab();
        main.findViewById(R.id.linear_mdxx).performClick();
        StoreInformationActivity info = open(shadowOf(main).getNextStartedActivity(), StoreInformationActivity.class);
        until("the store", () -> text(info, R.id.dizhi).equals("地址：城南路 88 号"));
        // texts on the container lists its text views in order: shop name, manager, phone,
        // address.
        assertEquals(Arrays.asList("城南体育中心", "门店负责人：王店长", "电话：13800000000", "地址：城南路 88 号"),
                texts(info.findViewById(R.id.linearBtn)));

        info.findViewById(R.id.linearBtn).performClick();
        StoreDetailsActivity details = open(shadowOf(info).getNextStartedActivity(), StoreDetailsActivity.class);
        // Idling lets the posted content render before the texts are collected.
        shadowOf(details.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        for (String s : texts(details.getWindow().getDecorView())) shown.add(s.trim()); // the notes are HTML paragraphs
        for (String s : Arrays.asList("城南体育中心", "门店地址：城南路 88 号", "门店负责人：王店长", "负责人电话：13800000000",
                "营业时间：8:00 - 22:00", "馆场电话：021-00000000", "羽毛球", "篮球", "请穿运动鞋入场", "室内场馆，木地板",
                "更衣室", "淋浴室", "中央空调", "停车优惠")) {
            // Each expected text is checked on its own, so a failure names the missing one and
            // lists everything shown.
            assertTrue(s + " in " + shown, shown.contains(s));
        }
    }

    @Test
    public void settingsOpenTheirPagesAndLogoutClosesEveryScreen() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen is built as well, so that logout can be shown to close screens other
        // than the settings screen.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.linear_updatePwd).performClick();
        assertEquals(UpdateUserPwdActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        setting.findViewById(R.id.linear_guanyuwomen).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        setting.findViewById(R.id.linear_yinsitiaokuan).performClick();
        assertEquals("隐私条款", title(open(shadowOf(setting).getNextStartedActivity(), PrivacyActivity.class)));

        setting.findViewById(R.id.tvOutLogin).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        until("every screen to close", () -> main.isFinishing() && setting.isFinishing());
        // Logout also clears the token and shop id, which both read back as empty strings.
        assertEquals("", BaseSharedDataUtil.getToken(app));
        assertEquals("", BaseSharedDataUtil.getShopId(app));
    }

    private static void change(UpdateUserPwdActivity screen, String old, String pwd, String again) {
        ((EditText) screen.findViewById(R.id.yuanpwd)).setText(old);
        ((EditText) screen.findViewById(R.id.newpwd)).setText(pwd);
        ((EditText) screen.findViewById(R.id.quepwd)).setText(again);
        screen.findViewById(R.id.tvSubmt).performClick();
    }

    @Test
    public void passwordChangeOnTheServerEndsTheSession() {
        JsonObject staff = signInAs("13900000601");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UpdateUserPwdActivity screen = Robolectric.buildActivity(UpdateUserPwdActivity.class).setup().get();
        assertEquals("13900000601", text(screen, R.id.userName));
        while (shadowOf(screen).getNextStartedActivity() != null) ; // the sign-in's own start
        change(screen, "abc123", "new601x", "new601x");
        // A successful change sends the user back to login, clears the token and closes both
        // screens.
        Intent login = next(screen);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // staff is the very object added to the store, so the server's update shows in it
        // directly.
        assertEquals("new601x", Store.str(staff, "password"));
        assertEquals("", BaseSharedDataUtil.getToken(app));
        until("every screen to close", () -> main.isFinishing() && screen.isFinishing());

        // Signing in with the old password must be refused by toast and leave the login screen
        // open.
        LoginActivity old = signIn("13900000601", "abc123");
        until("the refusal", () -> "账号或密码错误".equals(toast()));
        assertFalse(old.isFinishing());
        LoginActivity changed = signIn("13900000601", "new601x");
        until("sign-in with the new password", changed::isFinishing);
    }

    @Test
    public void passwordRulesRefuseBeforeAnyCall() {
        JsonObject staff = signInAs("13900000602");
        UpdateUserPwdActivity screen = Robolectric.buildActivity(UpdateUserPwdActivity.class).setup().get();
        while (shadowOf(screen).getNextStartedActivity() != null) ; // the sign-in's own
        // Each case is the old password, the new one, its repeat and the expected toast. They trip
        // one rule each: a mismatched repeat, a length under 6, a new password equal to the old
        // one, and no digit.
        String[][] cases = {
                {"abc123", "abc1234", "abc1235", "两次密码不一致！"},
                {"abc12", "ab1", "ab1", "密码的长度不可以少于6位！"},
                {"abc123", "abc123", "abc123", "原密码和新密码不可以一致！"},
                {"abc123", "abcdefg", "abcdefg", "密码必须要有字母和数字！！"},
        };
        for (String[] c : cases) {
            change(screen, c[0], c[1], c[2]);
            assertEquals(c[3], toast());
        }
        // Idling runs any pending work before the test checks that nothing started and that the
        // stored password is still abc123.
        shadowOf(screen.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("abc123", Store.str(staff, "password"));
    }

    @Test
    public void aboutUsShowsTheVersionAndUpdatesOnlyToANewerOne() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("V1.8.12", text(about, R.id.banbenhao));
        about.findViewById(R.id.gongsijieshao).performClick();
        assertEquals("公司介绍", title(open(shadowOf(about).getNextStartedActivity(), CompanyIntroductionActivity.class)));

        about.findViewById(R.id.Update).performClick(); // the server's version is this one (35)
        until("the answer", () -> "已是最新版本！".equals(toast()));
        // A copy with verCode 36 makes the server offer a version newer than the app's.
        JsonObject newer = AppRunner.server().store().all("appVersions").get(0).deepCopy();
        newer.addProperty("verCode", "36");
        AppRunner.server().store().all("appVersions").add(newer);
        // finally removes the added version even when the wait fails, so later tests see only the
        // current one.
        try {
            about.findViewById(R.id.Update).performClick();
            // String.valueOf turns a missing toast into "null", so startsWith cannot throw.
            until("the update to download", () -> String.valueOf(toast()).startsWith("下载完成："));
        } finally {
            AppRunner.server().store().all("appVersions").remove(newer);
        }
    }

    @Test
    public void unroutedScreensOpenAndThePictureUploads() {
        // The success screen is built before any sign-in and still shows its title.
        assertEquals("支付成功", title(Robolectric.buildActivity(SuccessActivity.class).setup().get()));
        signIn();
        UpdateMineActivity mine = Robolectric.buildActivity(UpdateMineActivity.class).setup().get();
        assertEquals("会员档案", title(mine));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The upload count is taken first, so the check is for exactly one more whatever earlier
        // tests stored.
        int uploads = AppRunner.server().store().all("uploads").size();
        mine.findViewById(R.id.tvupdateImage).performClick();
        // The tv_xj view in the chooser dialog starts the camera capture checked next.
        dialogWith(R.id.tv_xj).findViewById(R.id.tv_xj).performClick();
        Intent camera = shadowOf(mine).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(mine).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        until("the upload", () -> AppRunner.server().store().all("uploads").size() == uploads + 1);
    }
}
