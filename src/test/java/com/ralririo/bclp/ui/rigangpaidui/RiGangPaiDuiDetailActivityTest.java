/*
 * Robolectric tests of the RG queue detail screen. Before each test, an RG task for driver
 * 13800000001 is put into the fake backend's rgTasks store, and it is taken out again afterwards.
 * detailScreen reaches the detail screen the way a user does (main tile, landing, current-task
 * entry) and waits until the plate shows. The tests then drive the main looper's clock and the
 * screen's buttons, and they check both what the screen shows and the requests the backend
 * recorded: polling rate, requeue, entry code, queue number by distance, stored pushes, and the
 * called-in dialogs.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.cy.ganggang.bclp.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.ui.lineUp.QueueScreens;
import com.ralririo.bclp.ui.main.MainScreens;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangSongHuoRequest;
import com.ralririo.bclp.ui.rigangpaidui.service.PushMessageStore;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RiGangPaiDuiDetailActivityTest {

    /**
     * One task object is shared by the setup, the teardown and the assertions. Because the store
     * holds this same JsonObject, status changes made by the backend can be read straight from it.
     */
    private final JsonObject task = new JsonObject();

    /** An RG task of 13800000001 waiting for its number, as the delivery form queues it. */
    @Before
    public void queuedTask() {
        // The nanoTime suffix gives each test's task its own taskId. That lets this test's
        // requests be told apart from those sent by detail screens of earlier tests.
        task.addProperty("taskId", "RGQ" + System.nanoTime());
        task.addProperty("driverPhone", "13800000001");
        task.addProperty("companyId", "C000001000");
        task.addProperty("dealId", "20240501");
        task.addProperty("truckNo", "鲁L12345");
        task.addProperty("toGate", "G1");
        task.addProperty("toGateName", "东门");
        task.addProperty("grassWeight", "40");
        task.addProperty("tareWeight", "15");
        // The tests start from status _10. The called-in tests overwrite it with _35 before the
        // screen opens.
        task.addProperty("status", "disp_queueDetailStatus_10");
        task.addProperty("statusName", "待取号");
        tasks().add(task);
    }

    @After
    public void restore() {
        // Removes this same object, so the next test sees rgTasks as the seed left it.
        tasks().remove(task);
    }

    private static JsonArray tasks() {
        // The backend's shared JSON store. Edits made here change what later requests return.
        return TestBackend.get().store().getAsJsonArray("rgTasks");
    }

    private static RiGangPaiDuiDetailActivity detail() {
        return detailScreen().get();
    }

    private static ActivityController<RiGangPaiDuiDetailActivity> detailScreen() {
        // With this task in the store, the landing's current-task entry starts the detail rather
        // than the delivery form.
        RiGangPaiDuiActivity landing = QueueScreens.next(QueueScreens.tapTile("示例排队"), RiGangPaiDuiActivity.class);
        MainScreens.slowClick(landing.findViewById(R.id.layout_center));
        // Robolectric only records the intent the landing started. Replaying it through a new
        // controller, with setup() running create, start and resume, gives a live detail screen.
        ActivityController<RiGangPaiDuiDetailActivity> screen = Robolectric.buildActivity(RiGangPaiDuiDetailActivity.class,
                QueueScreens.started(landing, RiGangPaiDuiDetailActivity.class)).setup();
        // The plate appearing anywhere in the window shows the task has loaded.
        assertTrue(TestBackend.await(() -> MainScreens.find(screen.get().getWindow().getDecorView(), "鲁L12345") != null));
        return screen;
    }

    @Test
    public void afterPausesAndResumesTheTaskIsPolledOnceEvery30Seconds() throws Exception {
        // Beyond 10 km of the works, so no queue number's answer reloads the task between polls.
        SharedPreferenceManager.getInstance().setString("locationLineUp", "36.20,119.40");
        ActivityController<RiGangPaiDuiDetailActivity> screen = detailScreen();
        // Two pause/resume cycles come first, so the counts below also cover whatever timers
        // resuming sets up. Every 30 s must still add exactly one request.
        screen.pause().resume().pause().resume();
        for (int round = 0; round < 2; round++) {
            // Run for two rounds so the poll is shown to repeat. At 29 s no new request has gone
            // out; one more second brings exactly one, for the task's driver phone.
            int before = polledAfterAWhile();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
            assertEquals(before, polledAfterAWhile());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Waits for the poll's round trip before the exact count is taken.
            assertTrue(TestBackend.await(() -> TestBackend.get().requests("rg-dispatch/queue/entryQueue/getTaskByUser").size() > before));
            assertEquals(before + 1, polledAfterAWhile());
            assertEquals("13800000001", RiGangSongHuoActivityTest.last("rg-dispatch/queue/entryQueue/getTaskByUser").param("driverPhone"));
        }
    }

    /** Requests of the polled endpoint once anything in flight has had a second to arrive. */
    private static int polledAfterAWhile() throws InterruptedException {
        // Requests are answered outside the main looper, so a wall-clock wait lets them land.
        // idle() then runs whatever the answers posted to the looper.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        return TestBackend.get().requests("rg-dispatch/queue/entryQueue/getTaskByUser").size();
    }

    @Test
    public void requeueingEndsTheTaskAndReopensTheFormFilledFromIt() {
        RiGangPaiDuiDetailActivity detail = detail();
        // Requeue asks for a confirmation first. Only confirming it ends the task and starts the
        // form.
        MainScreens.slowClick(detail.findViewById(R.id.requeue_button));
        MainScreens.click(MainScreens.dialogShowing("确认终止"), "确认终止");
        // The form's intent carries a RiGangSongHuoRequest under DEFAULT_REQUEST. Its dealId
        // 20240501 is the one set in queuedTask.
        RiGangSongHuoRequest request = (RiGangSongHuoRequest) QueueScreens.started(detail, RiGangSongHuoActivity.class)
                .getSerializableExtra(RiGangSongHuoActivity.DEFAULT_REQUEST);
        assertEquals("20240501", request.dealId);
        // The reset request names this task, and the backend sets its status to _00, which shows
        // through the shared object.
        assertEquals(task.get("taskId").getAsString(), RiGangSongHuoActivityTest.last("rg-dispatch/queue/entryQueue/reset").param("taskId"));
        assertEquals("disp_queueDetailStatus_00", task.get("status").getAsString());
    }

    @Test
    public void theEntryCodeOpensWithTheTasksCode() {
        RiGangPaiDuiDetailActivity detail = detail();
        // The QR screen asks for its code after it starts, so the check below awaits a
        // getQRCodeByTaskId request naming this task.
        MainScreens.slowClick(detail.findViewById(R.id.queuing_action_view));
        RiGangQrCodeActivity qr = QueueScreens.next(detail, RiGangQrCodeActivity.class);
        assertTrue(TestBackend.await(() -> !TestBackend.get().requests("rg-dispatch/queue/entryQueue/getQRCodeByTaskId").isEmpty()
                && task.get("taskId").getAsString().equals(RiGangSongHuoActivityTest.last("rg-dispatch/queue/entryQueue/getQRCodeByTaskId").param("taskId"))));
    }

    @Test
    public void within10kmTheTaskTakesANumberAndShowsTheEstimatedWait() {
        // About 1 km from the works' GPS centre of the packing data.
        SharedPreferenceManager.getInstance().setString("locationLineUp", "35.06,119.45");
        RiGangPaiDuiDetailActivity detail = detail();
        String taskId = task.get("taskId").getAsString();
        // Close enough, the detail asks for a number: the backend moves the task to _20, and the
        // getQueueNo request names this task.
        assertTrue(TestBackend.await(() -> "disp_queueDetailStatus_20".equals(task.get("status").getAsString())));
        assertEquals(taskId, RiGangSongHuoActivityTest.last("rg-dispatch/queue/entryQueue/getQueueNo").param("taskId"));
        // The estimated wait then shows in minutes, after an acquireEstimatedTime request for the
        // same task.
        assertTrue(TestBackend.await(() -> detail.binding.tvEstimatedTime.getText().toString().endsWith("分钟")));
        assertEquals(taskId, RiGangSongHuoActivityTest.last("rg-dispatch/queue/entryQueue/acquireEstimatedTime").param("taskId"));
    }

    @Test
    public void theStoredPushMessagesOpenFromTheDetail() {
        // Stored before the detail opens, so the message list reached through shan_shuo_text has
        // this push to show.
        PushMessageStore.addPushWithType("已叫号，请入厂", 30);
        RiGangPaiDuiDetailActivity detail = detail();
        MainScreens.slowClick(detail.findViewById(R.id.shan_shuo_text));
        RiGangPaiDuiMesActivity messages = QueueScreens.next(detail, RiGangPaiDuiMesActivity.class);
        assertTrue(TestBackend.await(() -> MainScreens.find(messages.getWindow().getDecorView(), "已叫号，请入厂") != null));
    }

    @Test
    public void calledInWithoutNoticesTheEntryCodeShowsInADialog() {
        // Status _35 with the notices flag set, but with rgNotices taken out of the store, is the
        // case where the entry-code dialog opens directly.
        task.addProperty("status", "disp_queueDetailStatus_35");
        SharedPreferenceManager.getInstance().setBoolean("showRiGangTongZhi", true);
        // remove returns the array, so finally can put it back for the notice test that needs it.
        JsonArray notices = TestBackend.get().store().remove("rgNotices").getAsJsonArray();
        try {
            detail();
            assertTrue(TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.img_qr) != null));
            // A drawable in img_qr shows the code was actually drawn, not just the layout
            // inflated.
            assertNotNull(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.img_qr)).getDrawable());
            // Detail screens left open by earlier tests may ask for their own task's code too.
            assertTrue(TestBackend.get().requests("rg-dispatch/queue/entryQueue/getQRCodeByTaskId").stream()
                    .anyMatch(sent -> task.get("taskId").getAsString().equals(sent.param("taskId"))));
        } finally {
            TestBackend.get().store().add("rgNotices", notices);
        }
    }

    @Test
    public void calledInTheNoticesCountDownThenOpenTheEntryCodeAndClearTheVoice() throws Exception {
        // Both the status and its name are set to the called-in state before the screen loads the
        // task.
        task.addProperty("status", "disp_queueDetailStatus_35");
        task.addProperty("statusName", "已叫号");
        // The notices show once per stay at 35 (the flag a screen of an earlier test may have cleared).
        SharedPreferenceManager.getInstance().setBoolean("showRiGangTongZhi", true);
        // A queueing submit arms the countdown (SubmitCallback); a cleared voice disarms it.
        SharedPreferenceManager.getInstance().setBoolean("riGangTongZhiCountDown", true);
        RiGangPaiDuiDetailActivity detail = detail();
        // Detail screens of earlier tests still take events and may show a notice of their own.
        assertTrue(TestBackend.await(() -> detail.notifyDialog != null && detail.notifyDialog.isShowing()));
        View notice = detail.notifyDialog.getWindow().getDecorView();
        assertNotNull(MainScreens.find(notice, "进厂请佩戴安全帽，限速20公里。"));
        Button confirm = notice.findViewById(R.id.btn_cancel);
        // The confirm button stays disabled while the countdown runs. Sixteen seconds of looper
        // time enable it, so the countdown lasts at most 16 s.
        assertFalse(confirm.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertTrue(confirm.isEnabled());
        // Confirming opens the QR screen and sends emptyVoice for this task, which the await below
        // looks for among all senders.
        confirm.performClick();
        QueueScreens.started(detail, RiGangQrCodeActivity.class);
        // Detail screens left open by earlier tests may send their own task ids too.
        assertTrue(TestBackend.await(() -> TestBackend.get().requests("rg-dispatch/queue/entryQueue/emptyVoice").stream()
                .anyMatch(sent -> task.get("taskId").getAsString().equals(sent.param("taskId")))));
    }
}
