/*
 * Tests automatic check-in. A plan is added to the shared test backend's store and saved as the
 * latest order. A location far from its start point then sends nothing, while one close to it
 * sends a driverCheckIn request and shows the success dialog. The finally block removes the plan
 * and clears the fixed location, because the backend and the static AMapLocationClient location
 * persist into later tests.
 */
package com.ralririo.app;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.ui.main.MainScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AutoSignTest {

    @Test
    public void nearTheLoadingPointTheSavedOrderIsCheckedInAndTheNoticeShows() {
        BackendServer backend = TestBackend.get();
        JsonObject plan = new JsonObject();
        plan.addProperty("planNo", "JH0901");
        plan.addProperty("companyId", "C900");
        plan.addProperty("driverId", "U0001");
        plan.addProperty("vehicleNo", "鲁L12345");
        plan.addProperty("planStatus", "DDZT20");
        plan.addProperty("startPointName", "日照港");
        plan.addProperty("startLatitude", 35.38);
        plan.addProperty("startLongitude", 119.53);
        backend.store().getAsJsonArray("plans").add(plan);
        try {
            MainScreens.login("13800000001");
            // As the plan list saves the order a driver accepted.
            SharedPreferenceManager.getInstance().setString("latest_sign_order", plan.toString());
            // Counts earlier check-ins so the assertions below look only at requests this test
            // causes.
            int checkIns = backend.requests("trans/plan/driverCheckIn").size();

            AMapLocation far = new AMapLocation("gps");
            far.setLatitude(36.07);
            far.setLongitude(120.38);
            AMapLocationClient.setLocation(far);
            // An always-true condition makes await idle the main looper once, so any reaction to
            // the far fix has run before the count is compared.
            TestBackend.await(() -> true);
            assertEquals(checkIns, backend.requests("trans/plan/driverCheckIn").size());

            AMapLocation near = new AMapLocation("gps");
            near.setLatitude(35.40);
            near.setLongitude(119.55);
            AMapLocationClient.setLocation(near);
            assertTrue(TestBackend.await(() -> MainScreens.dialogShowing("您到日照港的订单自动签到成功！") != null));
            // Index checkIns is the first request made after the count was taken.
            BackendServer.Request checkIn = backend.requests("trans/plan/driverCheckIn").get(checkIns);
            assertEquals("JH0901", checkIn.param("planNo"));
            assertEquals("U0001", checkIn.param("requestUserId"));
            assertNotNull(MainScreens.dialogShowing("自动签到成功通知"));
            // The plan object added above is the one in the store, so the backend's status change
            // is visible here; the saved order has also been emptied after the check-in.
            assertEquals("DDZT50", plan.get("planStatus").getAsString());
            assertEquals("", SharedPreferenceManager.getInstance().getString("latest_sign_order"));
        } finally {
            AMapLocationClient.setLocation(null);
            backend.store().getAsJsonArray("plans").remove(plan);
        }
    }
}
