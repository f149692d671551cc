/*
 * Drives the real login screen against the test backend and checks what a login sends and leaves
 * behind: the chain of requests after success, input rules that stop a request, the company
 * chooser for a user of two companies, and a remembered password. The backend keeps every request
 * it was sent, so tests take counts before acting and compare after, and read each call's
 * parameters from the last matching request.
 */
package com.ralririo.bclp.ui.login;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.main.MainScreens;
import com.ralririo.bclp.ui.splash.SplashActivity;
import com.ralririo.bclp.utils.store.UserDataStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void logsInRunsTheLoginChainAndOpensMain() {
        BackendServer backend = TestBackend.get();
        // Counts are taken before logging in because earlier logins' requests stay in the
        // backend's lists; the asserts below expect exactly one more of each.
        int forms = backend.requests("system/appuserform/getAppUserFormArea").size();
        int tasks = backend.requests("rg-dispatch/queue/entryQueue/getTaskByUser").size();
        LoginActivity login = LoginSteps.openLogin();
        assertEquals("登录", ((TextView) login.findViewById(R.id.submit_button_2)).getText().toString());

        Intent next = LoginSteps.logIn(login, "13800000001", "abc123");

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        BackendServer.Request asked = last(backend.requests("system/user/login"));
        assertEquals("13800000001", asked.param("loginName"));
        assertEquals("abc123", asked.param("password"));
        BackendServer.Request form = last(backend.requests("system/appuserform/getAppUserFormArea"));
        assertEquals(forms + 1, backend.requests("system/appuserform/getAppUserFormArea").size());
        assertEquals("50", form.param("roleId"));
        assertEquals("C100", form.param("companyId"));
        // The calls after login are each checked by the one parameter they must carry for account
        // 13800000001.
        assertEquals("U0001", last(backend.requests("disp/entryQueueTask/getUserInfoByUserCode")).param("userCode"));
        assertEquals("13800000001", last(backend.requests("disp/entryQueueTask/getUserInfoByPhone")).param("driverPhone"));
        assertEquals("TASK", last(backend.requests("rg-dispatch/queue/entryQueue/getPackingData")).param("kind"));
        assertEquals(tasks + 1, backend.requests("rg-dispatch/queue/entryQueue/getTaskByUser").size());
        assertTrue(UserSession.getInstance().getUser().isLoginIn());
        assertEquals("U0001", UserSession.getInstance().getUser().getUserId());
        assertTrue(UserSession.getInstance().getUser().getToken().length() > 0);
        // UserDataStore must now hold the fetched form data, with 7 entries under SSQY30.
        assertEquals(7, UserDataStore.getUserForm().getSSQY30().size());
    }

    @Test
    public void inputRulesAndAWrongPasswordKeepTheLoginScreen() {
        BackendServer backend = TestBackend.get();
        LoginActivity login = LoginSteps.openLogin();
        // This baseline must not move for the first three refusals, which are caught on the screen
        // before any request.
        int logins = backend.requests("system/user/login").size();

        assertEquals("请输入登录帐号", LoginSteps.refused(login, "", "abc123"));
        assertEquals("请输入密码", LoginSteps.refused(login, "13800000001", ""));
        // ab_123 is six characters long but has an underscore, so it fails the letters-and-digits
        // rule.
        assertEquals("请输入6-12位数字和字母组合的正确密码", LoginSteps.refused(login, "13800000001", "ab_123"));
        assertEquals(logins, backend.requests("system/user/login").size());

        // Only the wrong password reaches the server, so the count rises by exactly one and the
        // screen stays open.
        assertEquals("用户名或密码错误", LoginSteps.refused(login, "13800000001", "wrong123"));
        assertEquals(logins + 1, backend.requests("system/user/login").size());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aMemberOfTwoCompaniesPicksOneAndLogsInAgain() {
        BackendServer backend = TestBackend.get();
        LoginActivity login = LoginSteps.openLogin();
        // Clears Robolectric's list of shown dialogs so dialogShowing only sees dialogs from this
        // login.
        ShadowDialog.reset();

        LoginSteps.submit(login, "13800000002", "abc123");
        // The chooser, not the loading dialog shown before it.
        assertTrue(TestBackend.await(() -> MainScreens.dialogShowing("顺通物流有限公司") != null));
        // The second company's row is found by its text; choosing it must log in again with
        // companyId C300.
        View item = find(MainScreens.dialogShowing("顺通物流有限公司"), "远达运输有限公司");
        // The row's item view carries the click.
        while (!(item.getParent() instanceof android.support.v7.widget.RecyclerView)) item = (View) item.getParent();
        item.performClick();

        Intent next = LoginSteps.nextScreen(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The repeated login, the session and the form call after it must all carry the chosen
        // company.
        assertEquals("C300", last(backend.requests("system/user/login")).param("companyId"));
        assertEquals("C300", UserSession.getInstance().getUser().getCompanyId());
        assertEquals("C300", last(backend.requests("system/appuserform/getAppUserFormArea")).param("companyId"));
    }

    @Test
    public void aRememberedPasswordFillsTheFormNextTime() {
        // logInFromStart ticks the agree box, which its helper describes as remembering the
        // password; logout must then end the session but keep the saved account and password.
        assertNotNull(LoginSteps.logInFromStart("13800000003"));
        UserSession.getInstance().logout();

        // The next start after the logout: splash, then the login screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no logged-in user the splash must start the login screen.
        Intent next = TestBackend.awaitStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals("13800000003", ((EditText) login.findViewById(R.id.secondary_input)).getText().toString());
        assertEquals("abc123", ((EditText) login.findViewById(R.id.edit_four)).getText().toString());
    }

    /**
     * The most recent matching request; an empty list throws IndexOutOfBoundsException and fails
     * the test.
     */
    private static BackendServer.Request last(List<BackendServer.Request> list) {
        return list.get(list.size() - 1);
    }

    /**
     * Depth-first in child order; returns the first TextView whose text equals text exactly, or
     * null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
