package com.rk.common.staff;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.MainActivity;
import com.rk.common.main.work.activity.BusinessSettlementActivity;
import com.rk.common.main.work.activity.SetRecordDetailsActivity;
import com.rk.common.main.work.fragment.SettlementFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class SettlementTest {
    /** Signs in and taps the workbench tile with that name; returns the screen it opens. */
    static <T extends Activity> T tile(int list, String name, Class<T> screen) {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        ((RadioButton) main.findViewById(R.id.workbench_btn)).performClick();
        until("the workbench", () -> main.findViewById(list) != null);
        tapRow(main.findViewById(list), name, R.id.linear_click);
        return open(main, screen);
    }

    static <T extends Activity> T open(Activity a, Class<T> screen) {
        Intent[] next = new Intent[1];
        until(screen.getSimpleName() + " to open", () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    static void tapRow(RecyclerView list, String text, int id) {
        until("a row with " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return true;
            return false;
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).findViewById(id).performClick();
                return;
            }
        }
    }

    /** The shown dialog holding a view of that id. */
    static Dialog dialogWith(int id) {
        Dialog[] d = new Dialog[1];
        until("a dialog", () -> {
            for (Dialog x : ShadowDialog.getShownDialogs()) if (x.isShowing() && x.findViewById(id) != null) d[0] = x;
            return d[0] != null;
        });
        return d[0];
    }

    @Test
    public void settlesTheDayByPayWayAndOpensItsRecord() {
        Store store = AppRunner.server().store();
        String today = LocalDate.now().toString();
        JsonObject cash = new JsonObject();
        cash.addProperty("shopId", "1");
        cash.addProperty("productType", 12);
        cash.addProperty("productName", "结算测试饮料");
        cash.addProperty("orderMoney", 12.5);
        cash.addProperty("saleMoney", 12.5);
        cash.addProperty("orderStatus", 4);
        cash.addProperty("payType", 5);
        cash.addProperty("createBy", "13800000000");
        cash.addProperty("createDate", today + "T07:00:00");
        cash.addProperty("payTime", today + "T07:00:10");
        store.insert("orders", "orderId", cash);
        double total = 0, cashTotal = 0, wx = 0;
        for (JsonObject o : store.all("orders")) {
            double st = Store.num(o, "orderStatus");
            String day = Store.str(o, "payTime");
            if (!"1".equals(Store.str(o, "shopId")) || (st != 2 && st != 4) || day == null || !day.startsWith(today)) continue;
            total += Store.num(o, "orderMoney");
            if (Store.num(o, "payType") == 5) cashTotal += Store.num(o, "orderMoney");
            if (Store.num(o, "payType") == 1) wx += Store.num(o, "orderMoney");
        }

        BusinessSettlementActivity a = tile(R.id.rc_caiwuList, "结算管理", BusinessSettlementActivity.class);
        SettlementFragment f = null;
        for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof SettlementFragment) f = (SettlementFragment) x;
        SettlementFragment s = f;
        until("the day's takings", () -> s.getSum() > 0);
        assertEquals(total, s.getSum(), 0.001);
        assertEquals(cashTotal, s.getXinajin(), 0.001);
        assertEquals(wx, s.getWeixin(), 0.001);
        assertTrue(((TextView) s.requireView().findViewById(R.id.tvRijixuanze)).getText().toString().equals(today));

        ((EditText) s.requireView().findViewById(R.id.ed_xvniMoney)).setText("100");
        ((EditText) s.requireView().findViewById(R.id.ed_beizhu)).setText("结算测试备注");
        s.requireView().findViewById(R.id.tvSumbit).performClick();
        Dialog d = dialogWith(R.id.edmima);
        ((EditText) d.findViewById(R.id.edmima)).setText("abc123");
        d.findViewById(R.id.queding).performClick();
        TabLayout tabs = a.findViewById(R.id.mTab_class);
        until("the records tab", () -> tabs.getSelectedTabPosition() == 1);
        List<JsonObject> saved = store.where("settleAccounts", o -> "结算测试备注".equals(Store.str(o, "memo")));
        assertEquals(1, saved.size());
        assertEquals(total, Store.num(saved.get(0), "settleMoney"), 0.001);
        assertEquals(cashTotal, Store.num(saved.get(0), "xianjinMoney"), 0.001);
        assertEquals(100.0, Store.num(saved.get(0), "actualMoney"), 0.001);

        // the record, from the records tab of the screen opened again
        BusinessSettlementActivity again = Robolectric.buildActivity(BusinessSettlementActivity.class).setup().get();
        RecyclerView rows = again.findViewById(R.id.rcsetrecordList);
        tapRow(rows, today, R.id.linearBtn);
        SetRecordDetailsActivity details = open(again, SetRecordDetailsActivity.class);
        List<String> shown = texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("100.0元"));
        assertTrue(shown.toString(), shown.contains("结算测试备注"));
        assertEquals(total, details.getIntent().getDoubleExtra("yingsum", 0), 0.001);
    }
}
