/*
 * Tests two entries of the queue hub: binding a car, and the task history with its progress and
 * track pages. hub() opens the hub from the 预约排队 tile. BackendRequests.last returns the newest
 * request to a path and fails if none was sent; the delivery and pick-up tests use it too.
 */
package com.ralririo.bclp.ui.lineUp;

import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.google.gson.JsonArray;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.main.MainScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LineUpHubEntriesTest {

    private static LineUpActivity hub() {
        return QueueScreens.next(QueueScreens.tapTile("预约排队"), LineUpActivity.class);
    }

    @Test
    public void bindingACarSendsTheUpperCasedPlateAndCloses() {
        LineUpActivity hub = hub();
        MainScreens.slowClick(hub.findViewById(R.id.tv_car_binding));
        CarBindingActivity form = QueueScreens.next(hub, CarBindingActivity.class);
        ((TextView) form.findViewById(R.id.secondary_input)).setText("张三");
        ((TextView) form.findViewById(R.id.phone_input)).setText("鲁l6666a");
        ((TextView) form.findViewById(R.id.name_input)).setText("一车队");
        JsonArray cars = TestBackend.get().store().getAsJsonArray("lineUpCars");
        // A missing lineUpCars array counts as empty; the finally block trims the array back to
        // this size.
        int before = cars == null ? 0 : cars.size();
        MainScreens.slowClick(form.findViewById(R.id.confirm_button));
        try {
            assertTrue(TestBackend.await(form::isFinishing));
            // The plate typed in lower case is sent upper-cased: 鲁l6666a becomes 鲁L6666A.
            assertEquals("鲁L6666A", BackendRequests.last("disp/entryQueueTask/bindLicense").param("truckNo"));
            assertEquals("一车队", BackendRequests.last("disp/entryQueueTask/bindLicense").param("truckTeam"));
        } finally {
            JsonArray after = TestBackend.get().store().getAsJsonArray("lineUpCars");
            while (after != null && after.size() > before) after.remove(after.size() - 1);
        }
    }

    @Test
    public void theHistoryAsksForPagesOf30AndShowsTheTasks() {
        LineUpActivity hub = hub();
        MainScreens.slowClick(hub.findViewById(R.id.tv_line_up_record));
        LineUpHistoryActivity history = QueueScreens.next(hub, LineUpHistoryActivity.class);
        assertTrue(TestBackend.await(() -> MainScreens.find(history.getWindow().getDecorView(), "热轧卷板") != null));
        // The history asks for the first page, with 30 rows per page.
        assertEquals("30", BackendRequests.last("disp/entryQueueTask/getUserHisByPhone").param("length"));
        assertEquals("1", BackendRequests.last("disp/entryQueueTask/getUserHisByPhone").param("page"));

        // A row's process messages and its track replay.
        MainScreens.slowClick(history.getWindow().getDecorView(), "进度");
        QueueScreens.next(history, ProMesActivity.class);
        // Opening the progress page is checked by its request for the task's progress, not by the
        // page's content.
        assertTrue(TestBackend.await(() -> !TestBackend.get().requests("disp/entryQueueTask/getUserProByTaskId").isEmpty()));
        MainScreens.slowClick(history.getWindow().getDecorView(), "轨迹");
        TrackLineUpActivity track = QueueScreens.next(history, TrackLineUpActivity.class);
        // The three seeded points of the driver from the task's start are drawn, with their markers.
        assertTrue(TestBackend.await(() -> !track.binding.mapView.getMap().getMapScreenMarkers().isEmpty()));
        // The track points are requested for the driver's user id U0001.
        assertEquals("U0001", BackendRequests.last("trans/waybillDriver/getAppSetLocationByUserId").param("requestUserId"));
    }

    /** The requests the backend received. */
    static final class BackendRequests {
        static backend.BackendServer.Request last(String path) {
            java.util.List<backend.BackendServer.Request> sent = TestBackend.get().requests(path);
            // Fails with the path in the message when nothing was sent, instead of with an index
            // error.
            assertTrue("nothing sent to " + path, !sent.isEmpty());
            return sent.get(sent.size() - 1);
        }
    }
}
