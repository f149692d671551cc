/*
 * Tests the current queue task screen, which the 预约排队 tile opens when driver 13800000001 has an
 * unfinished task. Before each test a new task with status 10 is added to the backend's
 * lineUpTasks, and it is removed afterwards. The backend changes that same JsonObject, so tests
 * read its status directly. The stored locationLineUp coordinates decide whether a number is
 * taken. The tests also cover the 30 s reload timer, aborting into a refilled delivery form, the
 * entry code page and the stored queue messages.
 */
package com.ralririo.bclp.ui.lineUp;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.RefushLineUpTaskEvent;
import com.ralririo.bclp.ui.lineUp.bean.PickUpRequest;
import com.ralririo.bclp.push.bean.PushInfo;
import com.ralririo.bclp.ui.lineUp.message.LineUpMessageStore;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.main.MainScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LineUpDetailActivityTest {

    /**
     * One task object per test instance, shared by the seeding, the backend and the assertions.
     */
    private final JsonObject task = new JsonObject();

    /** A delivery task of 13800000001 waiting for its number, as the delivery form submits it. */
    @Before
    public void submittedTask() {
        // The nanoTime suffix makes the id unique, so numberRequests counts only this task's
        // getQueueNo calls.
        task.addProperty("taskId", "LTQ" + System.nanoTime());
        task.addProperty("driverPhone", "13800000001");
        task.addProperty("truckNo", "鲁L12345");
        task.addProperty("enterpriseId", "C000000891");
        task.addProperty("transportType", "TP02");
        task.addProperty("kindCode", "YL");
        task.addProperty("dealId", "YB7001");
        task.addProperty("vendor", "日照矿业");
        task.addProperty("vendorCode", "V01");
        task.addProperty("warehouseName", "原料库");
        task.addProperty("gateName", "二号门");
        task.addProperty("status", "10");
        task.addProperty("statusName", "待取号");
        // An empty queue number together with status 10 is the state before a number is taken.
        task.addProperty("queueNo", "");
        tasks().add(task);
    }

    @After
    public void restore() {
        // Removing the exact object puts the shared store back as seeded for the next test.
        tasks().remove(task);
    }

    private static JsonArray tasks() {
        return TestBackend.get().store().getAsJsonArray("lineUpTasks");
    }

    private static boolean shows(LineUpDetailActivity detail, String text) {
        return MainScreens.find(detail.getWindow().getDecorView(), text) != null;
    }

    /**
     * Filters by this task's id so that getQueueNo requests for other tasks are not counted.
     */
    private int numberRequests() {
        return (int) TestBackend.get().requests("disp/entryQueueTask/getQueueNo").stream()
                .filter(r -> task.get("taskId").getAsString().equals(r.param("taskId"))).count();
    }

    @Test
    public void theCurrentTaskShowsAndTakesANumberOnlyWithin10km() {
        // 111 km north of the works (the line-up user's bk3): no number is taken.
        SharedPreferenceManager.getInstance().setString("locationLineUp", "36.20,119.40");
        MainActivity main = QueueScreens.tapTile("预约排队");
        LineUpDetailActivity detail = QueueScreens.next(main, LineUpDetailActivity.class);
        assertTrue(TestBackend.await(() -> shows(detail, "YB7001")));
        assertTrue(shows(detail, "鲁L12345") && shows(detail, "二号门") && shows(detail, "待取号") && shows(detail, "原料库"));
        assertEquals("送货任务", detail.getTitleTextView().getText().toString());
        // Far from the works no getQueueNo request is sent, although the task still shows.
        assertEquals(0, numberRequests());

        // About 1 km away, the refresh event reloads and takes the number.
        SharedPreferenceManager.getInstance().setString("locationLineUp", "35.21,119.40");
        EventBusUtil.postEvent(new RefushLineUpTaskEvent(true));
        // The backend sets the stored task to status 20 when it hands out a number, so the await
        // watches the task object rather than the screen.
        assertTrue(TestBackend.await(() -> "20".equals(task.get("status").getAsString())));
        assertTrue(numberRequests() >= 1);
        // A second refresh reloads the task, so the screen shows the new status name.
        EventBusUtil.postEvent(new RefushLineUpTaskEvent(true));
        assertTrue(TestBackend.await(() -> shows(detail, "已取号")));
    }

    private static int loads() {
        return TestBackend.get().requests("disp/entryQueueTask/getUserInfoByPhone").size();
    }

    @Test
    public void pausesResumesAndRefreshEventsLeaveOneReloadEvery30s() throws InterruptedException {
        SharedPreferenceManager.getInstance().setString("locationLineUp", "36.20,119.40");
        MainActivity main = QueueScreens.tapTile("预约排队");
        // The activity is built through a controller from the intent the tile started, so the test
        // can drive pause and resume itself.
        ActivityController<LineUpDetailActivity> detail =
                Robolectric.buildActivity(LineUpDetailActivity.class, QueueScreens.started(main, LineUpDetailActivity.class)).setup();
        assertTrue(TestBackend.await(() -> shows(detail.get(), "YB7001")));
        // Three pause/resume rounds and the refresh event below could each set up a reload; the
        // loop after them checks that only one reload happens per 30 s.
        for (int i = 0; i < 3; i++) detail.pause().resume();
        int sent = loads();
        EventBusUtil.postEvent(new RefushLineUpTaskEvent(true));
        assertTrue(TestBackend.await(() -> loads() > sent));

        for (int period = 1; period <= 2; period++) {
            int before = loads();
            // Advancing the main looper by 30 s of virtual time fires the periodic reload. The 500
            // ms real sleep then lets any extra load arrive, so the count must have grown by
            // exactly one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            assertTrue(TestBackend.await(() -> loads() > before));
            Thread.sleep(500);
            assertEquals(before + 1, loads());
        }
    }

    @Test
    public void abortingTheTaskReopensTheFormFilledFromIt() {
        SharedPreferenceManager.getInstance().setString("locationLineUp", "36.20,119.40");
        MainActivity main = QueueScreens.tapTile("预约排队");
        LineUpDetailActivity detail = QueueScreens.next(main, LineUpDetailActivity.class);
        assertTrue(TestBackend.await(() -> shows(detail, "YB7001")));

        // Aborting asks for confirmation. Confirming sets the task to status 00 in the backend and
        // opens DeliveryActivity with a PickUpRequest taken from the task.
        MainScreens.slowClick(detail.findViewById(R.id.tv_modify_send_load));
        View confirm = MainScreens.dialogShowing("确认终止");
        MainScreens.click(confirm, "确认终止");
        PickUpRequest request = (PickUpRequest) QueueScreens.started(detail, DeliveryActivity.class)
                .getSerializableExtra(DeliveryActivity.DEFAULT_REQUEST);
        assertEquals("YB7001", request.dealId);
        assertEquals("V01", request.vendorCode);
        assertEquals("00", task.get("status").getAsString());
    }

    @Test
    public void calledInTheEntryCodeShowsTheTask() {
        // Set before opening, so the first load already sees status 30 and shows the entry-code
        // image.
        task.addProperty("status", "30");
        task.addProperty("statusName", "已叫号");
        MainActivity main = QueueScreens.tapTile("预约排队");
        LineUpDetailActivity detail = QueueScreens.next(main, LineUpDetailActivity.class);
        assertTrue(TestBackend.await(() -> detail.findViewById(R.id.iv_circle_line_up_detail).getVisibility() == View.VISIBLE));
        MainScreens.slowClick(detail.findViewById(R.id.iv_circle_line_up_detail));
        // The QR page shows the task's deal id and its gate.
        QrCodeActivity qr = QueueScreens.next(detail, QrCodeActivity.class);
        assertTrue(MainScreens.find(qr.getWindow().getDecorView(), "YB7001") != null);
        assertTrue(MainScreens.find(qr.getWindow().getDecorView(), "二号门") != null);
    }

    @Test
    public void theStoredQueueMessagesShowAndAreMarkedReadOnLeaving() {
        // Added before opening, so the messages page finds it in the store.
        LineUpMessageStore.addTypedMessage("已叫号，请入厂", 30);
        MainActivity main = QueueScreens.tapTile("预约排队");
        LineUpDetailActivity detail = QueueScreens.next(main, LineUpDetailActivity.class);
        MainScreens.slowClick(detail.findViewById(R.id.share_button));
        ActivityController<LineUpMesActivity> messages =
                Robolectric.buildActivity(LineUpMesActivity.class, QueueScreens.started(detail, LineUpMesActivity.class)).setup();
        assertTrue(TestBackend.await(() -> MainScreens.find(messages.get().getWindow().getDecorView(), "已叫号，请入厂") != null));
        // Pausing the messages page marks every stored message read, not only the one added here.
        messages.pause();
        for (PushInfo info : LineUpMessageStore.getMessages()) assertTrue(info.read);
    }
}
