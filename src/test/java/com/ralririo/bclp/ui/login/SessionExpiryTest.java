/*
 * Checks how the app reacts when its session is ended on the server, either by a second login with
 * the same account (answered with 102) or by a logout (answered with 401). Each test logs in, ends
 * the session with a direct HTTP call from outside the app, then opens the main screen from the
 * saved intent and expects it to finish, log the user out and start the login screen with a
 * matching toast.
 */
package com.ralririo.bclp.ui.login;

import android.content.Intent;
import android.widget.EditText;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @Test
    public void aLoginOnAnotherDeviceAnswers102AndBringsTheLoginScreenBack() throws Exception {
        Intent main = LoginSteps.logInFromStart("13800000001");
        // The same account logs in again from outside the app, with no token sent.
        post("system/user/login", "{\"loginName\":\"13800000001\",\"password\":\"abc123\"}", null);

        LoginActivity login = reloginFrom(main);

        assertTrue(ShadowToast.showedToast("您的账号已在其他设备登录，请重新登录"));
        assertEquals("13800000001", ((EditText) login.findViewById(R.id.secondary_input)).getText().toString());
    }

    @Test
    public void anEndedSessionAnswers401AndBringsTheLoginScreenBack() throws Exception {
        Intent main = LoginSteps.logInFromStart("13800000003");
        // Logging out with the app's own token must answer 200, leaving the app holding a token
        // with no session behind it.
        assertEquals(200, post("system/user/loginOut", "{}", UserSession.getInstance().getUser().getToken()));

        reloginFrom(main);

        assertTrue(ShadowToast.showedToast("登录已过期，请重新登录！"));
    }

    /** Opens the main screen with the stale session and returns the login screen its relogin opens. */
    private static LoginActivity reloginFrom(Intent main) {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent next = null;
        // Other screens may start first, so intents are read until one opens LoginActivity;
        // nextScreen already skips intents with no component.
        for (Intent started = LoginSteps.nextScreen(screen); started != null; started = LoginSteps.nextScreen(screen)) {
            if (LoginActivity.class.getName().equals(started.getComponent().getClassName())) {
                next = started;
                break;
            }
        }
        // Fails here when the main screen started no login screen at all.
        assertNotNull(next);
        assertTrue(screen.isFinishing());
        assertFalse(UserSession.getInstance().getUser().isLoginIn());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /** A request from outside the app (another device); returns the HTTP status. */
    private static int post(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.get().url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request with the body written above and waits for the reply.
        return c.getResponseCode();
    }
}
