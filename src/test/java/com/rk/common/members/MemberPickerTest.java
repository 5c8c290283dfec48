/*
 * Runs the member picker screen, opened with extra type "1", through a search that matches nobody
 * and then a search that matches one member. It then checks that tapping that member's row
 * finishes the screen with result code 110 and the member's id, name and phone as string extras.
 * Each step waits with until, because the list fills asynchronously after every search.
 */
package com.rk.common.members;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.MemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class MemberPickerTest {
    @Test
    public void aSearchedMemberIsReturnedAndAMissOffersNone() {
        MemberActivity picker = FollowUpTest.start(MemberActivity.class, "type", "1");
        RecyclerView rows = picker.findViewById(R.id.rc_vipCardList);
        until("the members with cards", () -> texts(rows).contains("张三"));
        AppRunner.search(picker.findViewById(R.id.ed_key), "没有这个人");
        // A miss must empty the list rather than keep the earlier rows, so the wait is for a child
        // count of zero.
        until("the miss", () -> rows.getChildCount() == 0);
        AppRunner.search(picker.findViewById(R.id.ed_key), "周八");
        until("the search", () -> texts(rows).contains("周八"));
        // Exactly one row remains, so the tap on child 0 is known to land on the searched member.
        assertEquals(1, rows.getChildCount());
        rows.getChildAt(0).findViewById(R.id.linear_btn).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(110, shadowOf(picker).getResultCode());
        Intent back = shadowOf(picker).getResultIntent();
        assertEquals("6", back.getStringExtra("memberId"));
        assertEquals("周八", back.getStringExtra("name"));
        assertEquals("13900000006", back.getStringExtra("phone"));
    }
}
