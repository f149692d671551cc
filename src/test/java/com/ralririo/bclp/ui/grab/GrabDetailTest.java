/*
 * Drives the grab-order detail screen under Robolectric. openDetail reaches the screen the way a
 * user does: it opens the grab hall, clicks the order's row and starts the activity that the click
 * launched. The test waits for the detail data to render and checks the order number sent to the
 * details endpoint. It also checks the price, goods and address text, waits for the countdown to
 * take a clock shape, and taps the enabled grab button to get the confirmation dialog.
 */
package com.ralririo.bclp.ui.grab;

import android.view.View;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.bidding.BiddingManagerActivity;
import com.ralririo.bclp.ui.bidding.BiddingSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.ralririo.bclp.ui.bidding.BiddingSession.dialog;
import static com.ralririo.bclp.ui.bidding.BiddingSession.lastRequest;
import static com.ralririo.bclp.ui.bidding.BiddingSession.row;
import static com.ralririo.bclp.ui.bidding.BiddingSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class GrabDetailTest {

    /** The detail of a grab order opened from its row in the grab hall. */
    static GrabDetailActivity openDetail(String orderNo) {
        BiddingManagerActivity hall = GrabListFragmentTest.openGrabHall();
        row(text(hall.getWindow().getDecorView(), "抢单号" + orderNo)).performClick();
        // start picks up the intent that the row click launched from the hall. GrabDialogTest also
        // uses this helper.
        return BiddingSession.start(GrabDetailActivity.class, hall);
    }

    @Test
    public void detailShowsTheOrderCountdownAndGrabButton() {
        GrabDetailActivity detail = openDetail("QD0001");
        View root = detail.getWindow().getDecorView();

        // The detail arrives from the backend after the screen opens. Waiting for the market name
        // to appear shows the request has finished, so the request and field checks below have
        // data to read.
        assertTrue(TestBackend.await(() -> text(root, "济南钢材城") != null));
        assertEquals("QD0001", lastRequest("bclp/orderRobbed/selectOrderRobbedDetails").param("orderNoRobbed"));
        assertNotNull(text(root, "单价：120.00元/吨"));
        assertNotNull(text(root, "热轧卷板 30t/60件"));
        assertNotNull(text(root, "山东省济南市历城区济南钢材城"));
        TextView countdown = detail.findViewById(R.id.content_text);
        // The countdown ticks asynchronously, so the check polls until the text has the shape of
        // two-digit hours, minutes and seconds (for example 01:59:42) rather than comparing an
        // exact value.
        assertTrue(TestBackend.await(() -> countdown.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d")));
        TextView grab = detail.findViewById(R.id.header_text);
        assertTrue(grab.isEnabled());
        grab.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(text(dialog(), "确认抢单"));
        assertNotNull(text(dialog(), "元/吨"));
    }
}
