package com.rk.common.booking;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.SiteOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

@RunWith(AppRunner.class)
public class ScratchTest {
    @Test
    public void probe() throws Exception {
        SiteOrderActivity s = Robolectric.buildActivity(SiteOrderActivity.class, Walk.tile("场地订单")).setup().get();
        EditText box = s.findViewById(R.id.ed_gjz);
        StringBuilder log = new StringBuilder();
        Field fe = TextView.class.getDeclaredField("mEditor");
        fe.setAccessible(true);
        Object ed = fe.get(box);
        Field fi = ed.getClass().getDeclaredField("mInputContentType");
        fi.setAccessible(true);
        Object ict = fi.get(ed);
        log.append("ict=").append(ict);
        if (ict != null) {
            Field fl = ict.getClass().getDeclaredField("onEditorActionListener");
            fl.setAccessible(true);
            Object l = fl.get(ict);
            log.append(" listener=").append(l == null ? null : l.getClass().getName());
            if (l != null) {
                boolean r = ((TextView.OnEditorActionListener) l).onEditorAction(box, 0, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                log.append(" direct=").append(r);
            }
        }
        log.append(" count=").append(s.getWindow().getDecorView().findViewById(R.id.ed_gjz) == box);
        throw new AssertionError("DEBUG " + log);
    }
}
