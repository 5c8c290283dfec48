/*
 * Robolectric tests fill in the add and edit forms for coaches and head teachers and the leave
 * form, driving their dialogs and submitting against the test server's Store. They check the
 * toasts, the refused submits and the stored fields. photo, shop and levelAndSkills walk the
 * picker dialogs, and pick drives the date dialog and then the time dialog of a leave field. type,
 * text and submit are shared with CoachDetailsTest. Each refused submit is checked to leave the
 * store unchanged or the form open before a corrected submit is awaited with until.
 */
package com.rk.common.coaches;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.AddCoachManagementActivity;
import com.rk.common.main.work.activity.AddTeacherActivity;
import com.rk.common.main.work.activity.CoachDetailsActivity;
import com.rk.common.main.work.activity.CoachLeaveActivity;
import com.rk.common.main.work.activity.EmployeeManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.dialogWith;
import static com.rk.common.AppRunner.open;
import static com.rk.common.AppRunner.toast;
import static com.rk.common.AppRunner.search;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static com.rk.common.coaches.Steps.coach;
import static com.rk.common.coaches.Steps.rows;
import static com.rk.common.coaches.Steps.shows;
import static com.rk.common.coaches.Steps.staffScreen;
import static com.rk.common.coaches.Steps.tab;
import static com.rk.common.coaches.Steps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall h3000dp screen lets the form and its list dialogs lay out their rows so taps by label
 * can find them.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "h3000dp")
