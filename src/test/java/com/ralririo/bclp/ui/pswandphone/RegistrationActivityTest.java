/*
 * Robolectric test of registration. A phone number and verification code are entered, then a
 * password, and the account is submitted. After the success toast the screen starts the login
 * screen only once a second has passed on the looper's clock. The new account must then log in.
 * The finally block removes the account, so the same mobile can register again on the next run.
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

/** The fragment form of registration. No control of the app opens it, so it starts from its own open(). */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {
    /**
     * A mobile not among the seeded users, so registration creates a new account.
     */
    private static final String PHONE = "13912340002";

    @Test
    public void registersWithPhoneCodeAndPasswordThenLogsIn() throws Exception {
        BackendServer backend = TestBackend.get();
        LoginActivity login = LoginSteps.openLogin();
        RegistrationActivity.open(login);
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        try {
            type(registration, "请输入手机号码", PHONE);
            registration.findViewById(R.id.hint_text).performClick();
            assertTrue(TestBackend.await(() -> backend.sentCode(PHONE) != null));
            List<BackendServer.Request> codes = backend.requests("system/user/sendVerificationCode");
            // Registration asks for its code with type "1".
            assertEquals("1", codes.get(codes.size() - 1).param("type"));

            type(registration, "请输入验证码", backend.sentCode(PHONE));
            // The hint names the rule of 6 to 12 letters and digits, and reg123 meets it.
            type(registration, "请输入6-12位数字和字母组合的密码", "reg123");
            registration.findViewById(R.id.confirm_button).performClick();
            assertTrue(TestBackend.await(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast())));
            // The success toast comes first, and the screen stays open until a delayed step runs.
            assertFalse(registration.isFinishing());
            // Advancing the looper by one second runs that delayed step, which starts the login
            // screen and finishes registration.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            LoginActivity next = Robolectric.buildActivity(LoginActivity.class, started(registration, LoginActivity.class)).setup().get();
            assertTrue(registration.isFinishing());
            List<BackendServer.Request> sent = backend.requests("system/user/appRegisterV2");
            // The account is registered with userType "10".
            assertEquals("10", sent.get(sent.size() - 1).param("userType"));

            assertEquals(MainActivity.class.getName(), LoginSteps.logIn(next, PHONE, "reg123").getComponent().getClassName());
        } finally {
            // removeAccount deletes every user entry with this mobile, even when an assertion
            // above failed.
            Steps.removeAccount(backend, PHONE);
        }
    }
}
