package com.rk.common.tickets;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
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
import com.rk.common.main.work.activity.QrCodeActivity;
import com.rk.common.main.work.activity.SellTicketActivity;
import com.rk.common.main.work.activity.TicketCollectionActivity;
import com.rk.common.main.work.activity.TicketPurchaseActivity;
import com.rk.common.main.work.activity.VerifyWriteOffActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
        until("the ticket tiles", () -> main.findViewById(R.id.rc_menpiaoList) != null
                && ((RecyclerView) main.findViewById(R.id.rc_menpiaoList)).getChildCount() == 4);
        RecyclerView list = main.findViewById(R.id.rc_menpiaoList);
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

    /** The latest toast's text, plain or in its own view. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : t.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join("", AppRunner.texts(t.getView()));
    }

    static final int[] KEYS = {R.id.tvZero, R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFour, R.id.tvFive, R.id.tvSix,
            R.id.tvSeven, R.id.tvEight, R.id.tvNone};

    /** Types the code on the keypad and taps 验证; waits for the toast that answers. */
    static String verify(VerifyWriteOffActivity screen, String code) {
        ShadowToast.reset();
        for (char c : code.toCharArray()) screen.findViewById(KEYS[c - '0']).performClick();
        assertEquals(code, ((TextView) screen.findViewById(R.id.tvScanResult)).getText().toString());
        screen.findViewById(R.id.tvVerify).performClick();
        until("the verify answer", () -> toast() != null);
        return toast();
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

    @Test
    public void aCodeIsVerifiedOnceAndAnUnknownOneIsRefused() {
        List<JsonObject> tickets = sell("王验码", 2);
        String code = Store.str(tickets.get(0), "orderCode");
        VerifyWriteOffActivity screen = tile("验证核销", VerifyWriteOffActivity.class);
        screen.findViewById(R.id.rbVerifyOrdercode).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llOrdercodeBottom).getVisibility());
        assertEquals("验证成功！", verify(screen, code));
        assertEquals("", ((TextView) screen.findViewById(R.id.tvScanResult)).getText().toString());
        assertEquals(2, (int) Store.num(tickets.get(0), "status"));
        assertEquals(0, (int) Store.num(tickets.get(1), "status"));
        assertEquals("该门票已验证", verify(screen, code));
        screen.findViewById(R.id.tvClear).performClick();
        assertEquals("验证码不存在", verify(screen, "12"));
        assertEquals(0, (int) Store.num(tickets.get(1), "status"));
    }

    @Test
    public void aScannedCodeIsVerifiedAndReturnedToTheVerifyScreen() {
        String code = Store.str(sell("王扫码", 1).get(0), "orderCode");
        VerifyWriteOffActivity screen = tile("验证核销", VerifyWriteOffActivity.class);
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen.findViewById(R.id.BtnSao).performClick();
        ShadowActivity.IntentForResult[] scan = new ShadowActivity.IntentForResult[1];
        until("the scanner", () -> (scan[0] = shadowOf(screen).getNextStartedActivityForResult()) != null);
        assertEquals(QrCodeActivity.class.getName(), scan[0].intent.getComponent().getClassName());
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, scan[0].intent).setup().get();
        // no camera here: the decoder's result is handed to the scanner's callback as the camera would
        ShadowToast.reset();
        qr.getBarcodeCallback().barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
        until("the scanner to close", qr::isFinishing);
        assertEquals("验证成功！", toast());
        assertEquals(2, (int) Store.num(store().find("orderTickets", "orderCode", code), "status"));
        assertEquals(Activity.RESULT_OK, shadowOf(qr).getResultCode());
        assertEquals(code, shadowOf(qr).getResultIntent().getStringExtra("scan_result"));
        shadowOf(screen).receiveResult(scan[0].intent, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
        assertTrue(!screen.isFinishing());
    }
}
