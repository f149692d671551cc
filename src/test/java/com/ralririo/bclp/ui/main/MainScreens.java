package com.ralririo.bclp.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.login.LoginActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The way a user reaches the main screen (logging in through the real LoginActivity) and the few
 * view look-ups the main area's tests share.
 */
public final class MainScreens {

    /** Logs in with a seeded mobile (password abc123) and returns the main screen the login opens. */
    public static MainActivity login(String mobile) {
        return login(mobile, null);
    }

    /** As login(mobile), picking company in the chooser a user of several companies gets. */
    public static MainActivity login(String mobile, String company) {
        TestBackend.get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.secondary_input)).setText(mobile);
        ((TextView) login.findViewById(R.id.edit_four)).setText("abc123");
        login.findViewById(R.id.submit_button_2).performClick();
        if (company != null) {
            assertTrue(TestBackend.await(() -> dialogShowing(company) != null));
            click(dialogShowing(company), company);
        }
        return next(login, MainActivity.class);
    }

    /** The next screen from started, created and resumed, after checking it is a cls. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    /** The intent of the next screen from started, after checking it opens cls. */
    public static Intent started(Activity from, Class<? extends Activity> cls) {
        Intent intent = TestBackend.awaitStarted(from);
        // The main screen's permission request is started too, with no component: pass over it.
        while (intent != null && intent.getComponent() == null) {
            intent = TestBackend.awaitStarted(from);
        }
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The views of a type under root, in layout order. */
    public static <T> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The root view of the last shown dialog that holds a view of type, or null. */
    public static View dialogWith(Class<? extends View> type) {
        View last = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && !all(dialog.getWindow().getDecorView(), type).isEmpty()) {
                last = dialog.getWindow().getDecorView();
            }
        }
        return last;
    }

    /** The view under root that shows text, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types keys at the end of field as a keyboard does, through the field's key listener. */
    public static void type(EditText field, String keys) {
        field.setSelection(field.length());
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(keys.toCharArray())) {
            field.dispatchKeyEvent(key);
        }
    }

    /** Clicks the view showing text, or the nearest parent that takes clicks. */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The root view of the showing dialog that shows text, or null. */
    public static View dialogShowing(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) {
                return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    /** Lets a second of frames run on view (a drawer sliding in or out): the host draws no frames itself. */
    public static void settle(View view) {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            view.computeScroll();
        }
    }

    /** Screens throttle taps closer than 1.5 s (ClickFilter); this waits that out first. */
    public static void slowClick(View view) {
        try {
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        view.performClick();
    }

    /** As click(root, text), after waiting out the tap throttle. */
    public static void slowClick(View root, String text) {
        try {
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        click(root, text);
    }
}
