/*
 * Drives a body test for a member from entry to display. The test makes a member, opens its
 * details, starts the entry form through an action button and fills its two lists of measurement
 * rows with measure. A save with two rows still empty must be refused with a toast. After those
 * rows are filled, it checks the single stored bodyData record and how the record list and the
 * details screen show its values.
 */
package com.rk.common.members;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.AddTestingActivity;
import com.rk.common.main.work.activity.ManagementDetailsActivity;
import com.rk.common.main.work.activity.TestRecordActivity;
import com.rk.common.main.work.activity.TestingDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static com.rk.common.members.MemberDetailsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class BodyTestTest {
    /** Types a value into each measurement row of the list but the rows named in skip, which keep what the screen put there. */
    static void measure(RecyclerView list, String value, String... skip) {
        // Rows are added after layout, so they are awaited before counting. Exactly 14 laid-out
        // children must be present, so every row can be typed into.
        until("the measurement rows", () -> list.getChildCount() > 0);
        assertEquals(14, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            boolean skipped = false;
            // A row is skipped when any text inside it contains any skip label; the |= means one
            // match is enough.
            for (String s : skip) skipped |= texts(list.getChildAt(i)).contains(s);
            if (!skipped) ((EditText) list.getChildAt(i).findViewById(R.id.ed_num)).setText(value);
        }
    }

    @Test
    public void aBodyTestNeedsEveryMeasurementThenIsStoredAndShown() {
        JsonObject m = MemberDetailsTest.member("魏体测", "13911110301");
        ManagementDetailsActivity d = MemberDetailsTest.details(Store.str(m, "memberId"));
        until("the member", () -> "魏体测".equals(text(d, R.id.tv_detailsName)));
        MemberDetailsTest.action(d, "录体测");
        AddTestingActivity form = MemberListTest.open(d, AddTestingActivity.class);
        assertEquals("魏体测", text(form, R.id.tv_Name));
        RecyclerView first = form.findViewById(R.id.rc_numList01), second = form.findViewById(R.id.rc_numList02);
        // The two skipped rows of the first list stay empty, so the save below must be refused.
        measure(first, "60", "WHR(腰臀比)", "仰卧起坐");
        measure(second, "30");
        form.findViewById(R.id.tvBtn).performClick();
        assertEquals("请完善信息", AppRunner.toast());

        ((EditText) first.getChildAt(12).findViewById(R.id.ed_num)).setText("0.8");
        ((EditText) first.getChildAt(13).findViewById(R.id.ed_num)).setText("35");
        // This tap is what the stored sitForward of 2 and the rating text shown later are checked
        // against.
        form.findViewById(R.id.image_yx).performClick();
        ((EditText) form.findViewById(R.id.ed_beizhu)).setText("状态良好");
        form.findViewById(R.id.tvBtn).performClick();
        // Saving finishes the form, so finishing marks that the save went through.
        until("the test to be saved", form::isFinishing);
        // Exactly one bodyData record must belong to this member.
        List<JsonObject> saved = NewMemberTest.store().where("bodyData", b -> Store.str(m, "memberId").equals(Store.str(b, "memberId")));
        assertEquals(1, saved.size());
        JsonObject b = saved.get(0);
        // weight comes from the first list and bmr from the second, so each list's value ends up
        // in its own field.
        assertEquals("60", Store.str(b, "weight"));
        assertEquals("0.8", Store.str(b, "whr"));
        assertEquals("35", Store.str(b, "sitUp"));
        assertEquals("30", Store.str(b, "bmr"));
        assertEquals(2, (int) Store.num(b, "sitForward"));
        assertEquals("状态良好", Store.str(b, "memo"));

        d.findViewById(R.id.tv_tcjl).performClick();
        TestRecordActivity list = MemberListTest.open(d, TestRecordActivity.class);
        RecyclerView rows = list.findViewById(R.id.rc_tice_jlList);
        until("the test in the list", () -> texts(rows).contains("会 员: 魏体测"));
        // The first row of the record list holds the saved test, and its button opens the details
        // screen.
        rows.getChildAt(0).findViewById(com.mimelia.nie.R.id.linearBtn).performClick();
        TestingDetailsActivity shown = MemberListTest.open(list, TestingDetailsActivity.class);
        RecyclerView values = shown.findViewById(R.id.rcdetailsList);
        // The weight is shown with a KG suffix, so the row text reads 60KG.
        until("the test's values", () -> texts(values).contains("60KG"));
        assertTrue(texts(values).contains("0.8"));
        assertTrue(texts(values).contains("优秀(超出)"));
        assertEquals("状态良好", text(shown, R.id.tvmeno));
    }
}
