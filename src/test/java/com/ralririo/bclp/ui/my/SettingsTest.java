/*
 * Robolectric tests of three screens reached from the mine tab: the message-notification switch,
 * which reads and writes its setting through the backend; the push settings, which flip local
 * preferences; and the help page. Backend request counts are taken before each action, so
 * assertions look only at requests the action itself caused. The @After hook restores the forms
 * changed by login and mineMenu.
 */
package com.ralririo.bclp.ui.my;

import android.app.Activity;
import android.webkit.WebView;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @After
    public void restoreForms() {
        MineSession.restoreForms();
    }

    /**
     * A field initializer runs once per test instance, and Robolectric creates a new instance for
     * each test.
     */
    private final BackendServer backend = TestBackend.get();

    @Test
    public void theBiddingMessageSwitchShowsAndSetsTheStoredSetting() {
        MineSession.login("13800000001");
        MineSession.mineMenu("app_news_notice", "消息通知");
        MainActivity main = Ui.mineTab();
        // Baselines for the read and write endpoints. The awaits below compare against them, not
        // against absolute counts.
        int read = backend.requests("system/messageSet/appGetMessage").size();
        int set = backend.requests("system/messageSet/appSetMessage").size();
        Ui.tap(main, "消息通知");
        MessageNotifyActivity notify = Ui.start(Ui.next(main, MessageNotifyActivity.class));
        // Opening the screen must read the setting and tick the box. Awaiting both together covers
        // the asynchronous response.
        assertTrue(TestBackend.await(() -> backend.requests("system/messageSet/appGetMessage").size() > read && notify.binding.checkBox.isChecked()));
        // Merely reading the setting must not write it back.
        assertEquals(set, backend.requests("system/messageSet/appSetMessage").size());

        notify.binding.checkBox.performClick();
        assertTrue(TestBackend.await(() -> backend.requests("system/messageSet/appSetMessage").size() == set + 1));
        // Unticking sends one write whose isBidding is "00".
        assertEquals("00", backend.requests("system/messageSet/appSetMessage").get(set).param("isBidding"));
        assertFalse(notify.binding.checkBox.isChecked());
        // The screen is opened a second time from the mine tab. Two reads since the baseline prove
        // it fetched the setting again, and the unticked box shows the write was kept on the
        // server.
        MessageNotifyActivity again = Ui.start(Ui.next(launch(main), MessageNotifyActivity.class));
        assertTrue(TestBackend.await(() -> backend.requests("system/messageSet/appGetMessage").size() == read + 2));
        assertFalse(again.binding.checkBox.isChecked());
        again.binding.checkBox.performClick();
        // Ticking again must send "10". MineSession.last gives the most recent recorded request to
        // that endpoint.
        assertTrue(TestBackend.await(() -> "10".equals(MineSession.last("system/messageSet/appSetMessage").param("isBidding"))));
    }

    /**
     * Taps the entry again and returns main, so Ui.next reads the intent that this tap started.
     */
    private static Activity launch(MainActivity main) {
        Ui.tap(main, "消息通知");
        return main;
    }

    @Test
    public void pushSettingsFlipTheirSwitchesInThePreferences() {
        MineSession.login("13800000001");
        // Any plain Activity can launch the push settings through open().
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PushSettingActivity.open(caller);
        PushSettingActivity settings = Ui.start(Ui.next(caller, PushSettingActivity.class));
        assertTrue(Ui.texts(settings).contains("消息提醒"));
        settings.findViewById(R.id.layout_voice).performClick();
        // The default passed is true, so reading false proves that the tap stored false, not that
        // the key was absent.
        assertFalse(SharedPreferenceManager.getInstance().getBoolean("key_push_voice", true));
        assertTrue(SharedPreferenceManager.getInstance().getBoolean("key_push_pallet", true));
        settings.findViewById(R.id.layout_pallet).performClick();
        assertFalse(SharedPreferenceManager.getInstance().getBoolean("key_push_pallet", true));
        // The voice switch flips back on while the pallet switch stays off; the two keys are
        // independent.
        settings.findViewById(R.id.layout_voice).performClick();
        assertTrue(SharedPreferenceManager.getInstance().getBoolean("key_push_voice", true));
        // The icons follow the stored values: voice on shows icon_opened, pallet off shows
        // icon_closed.
        assertEquals(R.mipmap.icon_opened, shadowOf(((android.widget.ImageView) settings.findViewById(R.id.layout_voice)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_closed, shadowOf(((android.widget.ImageView) settings.findViewById(R.id.layout_pallet)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void helpShowsTheHelpPage() {
        MineSession.login("13800000001");
        MineSession.mineMenu("app_help", "使用帮助");
        MainActivity main = Ui.mineTab();
        Ui.tap(main, "使用帮助");
        UserHelpActivity help = Ui.start(Ui.next(main, UserHelpActivity.class));
        assertTrue(Ui.texts(help).contains("使用帮助"));
        WebView page = help.findViewById(R.id.wv);
        // The help screen's WebView must have loaded the help page address, as read from its
        // shadow.
        assertEquals("http://help.example/help/index.html", shadowOf(page).getLastLoadedUrl());
    }
}
