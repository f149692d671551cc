package com.ralririo.bclp.ui.toubiao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.user.bean.UserBean;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the tender tests share: the seeded carrier logged in, and finding what a screen shows. */
public final class TenderScreens {

    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Creates, starts and resumes the screen an intent opens, to be closed by closeAll. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * Destroys the screens launch opened, newest first, as leaving them would: they leave the event
     * bus, which the test JVM shares, so no later test's events reach them.
     */
    public static void closeAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        started.clear();
    }

    /** Saves 13800000002 of 顺通物流 (C200) as the logged-in user, as LoginCallback saves a single-company login. */
    public static void logIn() {
        UserBean user = new UserBean();
        user.setId("U0002");
        user.setUserId("U0002");
        user.setUserCode("U0002");
        user.setLoginName("13800000002");
        user.setName("李四");
        user.setCompanyId("C200");
        user.setCompanyName("顺通物流有限公司");
        user.setCompanyType("YHLX10");
        user.setUserCompanyType("YHLX10");
        user.setRoleId("30");
        user.setToken("token-U0002");
        user.setLoginIn(true);
        UserSession.getInstance().setUser(user);
    }

    /** The first shown TextView under root whose text matches regex, or null. */
    public static TextView find(View root, String regex) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().matches(regex)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), regex);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean shows(View root, String regex) {
        return find(root, regex) != null;
    }

    /** Every view of that type under root, in layout order. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The content of the dialog shown last, or null when none shows. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** Picks the wheels' rows in a picker dialog as a user would (each change refills the wheels after it), then 确定. */
    public static void pick(int... rows) {
        List<NumberPicker> wheels = all(dialog(), NumberPicker.class);
        for (int i = 0; i < rows.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(rows[i]);
            if (shadowOf(wheel).getOnValueChangeListener() != null) {
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, rows[i]);
            }
        }
        find(dialog(), "确定").performClick();
    }

    private TenderScreens() {
    }
}
