/*
 * Drives the settlement screens under Robolectric against the in-process server's Store. Each test
 * seeds orders or settlement records, reaches a screen, waits for asynchronous loads with until,
 * and then checks both what the views show and what the Store holds after a submit. Navigation
 * mostly runs tile → tapRow → open, where open turns the next started Intent into a built activity
 * so its extras carry across. The static helpers tile and tapRow are also used by StaffTest.
 * Expected totals are either recomputed from the Store's orders or come from a far-past day whose
 * seeded sum is known exactly.
 */
package com.rk.common.staff;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.MainActivity;
import com.rk.common.main.work.WorkFragment;
import com.rk.common.main.work.activity.BusinessSettlementActivity;
import com.rk.common.main.work.activity.DoBusinessActivity;
import com.rk.common.main.work.activity.SetRecordDetailsActivity;
import com.rk.common.main.work.fragment.SetRecordFragment;
import com.rk.common.main.work.fragment.SettlementFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.dialogWith;
import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * AppRunner runs each test. The h3000dp qualifier gives a very tall screen so RecyclerViews lay
 * out many rows as children, which tapRow and the child-count checks read.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "h3000dp")
public class SettlementTest {
    /** Signs in and taps the workbench tile with that name; returns the screen it opens. */
    static <T extends Activity> T tile(int list, String name, Class<T> screen) {
        // signIn runs before MainActivity is built so the screen starts as a signed-in user.
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing started activities here means the Intent that open reads later is the one the
        // tile tap starts, not one queued while MainActivity set itself up.
        shadowOf(main).clearNextStartedActivities();
        ((RadioButton) main.findViewById(R.id.workbench_btn)).performClick();
        // The tile list only exists once the workbench tab is switched in, so the code waits for
        // it before searching its rows.
        until("the workbench", () -> main.findViewById(list) != null);
        tapRow(main.findViewById(list), name, R.id.linear_click);
        // Returns a set-up instance of the requested screen, built from the Intent the tap
        // started.
        return open(main, screen);
    }

