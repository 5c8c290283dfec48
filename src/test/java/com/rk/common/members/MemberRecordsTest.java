/*
 * Opens the details screen of one seeded member and follows four of its links into record screens,
 * checking each against seeded data. The four are entry records, class bookings counted per course
 * type, consumption orders with totals, and the card list leading on to one card's details. Every
 * test starts from details(), and MemberListTest.open then builds whichever screen the tap
 * started.
 */
package com.rk.common.members;

import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.AdmissionActivity;
import com.rk.common.main.work.activity.AppointmentRecordActivity;
import com.rk.common.main.work.activity.DetailsVipCardListActivity;
import com.rk.common.main.work.activity.ManagementDetailsActivity;
import com.rk.common.main.work.activity.VipCardDetailsActivity;
import com.rk.common.main.work.activity.VipConsumptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static com.rk.common.members.MemberDetailsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The member's records the details screen opens: 孙七 (seed member 5). */
@RunWith(AppRunner.class)
public class MemberRecordsTest {
    /**
     * The member is fetched asynchronously, so this blocks until the name field matches; callers
     * never tap a link on a screen that is still loading.
     */
    static ManagementDetailsActivity details() {
        ManagementDetailsActivity d = MemberDetailsTest.details("5");
        until("the member", () -> "孙七".equals(text(d, R.id.tv_detailsName)));
        return d;
    }

    @Test
    public void entries() {
        ManagementDetailsActivity d = details();
        d.findViewById(R.id.tvRcGd).performClick();
        AdmissionActivity entries = MemberListTest.open(d, AdmissionActivity.class);
        until("the entries", () -> "1".equals(text(entries, R.id.tvchangci)));
        assertEquals("70", text(entries, R.id.tvsumTime));
        assertTrue(texts(entries.findViewById(R.id.rc_rcList)).contains("操作人：孙七"));
    }

    @Test
    public void classBookingsByType() {
        ManagementDetailsActivity d = details();
        d.findViewById(R.id.tvClassGd).performClick();
        AppointmentRecordActivity bookings = MemberListTest.open(d, AppointmentRecordActivity.class);
        RecyclerView sums = bookings.findViewById(R.id.rc_classSumList);
        // The count list holds three texts per type for three types, so 15 texts means all counts
        // arrived. Texts 0, 3 and 6 are the counts and 2, 5 and 8 the type names, so for example
        // text 0 "3" plus text 2 gives the all-courses line.
        until("the counts", () -> texts(sums).size() == 15);
        assertEquals("3全部课程", texts(sums).get(0) + texts(sums).get(2));
        assertEquals("2私教课程", texts(sums).get(3) + texts(sums).get(5));
        assertEquals("1团课", texts(sums).get(6) + texts(sums).get(8));
        RecyclerView days = bookings.findViewById(R.id.rc_ClassList);
        until("the bookings by day", () -> texts(days).contains("私教减脂"));
        // The adapter's item count is used, so rows that are not laid out still count.
        assertEquals(3, days.getAdapter().getItemCount());
    }

    @Test
    public void consumption() {
        ManagementDetailsActivity d = details();
        d.findViewById(R.id.tvXIaofei).performClick();
        VipConsumptionActivity spent = MemberListTest.open(d, VipConsumptionActivity.class);
        RecyclerView orders = spent.findViewById(R.id.rc_xiaofei_jhList);
        until("the orders", () -> texts(orders).contains("1019"));
        assertTrue(texts(orders).contains("1016"));
        assertEquals(3, orders.getAdapter().getItemCount());
        // The total 930.0 is the sum of the two parts checked next: 900.0 + 30.0.
        until("the totals", () -> "930.0".equals(text(spent, R.id.SumMoney)));
        assertEquals("900.0", text(spent, R.id.vipMoney));
        assertEquals("30.0", text(spent, R.id.fVipMoney));
    }

    @Test
    public void cardsOpenTheirDetails() {
        ManagementDetailsActivity d = details();
        d.findViewById(R.id.huiyuanGengduo).performClick();
        DetailsVipCardListActivity cards = MemberListTest.open(d, DetailsVipCardListActivity.class);
        RecyclerView rows = cards.findViewById(R.id.rc_vipCardList);
        until("the cards", () -> texts(rows).contains("羽毛球20次卡"));
        assertTrue(texts(rows).contains("孙七 - 13900000005"));
        // Tapping the first row must open the card details screen with the card id "3" as a string
        // extra.
        rows.getChildAt(0).findViewById(R.id.relativeBtn).performClick();
        VipCardDetailsActivity card = MemberListTest.open(cards, VipCardDetailsActivity.class);
        assertEquals("3", card.getIntent().getStringExtra("id"));
    }
}
