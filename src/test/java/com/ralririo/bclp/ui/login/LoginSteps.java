package com.ralririo.bclp.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Steps the login tests share: the app from its start to the login screen, and logging in there. */
public final class LoginSteps {

    /** A fresh install started from the splash; returns the login screen it opens. */
    public static LoginActivity openLogin() {
        TestBackend.get();
        // The session singleton outlives a test's preferences: start from no saved user.
        UserSession.getInstance().setUser(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return Robolectric.buildActivity(LoginActivity.class, TestBackend.awaitStarted(splash)).setup().get();
    }

    /** Types account and password, taps 登录 and returns the screen started next (null when none). */
    public static Intent logIn(LoginActivity login, String account, String password) {
        submit(login, account, password);
        return nextScreen(login);
    }

    /** Types account and password, taps 登录 and returns the message the login screen shows instead of opening main. */
    public static String refused(LoginActivity login, String account, String password) {
        int shown = ShadowToast.shownToastCount();
        submit(login, account, password);
        TestBackend.await(() -> ShadowToast.shownToastCount() > shown);
        return login.isFinishing() ? null : ShadowToast.getTextOfLatestToast();
    }

    static void submit(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.secondary_input)).setText(account);
        ((EditText) login.findViewById(R.id.edit_four)).setText(password);
        login.findViewById(R.id.submit_button_2).performClick();
    }

    /** The next screen of the app started, passing over system intents (the permission prompt), null when none. */
    public static Intent nextScreen(Activity activity) {
        for (Intent next = TestBackend.awaitStarted(activity); next != null; next = TestBackend.awaitStarted(activity)) {
            if (next.getComponent() != null) return next;
        }
        return null;
    }

    /** From the start, logged in as account (password abc123, remembered), to the main screen's intent. */
    public static Intent logInFromStart(String account) {
        LoginActivity login = openLogin();
        login.findViewById(R.id.agree_check_box).performClick();
        return logIn(login, account, "abc123");
    }
}
