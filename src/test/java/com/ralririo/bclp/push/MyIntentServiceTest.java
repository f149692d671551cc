/*
 * Tests push handling after a login. The app's start launches MyPushService and registers the user
 * id as alias and first tag with PushManager. Delivered payloads become notifications or line-up
 * messages. Either a notification tap or a splash start carrying a payload brings MainActivity to
 * the pager's fourth page. deliver hands a JSON payload to PushManager as the push server would,
 * then idles the main looper once so the effects can be checked.
 */
package com.ralririo.bclp.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;

import com.cy.ganggang.bclp.R;
import com.igexin.sdk.PushManager;
import com.ralririo.TestBackend;
import com.ralririo.bclp.push.bean.PushInfo;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.lineUp.message.LineUpMessageStore;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.main.MainScreens;
import com.ralririo.bclp.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyIntentServiceTest {

    @Test
    public void aPushBecomesANotificationWhoseTapOpensTheMainScreenOnItsPage() throws Exception {
        MainActivity main = MainScreens.login("13800000001");
        // The app's start hands Getui its push service to run.
        assertTrue(shadowOf(app()).getAllStartedServices().stream()
                .anyMatch(started -> MyPushService.class.getName().equals(started.getComponent().getClassName())));
        assertEquals("U0001", PushManager.getInstance().getAlias());
        assertEquals("U0001", PushManager.getInstance().getTags().get(0).getName());

        deliver("{\"type\":\"receipt\",\"title\":\"回单提醒\",\"text\":\"运单YD0001回单已上传\"}");
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are posted under the single id PushInfo.NOTIFY_ID, so this reads the one
        // the receipt push produced.
        Notification shown = shadowOf(notifications).getNotification(PushInfo.NOTIFY_ID);
        assertEquals("回单提醒", shadowOf(shown).getContentTitle().toString());
        assertEquals("运单YD0001回单已上传", shadowOf(shown).getContentText().toString());

        // getSavedIntent returns the intent the PendingIntent would launch, carrying the parsed
        // PushInfo under PUSH_INFO.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("receipt", ((PushInfo) tap.getSerializableExtra(MainActivity.PUSH_INFO)).type);
        // One main screen per task: the tap reaches the one already open.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app().getPackageManager()
                .getActivityInfo(new ComponentName(app(), MainActivity.class), 0).launchMode);
        // onNewIntent is protected, so it is called by reflection; with singleTask this is how the
        // tap reaches the running MainActivity instead of creating a second one.
        ReflectionHelpers.callInstanceMethod(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, tap));
        // A receipt push selects page index 3 of the main pager.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void lineUpPushesAreKeptAndExpiredOnesDropped() {
        MainScreens.login("13800000001");
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);

        deliver("{\"type\":\"20\",\"title\":\"排队通知\",\"text\":\"请到1号门进厂\"}");
        assertEquals("请到1号门进厂", LineUpMessageStore.getMessages().get(0).text);
        // The count after the line-up push is the baseline that the next two pushes must not
        // raise.
        int shown = shadowOf(notifications).size();

        // A bid push whose endTime has passed and a robbedFaild push must both be dropped without
        // a notification.
        deliver("{\"type\":\"bid\",\"title\":\"竞价\",\"text\":\"已结束的竞价\",\"endTime\":\"2000-01-01 00:00\"}");
        deliver("{\"type\":\"robbedFaild\",\"title\":\"抢单\",\"text\":\"抢单失败\"}");
        assertEquals(shown, shadowOf(notifications).size());
    }

    @Test
    public void theSplashHandsAPushOnToTheMainScreen() {
        MainScreens.login("13800000001");
        // The user is saved with the password remembered before the splash is built, so the splash
        // can continue to MainActivity with the payload.
        UserSession.getInstance().getUser().setRememberPwd(true);
        UserSession.getInstance().saveUser();
        // The payload goes in as a JSON string extra named pushInfo, the form the splash reads.
        Intent start = new Intent(app(), SplashActivity.class)
                .putExtra("pushInfo", "{\"type\":\"receipt\",\"title\":\"回单提醒\",\"text\":\"回单已上传\"}");

        MainActivity main = MainScreens.next(Robolectric.buildActivity(SplashActivity.class, start).setup().get(), MainActivity.class);

        assertEquals(3, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Hands a payload to the Getui stand-in as the push server would. */
    private static void deliver(String payload) {
        assertTrue(PushManager.getInstance().deliver(app(), payload.getBytes(StandardCharsets.UTF_8)));
        // The always-true condition idles the main looper once, so the payload's effects have run
        // before the caller asserts.
        TestBackend.await(() -> true);
    }
}
