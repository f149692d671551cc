/*
 * Drives registration end to end against the test backend. The login screen's link opens the
 * registration screen, where a code is requested and its resend countdown checked. A wrong code is
 * then refused, and the right one finishes the screen. Its result fills the login form, so logging
 * in reaches the main screen. The account made under PHONE is removed in finally, so a rerun can
 * register it again.
 */
package com.ralririo.bclp.ui.pswandphone;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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

import static com.ralririo.bclp.ui.pswandphone.Steps.type;
import static com.ralririo.bclp.ui.pswandphone.Steps.pause;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserRegistActivityTest {
    private static final String PHONE = "13912340001";

    @Test
    public void registersFromTheLoginScreenAndComesBackWithTheAccountFilled() throws Exception {
        BackendServer backend = TestBackend.get();
        LoginActivity login = LoginSteps.openLogin();
        login.findViewById(R.id.label_three_2).performClick();
        // Under Robolectric the tap only records the intent; building the activity from it gives
        // registration the same extras the login screen sent.
        Intent opened = shadowOf(login).getNextStartedActivity();
        UserRegistActivity regist = Robolectric.buildActivity(UserRegistActivity.class, opened).setup().get();
        try {
            type(regist, "请输入手机号码", PHONE);
            regist.findViewById(R.id.hint_text).performClick();
            assertTrue(TestBackend.await(() -> backend.sentCode(PHONE) != null));
            TextView getCode = regist.findViewById(R.id.hint_text);
            pause(2);
            // Two seconds after the request the label counts down in the fifties, e.g. "重新获取57s",
            // and stays disabled while it runs.
            assertTrue(getCode.getText().toString().matches("重新获取5\\ds"));
            assertFalse(getCode.isEnabled());

            type(regist, "请输入姓名", "赵六");
            type(regist, "请输入身份证号", "370000199505050055");
            type(regist, "请输入6-12位数字和字母组合的密码", "new123");
            // Picks whichever six digits differ from the code the backend sent, so this entry is
            // always wrong.
            type(regist, "请输入验证码", "000000".equals(backend.sentCode(PHONE)) ? "111111" : "000000");
            regist.findViewById(R.id.submit_button).performClick();
            assertTrue(TestBackend.await(() -> ShadowToast.showedToast("验证码错误")));
            assertFalse(regist.isFinishing());

            pause(2);
            type(regist, "请输入验证码", backend.sentCode(PHONE));
            regist.findViewById(R.id.submit_button).performClick();
            assertTrue(TestBackend.await(regist::isFinishing));
            List<BackendServer.Request> sent = backend.requests("system/user/appRegisterV2");
            assertEquals("赵六", sent.get(sent.size() - 1).param("name"));
            assertEquals("370000199505050055", sent.get(sent.size() - 1).param("cardId"));

            // Hands registration's result code and intent back to the login screen under the
            // intent that started it, which is what fills the phone and password fields checked
            // next.
            shadowOf(login).receiveResult(opened, shadowOf(regist).getResultCode(), shadowOf(regist).getResultIntent());
            assertEquals(PHONE, ((EditText) login.findViewById(R.id.secondary_input)).getText().toString());
            assertEquals("new123", ((EditText) login.findViewById(R.id.edit_four)).getText().toString());
            login.findViewById(R.id.submit_button_2).performClick();
            assertEquals(MainActivity.class.getName(), LoginSteps.nextScreen(login).getComponent().getClassName());
        } finally {
            Steps.removeAccount(backend, PHONE);
        }
    }
}
