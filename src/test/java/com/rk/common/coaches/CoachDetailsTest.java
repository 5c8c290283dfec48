/*
 * Robolectric tests drive the coach and head-teacher detail screens against the test server's
 * Store. The static helpers seed arranged classes, class sales and followed visitors for a coach
 * record. Each test then opens the details, either through the staff list or directly by Intent,
 * and uses until to wait for the asynchronous loads. It asserts on the shown text, on the Intents
 * the screen starts and on the Store fields that its actions change. Any action that finishes the
 * details screen is followed by a fresh details(c) call, so later checks run on a newly loaded
 * screen.
 */
package com.rk.common.coaches;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.AddTeacherActivity;
import com.rk.common.main.work.activity.AdministrationClassActivity;
import com.rk.common.main.work.activity.AssignUserListActivity;
import com.rk.common.main.work.activity.ClassScheduleCardActivity;
import com.rk.common.main.work.activity.CoachDetailsActivity;
import com.rk.common.main.work.activity.CoachLeaveActivity;
import com.rk.common.main.work.activity.EmployeeManagementActivity;
import com.rk.common.main.work.activity.LectureActivity;
import com.rk.common.main.work.activity.SalesRecordsJiaolianActivity;
import com.rk.common.main.work.activity.ScheduleActivity;
import com.rk.common.main.work.activity.StaffSaleDetailsActivity;
import com.rk.common.main.work.activity.TeacherDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.dialogWith;
import static com.rk.common.AppRunner.open;
import static com.rk.common.AppRunner.toast;
import static com.rk.common.AppRunner.search;
import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static com.rk.common.coaches.CoachFormTest.submit;
import static com.rk.common.coaches.CoachFormTest.text;
import static com.rk.common.coaches.CoachFormTest.type;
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
 * The h3000dp qualifier makes the screen 3000dp tall, so the long details layout and its
 * RecyclerViews can bind many rows at once, and rows looked up by text are laid out.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "h3000dp")
public class CoachDetailsTest {
    /** An arranged class of the coach, days from today. */
    static void arrange(JsonObject coach, String course, int days, String start) {
        // Each call adds one arranged class dated today plus days in ISO form. The course and
        // start hour come from the caller; the shop, site and status values are fixed.
        JsonObject a = new JsonObject();
        a.addProperty("coachId", Store.str(coach, "id"));
        a.addProperty("shopId", "1");
        a.addProperty("shop_id", "1");
        a.addProperty("shop_name", "城南体育中心");
        a.addProperty("course_name", course);
        a.addProperty("type", 1);
        a.addProperty("time", LocalDate.now().plusDays(days).toString());
        a.addProperty("start_time", start);
        // end_time keeps the first three characters of start, the hour and colon, and appends
        // "50": "14:00" gives "14:50". So start must be written as "HH:mm".
        a.addProperty("end_time", start.substring(0, 3) + "50");
        a.addProperty("site_name", "操房");
        a.addProperty("signImg", "");
        a.addProperty("status", 1);
        a.addProperty("class_status", 1);
        AppRunner.server().store().insert("arranges", "id", a);
    }

    /** A class sale of the coach to the member. */
    static void sale(JsonObject coach, String member, String className) {
        // The order id 39001, 5 bought lessons and price 250.0 are fixed. The first test reads
        // them back as the orderId extra and the "5节 | 250.0元" row.
        JsonObject s = new JsonObject();
        s.addProperty("coachId", Store.str(coach, "id"));
        s.addProperty("shop_id", "1");
        s.addProperty("shop_name", "城南体育中心");
        s.addProperty("order_id", "39001");
        s.addProperty("member_id", "2");
        s.addProperty("name", member);
        s.addProperty("mobile", "13900000002");
        s.addProperty("papers_type", 1);
        s.addProperty("papers_number", "");
        s.addProperty("class_id", "501");
        s.addProperty("class_name", className);
        s.addProperty("class_type", 1);
        s.addProperty("buy_num", 5);
        s.addProperty("gift_num", 0);
        s.addProperty("order_price", 250.0);
        // sale_user carries the coach id and saleUser the coach name, so the sale is credited to
        // this coach.
        s.addProperty("sale_user", Store.str(coach, "id"));
        s.addProperty("saleUser", Store.str(coach, "name"));
        s.addProperty("create_date", LocalDate.now() + "T10:00:00");
        // The sale is created today at 10:00 and expires 90 days later at the end of the day.
        s.addProperty("expires_date", LocalDate.now().plusDays(90) + "T23:59:59");
        AppRunner.server().store().insert("classSales", "id", s);
    }

