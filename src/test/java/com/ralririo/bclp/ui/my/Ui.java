package com.ralririo.bclp.ui.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finding and using what the user sees on the screens of these tests. */
public final class Ui {

    /** The main screen on its mine tab, as the user reaches it after the login. */
    public static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(2131296796).performClick();
        TestBackend.await(() -> true);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the main screen opened by itself
        }
        return main;
    }

    /** Starts the screen an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        assertNotNull("no screen was started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the activity opens next; fails when it is another or none. */
    public static Intent next(Activity activity, Class<?> expected) {
        Intent next = TestBackend.awaitStarted(activity);
        assertNotNull("nothing opened, expected " + expected.getSimpleName() + "; last toast: " + toast(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    public static TextView find(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()), found);
        return found.isEmpty() ? null : found.get(0);
    }

    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The input showing the hint. */
    public static android.widget.EditText input(Activity activity, String hint) {
        List<android.widget.EditText> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), v -> v instanceof android.widget.EditText
                && hint.equals(String.valueOf(((android.widget.EditText) v).getHint())), found);
        assertTrue("no input " + hint, !found.isEmpty());
        return found.get(0);
    }

    /** Taps the view showing text, or the nearest of its parents that reacts to taps. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("not shown: " + text + " in " + texts(root), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The row (item view) of a list that holds the text. */
    public static View row(View root, String text) {
        View v = find(root, text);
        assertNotNull("not shown: " + text + " in " + texts(root), v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    public static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    public static List<String> texts(View root) {
        List<TextView> found = new ArrayList<>();
        collect(root, v -> v instanceof TextView && v.getVisibility() == View.VISIBLE, found);
        List<String> out = new ArrayList<>();
        for (TextView t : found) out.add(t.getText().toString());
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> void collect(View v, Predicate<View> keep, List<T> out) {
        if (keep.test(v)) out.add((T) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), keep, out);
        }
    }

    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    public static List<String> dialogTexts() {
        return texts(dialog().getWindow().getDecorView());
    }

    /** Taps a button of the dialog shown last. */
    public static void tapDialog(String button) {
        tap(dialog().getWindow().getDecorView(), button);
        TestBackend.await(() -> true);
    }

    /** Turns the wheel of the option picker shown last to item and confirms. */
    public static void pick(String item) {
        View root = dialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(root, v -> v instanceof NumberPicker, wheels);
        NumberPicker wheel = wheels.get(0);
        int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(item);
        assertTrue(item + " not offered", index >= 0);
        wheel.setValue(index);
        tap(root, "确定");
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until the toast text shows. */
    public static boolean awaitToast(String text) {
        return TestBackend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
