/*
 * Checks the coach leave screen's rules and the record it stores. Both times are required, an end
 * before the start is refused, the length shows as days, hours and minutes, and a valid form is
 * saved to the store's coachVacations table. Each time is entered through a date dialog and then a
 * time dialog, which pick fills in.
 */
package com.rk.common.staff;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.CoachLeaveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.toast;
import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class CoachLeaveTest {

    /** Picks the day, then the hour, in the two dialogs the tap opened. */
    static void pick(int y, int m, int d, int hour) {
        // The date dialog is confirmed first. Idling the main looper lets it open the time dialog,
        // which is then the latest dialog.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month is given counting from 1 and reduced for DatePickerDialog, and minutes are always
        // 0.
        date.updateDate(y, m - 1, d);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void leaveNeedsBothTimesInOrderAndIsStored() {
        signIn();
        Store store = AppRunner.server().store();
        // The coach id "1" passed here is checked on the stored record.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CoachLeaveActivity.class).putExtra("name", "陈教练").putExtra("id", "1");
        CoachLeaveActivity a = Robolectric.buildActivity(CoachLeaveActivity.class, i).setup().get();
        TextView start = a.findViewById(R.id.startDate), end = a.findViewById(R.id.endDate);

        // Submitting with no times, and tapping the end before a start exists, each only give a
        // toast.
        a.findViewById(R.id.tvBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择请假时间", toast());
        end.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择开始时间！", toast());

        start.performClick();
        pick(2031, 3, 10, 10);
        assertEquals("2031-03-10 10:00", start.getText().toString());
        // Lets a second of main-looper time pass before the next tap, so work the screen posted
        // with a delay runs first.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        end.performClick();
        // 09:00 on the same day is before the 10:00 start, so it is refused and the end keeps its
        // "请选择" placeholder.
        pick(2031, 3, 10, 9);
        assertEquals("结束时间不可以小于开始时间！", toast());
        assertEquals("请选择", end.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        end.performClick();
        pick(2031, 3, 11, 12);
        assertEquals("2031-03-11 12:00", end.getText().toString());
        // From 2031-03-10 10:00 to 2031-03-11 12:00 is 26 hours, shown as 1 day, 2 hours and 0
        // minutes.
        assertEquals("1天2小时0分", ((TextView) a.findViewById(R.id.tvDay)).getText().toString());

        ((EditText) a.findViewById(R.id.edContent)).setText("请假测试");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        a.findViewById(R.id.tvBtn).performClick();
        until("the leave stored", a::isFinishing);
        List<JsonObject> v = store.where("coachVacations", o -> "请假测试".equals(Store.str(o, "memo")));
        assertEquals(1, v.size());
        assertEquals("1", Store.str(v.get(0), "coachId"));
        // Stored times are in ISO form with a T and are matched by prefix, as seconds may follow.
        assertTrue(Store.str(v.get(0), "startTime").startsWith("2031-03-10T10:00"));
        assertTrue(Store.str(v.get(0), "endTime").startsWith("2031-03-11T12:00"));
    }
}
