/*
 * Tests the splash screen's start-up version check against the test backend. When the backend
 * reports the current version, the splash asks once and then starts login; when it reports a newer
 * one, an update dialog with the release notes shows and nothing is started.
 */
package com.ralririo.bclp.ui.splash;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startsLoginAfterTheVersionCheck() {
        BackendServer backend = TestBackend.get();
        // Counted first because the backend keeps requests from earlier tests; this test's request
        // lands at index asked.
        int asked = backend.requests("system/appversion/getAppVersionLatest").size();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals("1.0.0(测试环境)",
                ((TextView) splash.findViewById(R.id.bclp_version)).getText().toString());
        Intent next = TestBackend.awaitStarted(splash);
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(asked + 1, backend.requests("system/appversion/getAppVersionLatest").size());
        // The version check identifies the platform with appOs CZXT20.
        assertEquals("CZXT20", backend.requests("system/appversion/getAppVersionLatest").get(asked).param("appOs"));
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() {
        BackendServer backend = TestBackend.get();
        // The backend reports 9.1.0 with these notes until finally restores 1.0.0, so later splash
        // screens see no newer version.
        backend.setLatestVersion("9.1.0", "修复了派车的问题", false);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

            // The dialog follows the backend's answer, so it is awaited.
            assertTrue(TestBackend.await(() -> ShadowDialog.getLatestDialog() != null));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertTrue(showsText(dialog.getWindow().getDecorView(), "修复了派车的问题"));
            // While the update dialog shows, the splash has started no screen.
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            backend.setLatestVersion("1.0.0", "", false);
        }
    }

    /**
     * Depth-first search for a TextView whose whole text equals text. Visibility is not checked.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
