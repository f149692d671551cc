/*
 * Tests the hidden environment switch reached from the login screen. Ten taps on its form start
 * DebugActivity, which shows the current host and, on saving, writes the chosen one under
 * key_enviroment and kills the process. nextStart builds a new EnviromentManager through its
 * private constructor to see what a restarted process would load from that saved setting. The
 * @After step switches back to the dev host so later tests keep using it.
 */
package com.ralririo.bclp.enviroment;

import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.ralririo.bclp.ui.login.LoginActivity;
import com.ralririo.bclp.ui.login.LoginSteps;
import com.ralririo.bclp.utils.JsonUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Constructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @After
    public void backToTheDevHost() {
        EnviromentManager.Instance().changeEnviroment(true);
    }

    @Test
    public void tenTapsOnTheFormOpenItAndAHandTypedHostIsUsedOnTheNextStart() throws Exception {
        DebugActivity debug = openFromLogin();
        ((EditText) debug.findViewById(R.id.input_field)).setText("127.0.0.1:18081");
        debug.findViewById(R.id.button_one).performClick();

        // Saving ends with the process being killed, so the new host only takes effect through a
        // fresh EnviromentManager.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        EnviromentModel saved = JsonUtil.fromJsonSafe(SharedPreferenceManager.getInstance().getString("key_enviroment"), EnviromentModel.class);
        assertEquals("http://127.0.0.1:18081/", saved.baseHostUrl);
        // isIPUrl true marks the host as typed by hand, and the next start keeps it as it is.
        assertTrue(saved.isIPUrl);
        assertEquals("http://127.0.0.1:18081/", nextStart().getEnviroment().baseHostUrl);
    }

    @Test
    public void releaseIsKeptForTheNextStartAndAStaleDevHostIsNot() throws Exception {
        DebugActivity debug = openFromLogin();
        // button_four selects the release host, which the hint shows at once, before anything is
        // saved.
        debug.findViewById(R.id.button_four).performClick();
        assertEquals("当前Url：https://www.freight-app.example/api/", ((TextView) debug.findViewById(R.id.hint_view_2)).getText().toString());
        debug.findViewById(R.id.button_one).performClick();
        assertEquals("https://www.freight-app.example/api/", nextStart().getEnviroment().baseHostUrl);

        // A saved dev host that differs from the bundled one and was not typed by hand is replaced.
        SharedPreferenceManager.getInstance().setString("key_enviroment",
                "{\"isDebugMode\":true,\"baseHostUrl\":\"http://127.0.0.1:9/\",\"appId\":\"200\",\"isIPUrl\":false}");
        // The saved host has isIPUrl false and differs from the bundled one, so the next start
        // replaces it with the dev host on port 18080.
        assertEquals("http://127.0.0.1:18080/", nextStart().getEnviroment().baseHostUrl);
    }

    /** The login screen of the dev environment: ten taps on its form open the switch. */
    private static DebugActivity openFromLogin() {
        LoginActivity login = LoginSteps.openLogin();
        View form = login.findViewById(R.id.form_layout);
        // Nine taps must start nothing; only the tenth opens DebugActivity.
        for (int i = 0; i < 9; i++) form.performClick();
        assertNull(shadowOf(login).getNextStartedActivity());
        form.performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), next.getComponent().getClassName());
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, next).setup().get();
        assertEquals("当前Url：http://127.0.0.1:18080/", ((TextView) debug.findViewById(R.id.hint_view_2)).getText().toString());
        return debug;
    }

    /** The environment as a new process builds it from the saved setting. */
    private static EnviromentManager nextStart() throws Exception {
        // The private no-argument constructor is called directly so the instance already held in
        // memory is bypassed and the saved preference is read again.
        Constructor<EnviromentManager> fresh = EnviromentManager.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        return fresh.newInstance();
    }
}
