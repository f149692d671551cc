/*
 * Robolectric tests for the bidding detail screen, reached by clicking a row in the bidding hall
 * that BiddingHallTest.openHall opens. One test follows an open order through its detail request,
 * its current-bid request, a running countdown, and the footer button that starts the price
 * screen. The other opens a won order from the history tab and checks that its offers show while
 * the bottom bar is hidden.
 */
package com.ralririo.bclp.ui.bidding;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.toubiao.TenderScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.ralririo.bclp.ui.bidding.BiddingSession.click;
import static com.ralririo.bclp.ui.bidding.BiddingSession.lastRequest;
import static com.ralririo.bclp.ui.bidding.BiddingSession.row;
import static com.ralririo.bclp.ui.bidding.BiddingSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The 4000dp screen height lets the hall and the detail lay out all their rows without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class BiddingDetailTest {

    @After
    public void tearDown() {
        TenderScreens.closeAll();
    }

    @Test
    public void rowOpensTheDetailWithCountdownBestOffersAndBidButton() {
        BiddingManagerActivity hall = BiddingHallTest.openHall();
        View hallRoot = hall.getWindow().getDecorView();
        assertTrue(TestBackend.await(() -> text(hallRoot, "竞价单号JJD0001") != null));
        row(text(hallRoot, "竞价单号JJD0001")).performClick();
        // Builds the detail activity from the intent the hall's row click recorded.
        BiddingDetailActivity detail = BiddingSession.start(BiddingDetailActivity.class, hall);
        View root = detail.getWindow().getDecorView();

        assertTrue(TestBackend.await(() -> text(root, "临沂钢材市场") != null));
        // The detail is loaded by the order number of the clicked row.
        assertEquals("JJD0001", lastRequest("bclp/orderBid/getOrderBidDetailList").param("orderNoTender"));
        assertNotNull(text(root, "价格上/下限：100.00/80.00（元/吨）"));
        // The current-bid request is sent separately, so the test waits for it before reading its
        // company code.
        assertTrue(TestBackend.await(() -> !TestBackend.get().requests("bclp/orderBid/getCurBidData").isEmpty()));
        assertEquals("C200", lastRequest("bclp/orderBid/getCurBidData").param("bidderCompanyCode"));
        assertEquals("结束倒计时:", ((TextView) detail.findViewById(R.id.header_text)).getText().toString());
        TextView countdown = detail.findViewById(R.id.content_text);
        assertTrue(TestBackend.await(() -> countdown.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d")));
        // The hall beneath ticks its own row, so the detail loses one second a second.
        long start = System.currentTimeMillis();
        long left = detail.biddingInfo.countDownTime;
        TestBackend.await(() -> System.currentTimeMillis() - start >= 5000);
        // The drop in remaining time is compared in milliseconds with the real time that passed,
        // plus 2000 ms of slack. For example, after 5000 ms the remaining time may fall by at most
        // 7000 ms.
        assertTrue(left - detail.biddingInfo.countDownTime <= System.currentTimeMillis() - start + 2000);

        // The footer button is expected to start the price screen for bidding.
        detail.findViewById(R.id.footer_text).performClick();
        Intent next = TestBackend.awaitStarted(detail);
        assertEquals(BiddingPriceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wonOrderShowsTheOffersWithoutTheBar() {
        BiddingManagerActivity hall = BiddingHallTest.openHall();
        View hallRoot = hall.getWindow().getDecorView();
        click(hallRoot, "竞抢历史");
        assertTrue(TestBackend.await(() -> text(hallRoot, "竞价单号JJD0003") != null));
        row(text(hallRoot, "竞价单号JJD0003")).performClick();
        BiddingDetailActivity detail = BiddingSession.start(BiddingDetailActivity.class, hall);
        View root = detail.getWindow().getDecorView();

        assertTrue(TestBackend.await(() -> text(root, "竞价成功") != null));
        // A won order hides the layout that holds the countdown bar.
        assertEquals(View.GONE, detail.findViewById(R.id.layout).getVisibility());
        assertNotNull(text(root, "85.00"));
        assertNotNull(text(root, "参考总价：2125.00元"));
    }
}