    /** A visitor the coach follows up. */
    static void visitor(JsonObject coach, String name) {
        Store store = AppRunner.server().store();
        // Needs a member with memberId "2" already in the store. deepCopy leaves that stored
        // member untouched while the copy gets a new name, phone and stCoachId pointing at the
        // coach.
        JsonObject m = store.find("members", "memberId", "2").deepCopy();
        m.addProperty("memberId", "");
        m.addProperty("fullName", name);
        m.addProperty("mobile", "13900009901");
        m.addProperty("stCoachId", Store.str(coach, "id"));
        m.addProperty("createDate", LocalDate.now() + "T09:00:00");
        store.insert("members", "memberId", m);
    }

    /**
     * Labels of the action-button list in display order; the tests compare the whole list, so
     * order and count both matter.
     */
    static List<String> buttons(Activity d) {
        return texts(d.findViewById(R.id.rc_lsitBtn));
    }

    static void button(Activity d, String label) {
        // Taps an action by its label through the row's relativeBtn view rather than the row
        // itself.
        tapRow(d.findViewById(R.id.rc_lsitBtn), label, R.id.relativeBtn);
    }

    /** Confirms the prompt the action opened; returns its text. */
    static String confirm() {
        // The content text is read before the confirm tap, because the tap acts on the dialog and
        // the prompt is checked after it returns.
        Dialog d = dialogWith(R.id.tv_queding);
        String prompt = ((TextView) d.findViewById(R.id.tv_content)).getText().toString();
        d.findViewById(R.id.tv_queding).performClick();
        return prompt;
    }

    /** The coach's details as the coach list opens them. */
    static CoachDetailsActivity details(JsonObject c) {
        // The extras mirror those the coach list passes: id, userId and indexshow, the last
        // narrowed from the stored is_index_show number to int.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CoachDetailsActivity.class).putExtra("id", Store.str(c, "id"))
                .putExtra("userId", Store.str(c, "userId")).putExtra("indexshow", (int) Store.num(c, "is_index_show"));
        CoachDetailsActivity d = Robolectric.buildActivity(CoachDetailsActivity.class, i).setup().get();
        // Waits for both the name and the 编辑 button, so the profile and the action list have both
        // loaded before any tap.
        until("the details", () -> Store.str(c, "name").equals(text(d, R.id.detailsName)) && buttons(d).contains("编辑"));
        return d;
    }

