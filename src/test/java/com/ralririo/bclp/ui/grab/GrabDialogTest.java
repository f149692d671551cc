/*
 * Exercises the grab confirmation dialog from both places that open it: a hall row and the detail
 * screen. The orders live in the test backend's shared store. Each test edits the stored order
 * object directly to steer the backend's reply, and puts the fields back in finally because later
 * tests read the same store. The first test checks a successful grab from a row. The second plays
 * three replies in order on one detail screen: out of time, already taken, then success.
 */
package com.ralririo.bclp.ui.grab;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.bidding.BiddingSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.ralririo.bclp.ui.bidding.BiddingSession.click;
import static com.ralririo.bclp.ui.bidding.BiddingSession.dialog;
import static com.ralririo.bclp.ui.bidding.BiddingSession.lastRequest;
import static com.ralririo.bclp.ui.bidding.BiddingSession.row;
import static com.ralririo.bclp.ui.bidding.BiddingSession.stored;
import static com.ralririo.bclp.ui.bidding.BiddingSession.text;
import static com.ralririo.bclp.ui.bidding.BiddingSession.time;
import static com.ralririo.bclp.ui.bidding.BiddingSession.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class GrabDialogTest {

    @Test
    public void grabFromTheRowTakesTheOrderOffTheHall() {
        // The test reads robberCompanyCode back from this object after the grab and removes fields
        // from it in finally, so it depends on stored returning the order held in the store.
        JsonObject order = stored("orderRobs", "orderNoRobbed", "QD0001");
        try {
            View root = GrabListFragmentTest.openGrabHall().getWindow().getDecorView();
            click(row(text(root, "抢单号QD0001")), "抢 单");
            // The dialog is captured before confirming so its showing state can still be checked
            // after the grab closes it.
            Dialog grab = ShadowDialog.getLatestDialog();
            click(dialog(), "确认抢单");

            assertTrue(TestBackend.await(() -> "抢单成功".equals(toast())));
            // The login code and company type come from the session that openGrabHall logs in, not
            // from the order.
            assertEquals("U0002", lastRequest("bclp/orderRobbed/updateRobbing").param("loginCode"));
            assertEquals("10", lastRequest("bclp/orderRobbed/updateRobbing").param("robberCompanyType"));
            assertEquals("C200", order.get("robberCompanyCode").getAsString());
            assertFalse(grab.isShowing());
            assertTrue(TestBackend.await(() -> text(root, "抢单号QD0001") == null));
        } finally {
            // Clears what the grab wrote on the order so that QD0001 lists as grabbable again for
            // the other tests.
            order.remove("robberCompanyCode");
            order.remove("robberCompanyName");
            order.remove("loginCode");
        }
    }

    @Test
    public void grabFromTheDetailEndsAsTheReplySays() {
        JsonObject order = stored("orderRobs", "orderNoRobbed", "QD0002");
        // The original end time is kept so that both the middle step and the finally block can
        // restore it.
        String end = order.get("robbedTimeEnd").getAsString();
        try {
            GrabDetailActivity detail = GrabDetailTest.openDetail("QD0002");
            assertTrue(TestBackend.await(() -> text(detail.getWindow().getDecorView(), "抢 单") != null));

            // An end time one minute in the past makes the backend refuse the grab. The dialog
            // stays open after that reply, so the test dismisses it before the next attempt.
            order.addProperty("robbedTimeEnd", time(System.currentTimeMillis() - 60000));
            click(detail.getWindow().getDecorView(), "抢 单");
            Dialog grab = ShadowDialog.getLatestDialog();
            click(dialog(), "确认抢单");
            assertTrue(TestBackend.await(() -> "不在抢单时间内".equals(toast())));
            assertTrue(grab.isShowing());
            grab.dismiss();

            order.addProperty("robbedTimeEnd", end);
            // With a robber company already on the order, the reply says the order is taken. The
            // dialog closes, but the detail screen stays open.
            order.addProperty("robberCompanyCode", "C300");
            click(detail.getWindow().getDecorView(), "抢 单");
            Dialog taken = ShadowDialog.getLatestDialog();
            click(dialog(), "确认抢单");
            assertTrue(TestBackend.await(() -> "该单已被抢".equals(toast())));
            assertFalse(taken.isShowing());
            assertFalse(detail.isFinishing());

            // Once the field is removed, the third attempt succeeds and the detail screen finishes
            // itself.
            order.remove("robberCompanyCode");
            click(detail.getWindow().getDecorView(), "抢 单");
            click(dialog(), "确认抢单");
            assertTrue(TestBackend.await(() -> "抢单成功".equals(toast())));
            assertTrue(detail.isFinishing());
        } finally {
            order.addProperty("robbedTimeEnd", end);
            order.remove("robberCompanyCode");
            order.remove("robberCompanyName");
            order.remove("loginCode");
        }
    }
}
