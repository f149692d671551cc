/*
 * Checks the grab hall list and how it follows push messages. openGrabHall, which the other grab
 * tests share, logs the carrier in, opens the bidding manager as the home tile does, switches to
 * the hall tab and waits for the first order row. The test reads row contents, then stores a copy
 * of an order under a new number and pushes a robbed message for it. The hall then queries that
 * number and shows the new row. A failed-grab push for the same number removes only that row.
 */
package com.ralririo.bclp.ui.grab;

import android.view.View;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.bidding.BiddingManagerActivity;
import com.ralririo.bclp.ui.bidding.BiddingSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

import static com.ralririo.bclp.ui.bidding.BiddingSession.click;
import static com.ralririo.bclp.ui.bidding.BiddingSession.row;
import static com.ralririo.bclp.ui.bidding.BiddingSession.stored;
import static com.ralririo.bclp.ui.bidding.BiddingSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class GrabListFragmentTest {

    /** The hall opened as the home tile opens it, on its 抢单大厅 tab. */
    static BiddingManagerActivity openGrabHall() {
        BiddingSession.login("13800000002", "C200");
        BiddingManagerActivity hall = BiddingSession.open(BiddingManagerActivity.class, a -> BiddingManagerActivity.open(a, "竞价抢单"));
        View root = hall.getWindow().getDecorView();
        click(root, "抢单大厅");
        // The wait means every caller starts from a loaded list. QD0001 must therefore exist in
        // the store.
        assertTrue(TestBackend.await(() -> text(root, "抢单号QD0001") != null));
        return hall;
    }

    @Test
    public void grabHallListsOrdersAndFollowsRobbedPushes() {
        // deepCopy keeps the added order separate from QD0001, so renaming it leaves the original
        // as it was. The finally block removes this same object from the array again.
        JsonObject added = stored("orderRobs", "orderNoRobbed", "QD0001").deepCopy();
        added.addProperty("orderNoRobbed", "QD0005");
        try {
            View root = openGrabHall().getWindow().getDecorView();
            // The hall query carries the logged-in company's code.
            assertEquals("C200", BiddingSession.lastRequest("bclp/orderRobbed/selectOrderRobbedHall").param("robberCompanyCode"));
            View first = row(text(root, "抢单号QD0001"));
            assertNotNull(text(first, "抢单中"));
            assertNotNull(text(first, "单价：120.00元/吨"));
            assertNotNull(text(first, "品：热轧卷板 30吨"));
            assertNotNull(text(row(text(root, "抢单号QD0002")), "包车价："));

            TestBackend.get().store().getAsJsonArray("orderRobs").add(added);
            push("{\"type\":\"robbed\",\"text\":\"有新的抢单\",\"orderRobbedNo\":\"QD0005\"}");
            assertTrue(TestBackend.await(() -> text(root, "抢单号QD0005") != null));
            // The refresh that follows the push asks for the single order named in the message.
            assertEquals("QD0005", BiddingSession.lastRequest("bclp/orderRobbed/selectOrderRobbedHall").param("orderNoRobbed"));

            push("{\"type\":\"robbedFaild\",\"text\":\"抢单失败\",\"orderRobbedNo\":\"QD0005\"}");
            // The failed-grab message names QD0005 only, so QD0001 must stay listed.
            assertTrue(TestBackend.await(() -> text(root, "抢单号QD0005") == null));
            assertNotNull(text(root, "抢单号QD0001"));
        } finally {
            TestBackend.get().store().getAsJsonArray("orderRobs").remove(added);
        }
    }

    /** A push message handed to the Getui stand-in, which passes it to the app's push service. */
    private static void push(String payload) {
        // Asserting the result makes a false return fail here at the push, instead of later as a
        // failed row wait.
        assertTrue(PushManager.getInstance().deliver(RuntimeEnvironment.getApplication(), payload.getBytes(StandardCharsets.UTF_8)));
    }
}
