package com.ralririo.bclp.ui.lineUp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.login.LoginSteps;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.main.MainScreens;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The queue tests' way in: logged in, the home tile tapped, and the screens started next. */
public final class QueueScreens {

    /** Logged in as 13800000001, taps the home tile showing name and returns the main screen. */
    public static MainActivity tapTile(String name) {
        MainActivity main = MainScreens.login("13800000001");
        View home = (View) main.findViewById(R.id.recycler_view_5).getParent();
        assertTrue(TestBackend.await(() -> MainScreens.find(home, name) != null));
        MainScreens.slowClick(home, name);
        return main;
    }

    /** The next app screen started from, passing over system intents, checked to be cls. */
    public static Intent started(Activity from, Class<? extends Activity> cls) {
        Intent intent = LoginSteps.nextScreen(from);
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** As started, then created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    /** Taps a picker field and confirms the picker it opens on its first rows (one per wheel). */
    public static void pick(View field) {
        MainScreens.slowClick(field);
        View picker = MainScreens.dialogWith(NumberPicker.class);
        assertNotNull("no picker opened", picker);
        MainScreens.click(picker, "确定");
    }
}
