/*
 * Drives the ticket screens end to end under Robolectric, tapping views as a clerk would and
 * checking both the toasts shown and the records in the test server's store. Most tests start from
 * sell, which walks the sale, purchase and collection screens to create a cash order and returns
 * that order's ticket records. The tests then verify, refund, filter or extend those tickets
 * through other screens. The helpers keep no state of their own; each waits with until for answers
 * that arrive later. confirm and verify reset the toast shadow first, so a toast left over from an
 * earlier step is not taken for the answer.
 */
package com.rk.common.tickets;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.MainActivity;
import com.rk.common.main.work.activity.DelayMpiaoActivity;
import com.rk.common.main.work.activity.MemberActivity;
import com.rk.common.main.work.activity.QrCodeActivity;
import com.rk.common.main.work.activity.SellTicketActivity;
import com.rk.common.main.work.activity.TicketCollectionActivity;
import com.rk.common.main.work.activity.TicketFfActivity;
import com.rk.common.main.work.activity.TicketMfActivity;
import com.rk.common.main.work.activity.TicketOrderActivity;
import com.rk.common.main.work.activity.TicketOrderDetailsActivity;
import com.rk.common.main.work.activity.TicketPurchaseActivity;
import com.rk.common.main.work.activity.TicketSalesRecordActivity;
import com.rk.common.main.work.activity.VerifyWriteOffActivity;
import com.rk.common.main.work.activity.VipCardSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.open;
import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * AppRunner supplies signIn, open, until, texts and the server whose store these tests read and
 * change.
 */
@RunWith(AppRunner.class)
public class TicketsTest {
    /**
     * Each call goes back through AppRunner.server(), so the store is looked up each time rather
     * than held in a field.
     */
    private static Store store() {
        return AppRunner.server().store();
    }