    /**
     * Polls a's shadow for the next started Intent and fails if it targets a class other than
     * screen. It then builds and sets up screen from that same Intent so extras such as ids reach
     * it. The one-element array carries the Intent out of the lambda, which cannot assign a local.
     */
    static <T extends Activity> T open(Activity a, Class<T> screen) {
        Intent[] next = new Intent[1];
        until(screen.getSimpleName() + " to open", () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /**
     * Waits until some laid-out child of list shows text, then clicks the view with the given id
     * inside the first such row. Only attached children are searched, and the row must contain a
     * view with that id.
     */
    static void tapRow(RecyclerView list, String text, int id) {
        until("a row with " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return true;
            return false;
        });
        // The scan is repeated because until yields no index; it clicks once and stops at the
        // first match.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).findViewById(id).performClick();
                return;
            }
        }
    }

    @Test
    public void settlesTheDayByPayWayAndOpensItsRecord() {
        // The expected totals are summed over every order in the Store, so any orders already
        // there for today count toward them too.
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
        // Both timestamps fall on today, matching the payTime prefix check below and the screen's
        // default date.
        cash.addProperty("createDate", today + "T07:00:00");
        cash.addProperty("payTime", today + "T07:00:10");
        store.insert("orders", "orderId", cash);
        // cashTotal and wx mirror the screen's figures: payType 5 orders feed cashTotal and
        // payType 1 orders feed wx, which are compared with getXinajin and getWeixin below.
        double total = 0, cashTotal = 0, wx = 0;
        for (JsonObject o : store.all("orders")) {
            double st = Store.num(o, "orderStatus");
            String day = Store.str(o, "payTime");
            // An order counts only if it belongs to shop 1, has status 2 or 4, and was paid today.
            // For example, the seeded status-4 order paid at 07:00:10 today passes and adds 12.5
            // to both total and cashTotal.
            if (!"1".equals(Store.str(o, "shopId")) || (st != 2 && st != 4) || day == null || !day.startsWith(today)) continue;
            total += Store.num(o, "orderMoney");
            if (Store.num(o, "payType") == 5) cashTotal += Store.num(o, "orderMoney");
            if (Store.num(o, "payType") == 1) wx += Store.num(o, "orderMoney");
        }

        BusinessSettlementActivity a = tile(R.id.rc_caiwuList, "结算管理", BusinessSettlementActivity.class);
        SettlementFragment f = null;
        // The settlement page is found by type among the activity's fragments. s is a final copy
        // of f so the lambdas below can capture it.
        for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof SettlementFragment) f = (SettlementFragment) x;
        SettlementFragment s = f;
        // A positive sum signals that the first load has landed; the seeded 12.5 order guarantees
        // the expected total is above zero.
        until("the day's takings", () -> s.getSum() > 0);
        assertEquals(total, s.getSum(), 0.001);
        assertEquals(cashTotal, s.getXinajin(), 0.001);
        assertEquals(wx, s.getWeixin(), 0.001);
        // The day label starts on today's ISO date, the same form as the payTime prefix.
        assertTrue(((TextView) s.requireView().findViewById(R.id.tvRijixuanze)).getText().toString().equals(today));

        ((EditText) s.requireView().findViewById(R.id.ed_xvniMoney)).setText("100");
        ((EditText) s.requireView().findViewById(R.id.ed_beizhu)).setText("结算测试备注");
        // Submitting asks for an administrator password in a dialog. abc123 is accepted, and
        // acceptance switches the activity to its records tab (index 1), which the test uses as
        // the signal that the save completed.
        s.requireView().findViewById(R.id.tvSumbit).performClick();
        Dialog d = dialogWith(R.id.edmima);
        ((EditText) d.findViewById(R.id.edmima)).setText("abc123");
        d.findViewById(R.id.queding).performClick();
        TabLayout tabs = a.findViewById(R.id.mTab_class);
        until("the records tab", () -> tabs.getSelectedTabPosition() == 1);
        // The unique memo picks out this test's settlement. It must hold the computed total, the
        // cash part and the typed actual amount of 100.
        List<JsonObject> saved = store.where("settleAccounts", o -> "结算测试备注".equals(Store.str(o, "memo")));
        assertEquals(1, saved.size());
        assertEquals(total, Store.num(saved.get(0), "settleMoney"), 0.001);
        assertEquals(cashTotal, Store.num(saved.get(0), "xianjinMoney"), 0.001);
        assertEquals(100.0, Store.num(saved.get(0), "actualMoney"), 0.001);

        // the record, from the records tab of the screen opened again
        BusinessSettlementActivity again = Robolectric.buildActivity(BusinessSettlementActivity.class).setup().get();
        // A freshly built screen is used so its records list loads the saved settlement. The row
        // is picked by today's date, and its linearBtn opens the details.
        RecyclerView rows = again.findViewById(R.id.rcsetrecordList);
        tapRow(rows, today, R.id.linearBtn);
        SetRecordDetailsActivity details = open(again, SetRecordDetailsActivity.class);
        List<String> shown = texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("100.0元"));
        assertTrue(shown.toString(), shown.contains("结算测试备注"));
        // The details screen gets the expected total as the yingsum extra of its Intent; the 0
        // default would fail the check if the extra were absent.
        assertEquals(total, details.getIntent().getDoubleExtra("yingsum", 0), 0.001);
    }

    /**
     * Inserts an order for the given shop into the Store and returns it. createDate is payTime's
     * first ten characters at 06:00, so payTime must start with a yyyy-MM-dd date.
     */
    static JsonObject order(String shop, double money, int payType, int status, String payTime) {
        JsonObject o = new JsonObject();
        o.addProperty("shopId", shop);
        o.addProperty("productType", 12);
        o.addProperty("productName", "结算汇总测试");
        o.addProperty("num", 1);
        o.addProperty("price", money);
        o.addProperty("orderMoney", money);
        o.addProperty("saleMoney", money);
        o.addProperty("orderStatus", status);
        o.addProperty("payType", payType);
        o.addProperty("createBy", "13800000000");
        o.addProperty("createDate", payTime.substring(0, 10) + "T06:00:00");
        o.addProperty("payTime", payTime);
        return AppRunner.server().store().insert("orders", "orderId", o);
    }

    /**
     * Returns the first SettlementFragment among the activity's fragments, or fails the test with
     * an AssertionError when none is attached.
     */
    static SettlementFragment settlementTab(BusinessSettlementActivity a) {
        for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof SettlementFragment) return (SettlementFragment) x;
        throw new AssertionError("no settlement tab");
    }

    /**
     * Reads the text of the TextView with that id under root; the id must name a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void sumsThePickedDaysPaidOrdersByPayWayAndRefusesAWrongPassword() {
        Store store = AppRunner.server().store();
        // A day a thousand days back keeps these orders apart from today's, so that day's sum is
        // exactly what is seeded here: 10.5 + 20 + 30 + 15 + 8 + 6 + 4 = 93.5. The unpaid 99, the
        // day-before 50 and shop 2's 70 are all left out.
        LocalDate day = LocalDate.now().minusDays(1000);
        order("1", 10.5, 5, 4, day + "T09:00:00");   // 现金
        order("1", 20, 1, 2, day + "T10:00:00");     // 微信
        order("1", 30, 4, 4, day + "T11:00:00");     // 会员卡
        order("1", 15, 2, 4, day + "T12:00:00");     // 支付宝
        order("1", 8, 12, 4, day + "T13:00:00");     // pos
        order("1", 6, 3, 4, day + "T14:00:00");      // 银联
        order("1", 4, 10, 4, day + "T15:00:00");     // 转账
        order("1", 99, 5, 1, day + "T16:00:00");     // not paid
        order("1", 50, 5, 4, day.minusDays(1) + "T23:59:00");  // the day before
        order("2", 70, 5, 4, day + "T09:30:00");     // another shop

        BusinessSettlementActivity a = tile(R.id.rc_caiwuList, "结算管理", BusinessSettlementActivity.class);
        SettlementFragment s = settlementTab(a);
        View root = s.requireView();
        assertEquals(LocalDate.now().toString(), text(root, R.id.tvRijixuanze));
        // The detail list must show its seven rows for today before the date changes, so the later
        // wait sees the reload for the picked day rather than the first load.
        until("today's takings", () -> ((RecyclerView) root.findViewById(R.id.rcMingxiList)).getChildCount() == 7);
        root.findViewById(R.id.tvRijixuanze).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, hence getMonthValue() - 1.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until("the day's takings", () -> text(root, R.id.tvSum).equals("93.5元"));
        assertEquals(day.toString(), text(root, R.id.tvRijixuanze));
        assertEquals(10.5, s.getXinajin(), 0.001);
        assertEquals(20, s.getWeixin(), 0.001);
        assertEquals(30, s.getHuiyuan(), 0.001);
        assertEquals(15, s.getZhifubao(), 0.001);
        assertEquals(8, s.getPos(), 0.001);
        assertEquals(6, s.getYinlian(), 0.001);
        assertEquals(4, s.getZhuanzhang(), 0.001);

        ((EditText) root.findViewById(R.id.ed_xvniMoney)).setText("90");
        ((EditText) root.findViewById(R.id.ed_beizhu)).setText("汇总测试备注");
        // The toast count is taken before submitting so the wait below can detect the new refusal
        // toast.
        int toasts = ShadowToast.shownToastCount();
        root.findViewById(R.id.tvSumbit).performClick();
        Dialog wrong = dialogWith(R.id.edmima);
        ((EditText) wrong.findViewById(R.id.edmima)).setText("not-the-password");
        wrong.findViewById(R.id.queding).performClick();
        until("refused", () -> ShadowToast.shownToastCount() > toasts);
        // The refusal appears in a custom toast view and is read through its tv_toast text.
        // Nothing is saved and the page stays on tab 0.
        assertEquals("管理员密码错误！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        assertTrue(store.where("settleAccounts", o -> "汇总测试备注".equals(Store.str(o, "memo"))).isEmpty());
        assertEquals(0, ((TabLayout) a.findViewById(R.id.mTab_class)).getSelectedTabPosition());

        // The same filled form is submitted again, this time with the accepted password.
        root.findViewById(R.id.tvSumbit).performClick();
        Dialog right = dialogWith(R.id.edmima);
        ((EditText) right.findViewById(R.id.edmima)).setText("abc123");
        right.findViewById(R.id.queding).performClick();
        until("the records tab", () -> ((TabLayout) a.findViewById(R.id.mTab_class)).getSelectedTabPosition() == 1);
        List<JsonObject> saved = store.where("settleAccounts", o -> "汇总测试备注".equals(Store.str(o, "memo")));
        assertEquals(1, saved.size());
        JsonObject r = saved.get(0);
        // The record is dated noon of the picked day, not the moment of saving. Its per-way fields
        // hold the sums shown above, e.g. memberMoney 30 from the payType 4 order.
        assertEquals(day + "T12:00:00", Store.str(r, "settleDate"));
        assertEquals(93.5, Store.num(r, "settleMoney"), 0.001);
        assertEquals(90, Store.num(r, "actualMoney"), 0.001);
        assertEquals(30, Store.num(r, "memberMoney"), 0.001);
        assertEquals(20, Store.num(r, "weixinMoney"), 0.001);
        assertEquals(4, Store.num(r, "zhuanzhangMoney"), 0.001);
        // the records list, pulled to refresh, shows it under the day settled
        RecyclerView rows = a.findViewById(R.id.rcsetrecordList);
        // The records page's refresh layout is reached through the SetRecordFragment; records is a
        // final copy so the method reference can use it.
        SmartRefreshLayout refresh = null;
        for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof SetRecordFragment) refresh = x.requireView().findViewById(R.id.total_refresh);
        SmartRefreshLayout records = refresh;
        // autoRefresh reports whether a refresh started, so until keeps retrying it until the
        // layout accepts.
        until("refreshing to start", records::autoRefresh);
        until("the record listed", () -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                List<String> t = texts(rows.getChildAt(i));
                // A matching row shows both the day and the amount written as ￥93.5元.
                if (t.contains(day.toString()) && t.contains("￥93.5元")) return true;
            }
            return false;
        });
    }

    /**
     * Inserts a shop 1 settlement record dated noon of day, with settleMoney, actualMoney and
     * xianjinMoney all equal to money, and returns it.
     */
    static JsonObject settlement(LocalDate day, double money, String memo) {
        JsonObject s = new JsonObject();
        s.addProperty("settleDate", day + "T12:00:00");
        s.addProperty("createDate", day + "T12:00:00");
        s.addProperty("settleMoney", money);
        s.addProperty("actualMoney", money);
        s.addProperty("xianjinMoney", money);
        s.addProperty("memo", memo);
        s.addProperty("shopId", "1");
        s.addProperty("createBy", "王店长");
        return AppRunner.server().store().insert("settleAccounts", "id", s);
    }

    /**
     * True when any laid-out row shows exactly that text among its texts.
     */
    static boolean lists(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) if (texts(rows.getChildAt(i)).contains(text)) return true;
        return false;
    }

    /** Picks the option of the date filter's drop-down. */
    static void filter(View tvDate, String option) {
        // Clicking the date label opens a dialog listing the options; tapRow waits for the
        // option's row and clicks its tv_item_state view.
        tvDate.performClick();
        Dialog d = dialogWith(R.id.rc_djskldasdjllist);
        tapRow(d.findViewById(R.id.rc_djskldasdjllist), option, R.id.tv_item_state);
    }

    @Test
    public void bothRecordListsFilterByDate() {
        LocalDate today = LocalDate.now();
        // Records for today, yesterday and 400 days ago carry the amounts 111, 222 and 333, so
        // each filter's result can be told apart by amount.
        settlement(today, 111, "筛选今天");
        settlement(today.minusDays(1), 222, "筛选昨天");
        settlement(today.minusDays(400), 333, "筛选很早");

        // the records tab of 结算管理
        BusinessSettlementActivity a = tile(R.id.rc_caiwuList, "结算管理", BusinessSettlementActivity.class);
        ((TabLayout) a.findViewById(R.id.mTab_class)).getTabAt(1).select();
        RecyclerView rows = a.findViewById(R.id.rcsetrecordList);
        // Unfiltered, the list holds all three records.
        until("all records", () -> lists(rows, "￥111元") && lists(rows, "￥222元") && lists(rows, "￥333元"));
        filter(a.findViewById(R.id.tvDate), "昨天");
        // After 昨天 only 222 remains, and the label then shows the picked option.
        until("yesterday's", () -> lists(rows, "￥222元") && !lists(rows, "￥111元"));
        assertFalse(lists(rows, "￥333元"));
        assertEquals("昨天", ((TextView) a.findViewById(R.id.tvDate)).getText().toString());

        // 营业结算记录, which the workbench reaches through WorkPresenter
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.workbench_btn)).performClick();
        until("the workbench", () -> main.findViewById(R.id.rc_caiwuList) != null);
        // Cleared after the workbench is up so that open reads only the Intent that GotoNext
        // starts.
        shadowOf(main).clearNextStartedActivities();
        WorkFragment work = null;
        for (Fragment x : main.getSupportFragmentManager().getFragments()) if (x instanceof WorkFragment) work = (WorkFragment) x;
        // This screen is opened through the work fragment's presenter using the tile name, rather
        // than by tapping a row.
        work.getMPresenter().GotoNext("营业结算记录");
        DoBusinessActivity b = open(main, DoBusinessActivity.class);
        RecyclerView list = b.findViewById(R.id.rcsetrecordList);
        until("all records", () -> lists(list, "￥111元") && lists(list, "￥222元") && lists(list, "￥333元"));
        filter(b.findViewById(R.id.tvDate), "今天");
        // The 今天 filter keeps 111 alone. Its row then opens details showing the date, 111.0元, the
        // memo and the creator.
        until("today's", () -> lists(list, "￥111元") && !lists(list, "￥222元"));
        assertFalse(lists(list, "￥333元"));
        tapRow(list, "￥111元", R.id.linearBtn);
        SetRecordDetailsActivity details = open(b, SetRecordDetailsActivity.class);
        List<String> shown = texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(today.toString()) && shown.contains("111.0元") && shown.contains("筛选今天") && shown.contains("王店长"));
    }
}
