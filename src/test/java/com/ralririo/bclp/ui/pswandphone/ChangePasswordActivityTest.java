/*
 * Robolectric test of the change-password screen. It starts from a home screen reached through a
 * real login, then types the old password and two mismatching new ones, which must be refused
 * without a request. Next it types matching ones and checks the updatePwd request. After the
 * screen hands over to the login screen, the old password must be refused and the new one
 * accepted. The finally block puts the seeded account back, so other tests can still log in with
 * the original password.
 */
package com.ralririo.bclp.ui.pswandphone;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.login.LoginActivity;
import com.ralririo.bclp.ui.login.LoginSteps;
import com.ralririo.bclp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

import static com.ralririo.bclp.ui.pswandphone.Steps.started;
import static com.ralririo.bclp.ui.pswandphone.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    /**
     * The same seeded account that the find-password test uses; both restore it afterwards.
     */
    private static final String PHONE = "13800000003";

    @Test
    public void changesThePasswordThenLogsInAgainWithTheNewOne() throws Exception {
        BackendServer backend = TestBackend.get();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, LoginSteps.logInFromStart(PHONE)).setup().get();
        ChangePasswordActivity.open(home);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, started(home, ChangePasswordActivity.class)).setup().get();
        // Baseline, so the mismatch check can prove that no request went out.
        int asked = backend.requests("system/user/updatePwd").size();
        try {
            type(change, "请输入旧密码", "abc123");
            type(change, "请输入新密码", "chg789");
            type(change, "请再次输入新密码", "chg780");
            change.findViewById(R.id.confirm_button).performClick();
            // Mismatching new passwords are rejected on the device with a toast.
            assertEquals("新密码两次输入不一致", ShadowToast.getTextOfLatestToast());
            assertEquals(asked, backend.requests("system/user/updatePwd").size());

            type(change, "请再次输入新密码", "chg789");
            change.findViewById(R.id.confirm_button).performClick();
            assertTrue(TestBackend.await(() -> ShadowToast.showedToast("密码修改成功")));
            List<BackendServer.Request> sent = backend.requests("system/user/updatePwd");
            // The last updatePwd request carries the user id and the old password as typed.
            assertEquals("U0003", sent.get(sent.size() - 1).param("userId"));
            assertEquals("abc123", sent.get(sent.size() - 1).param("passwordOld"));

            // Lets a second pass on both the looper's clock and the wall clock. Only then has the
            // screen started the login screen and begun finishing.
            Steps.pause(1);
            // Steps.started skips any other screens the home screen started and returns the login
            // intent.
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(home, LoginActivity.class)).setup().get();
            assertTrue(change.isFinishing());
            assertEquals("用户名或密码错误", LoginSteps.refused(login, PHONE, "abc123"));
            assertNotNull(LoginSteps.logIn(login, PHONE, "chg789"));
        } finally {
            // restoreAccount sets the password back to abc123 even when an assertion fails.
            Steps.restoreAccount(backend, "U0003", PHONE);
        }
    }
}
