/*
 * Moves a logged-in account to a new phone number and checks that the number works. From the main
 * screen, the verification screen takes the new number, asks for a code to it and submits that
 * code. After the success toast and a one-second delay it hands over to the login screen. Seeded
 * user U0003 is put back on PHONE in finally, so other tests still find it.
 */
package com.ralririo.bclp.ui.pswandphone;

import android.os.Looper;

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

import java.time.Duration;
import java.util.List;

import backend.BackendServer;

import static com.ralririo.bclp.ui.pswandphone.Steps.started;
import static com.ralririo.bclp.ui.pswandphone.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VerificationPhoneActivityTest {
    private static final String PHONE = "13800000003";
    private static final String NEW_PHONE = "13912340003";

    @Test
    public void movesTheAccountToANewPhoneThenLogsInWithIt() throws Exception {
        BackendServer backend = TestBackend.get();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, LoginSteps.logInFromStart(PHONE)).setup().get();
        VerificationPhoneActivity.open(home);
        // started() takes the intent that open() recorded on home, so the screen is built with
        // what the app passed.
        VerificationPhoneActivity verify = Robolectric.buildActivity(VerificationPhoneActivity.class, started(home, VerificationPhoneActivity.class)).setup().get();
        try {
            type(verify, "请输入新手机号码", NEW_PHONE);
            verify.findViewById(R.id.input_two).performClick();
            assertTrue(TestBackend.await(() -> backend.sentCode(NEW_PHONE) != null));

            type(verify, "请输入验证码", backend.sentCode(NEW_PHONE));
            verify.findViewById(R.id.submit_button).performClick();
            // The reply's toast shows on a screen that still answers; the login screen follows a second later.
            assertTrue(TestBackend.await(() -> "手机号修改成功".equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(verify.isFinishing());
            // Advancing the main looper's clock by one second runs the delayed switch to login;
            // only after that is the screen finishing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(verify, LoginActivity.class)).setup().get();
            assertTrue(verify.isFinishing());
            List<BackendServer.Request> sent = backend.requests("bclp/user/updateUserPhone");
            // Only the latest updateUserPhone request is read, since earlier tests or runs may
            // have sent others.
            assertEquals("U0003", sent.get(sent.size() - 1).param("userCode"));
            assertEquals(NEW_PHONE, sent.get(sent.size() - 1).param("mobile"));

            // Logging in with the new number and the account's seeded password and reaching the
            // main screen shows the backend moved the account.
            assertEquals(MainActivity.class.getName(), LoginSteps.logIn(login, NEW_PHONE, "abc123").getComponent().getClassName());
        } finally {
            Steps.restoreAccount(backend, "U0003", PHONE);
        }
    }
}
