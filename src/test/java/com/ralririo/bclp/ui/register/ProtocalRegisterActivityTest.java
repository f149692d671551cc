/*
 * Opens the registration agreement directly. The test checks its title and the page its web view
 * loaded, then waits for the page to close itself on its timer.
 */
package com.ralririo.bclp.ui.register;

import android.content.Intent;
import android.webkit.WebView;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The registration agreement. No control of the app opens it, so it starts from an explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class ProtocalRegisterActivityTest {

    @Test
    public void showsTheRegistrationAgreementAndClosesItselfAfterTenSeconds() {
        ProtocalRegisterActivity page = Robolectric.buildActivity(ProtocalRegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProtocalRegisterActivity.class)).setup().get();

        assertEquals("协议", page.getTitleTextView().getText().toString());
        assertEquals("http://www.logistics-portal.example/document/registrationAgreement.html",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertFalse(page.isFinishing());
        // The close is a ten-second wall-clock timer.
        TestBackend.await(() -> false);
        assertTrue(TestBackend.await(page::isFinishing));
    }
}