public class CoachFormTest {
    /**
     * Sets the text directly with no key events; the form reads the field only on submit.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper runs the click handler and any posted work, so local validation
     * toasts can be asserted right after.
     */
    static void submit(Activity a) {
        a.findViewById(R.id.tvSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes a photo with the camera and waits for its upload. */
    static void photo(Activity a, java.util.function.Supplier<String> avatar) {
        // Both permissions are granted up front, so choosing tv_xj in the picker dialog launches
        // the camera for a result instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        a.findViewById(R.id.touxiang).performClick();
        dialogWith(R.id.tv_xj).findViewById(R.id.tv_xj).performClick();
        ShadowActivity sa = shadowOf(a);
        // The camera request is taken from the queue and answered with RESULT_OK and a 4x4 bitmap
        // in the "data" extra, standing for the camera thumbnail.
        ShadowActivity.IntentForResult camera = sa.getNextStartedActivityForResult();
        Intent shot = new Intent();
        shot.putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        sa.receiveResult(camera.intent, Activity.RESULT_OK, shot);
        // The upload is asynchronous; the avatar supplier is polled until it holds a server path
        // containing "/files/".
        until("the photo uploaded", () -> avatar.get().contains("/files/"));
    }

    /** Picks the shop in its dialog. */
    static void shop(Activity a) {
        a.findViewById(R.id.selectMd).performClick();
        // The shop picker reuses the rcmendianList dialog layout; the same row tap selects a shop
        // and the field shows its name.
        Dialog shops = dialogWith(R.id.rcmendianList);
        tapRow(shops.findViewById(R.id.rcmendianList), "城南体育中心", R.id.linearBtn);
        assertEquals("城南体育中心", text(a, R.id.selectMd));
    }

    /** Picks the level, then the skills (several, confirmed with 确定). */
    static void levelAndSkills(Activity a, String level, String... skills) {
        a.findViewById(R.id.selectDj).performClick();
        Dialog levels = dialogWith(R.id.rcmendianList);
        // Level and skills open the same dialog layout, so the content title is checked to be sure
        // which picker is on top.
        assertEquals("请选择教练等级", ((TextView) levels.findViewById(R.id.content)).getText().toString());
        tapRow(levels.findViewById(R.id.rcmendianList), level, R.id.linearBtn);
        // A level tap closes its dialog at once. Skill taps toggle rows and need the queding
        // button, so several can be chosen.
        assertFalse(levels.isShowing());
        a.findViewById(R.id.selectXm).performClick();
        Dialog picks = dialogWith(R.id.rcmendianList);
        assertEquals("请选择教练项目", ((TextView) picks.findViewById(R.id.content)).getText().toString());
        for (String s : skills) tapRow(picks.findViewById(R.id.rcmendianList), s, R.id.linearBtn);
        picks.findViewById(R.id.queding).performClick();
    }

    @Test
    public void twoCoachesAreAddedFromTheTabOneRefusedFirstForAMissingField() {
        Store store = AppRunner.server().store();
        // The count before the run lets the test prove that refused submits add nothing and the
        // two good ones add exactly two.
        int before = store.all("coaches").size();
        EmployeeManagementActivity m = staffScreen();
        View coaches = tab(m, 1);

        coaches.findViewById(R.id.addYuangong).performClick();
        AddCoachManagementActivity a = open(m, AddCoachManagementActivity.class);
        assertEquals("添加教练", text(a, R.id.tv_title));
        photo(a, () -> a.getMPresenter().getAvatar());
        shop(a);
        levelAndSkills(a, "高级教练", "羽毛球", "游泳");
        assertEquals("高级教练", text(a, R.id.selectDj));
        // The skills field lists the picked names each followed by a comma, so "羽毛球" and "游泳" give
        // "羽毛球,游泳,".
        assertEquals("羽毛球,游泳,", text(a, R.id.selectXm));
        a.findViewById(R.id.Image_Nv).performClick();
        type(a, R.id.shoujihao, "13733330001");
        type(a, R.id.edAge, "28");

        // The name is still empty, so the form refuses with 请完善信息！. The 10-digit phone next is
        // refused by the phone check with its own message.
        submit(a);
        assertEquals("请完善信息！", toast());
        type(a, R.id.xingming, "新增教练甲");
        type(a, R.id.shoujihao, "1373333000");
        submit(a);
        assertEquals("请正确填写手机号！", toast());
        assertEquals(before, store.all("coaches").size());
        assertFalse(a.isFinishing());

        type(a, R.id.shoujihao, "13733330001");
        submit(a);
        until("the coach added", a::isFinishing);
        assertEquals("添加成功！", toast());
        JsonObject c = store.find("coaches", "mobile", "13733330001");
        assertEquals("新增教练甲", Store.str(c, "name"));
        assertEquals(1, (int) Store.num(c, "gender"));
        assertEquals(28, (int) Store.num(c, "age"));
        // Picking 高级教练 and 羽毛球, 游泳 is stored as level "42" and skill "51,52,", trailing comma
        // kept.
        assertEquals("42", Store.str(c, "level"));
        assertEquals("51,52,", Store.str(c, "skill"));
        assertTrue(Store.str(c, "signImg").contains("/files/"));
        assertEquals(1, (int) Store.num(c, "status"));
        assertEquals("1", Store.str(c, "shopId"));

        coaches.findViewById(R.id.addYuangong).performClick();
        AddCoachManagementActivity b = open(m, AddCoachManagementActivity.class);
        photo(b, () -> b.getMPresenter().getAvatar());
        shop(b);
        levelAndSkills(b, "初级教练", "游泳");
        type(b, R.id.xingming, "新增教练乙");
        type(b, R.id.shoujihao, "13733330001");
        type(b, R.id.edAge, "35");
        submit(b);
        // The duplicate phone passes local checks and is refused by the server, so the toast is
        // polled with until; the form stays open.
        until("the taken phone refused", () -> "手机号已存在".equals(toast()));
        assertFalse(b.isFinishing());
        type(b, R.id.shoujihao, "13733330002");
        // Moves the main looper clock a second forward before the second submit tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        submit(b);
        until("the second coach added", b::isFinishing);
        JsonObject c2 = store.find("coaches", "mobile", "13733330002");
        assertEquals("41", Store.str(c2, "level"));
        assertEquals("52,", Store.str(c2, "skill"));
        // Image_Nv was not tapped on this form, so gender is stored as 0; 初级教练 with 游泳 gives "41"
        // and "52,".
        assertEquals(0, (int) Store.num(c2, "gender"));
        assertEquals(before + 2, store.all("coaches").size());

        RecyclerView list = coaches.findViewById(R.id.rc_vipCardList);
        search(coaches.findViewById(R.id.ed_gjz), "新增教练");
        // Both new coaches match the 新增教练 search; one is found by name and one by phone.
        until("both in the list", () -> rows(list).size() == 2 && shows(list, "新增教练甲") && shows(list, "13733330002"));
    }

    @Test
    public void aHeadTeacherIsAddedFromItsTabAndListedThereOnly() {
        Store store = AppRunner.server().store();
        EmployeeManagementActivity m = staffScreen();
        View teachers = tab(m, 2);
        teachers.findViewById(R.id.addYuangong).performClick();
        AddTeacherActivity a = open(m, AddTeacherActivity.class);
        assertEquals("添加班主任", text(a, R.id.tv_title));
        photo(a, () -> a.getMPresenter().getAvatar());
        shop(a);
        type(a, R.id.xingming, "新增班主任丙");
        type(a, R.id.shoujihao, "13733330003");
        // Age is still empty here, so the teacher form also answers 请完善信息！. A 12-digit number then
        // gets 手机号格式不正确！, which differs from the coach form's wording.
        submit(a);
        assertEquals("请完善信息！", toast());
        type(a, R.id.edAge, "40");
        type(a, R.id.shoujihao, "137333300031");
        submit(a);
        assertEquals("手机号格式不正确！", toast());
        assertTrue(store.find("coaches", "mobile", "13733330003") == null);

        type(a, R.id.shoujihao, "13733330003");
        submit(a);
        until("the head teacher added", a::isFinishing);
        JsonObject t = store.find("coaches", "mobile", "13733330003");
        assertEquals("新增班主任丙", Store.str(t, "name"));
        assertEquals(40, (int) Store.num(t, "age"));
        // A head teacher added from its own tab is stored with teacher_flg 1 and coachFlg 0.
        assertEquals(1, (int) Store.num(t, "teacher_flg"));
        assertEquals(0, (int) Store.num(t, "coachFlg"));

        RecyclerView tList = teachers.findViewById(R.id.rc_vipCardList);
        search(teachers.findViewById(R.id.ed_gjz), "新增班主任");
        until("listed as a head teacher", () -> shows(tList, "新增班主任丙"));
        View coaches = tab(m, 1);
        RecyclerView list = coaches.findViewById(R.id.rc_vipCardList);
        search(coaches.findViewById(R.id.ed_gjz), "新增班主任");
        // On the coach tab the same search ends in the empty-state noLayout, so the head teacher
        // is absent there.
        until("not listed as a coach", () -> coaches.findViewById(R.id.noLayout).getVisibility() == View.VISIBLE);
        assertFalse(shows(list, "新增班主任丙"));
    }

    /** Picks the day, then the hour, in the two dialogs the tap on the leave field opened. */
    static void pick(View field, int y, int m, int d, int hour) {
        // Moves the clock a second forward before tapping the field, then idles so the date dialog
        // is the latest one shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so m - 1 turns month 4 into 3, which is April.
        date.updateDate(y, m - 1, d);
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the date opens the time dialog, which is then the latest dialog; minutes are
        // always set to 0.
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCoachIsEditedFromTheDetailsAndGivenLeaveOfAtLeastAnHour() {
        Store store = AppRunner.server().store();
        // The seeded level "41", skill "51," and gender 1 should prefill the edit form as 初级教练,
        // 羽毛球 and the female choice.
        JsonObject c = coach("编辑教练", "13733330011", 1, 1, 1);
        c.addProperty("gender", 1);
        c.addProperty("age", 33);
        c.addProperty("level", "41");
        c.addProperty("skill", "51,");
        c.addProperty("signImg", "http://127.0.0.1/coach.png");
        int before = store.all("coaches").size();
        EmployeeManagementActivity m = staffScreen();
        View coaches = tab(m, 1);
        search(coaches.findViewById(R.id.ed_gjz), "编辑教练");
        tapRow(coaches.findViewById(R.id.rc_vipCardList), "编辑教练", R.id.linearBtn);
        // The details Intent is built by hand from the list tap so the test keeps the
        // ActivityController for the pause and resume below.
        Intent toDetails = shadowOf(m).getNextStartedActivity();
        ActivityController<CoachDetailsActivity> dc = Robolectric.buildActivity(CoachDetailsActivity.class, toDetails).setup();
        CoachDetailsActivity d = dc.get();
        until("the details", () -> "编辑教练".equals(text(d, R.id.detailsName)));

        tapRow(d.findViewById(R.id.rc_lsitBtn), "编辑", R.id.relativeBtn);
        AddCoachManagementActivity e = open(d, AddCoachManagementActivity.class);
        assertEquals("编辑信息", text(e, R.id.tv_title));
        assertEquals("编辑教练", text(e, R.id.xingming));
        assertEquals("13733330011", text(e, R.id.shoujihao));
        assertEquals("33", text(e, R.id.edAge));
        assertEquals("初级教练", text(e, R.id.selectDj));
        assertEquals("羽毛球", text(e, R.id.selectXm));
        assertEquals("城南体育中心", text(e, R.id.selectMd));
        type(e, R.id.xingming, "编辑教练改");
        type(e, R.id.edAge, "34");
        levelAndSkills(e, "高级教练", "游泳");
        submit(e);
        until("the edit saved", e::isFinishing);
        assertEquals("修改成功！", toast());
        // Editing updates the existing record: the coach count stays the same and teacher_flg
        // stays 1.
        assertEquals(before, store.all("coaches").size());
        assertEquals("编辑教练改", Store.str(c, "name"));
        assertEquals(34, (int) Store.num(c, "age"));
        assertEquals(1, (int) Store.num(c, "gender"));
        assertEquals("42", Store.str(c, "level"));
        assertEquals("52,", Store.str(c, "skill"));
        assertEquals(1, (int) Store.num(c, "teacher_flg"));

        // Pausing and resuming the same details screen makes it reload, so the edited name appears
        // without reopening it.
        dc.pause().resume();
        until("the details again", () -> "编辑教练改".equals(text(d, R.id.detailsName)));
        d.findViewById(R.id.zhankai).performClick();
        until("the detail rows", () -> !texts(d.findViewById(R.id.rcDetails)).isEmpty());
        List<String> shown = texts(d.findViewById(R.id.rcDetails));
        assertTrue(shown.toString(), shown.contains("高级教练") && shown.contains("游泳") && shown.contains("女"));

        tapRow(d.findViewById(R.id.rc_lsitBtn), "请假", R.id.relativeBtn);
        CoachLeaveActivity l = open(d, CoachLeaveActivity.class);
        assertEquals("编辑教练改", text(l, R.id.tvName));
        // Start and end at the same 9 o'clock give "0小时0分", and the submit is refused with
        // 请假时间至少一小时！ before any vacation row is stored.
        pick(l.findViewById(R.id.startDate), 2032, 4, 6, 9);
        pick(l.findViewById(R.id.endDate), 2032, 4, 6, 9);
        assertEquals("0小时0分", text(l, R.id.tvDay));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        l.findViewById(R.id.tvBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请假时间至少一小时！", toast());
        assertTrue(store.where("coachVacations", v -> Store.str(c, "id").equals(Store.str(v, "coachId"))).isEmpty());
        // Moving the end to 18 o'clock on the same day gives a span of 9 hours, shown as "9小时0分".
        pick(l.findViewById(R.id.endDate), 2032, 4, 6, 18);
        assertEquals("9小时0分", text(l, R.id.tvDay));
        ((EditText) l.findViewById(R.id.edContent)).setText("家中有事");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        l.findViewById(R.id.tvBtn).performClick();
        // The leave save goes to the server, so the screen's finish is polled. Then exactly one
        // vacation row must exist for the coach.
        until("the leave stored", l::isFinishing);
        assertEquals("请假成功！", toast());
        List<JsonObject> leave = store.where("coachVacations", v -> Store.str(c, "id").equals(Store.str(v, "coachId")));
        assertEquals(1, leave.size());
        // Start and end are stored as date-time text with a "T" separator and hour and minute
        // only.
        assertEquals("2032-04-06T09:00", Store.str(leave.get(0), "startTime"));
        assertEquals("2032-04-06T18:00", Store.str(leave.get(0), "endTime"));
        assertEquals("家中有事", Store.str(leave.get(0), "memo"));
    }
}
