/*
 * Robolectric tests for the bidding hall, run against the shared test backend. They cover opening
 * the hall from the home tile after a login that asks which company to use, and the open list with
 * its countdowns. They also check that a bidding push adds an order that then drops out when it
 * ends, and what the history tab lists and requests. openHall logs in as carrier C200 and is
 * reused by BiddingDetailTest. Edits to the backend clock and store are undone in finally blocks.
 */
package com.ralririo.bclp.ui.bidding;

import android.view.View;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.event.BiddingPushEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.push.bean.PushInfo;
import com.ralririo.bclp.ui.login.LoginActivity;
import com.ralririo.bclp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static com.ralririo.bclp.ui.bidding.BiddingSession.click;
import static com.ralririo.bclp.ui.bidding.BiddingSession.dialog;
import static com.ralririo.bclp.ui.bidding.BiddingSession.pause;
import static com.ralririo.bclp.ui.bidding.BiddingSession.row;
import static com.ralririo.bclp.ui.bidding.BiddingSession.stored;
import static com.ralririo.bclp.ui.bidding.BiddingSession.text;
import static com.ralririo.bclp.ui.bidding.BiddingSession.time;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A 4000dp-tall screen keeps every row of the hall laid out, so text lookups find them without
 * scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class BiddingHallTest {

    /** The hall as the 竞价抢单 home tile opens it, for the carrier 顺通物流 (C200). */
    static BiddingManagerActivity openHall() {
        BiddingSession.login("13800000002", "C200");
        // Opens the hall the way its home tile does, passing the title 竞价抢单.
        return BiddingSession.open(BiddingManagerActivity.class, a -> BiddingManagerActivity.open(a, "竞价抢单"));
    }

    @Test
    public void hallListsOpenOrdersWithCountdownsAndFollowsPushAndFinish() throws Exception {
        BackendServer backend = TestBackend.get();
        // The pushed order is a copy of JJD0001 under a new number, so it renders like an open
        // order.
        JsonObject added = stored("orderBids", "orderNoTender", "JJD0001").deepCopy();
        added.addProperty("orderNoTender", "JJD0005");
        // ends at a whole minute; the backend clock is set 4 s before it
        long end = (System.currentTimeMillis() / 60000 + 2) * 60000;
        added.addProperty("tenderTimeEnd", time(end));
        try {
            BiddingManagerActivity hall = openHall();
            View root = hall.getWindow().getDecorView();
            assertTrue(TestBackend.await(() -> text(root, "竞价单号JJD0001") != null));
            assertEquals("C200", backend.requests("bclp/orderBid/getOrderBidList").get(0).param("bidderCompanyCode"));
            View open = row(text(root, "竞价单号JJD0001"));
            assertNotNull(text(open, "竞价中"));
            assertNotNull(text(open, "出 价"));
            View waiting = row(text(root, "竞价单号JJD0002"));
            assertNotNull(text(waiting, "开始倒计时"));
            // An order still waiting to start shows a start countdown and no bid button.
            assertNull(text(waiting, "出 价"));
            TextView countdown = text(waiting, ":");
            String before = countdown.getText().toString();
            assertTrue(TestBackend.await(() -> !before.equals(countdown.getText().toString())));

            // Setting the backend clock 4 s before the end means the new row's countdown runs out
            // during the wait below.
            backend.setNow(time(end - 4000));
            backend.store().getAsJsonArray("orderBids").add(added);
            PushInfo push = new PushInfo();
            push.type = "bid";
            push.orderNo = "JJD0005";
            // Posting the push event is expected to make the hall refetch, so the order just
            // stored appears.
            EventBusUtil.postEvent(new BiddingPushEvent(push));
            assertTrue(TestBackend.await(() -> text(root, "竞价单号JJD0005") != null));
            // Once its countdown ends, the new row leaves the hall while JJD0001 stays.
            assertTrue(TestBackend.await(() -> text(root, "竞价单号JJD0005") == null));
            assertNotNull(text(root, "竞价单号JJD0001"));
        } finally {
            // Resets the backend clock to real time and removes the added order, so other tests
            // see the seeded data.
            backend.setNow(time(System.currentTimeMillis()));
            backend.store().getAsJsonArray("orderBids").remove(added);
        }
    }

    @Test
    public void theHomeTileOpensTheHall() {
        TestBackend.get();
        // Logs in through the real form rather than the helper, so that the company choice dialog
        // is exercised.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.secondary_input)).setText("13800000002");
        ((TextView) login.findViewById(R.id.edit_four)).setText("abc123");
        login.findViewById(R.id.submit_button_2).performClick();
        // 李四 works for two companies: the login asks which
        assertTrue(TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && text(dialog(), "顺通物流有限公司") != null));
        click(dialog(), "顺通物流有限公司");
        MainActivity main = BiddingSession.start(MainActivity.class, login);
        View home = main.getWindow().getDecorView();
        assertTrue(TestBackend.await(() -> text(home, "竞价抢单") != null));
        pause();
        click(home, "竞价抢单");

        BiddingManagerActivity hall = BiddingSession.start(BiddingManagerActivity.class, main);
        // The hall takes its title from the home tile's label.
        assertEquals("竞价抢单", hall.getTitleTextView().getText().toString());
        assertTrue(TestBackend.await(() -> text(hall.getWindow().getDecorView(), "竞价单号JJD0001") != null));
    }

    @Test
    public void historyTabListsWonBidsAndGrabs() {
        BiddingManagerActivity hall = openHall();
        View root = hall.getWindow().getDecorView();
        click(root, "竞抢历史");

        assertTrue(TestBackend.await(() -> text(root, "竞价单号JJD0003") != null && text(root, "抢单号QD0003") != null));
        assertNotNull(text(row(text(root, "竞价单号JJD0003")), "竞价成功"));
        assertNotNull(text(row(text(root, "抢单号QD0003")), "抢单成功"));
        BackendServer.Request asked = BiddingSession.lastRequest("bclp/orderBid/getBidAndRobHistoryList");
        // The history request asks for bids with statuses 40 and 50 and grabs with status 40.
        assertEquals("[\"40\",\"50\"]", asked.param("tenderStatuss"));
        assertEquals("[\"40\"]", asked.param("robbedStatuss"));
    }
}