    static Intent started(Activity a, Class<?> screen) {
        // Polls with peekNextStartedActivity, which leaves the Intent queued, then consumes it
        // with getNextStartedActivity, so the next call sees the following Intent. A null screen
        // skips the class check, for the phone call Intent, which is matched by action rather than
        // component.
        until((screen == null ? "the call" : screen.getSimpleName()) + " to open", () -> {
            Intent i = shadowOf(a).peekNextStartedActivity();
            return i != null;
        });
        Intent i = shadowOf(a).getNextStartedActivity();
        if (screen != null) assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void coachDetailsShowTheProfileClassesSalesAndFollowedVisitorsAndOpenTheirLists() {
        JsonObject c = coach("详情教练", "13744440001", 1, 0, 1);
        c.addProperty("gender", 1);
        c.addProperty("level", "42");
        c.addProperty("skill", "51,52,");
        // Four classes on days 1 to 4 at "11:00" to "14:00". The list below is expected to show
        // three of them: courses 4 and 2 but not course 1.
        for (int i = 1; i <= 4; i++) arrange(c, "详情课程" + i, i, "1" + i + ":00");
        sale(c, "李四", "详情团课");
        visitor(c, "详情访客");
        EmployeeManagementActivity m = staffScreen();
        View coaches = tab(m, 1);
        search(coaches.findViewById(R.id.ed_gjz), "详情教练");
        tapRow(coaches.findViewById(R.id.rc_vipCardList), "详情教练", R.id.linearBtn);
        CoachDetailsActivity d = open(m, CoachDetailsActivity.class);

        // The screen was opened from the list tap, so its own loads are awaited before the profile
        // fields are read.
        until("the profile", () -> "详情教练".equals(text(d, R.id.detailsName)));
        assertEquals("13744440001", text(d, R.id.phone));
        assertEquals("在职", text(d, R.id.zhuangtai));
        assertEquals(Arrays.asList("编辑", "推荐", "转班主任", "请假", "离职", "排班"), buttons(d));
        // The detail rows start hidden; zhankai expands rcDetails and fills it asynchronously.
        d.findViewById(R.id.zhankai).performClick();
        until("the detail rows", () -> !texts(d.findViewById(R.id.rcDetails)).isEmpty());
        assertEquals(View.VISIBLE, d.findViewById(R.id.rcDetails).getVisibility());
        // The Store holds gender 1, level "42" and skill "51,52,". They are expected on screen as
        // "女", "高级教练" and "羽毛球,游泳", label and value alternating.
        assertEquals(Arrays.asList("门店", "城南体育中心", "性别", "女", "员工岗位", "--", "可登录", "商户端APP", "擅长项目", "羽毛球,游泳",
                "员工等级", "高级教练"), texts(d.findViewById(R.id.rcDetails)));

        RecyclerView classes = d.findViewById(R.id.rc_classList), sales = d.findViewById(R.id.rc_xsList), users = d.findViewById(R.id.rc_fpList);
        until("the three lists", () -> rows(classes).size() == 3 && rows(sales).size() == 1 && rows(users).size() == 1);
        assertTrue(shows(classes, "详情课程4") && shows(classes, "详情课程2") && !shows(classes, "详情课程1"));
        // Course 4 is four days ahead at "14:00"; arrange derives its end as "14:50", hence the
        // "date 14:00-14:50" row text.
        assertTrue(shows(classes, LocalDate.now().plusDays(4) + " 14:00-14:50"));
        // The first row's toString is the failure message, so a mismatch shows what the sales row
        // held.
        assertTrue(rows(sales).get(0).toString(), shows(sales, "详情团课") && shows(sales, "5节 | 250.0元"));
        assertTrue(shows(users, "详情访客"));

        // Drops any Intent already queued on d, so each started call below matches only the tap
        // just before it.
        shadowOf(d).clearNextStartedActivities();
        tapRow(sales, "详情团课", R.id.linearBtn);
        Intent sale = started(d, StaffSaleDetailsActivity.class);
        assertEquals("详情团课", sale.getStringExtra("name"));
        assertEquals("李四", sale.getStringExtra("productName"));
        assertEquals(39001L, sale.getLongExtra("orderId", 0));
        // The captured Intent is replayed into a real StaffSaleDetailsActivity to check that its
        // extras are enough to load the sale.
        StaffSaleDetailsActivity s = Robolectric.buildActivity(StaffSaleDetailsActivity.class, sale).setup().get();
        assertEquals("详情团课", text(s, R.id.xiangqing_name));

        String id = Store.str(c, "id");
        // Each "more" link and the lecture entry pass only the coach id; the 排班 action also passes
        // shopId "1" and 请假 also passes the name.
        d.findViewById(R.id.classGengduo).performClick();
        assertEquals(id, started(d, ClassScheduleCardActivity.class).getStringExtra("id"));
        d.findViewById(R.id.xiaoshouGengduo).performClick();
        assertEquals(id, started(d, SalesRecordsJiaolianActivity.class).getStringExtra("id"));
        d.findViewById(R.id.fenpeiGengduo).performClick();
        assertEquals(id, started(d, AssignUserListActivity.class).getStringExtra("id"));
        d.findViewById(R.id.keshoukedan).performClick();
        assertEquals(id, started(d, LectureActivity.class).getStringExtra("id"));
        button(d, "排班");
        Intent shifts = started(d, ScheduleActivity.class);
        assertEquals(id, shifts.getStringExtra("id"));
        assertEquals("1", shifts.getStringExtra("shopId"));
        button(d, "请假");
        Intent leave = started(d, CoachLeaveActivity.class);
        assertEquals(id, leave.getStringExtra("id"));
        assertEquals("详情教练", leave.getStringExtra("name"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        d.findViewById(R.id.phone).performClick();
        Dialog call = dialogWith(R.id.tv_phone);
        assertEquals("呼叫 13744440001", ((TextView) call.findViewById(R.id.tv_phone)).getText().toString());
        call.findViewById(R.id.tv_phone).performClick();
        Intent dial = started(d, null);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel://13744440001", dial.getData().toString());
    }

    @Test
    public void theCoachIsShownOnTheIndexMadeAHeadTeacherLeftAndDeleted() {
        // The coach is created directly in the Store and its details are opened by Intent,
        // skipping the staff list.
        JsonObject c = coach("动作教练", "13744440002", 1, 0, 1);
        signIn();

        CoachDetailsActivity d = details(c);
        button(d, "推荐");
        assertEquals("是否确认将该教练设为推荐教练呢？", confirm());
        // Each confirmed action finishes the details screen, so the next step reopens it with
        // details(c) to see the changed buttons.
        until("shown on the index", d::isFinishing);
        assertEquals("推荐成功！", toast());
        // The Store.num checks read c straight after the action, expecting the server change to
        // show there.
        assertEquals(1, (int) Store.num(c, "is_index_show"));
        d = details(c);
        assertTrue(buttons(d).contains("取消推荐"));
        button(d, "取消推荐");
        assertEquals("确认取消推荐教练吗？", confirm());
        until("off the index", d::isFinishing);
        assertEquals(0, (int) Store.num(c, "is_index_show"));

        d = details(c);
        button(d, "转班主任");
        assertEquals("是否确认将该教练同步转为班主任？", confirm());
        until("made a head teacher", d::isFinishing);
        assertEquals(1, (int) Store.num(c, "teacher_flg"));
        d = details(c);
        // With teacher_flg 1, the third action reads 取消班主任 instead of 转班主任, and the other five
        // labels stay the same.
        assertEquals(Arrays.asList("编辑", "推荐", "取消班主任", "请假", "离职", "排班"), buttons(d));
        // A method reference binds the object d holds when it is evaluated; withFlag keeps that
        // screen explicit before d is reassigned.
        CoachDetailsActivity withFlag = d;
        button(d, "取消班主任");
        assertEquals("确认取消班主任吗？", confirm());
        until("no longer a head teacher", withFlag::isFinishing);
        assertEquals(0, (int) Store.num(c, "teacher_flg"));

        d = details(c);
        button(d, "离职");
        assertEquals("是否确认将该教练设为离职？", confirm());
        CoachDetailsActivity left = d;
        until("left", left::isFinishing);
        // Leaving sets status 2 and the screen then shows 离职. Deleting below goes through the
        // binding's relativeBtn, not the action list, and sets status 0.
        assertEquals(2, (int) Store.num(c, "status"));
        d = details(c);
        assertEquals("离职", text(d, R.id.zhuangtai));

        d.getMBindingView().relativeBtn.performClick();
        assertEquals("是否确认将该教练信息删除？", confirm());
        CoachDetailsActivity deleted = d;
        until("deleted", deleted::isFinishing);
        assertEquals(0, (int) Store.num(c, "status"));
    }

    @Test
    public void headTeacherDetailsShowTheProfileAndAreEditedAndLeft() {
        Store store = AppRunner.server().store();
        JsonObject t = coach("详情班主任", "13744440003", 0, 1, 1);
        // A signImg URL and age are seeded so the edit form below has a full profile to prefill.
        t.addProperty("signImg", "http://127.0.0.1/teacher.png");
        t.addProperty("age", 41);
        arrange(t, "班主任课程", 2, "15:00");
        sale(t, "李四", "班主任团课");
        visitor(t, "班主任访客");
        EmployeeManagementActivity m = staffScreen();
        // Head teachers are on tab 2 of the staff screen, and a tap there opens
        // TeacherDetailsActivity instead of the coach details.
        View teachers = tab(m, 2);
        search(teachers.findViewById(R.id.ed_gjz), "详情班主任");
        tapRow(teachers.findViewById(R.id.rc_vipCardList), "详情班主任", R.id.linearBtn);
        TeacherDetailsActivity d = open(m, TeacherDetailsActivity.class);
        until("the profile", () -> "详情班主任".equals(text(d, R.id.detailsName)));
        assertEquals("班主任详情", text(d, R.id.tv_title));
        assertEquals("在职", text(d, R.id.zhuangtai));
        // A head teacher gets only three actions, without 推荐, 转班主任 or 排班.
        assertEquals(Arrays.asList("编辑", "请假", "离职"), texts(d.findViewById(R.id.rc_lsitBtn)));
        RecyclerView classes = d.findViewById(R.id.rc_classList), sales = d.findViewById(R.id.rc_xsList), users = d.findViewById(R.id.rc_fpList);
        until("the three lists", () -> shows(classes, "班主任课程") && shows(sales, "班主任团课") && shows(users, "班主任访客"));
        d.findViewById(R.id.zhankai).performClick();
        until("the detail rows", () -> !texts(d.findViewById(R.id.rcDetails)).isEmpty());
        // The expanded rows end after the staff post, with no login, skill or level rows as the
        // coach has.
        assertEquals(Arrays.asList("门店", "城南体育中心", "性别", "男", "员工岗位", "--"), texts(d.findViewById(R.id.rcDetails)));

        shadowOf(d).clearNextStartedActivities();
        // fuzebanji opens the teacher's class list with only the teacher id.
        d.findViewById(R.id.fuzebanji).performClick();
        assertEquals(Store.str(t, "id"), started(d, AdministrationClassActivity.class).getStringExtra("id"));
        tapRow(d.findViewById(R.id.rc_lsitBtn), "编辑", R.id.relativeBtn);
        AddTeacherActivity e = open(d, AddTeacherActivity.class);
        assertEquals("编辑班主任信息", text(e, R.id.tv_title));
        assertEquals("详情班主任", text(e, R.id.xingming));
        assertEquals("41", text(e, R.id.edAge));
        assertEquals("城南体育中心", text(e, R.id.selectMd));
        type(e, R.id.xingming, "详情班主任改");
        // Image_Nv is tapped and gender is then stored as 1, the value the coach details show as
        // "女".
        e.findViewById(R.id.Image_Nv).performClick();
        submit(e);
        until("the edit saved", e::isFinishing);
        assertEquals("修改成功！", toast());
        assertEquals("详情班主任改", Store.str(t, "name"));
        assertEquals(1, (int) Store.num(t, "gender"));
        // Saving the edit keeps teacher_flg 1 and coachFlg 0, so the record stays a head teacher
        // only.
        assertEquals(1, (int) Store.num(t, "teacher_flg"));
        assertEquals(0, (int) Store.num(t, "coachFlg"));

        // The details screen d stays open after the edit, so leave and 离职 are started from it
        // directly.
        tapRow(d.findViewById(R.id.rc_lsitBtn), "请假", R.id.relativeBtn);
        Intent leave = started(d, CoachLeaveActivity.class);
        assertEquals(Store.str(t, "id"), leave.getStringExtra("id"));
        tapRow(d.findViewById(R.id.rc_lsitBtn), "离职", R.id.relativeBtn);
        assertEquals("是否确认将该教练设为离职？", confirm());
        until("left", d::isFinishing);
        assertEquals(2, (int) Store.num(t, "status"));
        // Leaving only changes status to 2; the record can still be found by its phone number.
        assertFalse(store.find("coaches", "mobile", "13744440003") == null);
    }
}
