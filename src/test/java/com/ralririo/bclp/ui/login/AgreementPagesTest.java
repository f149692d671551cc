/*
 * Checks that each of the two links on the login screen starts the shared web page screen with the
 * right title and address. assertPage clicks a link, builds the screen from the intent Robolectric
 * recorded, then reads the title view and the WebView's last loaded address.
 */
package com.ralririo.bclp.ui.login;

import android.content.Intent;
import android.webkit.WebView;

import com.cy.ganggang.bclp.R;
import com.ralririo.bclp.base.BaseWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgreementPagesTest {

    @Test
    public void theLoginLinksOpenTheAgreementAndThePrivacyPolicy() {
        LoginActivity login = LoginSteps.openLogin();
        assertPage(login, R.id.label_four, "用户服务协议", "https://docs.example/policy/agreement.html");
        assertPage(login, R.id.label_two_2, "隐私政策", "https://docs.example/policy/policy.html");
    }

    private static void assertPage(LoginActivity login, int link, String title, String url) {
        login.findViewById(link).performClick();
        // Only the latest started intent is read, so each link's page is built and checked before
        // the next link is clicked.
        Intent next = shadowOf(login).getNextStartedActivity();
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, next).setup().get();
        assertEquals(title, page.getTitleTextView().getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
