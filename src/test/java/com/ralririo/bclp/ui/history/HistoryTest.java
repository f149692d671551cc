/*
 * Covers the history tab of the main screen for a driver account and a carrier account. historyTab
 * builds MainActivity, clicks the view with a raw resource id, calls await once, and drains every
 * activity already started. After that, later Ui.next calls see only what a row tap launches. The
 * tests check which screen each row opens, and that drivers with certain verification statuses are
 * stopped by a dialog or toast while the sample queue history stays open. They also check that the
 * sample queue history lists past tasks with their track and progress messages.
 */
package com.ralririo.bclp.ui.history;

import android.content.Intent;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.identify.DriverIdentifyActivity;
import com.ralririo.bclp.ui.jingjia.fragment.JingJiaListHistoryFragment;
import com.ralririo.bclp.ui.lineUp.LineUpHistoryActivity;
import com.ralririo.bclp.ui.lineUp.TrackLineUpActivity;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.main.WeexPageManagerActivity;
import com.ralririo.bclp.ui.my.MineSession;
import com.ralririo.bclp.ui.my.Ui;
import com.ralririo.bclp.ui.qiangdan.fragment.QiangDanListHistoryFragment;
import com.ralririo.bclp.ui.toubiao.fragment.TouBiaoListHistoryFragment;
import com.ralririo.bclp.weex.bean.WeexJSCallInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The history tab of 张三 (13800000001, a driver of a driver company) and of 李四 (13800000002, a carrier). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HistoryTest {
    private final BackendServer backend = TestBackend.get();

    private static MainActivity historyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(2131296795).performClick();
        // The condition is already true and the result is ignored; the call is made only for the
        // work await runs before it returns.
        TestBackend.await(() -> true);
        // Each getNextStartedActivity call removes one started intent, so the empty loop consumes
        // every screen launched during setup and stops at null.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the main screen opened by itself
        }
        return main;
    }

    /** Taps a row as a user does, more than the 1.5 s the menu's double-tap filter drops apart. */
    private static void tapRow(MainActivity main, String row) {
        try {
            // Sleeping before the tap, not after it, keeps even the first tap of a helper call
            // apart from the previous tap in the same test.
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            // Restores the interrupt flag rather than dropping it; the tap still happens.
            Thread.currentThread().interrupt();
        }
        Ui.tap(main, row);
    }

    @Test
    public void eachRowOfTheFormOpensItsHistory() {
        MineSession.login("13800000001");
        MainActivity main = historyTab();
        // The driver account sees these five rows. The carrier account, logged in later, is
        // checked for 投标历史 instead.
        assertTrue(Ui.texts(main).containsAll(Arrays.asList("运单历史", "排队历史", "抢单历史", "竞价历史", "示例排队历史")));
        tapRow(main, "运单历史");
        Intent waybills = Ui.next(main, WeexPageManagerActivity.class);
        // The waybill row opens a generic Weex page, and the serialized call info it carries names
        // the script to load.
        assertEquals("and_wayBillList.js", ((WeexJSCallInfo) waybills.getSerializableExtra(WeexPageManagerActivity.KEY)).getResult());
        tapRow(main, "排队历史");
        Ui.next(main, LineUpHistoryActivity.class);
        tapRow(main, "抢单历史");
        // Ui.start turns the captured intent into a running activity, so its title and fragment
        // can be checked further down.
        QiangDanHistoryActivity grabbed = Ui.start(Ui.next(main, QiangDanHistoryActivity.class));
        tapRow(main, "竞价历史");
        JingJiaHistoryActivity bids = Ui.start(Ui.next(main, JingJiaHistoryActivity.class));
        tapRow(main, "示例排队历史");
        Ui.next(main, RiGangPaiDuiHistoryActivity.class);

        assertTrue(Ui.texts(grabbed).contains("抢单历史"));
        assertTrue(grabbed.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof QiangDanListHistoryFragment);
        assertTrue(Ui.texts(bids).contains("竞价历史"));
        assertTrue(bids.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof JingJiaListHistoryFragment);

        // Logging in as the carrier and building a fresh main screen gives a different row set,
        // which includes tenders.
        MineSession.login("13800000002", "C200");
        MainActivity carrier = historyTab();
        tapRow(carrier, "投标历史");
        TouBiaoHistoryActivity tenders = Ui.start(Ui.next(carrier, TouBiaoHistoryActivity.class));
        assertTrue(Ui.texts(tenders).contains("投标历史"));
        assertTrue(tenders.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof TouBiaoListHistoryFragment);
    }

    @Test
    public void aDriverCompanyOpensItsHistoryOnlyWhenVerified() {
        MineSession.login("13800000001");
        MainActivity main = historyTab();
        // The status is set on the session user after the tab is built, so the check happens at
        // tap time. RZZT10 brings up the not-yet-verified dialog, whose 是 opens driver
        // verification.
        UserSession.getInstance().getUser().setAuthStatus("RZZT10");
        tapRow(main, "排队历史");
        assertTrue(Ui.dialogTexts().contains("您还尚未认证，是否前去认证?"));
        Ui.tapDialog("是");
        Ui.next(main, DriverIdentifyActivity.class);

        // RZZT40 brings up the failed dialog. Answering 否 closes it and starts nothing.
        UserSession.getInstance().getUser().setAuthStatus("RZZT40");
        tapRow(main, "竞价历史");
        assertTrue(Ui.dialogTexts().contains("认证失败，请验证信息后重新提交认证，是否前去认证?"));
        Ui.tapDialog("否");
        assertFalse(Ui.dialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // RZZT20 only shows a toast and starts nothing, yet the sample queue history row still
        // opens under the same status.
        UserSession.getInstance().getUser().setAuthStatus("RZZT20");
        tapRow(main, "抢单历史");
        assertEquals("正在认证中，请注意短信及推送提醒", Ui.toast());
        assertNull(shadowOf(main).getNextStartedActivity());
        tapRow(main, "示例排队历史");
        Ui.next(main, RiGangPaiDuiHistoryActivity.class);
    }

    @Test
    public void pastQueueTasksShowTheirMessagesAndTrack() {
        MineSession.login("13800000001");
        MainActivity main = historyTab();
        tapRow(main, "示例排队历史");
        RiGangPaiDuiHistoryActivity history = Ui.start(Ui.next(main, RiGangPaiDuiHistoryActivity.class));
        // The rows come from a backend request, so the test waits for one before reading that
        // request's parameters: the driver's phone, page 1 and 30 rows.
        assertTrue(TestBackend.await(() -> Ui.find(history, "业务号：YW0001") != null));
        assertTrue(Ui.texts(history).contains("示例排队历史"));
        BackendServer.Request asked = MineSession.last("rg-dispatch/queue/entryQueue/getUserHisByPhone");
        assertEquals("13800000001", asked.param("driverPhone"));
        assertEquals("1", asked.param("page"));
        assertEquals("30", asked.param("length"));
        // The row's texts serve as the assertion message, so a mismatch shows what the row
        // actually held.
        java.util.List<String> row = Ui.texts(Ui.row(history, "业务号：YW0002"));
        assertTrue(row.toString(), row.containsAll(Arrays.asList("张三", "已完成", "31.2(吨)", "鲁L12345", "热轧卷板")));
        assertTrue(Ui.texts(Ui.row(history, "业务号：YW0001")).contains("终止任务"));

        // 轨迹 hands the row's vehicle number to the track screen. 进度 opens the process messages,
        // which are fetched by task id RG0002 for row YW0002.
        Ui.tap(Ui.row(history, "业务号：YW0002"), "轨迹");
        Intent track = Ui.next(history, TrackLineUpActivity.class);
        assertEquals("鲁L12345", track.getStringExtra(TrackLineUpActivity.KEY_VEHICLENO));
        Ui.tap(Ui.row(history, "业务号：YW0002"), "进度");
        RiGangPaiDuiProMesActivity messages = Ui.start(Ui.next(history, RiGangPaiDuiProMesActivity.class));
        assertTrue(TestBackend.await(() -> Ui.find(messages, "出厂，净重31.2吨") != null));
        assertTrue(Ui.texts(messages).containsAll(Arrays.asList("过程消息", "已取号，排队号1", "已叫号，请入厂", "2024-04-20 09:30:00")));
        assertEquals("RG0002", MineSession.last("rg-dispatch/queue/entryQueue/getUserProByTaskId").param("taskId"));
    }
}
