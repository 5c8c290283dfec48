/*
 * Drives the new-member form end to end against AppRunner's server. It covers the required-field
 * toasts, avatar capture, birthday, gender, the follow-up staff and shop pickers, and submission
 * through the card sale screen. The static helpers are shared with other tests. inDialog and
 * tapRow poll until a view or row appears, and pickDay answers a date dialog. pickFrom and photo
 * build or answer the activity that a tap started and feed its result back by hand, because
 * Robolectric only records started activities. submitWithCard comes last, once every field is set,
 * because it submits the form and checks the stored member and its order.
 */
package com.rk.common.members;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.AddNewMemberActivity;
import com.rk.common.main.work.activity.GoCardActivity;
import com.rk.common.main.work.activity.MembershipCardCollectionActivity;
import com.rk.common.main.work.activity.SaleVipCardActivity;
import com.rk.common.main.work.activity.SelectFollowUpListdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class NewMemberTest {
    /**
     * The store behind AppRunner's server, read to check what the app saved.
     */
    static Store store() {
        return AppRunner.server().store();
    }

    /** The view with that id in the newest showing dialog that has one, once a dialog shows it. */
    static View inDialog(int id) {
        // A one-element array lets the lambda hand the found view out.
        View[] found = new View[1];
        until("a dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Dialogs are searched newest first, and one that holds the id but is no longer
            // showing makes the loop go on to older dialogs instead of returning.
            for (int i = shown.size() - 1; i >= 0; i--) {
                found[0] = shown.get(i).findViewById(id);
                if (found[0] != null && shown.get(i).isShowing()) return true;
            }
            return false;
        });
        return found[0];
    }

    /** Taps the view with that id in the first row of the list whose texts hold the text. */
    static void tapRow(RecyclerView list, String text, int id) {
        // On timeout, the error is rethrown with the visible texts and the adapter's item count,
        // which tells apart a row missing from the data and a row that is only not laid out.
        try {
            until("a row with " + text, () -> {
                for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return true;
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the list shows " + texts(list) + " of " + (list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()), e);
        }
        // Only laid-out children are searched, and the first matching row wins when several hold
        // the text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).findViewById(id).performClick();
                return;
            }
        }
    }

    /** Picks a day in the date dialog the tap opened. */
    static void pickDay(int year, int month, int day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 5 is passed as 4.
        d.updateDate(year, month - 1, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's date listener run before the caller reads the
        // field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the picker a's last startActivityForResult opened (tapping the row with text) and hands its result back to a. */
    static void pickFrom(Activity a, Class<? extends Activity> picker, String text, int list, int id) {
        // The picker is built from the recorded intent, and its result code and intent go back
        // through receiveResult, just as onActivityResult would receive them.
        Intent asked = shadowOf(a).getNextStartedActivity();
        assertEquals(picker.getName(), asked.getComponent().getClassName());
        Activity p = Robolectric.buildActivity(picker, asked).setup().get();
        tapRow(p.findViewById(list), text, id);
        assertTrue(p.isFinishing());
        shadowOf(a).receiveResult(asked, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    /** Takes a photo with the camera the avatar tap offers, and waits for its upload. */
    static void photo(Activity a, View tap, java.util.function.BooleanSupplier uploaded) {
        // Both permissions are granted before the tap, so the flow can go on to the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap.performClick();
        inDialog(R.id.tv_xj).performClick();
        Intent camera = shadowOf(a).getNextStartedActivity();
        // An 8 by 8 bitmap under the "data" extra stands for the captured picture. The upload that
        // follows is asynchronous, hence the wait on the caller's condition.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        until("the photo upload", uploaded);
    }

    /** Picks the birthday 1990-05-20 in the form. */
    static void birthday(AddNewMemberActivity form) {
        form.findViewById(R.id.shengri).performClick();
        pickDay(1990, 5, 20);
        // The age field is filled from the birthday, and >= keeps the check true as years pass.
        assertTrue(Integer.parseInt(((TextView) form.findViewById(R.id.nianling)).getText().toString()) >= 35);
    }

    /** Submits the form and takes the 羽毛球20次卡 on the card screen it opens, as far as its payment; returns the stored member. */
    static JsonObject submitWithCard(AddNewMemberActivity form, String phone) {
        form.findViewById(R.id.tvSumbit).performClick();
        GoCardActivity card = MemberListTest.open(form, GoCardActivity.class);
        // The card type list opens as its own activity, built by hand from the recorded intent as
        // pickFrom does, because its tab must be switched before the row is tapped.
        card.findViewById(R.id.VIPcardType).performClick();
        Intent asked = shadowOf(card).getNextStartedActivity();
        SaleVipCardActivity types = Robolectric.buildActivity(SaleVipCardActivity.class, asked).setup().get();
        // Settling lets the card types load before the second tab is selected.
        AppRunner.settle();
        ((TabLayout) types.findViewById(R.id.tabTypeList)).getTabAt(1).select();
        tapRow(types.findViewById(R.id.rcVipCardList), "羽毛球20次卡", R.id.linearBtn);
        shadowOf(card).receiveResult(asked, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        until("the card's details", () -> card.findViewById(R.id.card_show).getVisibility() == View.VISIBLE);
        card.findViewById(R.id.Btn).performClick();
        MemberListTest.open(card, MembershipCardCollectionActivity.class);
        // The form is finished once the card flow has reached the collection screen.
        assertTrue(form.isFinishing());
        JsonObject m = store().find("members", "mobile", phone);
        // An order with the new member's id proves that the card sale was recorded, not just the
        // member.
        assertFalse(store().where("orders", o -> Store.str(m, "memberId").equals(Store.str(o, "memberId"))).isEmpty());
        return m;
    }

    @Test
    public void aNewMemberIsCheckedThenStoredWithFollowUpPersonAndCard() {
        AddNewMemberActivity form = MemberListTest.tile("新建会员", AddNewMemberActivity.class);
        View submit = form.findViewById(R.id.tvSumbit);
        // Each submit with a field missing must toast that field's prompt, in the order avatar,
        // name, phone, birthday. Each field is filled only after its own refusal.
        submit.performClick();
        assertEquals("请上传头像", AppRunner.toast());
        photo(form, form.findViewById(R.id.touxiang), () -> !form.getMPresenter().getAvatar().isEmpty());
        submit.performClick();
        assertEquals("请填写姓名", AppRunner.toast());
        ((EditText) form.findViewById(R.id.xingming)).setText("赵新会");
        submit.performClick();
        assertEquals("请填写手机号", AppRunner.toast());
        ((EditText) form.findViewById(R.id.shoujihao)).setText("13911110001");
        submit.performClick();
        assertEquals("请选择会员生日", AppRunner.toast());
        // None of the refused submits started a screen.
        assertNull(shadowOf(form).getNextStartedActivity());

        birthday(form);
        // This tap makes the stored gender 2; the other test skips it and stores 1.
        form.findViewById(R.id.Image_Nv).performClick();
        form.findViewById(R.id.genjinrenyuan).performClick();
        pickFrom(form, SelectFollowUpListdActivity.class, "李前台", R.id.rc_vipCardList, R.id.linearBtn);
        assertEquals("李前台", ((TextView) form.findViewById(R.id.genjinrenyuan)).getText().toString());
        form.findViewById(R.id.selectMd).performClick();
        // The shop list appears in a dialog, not an activity, so it is reached through inDialog.
        tapRow((RecyclerView) inDialog(R.id.rcmendianList), "城南体育中心", R.id.linearBtn);
        ((EditText) form.findViewById(R.id.weixin)).setText("zhaoxh");
        ((EditText) form.findViewById(R.id.shengao)).setText("168");

        JsonObject m = submitWithCard(form, "13911110001");
        assertEquals("赵新会", Store.str(m, "fullName"));
        assertEquals(2, (int) Store.num(m, "gender"));
        assertEquals("1990-05-20", Store.str(m, "birthday"));
        // Adviser id "2" comes from the staff row picked above.
        assertEquals("2", Store.str(m, "adviserId"));
        assertEquals("李前台", Store.str(m, "adviserName"));
        assertEquals("zhaoxh", Store.str(m, "wxId"));
        assertEquals("168", Store.str(m, "height"));
        // The avatar is stored as an upload path containing "/files/".
        assertTrue(Store.str(m, "avatar").contains("/files/"));
    }

    @Test
    public void aMemberWithOnlyTheRequiredFieldsIsFollowedUpByTheSignedInStaff() {
        AddNewMemberActivity form = MemberListTest.tile("新建会员", AddNewMemberActivity.class);
        photo(form, form.findViewById(R.id.touxiang), () -> !form.getMPresenter().getAvatar().isEmpty());
        ((EditText) form.findViewById(R.id.xingming)).setText("孔必填");
        ((EditText) form.findViewById(R.id.shoujihao)).setText("13911110002");
        birthday(form);

        JsonObject m = submitWithCard(form, "13911110002");
        assertEquals("孔必填", Store.str(m, "fullName"));
        assertEquals(1, (int) Store.num(m, "gender"));
        // With no follow-up person picked, the adviser falls back to the signed-in staff account,
        // id "1".
        assertEquals("1", Store.str(m, "adviserId"));
        assertEquals("王店长", Store.str(m, "adviserName"));
    }
}
