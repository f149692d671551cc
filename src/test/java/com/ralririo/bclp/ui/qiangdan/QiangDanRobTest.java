/*
 * Robs orders from list rows as two kinds of seeded user, checking what the backend receives and
 * how the row and the store change. The carrier's form shows no vehicle fields. The driver's form
 * loads the user's vehicles and refuses to submit until one is chosen. undoRobs runs in finally
 * here and in the detail-page test, putting the shared store back so each test starts from the
 * seeded counts.
 */
package com.ralririo.bclp.ui.qiangdan;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static com.ralririo.bclp.ui.bidding.BiddingSession.click;
import static com.ralririo.bclp.ui.bidding.BiddingSession.dialog;
import static com.ralririo.bclp.ui.bidding.BiddingSession.lastRequest;
import static com.ralririo.bclp.ui.bidding.BiddingSession.pause;
import static com.ralririo.bclp.ui.bidding.BiddingSession.tap;
import static com.ralririo.bclp.ui.bidding.BiddingSession.row;
import static com.ralririo.bclp.ui.bidding.BiddingSession.stored;
import static com.ralririo.bclp.ui.bidding.BiddingSession.text;
import static com.ralririo.bclp.ui.bidding.BiddingSession.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class QiangDanRobTest {

    /** Takes the test's robs of an order off the store and gives its trains back. */
    static void undoRobs(String robbedNo, String trains) {
        JsonArray robs = TestBackend.get().store().getAsJsonArray("robs");
        // Walks from the end, so removing entry i leaves the indexes still to visit unchanged.
        for (int i = robs.size() - 1; i >= 0; i--) {
            JsonObject rob = robs.get(i).getAsJsonObject();
            // Seeded robs carry a result and stay; only the robs tests added lack one.
            if (robbedNo.equals(rob.get("robbedNo").getAsString()) && !rob.has("result")) robs.remove(i);
        }
        // Resets the remaining train count, which a rob lowers by one: RB0001 goes from 5 to 4.
        stored("robOrders", "robbedNo", robbedNo).addProperty("surplusTrainNum", trains);
    }

    @Test
    public void carrierRobsFromTheRowAndTheRowShowsItRobbed() {
        try {
            View root = QiangDanListTest.openList("13800000002", "C200").getWindow().getDecorView();
            tap(row(text(root, "RB0001")), "抢单");
            View form = dialog();
            assertNotNull(text(form, "示例钢铁有限公司"));
            // The carrier's form has no plate or capacity rows.
            assertNull(text(form, "车牌号"));
            assertNull(text(form, "运力"));
            pause();
            click(form, "确认抢单");

            assertTrue(TestBackend.await(() -> "抢单成功".equals(toast())));
            assertEquals("C200", lastRequest("tender/robbed/updateRob").param("robberCompanyId"));
            // The rob sends the user's company as robberCompanyId and the order's own company,
            // C900, as companyId.
            assertEquals("C900", lastRequest("tender/robbed/updateRob").param("companyId"));
            assertTrue(TestBackend.await(() -> text(row(text(root, "RB0001")), "已抢单") != null));
            assertEquals("4", stored("robOrders", "robbedNo", "RB0001").get("surplusTrainNum").getAsString());
        } finally {
            undoRobs("RB0001", "5");
        }
    }

    @Test
    public void driverRobsWithAVehicleAndWeight() {
        try {
            QiangDanListActivity list = QiangDanListTest.openList("13800000001", "C100");
            View root = list.getWindow().getDecorView();
            tap(row(text(root, "RB0002")), "抢单");
            View form = dialog();
            assertTrue(TestBackend.await(() -> text(form, "鲁L12345") != null));
            // Vehicles are fetched for the logged-in user U0001 before the preset plate shows.
            assertEquals("U0001", lastRequest("system/vehicleDriver/getUserVehicle").param("requestUserId"));
            TextView vehicle = text(form, "鲁L12345");
            // Clearing the preset plate shows the form will not submit without one.
            vehicle.setText("");
            pause();
            click(form, "确认抢单");
            assertEquals("请选择车牌", toast());

            pause();
            vehicle.performClick();
            ShadowActivity.IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
            // The plate row starts a picker for result with request code 1234; the reply, with
            // result code 1000, carries vehicleNo and carCapacity.
            assertEquals(1234, pick.requestCode);
            shadowOf(list).receiveResult(pick.intent, 1000, new Intent().putExtra("vehicleNo", "鲁L99999").putExtra("carCapacity", "28"));
            assertEquals("鲁L99999", vehicle.getText().toString());
            pause();
            click(form, "确认抢单");

            assertTrue(TestBackend.await(() -> "抢单成功".equals(toast())));
            assertEquals("鲁L99999", lastRequest("tender/robbed/updateRob").param("vehicleNo"));
            // The picked capacity is sent as weight, and the driver's own id U0001 goes as
            // robberCompanyId.
            assertEquals("28", lastRequest("tender/robbed/updateRob").param("weight"));
            assertEquals("U0001", lastRequest("tender/robbed/updateRob").param("robberCompanyId"));
            assertTrue(TestBackend.await(() -> text(row(text(root, "RB0002")), "已抢单") != null));
        } finally {
            undoRobs("RB0002", "3");
        }
    }
}