    /** Signs in and taps the workbench tile of the ticket section with that name; returns the screen it opens. */
    static <T extends Activity> T tile(String name, Class<T> screen) {
        // Signs in before MainActivity is built, so the main screen and its workbench come up with
        // a session in place.
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.workbench_btn)).performClick();
        // Waits for exactly four tiles, the ticket section's count in OpensTest; a search before
        // the adapter had filled would find no row and click nothing.
        until("the ticket tiles", () -> main.findViewById(R.id.rc_menpiaoList) != null
                && ((RecyclerView) main.findViewById(R.id.rc_menpiaoList)).getChildCount() == 4);
        RecyclerView list = main.findViewById(R.id.rc_menpiaoList);
        // texts returns a List here, so contains needs one text equal to name rather than a
        // substring; every matching row is clicked, and if none matches nothing is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRunner.texts(list.getChildAt(i)).contains(name)) list.getChildAt(i).findViewById(R.id.linear_click).performClick();
        }
        return open(main, screen);
    }

    /** The row of a list that shows that text, once the list shows it. */
    static View rowWith(RecyclerView list, String text) {
        // A one-slot array lets the lambda passed to until hand the found row back out, since a
        // lambda cannot assign a local.
        View[] row = new View[1];
        until("a row with " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Texts are joined with spaces so one search string can span two views, e.g. "王订单
                // 13922220004" matches a name text and a phone text side by side; the assignment
                // compares a non-null child, so it yields true and stops the wait.
                if (String.join(" ", AppRunner.texts(list.getChildAt(i))).contains(text)) return (row[0] = list.getChildAt(i)) != null;
            }
            return false;
        });
        // The first matching row is returned, counting from the top of the views laid out when the
        // wait ended.
        return row[0];
    }

    /** The row at that position of a list, scrolled into view. */
    static View at(RecyclerView list, int position) {
        // Scrolling first makes the list create a holder for that position;
        // findViewHolderForAdapterPosition gives null for positions not laid out, which is why the
        // wait below checks for it.
        list.scrollToPosition(position);
        until("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The request the screen started for a result with that code. */
    static ShadowActivity.IntentForResult startedFor(Activity a, int requestCode) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // getNextStartedActivityForResult takes each queued start off the queue, so starts with
        // other request codes are dropped while polling for this one.
        until("a screen started for " + requestCode, () -> (started[0] = shadowOf(a).getNextStartedActivityForResult()) != null && started[0].requestCode == requestCode);
        return started[0];
    }

    /** Opens the filter header at that position and picks the option. */
    static void filter(Activity screen, int header, String option) {
        RecyclerView titles = screen.findViewById(R.id.rc_titleList);
        // Waits until the header row at that index exists, because getChildAt below would return
        // null for an index the list has not laid out.
        until("the filter headers", () -> titles.getChildCount() > header);
        titles.getChildAt(header).findViewById(R.id.tv_name).performClick();
        // The option is looked up in the list of the dialog the header just opened and tapped
        // through its tv_item_state view.
        rowWith(ShadowDialog.getLatestDialog().findViewById(R.id.rc_djskldasdjllist), option).findViewById(R.id.tv_item_state).performClick();
    }

    /** Picks today as the start and the end in the two date pickers a date filter opens. */
    static void today() {
        // Two passes for the two pickers; each idles the main looper first so the picker just
        // opened is the latest dialog, the first pass accepting the start date and the second the
        // end date.
        for (int i = 0; i < 2; i++) {
            ShadowLooper.idleMainLooper();
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    /** Taps the button of the latest dialog and waits for the toast that answers. */
    static String confirm(int button) {
        // Reset so toast() stays null until the tap's own answer appears.
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        until("the answer", () -> toast() != null);
        return toast();
    }

    /** Sells count tickets of the seeded product to a walk-in, paid in cash; returns the tickets (with their codes) in the store. */
    static List<JsonObject> sell(String name, String phone, int count) {
        SellTicketActivity sell = tile("门票售卖", SellTicketActivity.class);
        rowWith(sell.findViewById(R.id.rcList), "羽毛球畅打门票").findViewById(R.id.xiadan).performClick();
        TicketPurchaseActivity buy = open(sell, TicketPurchaseActivity.class);
        // Taps tv_vip_f before the booker's name, phone and remark are filled in.
        buy.findViewById(R.id.tv_vip_f).performClick();
        ((EditText) buy.findViewById(R.id.ed_bookingName)).setText(name);
        ((EditText) buy.findViewById(R.id.ed_ed_bookingPhone)).setText(phone);
        ((EditText) buy.findViewById(R.id.ed_remarks)).setText("散客");
        // Presses plus count-1 times, e.g. count 2 presses once and the first test finds two
        // tickets in the store, so the quantity begins at one.
        for (int i = 1; i < count; i++) {
            // Each press waits for the plus button to be clickable again first.
            until("the + button", () -> buy.findViewById(R.id.relative_jia).isClickable());
            buy.findViewById(R.id.relative_jia).performClick();
        }
        buy.findViewById(R.id.tvBtn).performClick();
        TicketCollectionActivity pay = open(buy, TicketCollectionActivity.class);
        pay.findViewById(R.id.tv_gochoice).performClick();
        // Picks the 现金 row from the payment-method dialog that tv_gochoice opened.
        rowWith(ShadowDialog.getLatestDialog().findViewById(R.id.rc_payList), "现金").findViewById(R.id.tv_payfangshi).performClick();
        pay.findViewById(R.id.tv_sumbit).performClick();
        // The collection screen finishing is the sign the payment went through.
        until("the payment", pay::isFinishing);
        // orderId is stored as a long extra (0 if absent) and turned into a string to match the
        // store's string orderId fields.
        String orderId = String.valueOf(pay.getIntent().getLongExtra("orderId", 0));
        // Returns every store ticket whose orderId matches, in the store's order; callers treat
        // index 1 as the newer ticket.
        return store().where("orderTickets", t -> orderId.equals(Store.str(t, "orderId")));
    }

    /** The latest toast's text, plain or in its own view. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // A toast with its own view has every text in it joined with no separator; a plain toast
        // gives its text directly.
        return t == null ? null : t.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join("", AppRunner.texts(t.getView()));
    }

    /**
     * Indexed by digit value, so '0' presses tvZero and '9' presses tvNone; a character that is
     * not a digit gives an index outside 0..9 and throws.
     */
    static final int[] KEYS = {R.id.tvZero, R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFour, R.id.tvFive, R.id.tvSix,
            R.id.tvSeven, R.id.tvEight, R.id.tvNone};

    /** Types the code on the keypad and taps 验证; waits for the toast that answers. */
    static String verify(VerifyWriteOffActivity screen, String code) {
        ShadowToast.reset();
        for (char c : code.toCharArray()) screen.findViewById(KEYS[c - '0']).performClick();
        // Checks the display holds exactly the typed code, so any text left in it from before
        // makes the test fail here.
        assertEquals(code, ((TextView) screen.findViewById(R.id.tvScanResult)).getText().toString());
        screen.findViewById(R.id.tvVerify).performClick();
        until("the verify answer", () -> toast() != null);
        return toast();
    }

    @Test
    public void sellTwoTicketsToAWalkInPaidInCash() {
        // Sells two tickets; every later check reads the order that both tickets point to.
        List<JsonObject> tickets = sell("王散客", "13922220001", 2);
        assertEquals(2, tickets.size());
        JsonObject order = store().find("orders", "orderId", Store.str(tickets.get(0), "orderId"));
        assertEquals(2, (int) Store.num(order, "orderStatus"));
        assertEquals(5, (int) Store.num(order, "payType"));
        // 60.0 is two tickets at 30.0 each, the amount a one-ticket refund returns further down.
        assertEquals(60.0, Store.num(order, "orderMoney"), 0.001);
        assertEquals("散客", Store.str(order, "orderMemo"));
        // Each ticket of one order gets its own code.
        assertNotEquals(Store.str(tickets.get(0), "orderCode"), Store.str(tickets.get(1), "orderCode"));
    }

    @Test
    public void aCodeIsVerifiedOnceAndAnUnknownOneIsRefused() {
        List<JsonObject> tickets = sell("王验码", "13922220002", 2);
        String code = Store.str(tickets.get(0), "orderCode");
        VerifyWriteOffActivity screen = tile("验证核销", VerifyWriteOffActivity.class);
        // Order-code mode must be chosen first; it shows the keypad strip that verify types on.
        screen.findViewById(R.id.rbVerifyOrdercode).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llOrdercodeBottom).getVisibility());
        assertEquals("验证成功！", verify(screen, code));
        // A successful verify empties the display.
        assertEquals("", ((TextView) screen.findViewById(R.id.tvScanResult)).getText().toString());
        // Only the verified ticket changes; its sibling from the same order keeps status 0.
        assertEquals(2, (int) Store.num(tickets.get(0), "status"));
        assertEquals(0, (int) Store.num(tickets.get(1), "status"));
        // The same code a second time is refused with 该门票已验证.
        assertEquals("该门票已验证", verify(screen, code));
        // Cleared so "12" is typed on an empty display; verify asserts the display equals exactly
        // what it typed.
        screen.findViewById(R.id.tvClear).performClick();
        assertEquals("验证码不存在", verify(screen, "12"));
        // A refused unknown code leaves the other ticket unchanged.
        assertEquals(0, (int) Store.num(tickets.get(1), "status"));
    }

    @Test
    public void aScannedCodeIsVerifiedAndReturnedToTheVerifyScreen() {
        String code = Store.str(sell("王扫码", "13922220003", 1).get(0), "orderCode");
        VerifyWriteOffActivity screen = tile("验证核销", VerifyWriteOffActivity.class);
        // Granting the camera permission lets the tap on BtnSao start the scanner for request code
        // 2 without a permission prompt.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen.findViewById(R.id.BtnSao).performClick();
        ShadowActivity.IntentForResult scan = startedFor(screen, 2);
        assertEquals(QrCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner is built from the very Intent the verify screen started.
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, scan.intent).setup().get();
        // no camera here: the decoder's result is handed to the scanner's callback as the camera would
        ShadowToast.reset();
        qr.getBarcodeCallback().barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
        until("the scanner to close", qr::isFinishing);
        // The verify answer is toasted by the scanner itself before it closes.
        assertEquals("验证成功！", toast());
        assertEquals(2, (int) Store.num(store().find("orderTickets", "orderCode", code), "status"));
        assertEquals(Activity.RESULT_OK, shadowOf(qr).getResultCode());
        assertEquals(code, shadowOf(qr).getResultIntent().getStringExtra("scan_result"));
        // Hands the scanner's result back to the verify screen as the system would, and checks
        // that the verify screen stays open on receiving it.
        shadowOf(screen).receiveResult(scan.intent, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void paidOrdersAreCountedFilteredAndRefundedFromTheirDetails() {
        List<JsonObject> tickets = sell("王订单", "13922220004", 2);
        JsonObject order = store().find("orders", "orderId", Store.str(tickets.get(0), "orderId"));
        TicketOrderActivity board = tile("门票订单", TicketOrderActivity.class);
        // Counts orders with productType 3 whose orderStatus is neither 1 nor 3, the figure the
        // board's SumOrderNum should show.
        int paid = store().where("orders", o -> Store.num(o, "productType") == 3 && Store.num(o, "orderStatus") != 1 && Store.num(o, "orderStatus") != 3).size();
        until("the counts", () -> String.valueOf(paid).equals(((TextView) board.findViewById(R.id.SumOrderNum)).getText().toString())
                && ((TextView) board.findViewById(R.id.yuyuemenpiao)).getText().toString().startsWith("累计预约门票："));
        board.findViewById(R.id.linear_orderXf).performClick();
        TicketFfActivity list = open(board, TicketFfActivity.class);
        // Waits for the order's row before filtering, so the filter acts on a loaded list.
        rowWith(list.findViewById(R.id.rcList), "王订单 13922220004");
        // Header 0 is the order-state filter.
        filter(list, 0, "已支付");
        // The row is searched again after filtering because the list rebinds its rows.
        until("the paid row", () -> AppRunner.texts(rowWith(list.findViewById(R.id.rcList), "王订单 13922220004")).contains("已支付"));
        View row = rowWith(list.findViewById(R.id.rcList), "王订单 13922220004");
        assertTrue(AppRunner.texts(row).contains("￥60.0"));
        row.findViewById(R.id.linearBtn).performClick();
        TicketOrderDetailsActivity details = open(list, TicketOrderDetailsActivity.class);
        // The shop name showing is taken as the sign the details have loaded before the texts are
        // read.
        until("the shop", () -> AppRunner.texts(details.getWindow().getDecorView()).contains("城南体育中心"));
        List<String> shown = AppRunner.texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("订单已支付") && shown.contains("王订单: 13922220004") && shown.contains("现金支付"));
        details.findViewById(R.id.tuikuan).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_yuanyin)).setText("客人改期");
        assertEquals("退款成功！", confirm(R.id.tv_zouzhe));
        assertTrue(details.isFinishing());
        // A refund of the whole order leaves orderStatus 5, whereas refunding one of two tickets
        // in a later test leaves 4.
        assertEquals(5, (int) Store.num(order, "orderStatus"));
        assertEquals(60.0, Store.num(order, "refundMoney"), 0.001);
        assertEquals("客人改期", Store.str(order, "refundMemo"));
        // Every ticket of the refunded order gets status 3.
        for (JsonObject t : tickets) assertEquals(3, (int) Store.num(t, "status"));
    }

    @Test
    public void ticketListShowsUnusedTicketsAndVerifiesOneFromItsDetails() {
        JsonObject ticket = sell("王预约", "13922220005", 1).get(0);
        TicketOrderActivity board = tile("门票订单", TicketOrderActivity.class);
        board.findViewById(R.id.linear_orderMf).performClick();
        TicketMfActivity list = open(board, TicketMfActivity.class);
        rowWith(list.findViewById(R.id.rcList), "王预约 13922220005");
        // Header 1 filters by ticket state and header 2 by the kind of date; choosing a date kind
        // opens the two pickers that today() answers.
        filter(list, 1, "未使用");
        filter(list, 2, "验证日期");
        today();
        // A ticket just sold has not been verified, so with 验证日期 set to today the list empties and
        // noLayout shows.
        until("no unused ticket verified today", () -> list.findViewById(R.id.noLayout).getVisibility() == View.VISIBLE);
        // Choosing 全部日期 also opens the pickers, so today() runs again before the list comes back.
        filter(list, 2, "全部日期");
        today();
        until("the list again", () -> list.findViewById(R.id.rcList).getVisibility() == View.VISIBLE);
        View row = rowWith(list.findViewById(R.id.rcList), "王预约 13922220005");
        assertTrue(AppRunner.texts(row).contains("未使用"));
        row.findViewById(R.id.linearBtn).performClick();
        TicketOrderDetailsActivity details = open(list, TicketOrderDetailsActivity.class);
        List<String> shown = AppRunner.texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("未使用") && shown.contains("成人票") && shown.contains("08:00-22:00"));
        details.findViewById(R.id.yanpiao).performClick();
        // tvqueding is the confirm button of the dialog yanpiao opened; after success the details
        // screen closes.
        assertEquals("验证成功！", confirm(R.id.tvqueding));
        assertTrue(details.isFinishing());
        assertEquals(2, (int) Store.num(ticket, "status"));
    }

    @Test
    public void salesRecordsAreFilteredVerifiedShownAndExtended() {
        List<JsonObject> tickets = sell("王记录", "13922220006", 2);
        TicketSalesRecordActivity records = tile("售票记录", TicketSalesRecordActivity.class);
        // Counts shop 1 tickets whose status is not 3, the figure yishou should show.
        int sold = store().where("orderTickets", t -> "1".equals(Store.str(t, "shopId")) && Store.num(t, "status") != 3).size();
        until("the totals", () -> String.valueOf(sold).equals(((TextView) records.findViewById(R.id.yishou)).getText().toString()));
        filter(records, 0, "未使用");
        RecyclerView list = records.findViewById(R.id.rcList);
        // The tickets just sold are priced, so the 免费 filter shows the empty layout until 收费 is
        // chosen.
        filter(records, 1, "免费");
        until("no free ticket", () -> records.findViewById(R.id.noLayout).getVisibility() == View.VISIBLE);
        filter(records, 1, "收费");
        until("the priced tickets", () -> list.getVisibility() == View.VISIBLE);
        rowWith(list, "13922220006").findViewById(R.id.yanpiao).performClick();
        // One tap of jianjian and the confirm is refused with 请选择验证数量, leaving the ticket
        // untouched.
        ShadowDialog.getLatestDialog().findViewById(R.id.jianjian).performClick();
        assertEquals("请选择验证数量", confirm(R.id.tvqueding));
        // The first row with this phone is the newer ticket, index 1, as the next verify shows.
        assertEquals(0, (int) Store.num(tickets.get(1), "status"));
        rowWith(list, "13922220006").findViewById(R.id.yanpiao).performClick();
        assertEquals("验证成功！", confirm(R.id.tvqueding));
        assertEquals(2, (int) Store.num(tickets.get(1), "status"));
        long used = (long) Store.num(tickets.get(1), "id");
        // The verified ticket must leave the presenter's data and the list must finish its layout
        // before rows are read again; otherwise rowWith could still return the stale row.
        until("the list without it", () -> !list.hasPendingAdapterUpdates() && !list.isLayoutRequested() && records.getMPresenter().getDate()
                .getValue().get_embedded().getLinkedCaseInsensitiveMaps().stream().noneMatch(r -> r.getId() == used));
        // Under the 未使用 filter the remaining row is tickets.get(0), which the details and the
        // extension below act on.
        rowWith(list, "13922220006").findViewById(R.id.tvdetails).performClick();
        List<String> details = AppRunner.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // An unused ticket shows -- as its check time.
        assertTrue(details.toString(), details.contains("购票人：王记录") && details.contains("未使用") && details.contains("验票时间：--"));
        // The details dialog is closed before the yanqi button of the row is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.image_guanbi).performClick();
        rowWith(list, "13922220006").findViewById(R.id.yanqi).performClick();
        DelayMpiaoActivity delay = open(records, DelayMpiaoActivity.class);
        ((EditText) delay.findViewById(R.id.ed_nr)).setText("雨天顺延");
        delay.findViewById(R.id.tvBtn).performClick();
        until("the extension", delay::isFinishing);
        // The extension sets the ticket's validDateEnd to three months from today.
        assertEquals(LocalDate.now().plusMonths(3).toString(), Store.str(tickets.get(0), "validDateEnd"));
        assertEquals("雨天顺延", Store.str(tickets.get(0), "delayMemo"));
    }

    @Test
    public void aRefundGivesBackAnUnusedTicketAndIsRefusedForAUsedOne() {
        List<JsonObject> tickets = sell("王退票", "13922220007", 2);
        JsonObject order = store().find("orders", "orderId", Store.str(tickets.get(0), "orderId"));
        // The product's stock is read before the refund, to check it rises by one.
        JsonObject product = store().find("productTickets", "id", Store.str(order, "productId"));
        double stock = Store.num(product, "inventoryNum");
        TicketSalesRecordActivity records = tile("售票记录", TicketSalesRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rcList);
        rowWith(list, "13922220007");
        // the newer ticket is verified at the gate while the list still shows it unused
        tickets.get(1).addProperty("status", 2);
        // Position 0 is the newer ticket, the one just marked verified in the store.
        assertTrue(AppRunner.texts(at(list, 0)).contains("用户：13922220007"));
        at(list, 0).findViewById(R.id.tuipiao).performClick();
        assertEquals("该门票已验证", confirm(R.id.tv_zouzhe));
        assertEquals(2, (int) Store.num(tickets.get(1), "status"));
        // The refused refund leaves refundMoney at 0.0.
        assertEquals(0.0, Store.num(order, "refundMoney"), 0.001);
        at(list, 1).findViewById(R.id.tuipiao).performClick();
        assertEquals("退款成功！", confirm(R.id.tv_zouzhe));
        assertEquals(3, (int) Store.num(tickets.get(0), "status"));
        // 30.0 is half of the 60.0 order, one ticket's price.
        assertEquals(30.0, Store.num(order, "refundMoney"), 0.001);
        // One of two tickets refunded leaves orderStatus 4, unlike 5 for the whole order.
        assertEquals(4, (int) Store.num(order, "orderStatus"));
        assertEquals(stock + 1, Store.num(product, "inventoryNum"), 0.001);
    }

    @Test
    public void sellToAMemberPaidWithTheirStoredValueCard() {
        // deepCopy keeps seeded member 6 as it is; memberId is blanked and the id used from here
        // on is read from what insert returns.
        JsonObject member = store().find("members", "memberId", "6").deepCopy();
        member.addProperty("memberId", "");
        member.addProperty("fullName", "王会员");
        member.addProperty("mobile", "13922220009");
        String memberId = Store.str(store().insert("members", "memberId", member), "memberId");
        JsonObject card = store().find("memberCards", "id", "2").deepCopy();
        card.addProperty("id", "");
        card.addProperty("memberId", memberId);
        // createDate is set to today at midnight, in the date-time shape the seeded rows use.
        card.addProperty("createDate", LocalDate.now() + "T00:00:00");
        store().insert("memberCards", "id", card);
        // The balance before paying, later compared with the residue after a 60.0 charge.
        double balance = Store.num(card, "residue");
        SellTicketActivity sell = tile("门票售卖", SellTicketActivity.class);
        rowWith(sell.findViewById(R.id.rcList), "羽毛球畅打门票").findViewById(R.id.xiadan).performClick();
        TicketPurchaseActivity buy = open(sell, TicketPurchaseActivity.class);
        buy.findViewById(R.id.tv_vipName).performClick();
        // Tapping the member name starts the member picker for request code 100.
        ShadowActivity.IntentForResult pick = startedFor(buy, 100);
        MemberActivity members = Robolectric.buildActivity(MemberActivity.class, pick.intent).setup().get();
        ((EditText) members.findViewById(R.id.ed_key)).setText("13922220009");
        // The Enter key runs the search on the typed phone number.
        members.findViewById(R.id.ed_key).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        rowWith(members.findViewById(R.id.rc_vipCardList), "王会员").findViewById(R.id.linear_btn).performClick();
        // Passes the picker's result back to the purchase screen by hand, as the picker is never
        // finished through the system.
        shadowOf(buy).receiveResult(pick.intent, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        assertEquals("王会员", ((TextView) buy.findViewById(R.id.tv_vipNewName)).getText().toString());
        // One plus press makes two tickets, hence ￥60.0 on the collection screen.
        buy.findViewById(R.id.relative_jia).performClick();
        buy.findViewById(R.id.tvBtn).performClick();
        TicketCollectionActivity pay = open(buy, TicketCollectionActivity.class);
        assertEquals("￥60.0", ((TextView) pay.findViewById(R.id.tv_SumPrice)).getText().toString());
        pay.findViewById(R.id.tv_gochoice).performClick();
        rowWith(ShadowDialog.getLatestDialog().findViewById(R.id.rc_payList), "会员卡").findViewById(R.id.tv_payfangshi).performClick();
        // Choosing 会员卡 starts the card picker, also for request code 100, this time from the
        // collection screen.
        ShadowActivity.IntentForResult cards = startedFor(pay, 100);
        VipCardSelectActivity select = Robolectric.buildActivity(VipCardSelectActivity.class, cards.intent).setup().get();
        rowWith(select.findViewById(R.id.rc_vipcardList), "王会员").findViewById(R.id.card_select).performClick();
        shadowOf(pay).receiveResult(cards.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        pay.findViewById(R.id.tv_sumbit).performClick();
        until("the payment", pay::isFinishing);
        String orderId = String.valueOf(pay.getIntent().getLongExtra("orderId", 0));
        JsonObject order = store().find("orders", "orderId", orderId);
        // A card payment is stored with payType 4, against 5 for cash in the first test.
        assertEquals(4, (int) Store.num(order, "payType"));
        assertEquals(memberId, Store.str(order, "memberId"));
        assertEquals("王会员", Store.str(order, "linkMan"));
        assertEquals(balance - 60, Store.num(card, "residue"), 0.001);
        assertEquals(2, store().where("orderTickets", t -> orderId.equals(Store.str(t, "orderId"))).size());
    }

    @Test
    public void aPaidOrderIsVerifiedFromTheListAndCompletes() {
        List<JsonObject> tickets = sell("王整单", "13922220008", 2);
        JsonObject order = store().find("orders", "orderId", Store.str(tickets.get(0), "orderId"));
        TicketOrderActivity board = tile("门票订单", TicketOrderActivity.class);
        board.findViewById(R.id.linear_orderXf).performClick();
        TicketFfActivity list = open(board, TicketFfActivity.class);
        rowWith(list.findViewById(R.id.rcList), "王整单 13922220008").findViewById(R.id.tvBtn01).performClick();
        // The dialog offers the two unverified tickets of the order.
        assertEquals("剩余可验证门票数量：2张", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        // After plus, minus, minus the count shows 1, so one ticket is verified on confirm.
        for (int button : new int[]{R.id.jiajia, R.id.jianjian, R.id.jianjian}) ShadowDialog.getLatestDialog().findViewById(button).performClick();
        assertEquals("1", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.num)).getText().toString());
        assertEquals("验证成功！", confirm(R.id.tvqueding));
        // With one of two tickets verified, orderStatus stays 2; it becomes 4 only after the
        // second.
        assertEquals(2, (int) Store.num(order, "orderStatus"));
        assertEquals(1, tickets.stream().filter(t -> Store.num(t, "status") == 2).count());
        rowWith(list.findViewById(R.id.rcList), "王整单 13922220008").findViewById(R.id.tvBtn01).performClick();
        assertEquals("验证成功！", confirm(R.id.tvqueding));
        assertEquals(4, (int) Store.num(order, "orderStatus"));
        for (JsonObject t : tickets) assertEquals(2, (int) Store.num(t, "status"));
        // The row changes to 已完成 and its verify button tvBtn01 is hidden.
        until("the row done", () -> AppRunner.texts(rowWith(list.findViewById(R.id.rcList), "王整单 13922220008")).contains("已完成"));
        assertEquals(View.GONE, rowWith(list.findViewById(R.id.rcList), "王整单 13922220008").findViewById(R.id.tvBtn01).getVisibility());
    }
}
