package com.rk.common.business;

import android.app.Activity;
import android.widget.TextView;

import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.business.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.until;

@RunWith(AppRunner.class)
public class SmokeTmpTest {
    @Test
    public void each() {
        signIn();
        Class<?>[] cls = {UserStatisticsActivity.class, ClassStatisticsActivity.class, RevenueStatisticsActivity.class, ShopTransactionFlowActivity.class,
                VipTransactionFlowActivity.class, TicketmoreActivity.class, StaffStatisticsActivity.class, EmployeeRankingActivity.class, EmployeeStatisticsActivity.class};
        for (Class<?> c : cls) {
            try {
                @SuppressWarnings("unchecked")
                Activity a = Robolectric.buildActivity((Class<Activity>) c).setup().get();
                for (int i = 0; i < 30; i++) until("x", () -> true);
                System.out.println("SMOKE " + c.getSimpleName() + " " + AppRunner.texts(a.getWindow().getDecorView()));
            } catch (Throwable t) {
                System.out.println("SMOKE " + c.getSimpleName() + " FAILED " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
