/*
 * Checks the member details screen and holds helpers the other member tests share. member clones
 * fixture member 5 into a new stored record, details signs in and opens the screen for an id, text
 * reads a TextView, shows waits for a row with some text, and action taps a labelled button. One
 * test checks every section shown for member 5; the other reassigns a new member's follow-up
 * person and then deletes the member.
 */
package com.rk.common.members;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.ManagementDetailsActivity;
import com.rk.common.main.work.activity.SelectFollowUpListdActivity;
import com.rk.common.main.work.activity.TestingDetailsActivity;
import com.rk.common.main.work.activity.TrainingDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.LocalDateTime;

import server.Store;

import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class MemberDetailsTest {
    /** A current member made in the store for one test, with a unique name and phone, followed up by 李前台. */
    static JsonObject member(String name, String mobile) {
        // deepCopy keeps fixture member 5 unchanged while every field not set below is taken from
        // it.
        JsonObject m = NewMemberTest.store().find("members", "memberId", "5").deepCopy();
        // The id is cleared before insert, and callers read the member's id from the returned
        // object.
        m.addProperty("memberId", "");
        m.addProperty("fullName", name);
        m.addProperty("mobile", mobile);
        // A validDate a year ahead makes the member current; createDate drops nanoseconds so it
        // has whole seconds only.
        m.addProperty("validDate", LocalDate.now().plusYears(1).toString());
        m.addProperty("createDate", LocalDateTime.now().withNano(0).toString());
        // Every made member starts with follow-up person 2, which other tests count by and expect
        // to see replaced.
        m.addProperty("adviserId", "2");
        m.addProperty("adviserName", "李前台");
        return NewMemberTest.store().insert("members", "memberId", m);
    }

    /** Signs in and opens the member's details as the member list does. */
    static ManagementDetailsActivity details(String memberId) {
        signIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ManagementDetailsActivity.class).putExtra("memberId", memberId);
        return Robolectric.buildActivity(ManagementDetailsActivity.class, i).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the list shows a row holding the text. */
    static void shows(RecyclerView list, String text) {
        until("a row with " + text, () -> texts(list).contains(text));
    }

    /** Taps the action button (办卡, 录跟进 …) with that label. */
    static void action(ManagementDetailsActivity d, String label) {
        // The buttons are rows of a list, so the row holding the label is found and its
        // relativeBtn tapped.
        NewMemberTest.tapRow(d.findViewById(R.id.rc_lsitBtn), label, R.id.relativeBtn);
    }

    @Test
    public void detailsShowWhatTheServerHoldsForTheMember() {
        ManagementDetailsActivity d = details("5");
        // The screen loads after start, so the name is awaited before the other fields are
        // checked.
        until("the member", () -> "孙七".equals(text(d, R.id.tv_detailsName)));
        assertEquals("会员正常", text(d, R.id.tv_vipType));
        assertEquals("拥有1张卡", text(d, R.id.tv_vipcardNum));
        assertEquals("陈会籍", text(d, R.id.tv_xsName));
        shows(d.findViewById(R.id.rc_cardList), "羽毛球20次卡");
        shows(d.findViewById(R.id.rc_genjin_jlList), "跟进内容：回访私教体验");
        shows(d.findViewById(R.id.rc_class_yuyueList), "私教减脂");
        // The booked-class count fills separately from the booking list, so it is awaited on its
        // own.
        until("the class count", () -> "已预约3节".equals(text(d, R.id.jieshu)));
        shows(d.findViewById(R.id.rc_ruchang_jlList), "操作人：孙七");
        shows(d.findViewById(R.id.rc_xiaofei_jhList), "1009");
        shows(d.findViewById(R.id.rc_xunlian_jhList), "八周减脂");
        shows(d.findViewById(R.id.rc_tice_jlList), "创建人: 刘教练");

        ((RecyclerView) d.findViewById(R.id.rc_xunlian_jhList)).getChildAt(0).findViewById(com.mimelia.nie.R.id.linearBtn).performClick();
        assertEquals("1", MemberListTest.open(d, TrainingDetailsActivity.class).getIntent().getStringExtra("id"));
        ((RecyclerView) d.findViewById(R.id.rc_tice_jlList)).getChildAt(0).findViewById(com.mimelia.nie.R.id.linearBtn).performClick();
        assertEquals("1", MemberListTest.open(d, TestingDetailsActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void followUpPersonIsReassignedAndAMemberDeleted() {
        JsonObject m = member("许分配", "13911110101");
        ManagementDetailsActivity d = details(Store.str(m, "memberId"));
        until("the member", () -> "许分配".equals(text(d, R.id.tv_detailsName)));
        d.findViewById(R.id.chongxinfenpei).performClick();
        // The employee picked here has id 1, as the stored adviserId shows.
        NewMemberTest.pickFrom(d, SelectFollowUpListdActivity.class, "王店长", R.id.rc_vipCardList, R.id.linearBtn);
        until("the reassignment", () -> "分配成功！".equals(AppRunner.toast()));
        assertEquals("王店长", text(d, R.id.tv_xsName));
        assertEquals("1", Store.str(m, "adviserId"));
        assertEquals("王店长", Store.str(m, "adviserName"));
        // Reassigning must leave the member's other fields, such as the phone, as they were.
        assertEquals("13911110101", Store.str(m, "mobile"));

        action(d, "删除");
        until("the deletion", d::isFinishing);
        // After deletion the store finds no member with that id and returns null.
        assertNull(NewMemberTest.store().find("members", "memberId", Store.str(m, "memberId")));
        assertTrue(AppRunner.toast().startsWith("删除成功"));
    }
}
