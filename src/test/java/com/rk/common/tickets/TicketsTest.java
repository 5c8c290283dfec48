package com.rk.common.tickets;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.MainActivity;
import com.rk.common.main.work.activity.SellTicketActivity;
import com.rk.common.main.work.activity.TicketCollectionActivity;
import com.rk.common.main.work.activity.TicketPurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class TicketsTest {
    private static Store store() {
        return AppRunner.server().store();
    }

    /** Signs in and taps the workbench tile of the ticket section with that name; returns the screen it opens. */
    static <T extends Activity> T tile(String name, Class<T> screen) {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.workbench_btn)).performClick();
        RecyclerView list = main.findViewById(R.id.rc_menpiaoList);
        until("the ticket tiles", () -> list != null && list.getChildCount() == 4);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRunner.texts(list.getChildAt(i)).contains(name)) list.getChildAt(i).findViewById(R.id.linear_click).performClick();
        }
        Intent next = nextFrom(main);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static Intent nextFrom(Activity a) {
        Intent[] next = new Intent[1];
        until(a.getClass().getSimpleName() + " to open the next screen", () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The first row's view with that id in a list, once the list shows rows. */
    static View row(RecyclerView list, int id) {
        until("rows in the list", () -> list.getChildCount() > 0);
        return list.getChildAt(0).findViewById(id);
    }

    /** Sells count tickets of the seeded product to a walk-in, paid in cash; returns their codes. */
    static List<JsonObject> sell(String name, int count) {
        SellTicketActivity sell = tile("门票售卖", SellTicketActivity.class);
        row(sell.findViewById(R.id.rcList), R.id.xiadan).performClick();
        Intent toBuy = nextFrom(sell);
        TicketPurchaseActivity buy = Robolectric.buildActivity(TicketPurchaseActivity.class, toBuy).setup().get();
        buy.findViewById(R.id.tv_vip_f).performClick();
        ((EditText) buy.findViewById(R.id.ed_bookingName)).setText(name);
        ((EditText) buy.findViewById(R.id.ed_ed_bookingPhone)).setText("13911112222");
        ((EditText) buy.findViewById(R.id.ed_remarks)).setText("散客");
        for (int i = 1; i < count; i++) {
            until("the + button", () -> buy.findViewById(R.id.relative_jia).isClickable());
            buy.findViewById(R.id.relative_jia).performClick();
        }
        buy.findViewById(R.id.tvBtn).performClick();
        Intent toPay = nextFrom(buy);
        TicketCollectionActivity pay = Robolectric.buildActivity(TicketCollectionActivity.class, toPay).setup().get();
        pay.findViewById(R.id.tv_gochoice).performClick();
        RecyclerView ways = ShadowDialog.getLatestDialog().findViewById(R.id.rc_payList);
        row(ways, R.id.tv_payfangshi).performClick();
        pay.findViewById(R.id.tv_sumbit).performClick();
        until("the payment", pay::isFinishing);
        String orderId = String.valueOf(toPay.getLongExtra("orderId", 0));
        return store().where("orderTickets", t -> orderId.equals(Store.str(t, "orderId")));
    }

    @Test
    public void sellTwoTicketsToAWalkInPaidInCash() {
        List<JsonObject> tickets = sell("王散客", 2);
        assertEquals(2, tickets.size());
        JsonObject order = store().find("orders", "orderId", Store.str(tickets.get(0), "orderId"));
        assertEquals(2, (int) Store.num(order, "orderStatus"));
        assertEquals(5, (int) Store.num(order, "payType"));
        assertEquals(60.0, Store.num(order, "orderMoney"), 0.001);
        assertEquals("散客", Store.str(order, "orderMemo"));
        assertTrue(!Store.str(tickets.get(0), "orderCode").equals(Store.str(tickets.get(1), "orderCode")));
    }
}
