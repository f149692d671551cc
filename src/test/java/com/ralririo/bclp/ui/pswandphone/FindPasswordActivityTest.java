/*
 * Robolectric test of password reset from the login screen. The mobile typed on the login screen
 * carries over to the reset form. A verification code is requested and read back from the backend.
 * The code and a new password are submitted, and the login screen opened afterwards must be
 * prefilled. The old password must then be refused and the new one accepted. The finally block
 * restores the seeded account for other tests.
 */
package com.ralririo.bclp.ui.pswandphone;

import android.content.Intent;
import android.widget.EditText;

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

import static com.ralririo.bclp.ui.pswandphone.Steps.byHint;
import static com.ralririo.bclp.ui.pswandphone.Steps.type;
import static com.ralririo.bclp.ui.pswandphone.Steps.pause;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FindPasswordActivityTest {
    private static final String PHONE = "13800000003";

    @Test
    public void resetsThePasswordWithACodeAndOnlyTheNewOneLogsIn() throws Exception {
        BackendServer backend = TestBackend.get();
        LoginActivity login = LoginSteps.openLogin();
        ((EditText) login.findViewById(R.id.secondary_input)).setText(PHONE);
        // This control opens the reset screen; its intent is taken directly from the login
        // screen's shadow.
        login.findViewById(R.id.label_one_2).performClick();
        FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        try {
            // The mobile typed on the login screen is prefilled in the reset form.
            assertEquals(PHONE, byHint(find.getWindow().getDecorView(), "请输入手机号码").getText().toString());
            find.findViewById(R.id.hint_text).performClick();
            // Waits until the backend has recorded a code for this mobile. The request type "2" is
            // what reset sends, unlike the "1" that registration sends.
            assertTrue(TestBackend.await(() -> backend.sentCode(PHONE) != null));
            List<BackendServer.Request> codes = backend.requests("system/user/sendVerificationCode");
            assertEquals("2", codes.get(codes.size() - 1).param("type"));

            // Lets two seconds pass on both clocks before the confirm tap, so that tap is not
            // dropped by the fast-click filter.
            pause(2);
            type(find, "请输入验证码", backend.sentCode(PHONE));
            type(find, "请输入新密码", "reset456");
            find.findViewById(R.id.confirm_button).performClick();
            // LoginSteps.nextScreen returns the screen the reset form opened after success, which
            // must be the login screen.
            Intent back = LoginSteps.nextScreen(find);
            assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
            assertTrue(ShadowToast.showedToast("密码修改成功"));

            LoginActivity again = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
            // The new login screen arrives filled with the mobile and the new password.
            assertEquals(PHONE, ((EditText) again.findViewById(R.id.secondary_input)).getText().toString());
            assertEquals("reset456", ((EditText) again.findViewById(R.id.edit_four)).getText().toString());
            // The old password is refused by the server and the new one logs in to the main
            // screen.
            assertEquals("用户名或密码错误", LoginSteps.refused(again, PHONE, "abc123"));
            assertEquals(MainActivity.class.getName(), LoginSteps.logIn(again, PHONE, "reset456").getComponent().getClassName());
        } finally {
            Steps.restoreAccount(backend, "U0003", PHONE);
        }
    }
}
