/*
 * Opens app screens one at a time under Robolectric and gathers every problem into failures
 * instead of stopping at the first, so one run reports all broken screens. One test taps each
 * workbench tile and checks which class it starts; the other builds Intents with extras shaped as
 * each caller passes them, including booking selections made from SiteInfoBean objects and the
 * scanner Intent taken from VerifyWriteOffActivity. Both feed their Intents to opens, which builds
 * the activity, lets it settle, checks for a title, a lost session and self-closing, then tears it
 * down. assertNoFailures runs after every opens call has run.
 */
package com.rk.common.work;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.login.PrivacyActivity;
import com.rk.common.main.MainActivity;
import com.rk.common.main.business.activity.*;
import com.rk.common.main.mine.activity.*;
import com.rk.common.main.work.WorkFragment;
import com.rk.common.main.work.activity.*;
import com.rk.common.main.work.bean.SelectItemBean;
import com.rk.common.main.work.bean.SiteInfoBean;
import com.rk.common.main.work.bean.StockInfosItemBean;
import com.rk.commonlibrary.utils.BaseSharedDataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Every workbench tile opens its screen, and every screen of the manifest opens from the Intent its caller builds. */
@RunWith(AppRunner.class)
public class OpensTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty list.
     */
    private final List<String> failures = new ArrayList<>();

    /** Builds the screen from the Intent, lets the looper and the server answer a moment; records a crash or a missing title. */
    private void opens(Intent intent) {
        // The short class name prefixes every message about this screen.
        String name = intent.getComponent().getShortClassName();
        ActivityController<? extends Activity> c = null;
        ShadowToast.reset();
        try {
            // The class is loaded from the Intent's component so one method serves any screen.
            @SuppressWarnings("unchecked") Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start and resume, so a crash in any of
            // those lands in the catch below.
            c = Robolectric.buildActivity(cls, intent).setup();
            Activity a = c.get();
            int[] n = {0};
            // The condition is false for its first twelve checks and true on the thirteenth (n
            // goes 1 to 12, then 13 > 12), so until makes twelve rounds before returning, giving
            // the screen time to settle.
            until(name + " to settle", () -> ++n[0] > 12);
            String title = title(a);
            if (title == null) failures.add(name + ": no title shown");
            // An empty token is taken as a refused call; the latest toast goes into the message,
            // and signing in again keeps the screens that follow from failing for the same reason.
            if (BaseSharedDataUtil.getToken(a).isEmpty()) {
                failures.add(name + ": a call was refused (" + ShadowToast.getTextOfLatestToast() + ")");
                signIn();
            }
            if (a.isFinishing()) failures.add(name + ": closed itself");
        } catch (Throwable e) {
            failures.add(name + ": " + describe(e));
        }
        // Teardown runs in its own try so a failure while closing adds nothing; c is still null if
        // building failed.
        try {
            if (c != null) c.pause().stop().destroy();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Walks down to the root cause, then adds the first stack frame in a com.rk. class, pointing
     * at app code rather than library code.
     */
    private static String describe(Throwable e) {
        Throwable root = e;
        while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        StringBuilder s = new StringBuilder(root.toString());
        for (StackTraceElement f : root.getStackTrace()) {
            if (f.getClassName().startsWith("com.rk.")) {
                s.append(" at ").append(f);
                break;
            }
        }
        return s.toString();
    }

    /** The screen's own title bar text (tv_title), else the base title bar's when shown. */
    private static String title(Activity a) {
        // The scanner has no title bar: its camera view stands for it.
        if (a instanceof QrCodeActivity) return a.findViewById(R.id.decoratedBarcodeView).isShown() ? "scanner" : null;
        // tv_title is tried before base_title; a view counts only if it is a TextView, shown and
        // not blank after trimming.
        for (int id : new int[]{R.id.tv_title, R.id.base_title}) {
            View v = a.findViewById(id);
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().trim().length() > 0) return ((TextView) v).getText().toString();
        }
        return null;
    }

    /**
     * Takes extras as key, value pairs; an odd count throws at extras[k + 1], and a value of none
     * of the listed types must be Serializable or the cast throws.
     */
    private static Intent to(Class<?> cls, Object... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k < extras.length; k += 2) {
            String key = (String) extras[k];
            Object v = extras[k + 1];
            // Each value is stored with the boxed type given, so 11L becomes a long extra and 4 an
            // int extra.
            if (v instanceof String) i.putExtra(key, (String) v);
            else if (v instanceof Integer) i.putExtra(key, (Integer) v);
            else if (v instanceof Long) i.putExtra(key, (Long) v);
            else if (v instanceof Double) i.putExtra(key, (Double) v);
            else if (v instanceof Boolean) i.putExtra(key, (Boolean) v);
            else if (v instanceof Bundle) i.putExtras((Bundle) v);
            else i.putExtra(key, (Serializable) v);
        }
        return i;
    }

    /**
     * Wraps one Serializable list under the key the screen reads, for use with the Bundle case of
     * to.
     */
    private static Bundle bundle(String key, Serializable list) {
        Bundle b = new Bundle();
        b.putSerializable(key, list);
        return b;
    }

    private void assertNoFailures() {
        // The message gives the count and one line per failure.
        assertTrue(failures.size() + " screens failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void eachWorkbenchTileOpensItsScreen() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.workbench_btn)).performClick();
        until("the workbench", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof WorkFragment && f.isVisible()) return true;
            return false;
        });
        // Each row gives a tile list's view id, then the screens its tiles should start in order.
        Object[][] sections = {
                {R.id.rc_jichuList, BookingVenueActivity.class, OrderReceivingActivity.class, VerifyWriteOffActivity.class},
                {R.id.rc_changdiList, BookingVenueActivity.class, SolidFieldActivity.class, SiteOrderActivity.class, OrderReceivingActivity.class,
                        VenueRecordActivity.class, FixedRecordActivity.class, UsageRecordActivity.class},
                {R.id.rc_menpiaoList, SellTicketActivity.class, TicketSalesRecordActivity.class, VerifyWriteOffActivity.class, TicketOrderActivity.class},
                {R.id.rc_vipList, MemberManagementActivity.class, AddNewMemberActivity.class, CardTypeActivity.class, VipCardAdministrationActivity.class,
                        ActivateCardActivity.class, RechargeRecordVipActivity.class},
                {R.id.rc_caiwuList, BusinessSettlementActivity.class, CurrencyConsumptionActivity.class, CurrencyRecordActivity.class},
                {R.id.rc_yuangongList, EmployeeManagementActivity.class},
        };
        List<Intent> started = new ArrayList<>();
        for (Object[] section : sections) {
            RecyclerView list = main.findViewById((Integer) section[0]);
            // The tile count must equal the number of classes listed, so an added or removed tile
            // fails here.
            assertEquals(section.length - 1, list.getAdapter().getItemCount());
            for (int p = 0; p < section.length - 1; p++) {
                while (shadowOf(main).getNextStartedActivity() != null) ;
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(p);
                h.itemView.findViewById(R.id.linear_click).performClick();
                Intent next = shadowOf(main).getNextStartedActivity();
                // The tile's own label names the failing tile in the message.
                String tile = ((TextView) h.itemView.findViewById(R.id.tv_itemName)).getText().toString();
                // A click that starts nothing compares null with the expected class name and
                // fails.
                assertEquals(tile, ((Class<?>) section[p + 1]).getName(), next == null ? null : next.getComponent().getClassName());
                started.add(next);
            }
        }
        // Screens are opened only after every tile has been checked, so their starts do not mix
        // with the tile starts read from main.
        for (Intent next : started) opens(next);
        assertNoFailures();
    }

    @Test
    public void eachScreenOpensFromItsCallersIntent() {
        signIn();
        // Every date extra below is built from today so the screens see current bookings.
        String today = LocalDate.now().toString();
        // The booking screens' selections, as BookingVenueActivity collects them from the seeded locks and stocks.
        SiteInfoBean paid = new SiteInfoBean();
        paid.setItemId("1102");
        paid.setItemName("羽毛球2号场");
        paid.setSiteId("11");
        paid.setVenueId("101");
        paid.setStockDate(today);
        paid.setStartTime("19:00");
        paid.setEndTime("20:00");
        paid.setSalePrice(40.0);
        paid.setOrderId("1007");
        paid.setLockId("1");
        // lockType 3 on order 1007's selection and 2 on order 1008's, the same values the
        // UnlockDetailsActivity Intents below pass with those orders.
        paid.setLockType(3);
        paid.setLinkMan("李四");
        paid.setLinkPhone("13900000002");
        StockInfosItemBean paidItem = new StockInfosItemBean();
        paidItem.setSiteInfo(paid);
        ArrayList<StockInfosItemBean> paidList = new ArrayList<>();
        paidList.add(paidItem);
        SiteInfoBean unpaid = new SiteInfoBean();
        unpaid.setItemId("1201");
        unpaid.setItemName("篮球1号场");
        unpaid.setSiteId("12");
        unpaid.setVenueId("101");
        unpaid.setStockDate(today);
        unpaid.setStartTime("20:00");
        unpaid.setEndTime("21:00");
        unpaid.setSalePrice(120.0);
        unpaid.setOrderId("1008");
        unpaid.setLockId("2");
        unpaid.setLockType(2);
        unpaid.setLinkMan("王五");
        unpaid.setLinkPhone("13900000003");
        StockInfosItemBean unpaidItem = new StockInfosItemBean();
        unpaidItem.setSiteInfo(unpaid);
        ArrayList<StockInfosItemBean> lockList = new ArrayList<>();
        lockList.add(unpaidItem);
        SiteInfoBean free = new SiteInfoBean();
        free.setItemId("1101");
        free.setItemName("羽毛球1号场");
        free.setSiteId("11");
        free.setVenueId("101");
        free.setStockDate(today);
        free.setStartTime("10:00");
        free.setEndTime("11:00");
        free.setSalePrice(40.0);
        StockInfosItemBean freeItem = new StockInfosItemBean();
        freeItem.setSiteInfo(free);
        // The free slot wrapped as a 10:00-11:00 choice of type "yd", as passed to
        // VenueReservationActivity and the "yd" CollectionActivity.
        SelectItemBean pick = new SelectItemBean();
        pick.setType("yd");
        pick.setFlag(1);
        pick.setTime("10:00-11:00");
        pick.setItem(freeItem);
        pick.setPrice(40.0);
        pick.setFieldName("羽毛球1号场");
        ArrayList<SelectItemBean> picks = new ArrayList<>();
        picks.add(pick);
        ArrayList<SiteInfoBean> fixedPicks = new ArrayList<>();
        fixedPicks.add(free);
        // Joins a weekday label and today's date with the literal date between, the shape passed
        // as date and PassTime below.
        String passTime = "周一date" + today;
        // The scanner is started by VerifyWriteOffActivity through the scanning library's IntentIntegrator.
        VerifyWriteOffActivity verify = Robolectric.buildActivity(VerifyWriteOffActivity.class).setup().get();
        // GoSao starts the scanner through IntentIntegrator; the wait keeps polling until the
        // started Intent targets QrCodeActivity, dropping any other start.
        verify.GoSao();
        Intent[] next = new Intent[1];
        until("the scanner", () -> (next[0] = shadowOf(verify).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(QrCodeActivity.class.getName()));
        // The scanner goes into the list below so it is opened from the Intent the library built
        // rather than one made by hand.
        Intent scan = next[0];

        // Grouped by app area; each entry passes the extras its caller puts in, with "" as the key
        // wherever a Bundle follows.
        Intent[] callers = {
                // statistics tab and its screens
                to(UserStatisticsActivity.class), to(ClassStatisticsActivity.class), to(RevenueStatisticsActivity.class),
                to(StaffStatisticsActivity.class), to(ShopTransactionFlowActivity.class), to(VipTransactionFlowActivity.class),
                to(TicketmoreActivity.class), to(EmployeeRankingActivity.class), to(EmployeeStatisticsActivity.class),
                // mine tab and settings
                to(StoreInformationActivity.class), to(SettingActivity.class), to(UpdateUserPwdActivity.class),
                to(AboutUsActivity.class), to(PrivacyActivity.class), to(CompanyIntroductionActivity.class),
                to(StoreDetailsActivity.class, "venueName", "城南体育中心", "personInCharge", "王店长", "personMobile", "13800000000",
                        "sportName", "羽毛球", "phone", "021-00000000", "createTime", "2023-03-01 09:00:00", "signImg", "",
                        "address", "城南区城南路 88 号", "start", "08:00", "end", "22:00", "reminder", "", "fieldDesc", ""),
                // booking
                to(VenueReservationActivity.class, "", bundle("selectList", picks), "title", "羽毛球", "date", passTime, "siteId", 11L),
                to(ModifyActivity.class, "", bundle("selectList", lockList), "title", "篮球", "date", passTime, "selectField", 12L, "type", "updateTime"),
                to(ModifyActivity.class, "", bundle("selectList", lockList), "orderId", "1008", "title", "篮球", "date", passTime,
                        "selectField", 12L, "type", "updateField", "selectDate", today, "orderType", 0),
                to(UnlockDetailsActivity.class, "", bundle("selectdzfList", lockList), "orderId", "1008", "lockType", 2, "fieldName", "篮球",
                        "PassTime", passTime, "selectField", 12L, "selectDate", today, "orderType", 0),
                to(UnlockDetailsActivity.class, "", bundle("selectdzfList", paidList), "orderId", "1007", "lockType", 3, "fieldName", "羽毛球",
                        "PassTime", passTime, "selectField", 11L, "selectDate", today, "orderType", 0),
                to(CollectionActivity.class, "", bundle("selectList", lockList), "title", "篮球", "date", passTime, "orderId", 1008L,
                        "productName", "篮球1号场", "createTime", today + "T10:00:00", "phone", "13900000003", "memberName", "王五",
                        "price", 120.0, "type", "dzf"),
                to(CollectionActivity.class, "", bundle("selectList", picks), "title", "羽毛球", "date", passTime, "orderId", 1008L,
                        "productName", "羽毛球1号场", "createTime", today + "T10:00:00", "phone", "13900000003", "memberName", "王五",
                        "price", 40.0, "type", "yd"),
                to(FixedsiteActivity.class, "", bundle("selectList", fixedPicks), "fieldName", "羽毛球", "PassTime", today, "siteId", 11L),
                to(DelayGchangActivity.class, "id", "6", "name", "羽毛球1号场", "endTime", LocalDate.now().plusDays(60).toString(),
                        "startTime", LocalDate.now().minusDays(30).toString()),
                to(EntourageActivity.class, "orderId", "1007", "max", 4),
                to(MemberActivity.class, "type", "1"),
                // tickets
                to(TicketPurchaseActivity.class, "id", "301", "time", "08:00-22:00", "price", 30.0, "name", "羽毛球畅打门票"),
                to(TicketCollectionActivity.class, "orderId", 1006L, "linkMan", "赵六", "linkPhone", "13900000004", "name", "羽毛球畅打门票",
                        "price", 30.0, "num", 1, "createTime", today + "T08:40:00", "money", 30.0),
                to(TicketFfActivity.class), to(TicketMfActivity.class),
                to(TicketOrderDetailsActivity.class, "flag", "mf", "orderStatus", 2, "ticketNo", 1, "startTime", "08:00", "endTime", "22:00",
                        "ticketName", "羽毛球畅打门票", "linkMan", "李四", "linkPhone", "13900000002", "typeName", "成人票",
                        "periodOfValidityE", today, "periodOfValidityS", today + "T15:30:00", "createDate", today + "T15:00:30", "orderCode", "8810020001", "id", 1L),
                to(TicketOrderDetailsActivity.class, "flag", "ff", "orderStatus", 2, "ticketName", "羽毛球畅打门票", "linkMan", "赵六",
                        "linkPhone", "13900000004", "ticketType", 0, "orderNum", 1, "finishNum", 0, "periodOfValidityE", today,
                        "periodOfValidityS", today, "settlePrice", 30.0, "lineType", 1, "createDate", today + "T08:40:00", "createBy", "13800000001",
                        "payTime", today + "T08:40:30", "payType", 1, "finishTime", "", "id", "1006", "appId", "", "shopId", "1"),
                to(DelayMpiaoActivity.class, "id", "3", "name", "羽毛球畅打门票", "endTime", today),
                scan,
                // members
                to(ManagementDetailsActivity.class, "memberId", "1"),
                to(GoCardActivity.class, "type", "f", "shopId", "1", "name", "新会员", "phone", "13911110000", "avatar", "", "gender", "1",
                        "birthday", "1990-01-01", "yesar", "34", "genjin", "1", "wx", "", "yx", "", "shengao", "", "tizhong", "", "mz", "", "xl", "0",
                        "zhengjianleixing", "0", "shouru", "", "xinxi", "0", "zhengjian", "", "zhengjianhao", "", "dizhi", "", "beizhu", ""),
                to(GoCardActivity.class, "type", "t", "shopId", "1", "memberId", "1", "name", "张三", "phone", "13900000001", "avatar", "",
                        "gender", "1", "birthday", "1990-01-01", "yesar", "34", "wx", "", "shengao", "", "tizhong", "", "mz", "", "xl", "0",
                        "zhengjianleixing", "", "shouru", "", "xinxi", "1", "zhengjianhao", "", "dizhi", "", "beizhu", ""),
                to(AddRecordActivity.class, "name", "张三", "memberId", "1"),
                to(AddTestingActivity.class, "name", "张三", "memberId", "1"),
                to(AddPlanActivity.class, "name", "张三", "memberId", "1"),
                to(EditProfileActivity.class, "memberId", "1"),
                to(DetailsVipCardListActivity.class, "memberId", "1"),
                to(AppointmentRecordActivity.class, "memberId", "1"),
                to(AdmissionActivity.class, "memberId", "1"),
                to(VipConsumptionActivity.class, "memberId", "1"),
                to(FollowUpRecordActivity.class, "memberId", "1", "name", "张三"),
                to(TestRecordActivity.class, "memberId", "5"),
                to(TrainingProgramActivity.class, "memberId", "5"),
                to(TestingDetailsActivity.class, "id", "1"),
                to(TrainingDetailsActivity.class, "id", "1"),
                to(SelectFollowUpListdActivity.class, "type", "1"),
                to(SelectUserActivity.class, "type", "gjjl"),
                to(SaleVipCardActivity.class, "type", "bk", "flag", "t", "memberId", "1"),
                to(GroupListActivity.class, "type", "bk"),
                to(MembershipCardCollectionActivity.class, "orderId", "1003", "create", today, "price", "1000.0", "coachId", "1",
                        "coachName", "王店长", "memberId", "1", "name", "张三"),
                // member cards
                to(VipCardDetailsActivity.class, "id", "1", "memberId", "1", "orderCardId", "1003", "deposit", 1000.0, "rule", "3",
                        "memPrice", "0", "cardStatus", 1),
                to(FrozenvipCardActivity.class, "id", "1", "name", "储值卡1000元"),
                to(RenewActivity.class, "type", "1", "id", "1", "memberId", "1", "orderCardId", "1003", "cardname", "储值卡1000元",
                        "name", "张三", "phone", "13900000001", "startTime", today, "endTime", LocalDate.now().plusDays(360).toString(),
                        "productCardId", "201", "residue", 1201.0),
                to(RenewActivity.class, "type", "2", "id", "3", "memberId", "5", "cardname", "羽毛球20次卡", "name", "孙七", "phone", "13900000005",
                        "startTime", today, "endTime", LocalDate.now().plusDays(88).toString(), "productCardId", "202", "rule", "1",
                        "residue", 19.0, "rechargeBalance", 600.0, "giftBalance", 0.0),
                to(DelayvipCardActivity.class, "id", "1", "name", "储值卡1000元", "endTime", LocalDate.now().plusDays(360).toString(), "yzq", "360"),
                to(TransferRecordsActivity.class, "id", "1"),
                to(BalanceTransferActivity.class, "id", "1", "memberId", "1", "cardname", "储值卡1000元", "name", "张三", "phone", "13900000001",
                        "cardNumber", "1", "money", 1201.0, "zMoney", 0.0),
                to(TransferCardActivity.class, "type", "yezz"),
                to(RechargeRecordsActivity.class, "id", "1", "memberId", "1"),
                to(SupplementaryRecordsActivity.class, "id", "1", "memberId", "1"),
                to(DaughterCardActivity.class, "id", "1"),
                to(UsagezRecordActivity.class, "id", "1"),
                to(CardDetailsConsumptionActivity.class, "memberId", "1", "id", "1"),
                to(VipCardSelectActivity.class, "type", "2"),
                to(ActivateDetailsActivity.class, "orderStatus", 2, "cardName", "储值卡1000元", "cardType", 1, "memberType", 1, "subCardNum", "0",
                        "orderCardId", "1003", "createDate", today, "startTime", today, "endTime", today, "transfer", "1",
                        "memberName", "张三", "memberMobile", "13900000001", "gender", "1", "orderId", "1003", "orderMoney", 1000.0,
                        "payType", 1, "transactionDetail", "", "adviserName", "王店长", "caozuoren", "13800000000"),
                to(RechargeRecordVipDetailsActivity.class, "orderSource", 1, "type", 2, "vipName", "储值卡充值", "cardType", 1, "cardId", "201",
                        "czMoney", 500.0, "zsMoney", 0.0, "sxMoney", 1000.0, "czsMoney", 0.0, "username", "张三", "userphone", "13900000001",
                        "orderId", "1005", "payTime", today + "T09:31:00", "payType", 1, "payMemo", "", "adviserId", "1"),
                // card types
                to(CardTypeDetailsActivity.class, "id", "201"),
                to(EditCardTypeActivity.class, "id", "201"),
                to(AddCardTypeActivity.class),
                to(ChooseACourseActivity.class),
                // coaches and staff
                to(CoachManagementActivity.class),
                to(CoachDetailsActivity.class, "id", "1", "userId", "", "indexshow", 1),
                to(TeacherDetailsActivity.class, "id", "2", "userId", ""),
                to(AddCoachManagementActivity.class, "type", "add"),
                to(AddCoachManagementActivity.class, "type", "update", "name", "陈教练", "image", "", "shopId", "1", "shopName", "城南体育中心",
                        "phone", "13700000001", "age", 30, "level", "", "levelId", "", "skillName", "", "skill", "", "gender", 1, "id", "1"),
                to(AddTeacherActivity.class, "type", "add"),
                to(AddTeacherActivity.class, "type", "update", "name", "刘教练", "image", "", "shopId", "1", "shopName", "城南体育中心",
                        "phone", "13700000002", "age", 28, "gender", 2, "id", "2"),
                to(CoachLeaveActivity.class, "name", "陈教练", "id", "1"),
                to(ScheduleActivity.class, "id", "1", "shopId", "1"),
                to(AssignUserListActivity.class, "id", "1"),
                to(ClassScheduleCardActivity.class, "id", "1"),
                to(SalesRecordsJiaolianActivity.class, "id", "1"),
                to(LectureActivity.class, "id", "1"),
                to(AdministrationClassActivity.class, "id", "2"),
                to(EmployeeDetailsActivity.class, "id", "2"),
                to(AddEmployeeActivity.class, "flag", "tianjia"),
                to(AddEmployeeActivity.class, "flag", "bianji", "shopId", "1", "shopName", "城南体育中心", "avatar", "", "fullName", "李前台",
                        "mobile", "13800000001", "gender", 2, "jobNumber", "", "deptName", "", "deptId", "1", "isBaisAuth", "1"),
                to(EmployeeAuthorizationActivity.class, "id", "2"),
                to(StaffSalesRecordsActivity.class, "id", "2"),
                to(FollowUpUserscardActivity.class, "id", "2"),
                to(StaffSaleDetailsActivity.class, "productName", "储值卡1000元", "productType", 0, "modifyBy", "", "orderId", 1010L,
                        "createDate", today + "T16:00:00", "orderNum", 1, "salePrice", 1000.0, "reductionPrice", 0.0, "linkMan", "周八",
                        "linkPhone", "13900000006", "settlePrice", 1000.0, "payTime", today + "T16:00:30", "detailsType", "yg"),
                to(StaffSaleDetailsActivity.class, "name", "燃脂单车", "productName", "燃脂单车", "productType", 1, "modifyBy", "城南体育中心",
                        "orderId", 1017L, "createDate", today + "T12:00:00", "orderNum", 1, "salePrice", 50.0, "reductionPrice", 50.0,
                        "linkMan", "周八", "linkPhone", "13900000006", "settlePrice", 50.0, "payTime", today + "T12:00:00", "detailsType", "jl"),
                // settlement
                to(DoBusinessActivity.class),
                to(SetRecordDetailsActivity.class, "jiesuanDate", today, "name", "13800000000", "huiyuan", 0.0, "xianjin", 100.0,
                        "weixin", 0.0, "zhifubao", 0.0, "yinlian", 0.0, "zhuanzhang", 0.0, "pos", 0.0, "yingsum", 100.0, "shisum", 100.0, "beizhu", ""),
        };
        // Screens are opened in order; opens signs in again after a refused call, so one lost
        // session does not fail every screen after it.
        for (Intent i : callers) opens(i);
        assertNoFailures();
    }
}
