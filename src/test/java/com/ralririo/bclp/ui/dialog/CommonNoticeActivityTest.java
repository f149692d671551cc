/*
 * Checks that a push received while the app is open raises a notice screen over the main screen,
 * and that its 去查看 jumps the main pager to the push's page. A second push reaches the notice that
 * is already open through onNewIntent, because the notice activity is declared single-top. After
 * the jump the shown push's notification is gone, while the earlier push's notification, under the
 * id just below it, is still posted.
 */
package com.ralririo.bclp.ui.dialog;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;

import com.cy.ganggang.bclp.R;
import com.igexin.sdk.PushManager;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.main.MainScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonNoticeActivityTest {

    @Test
    public void aPushWhileTheAppIsOpenShowsANoticeThatJumpsToItsPage() throws Exception {
        MainActivity main = MainScreens.login("13800000001");
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The main pager starts on its first page, so a move to page 3 can only come from the
        // notice.
        assertEquals(0, pager.getCurrentItem());

        PushManager.getInstance().deliver(RuntimeEnvironment.getApplication(),
                "{\"type\":\"receipt\",\"title\":\"回单提醒\",\"text\":\"运单YD0001回单已上传\"}".getBytes(StandardCharsets.UTF_8));
        CommonNoticeActivity notice = MainScreens.next(main, CommonNoticeActivity.class);
        assertTrue(MainScreens.find(notice.getWindow().getDecorView(), "回单提醒") != null);
        assertTrue(MainScreens.find(notice.getWindow().getDecorView(), "运单YD0001回单已上传") != null);

        // A later push is notified under a new id and shown in the open notice (one on top);
        // the jump clears that push's notification.
        PushManager.getInstance().deliver(RuntimeEnvironment.getApplication(),
                "{\"type\":\"receipt\",\"title\":\"回单提醒\",\"text\":\"运单YD0002回单已上传\"}".getBytes(StandardCharsets.UTF_8));
        // Single-top means the system hands the second intent to the open notice, so the test
        // passes it to onNewIntent itself.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, main.getPackageManager()
                .getActivityInfo(new ComponentName(main, CommonNoticeActivity.class), 0).launchMode);
        notice.onNewIntent(MainScreens.started(main, CommonNoticeActivity.class));
        assertTrue(MainScreens.find(notice.getWindow().getDecorView(), "运单YD0002回单已上传") != null);
        MainScreens.click(notice.getWindow().getDecorView(), "去查看");
        // The await's result is not checked here; the assertion below fails if the pager never
        // reached page 3.
        TestBackend.await(() -> pager.getCurrentItem() == 3);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(notice.isFinishing());
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(notifications).getNotification(notice.pushInfo.notifyId));
        // Notification ids go up by one per push, so notifyId - 1 is the first push's
        // notification, which the jump leaves in place.
        assertNotNull(shadowOf(notifications).getNotification(notice.pushInfo.notifyId - 1));
    }
}
