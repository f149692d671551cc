/*
 * Tests placing an offer on bid JJT0001 from the list's offer dialog, once as the carrier company
 * C200 and once as the driver user U0001. Each test opens the list through
 * JingJiaListTest.openList and fills the dialog. It then checks the toast and the parameters of
 * the insertTjjBid request. In a finally block it deletes the bid it stored, so the shared backend
 * keeps its seeded bids.
 */
package com.ralririo.bclp.ui.jingjia;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.google.gson.JsonArray;
import com.ralririo.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.ralririo.bclp.ui.bidding.BiddingSession.click;
import static com.ralririo.bclp.ui.bidding.BiddingSession.dialog;
import static com.ralririo.bclp.ui.bidding.BiddingSession.lastRequest;
import static com.ralririo.bclp.ui.bidding.BiddingSession.pause;
import static com.ralririo.bclp.ui.bidding.BiddingSession.row;
import static com.ralririo.bclp.ui.bidding.BiddingSession.text;
import static com.ralririo.bclp.ui.bidding.BiddingSession.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class JingJiaOfferTest {

    /**
     * Walks the bids backwards so that removing one does not shift an unvisited element into the
     * index just checked; only bids on JJT0001 by the given bidder are removed.
     */
    private static void removeBid(String bidder) {
        JsonArray bids = TestBackend.get().store().getAsJsonArray("jjBids");
        for (int i = bids.size() - 1; i >= 0; i--) {
            if ("JJT0001".equals(bids.get(i).getAsJsonObject().get("tenderNo").getAsString())
                    && bidder.equals(bids.get(i).getAsJsonObject().get("bidderCompanyId").getAsString())) bids.remove(i);
        }
    }

    @Test
    public void carrierBidsWithATrainCountAndTheRowShowsTheOffer() {
        try {
            View root = JingJiaListTest.openList("13800000002", "C200").getWindow().getDecorView();
            pause();
            click(row(text(root, "JJT0001")), "立即竞价");
            // The Dialog itself is kept so the test can check that it closed after a successful
            // offer; dialog() gives its content view.
            Dialog offer = ShadowDialog.getLatestDialog();
            View form = dialog();
            assertNotNull(text(form, "是否含税:含税"));
            assertNotNull(text(form, "价格上限/下限:100/80(元/吨)"));
            // The carrier form shows text_view_3 and hides text_view_4, while the driver test
            // finds text_view_3 hidden, so the visible fields depend on who is logged in.
            assertEquals(View.VISIBLE, form.findViewById(R.id.text_view_3).getVisibility());
            assertEquals(View.GONE, form.findViewById(R.id.text_view_4).getVisibility());
            pause();
            // With no price entered, the dialog rejects the offer with a toast.
            click(form, "确认出价");
            assertEquals("价格不能为空", toast());

            ((TextView) form.findViewById(R.id.edit_view_1)).setText("85");
            ((TextView) form.findViewById(R.id.edit_view_2)).setText("3");
            pause();
            click(form, "确认出价");
            // The success toast comes only after the backend answers, hence the await; by then the
            // dialog has closed.
            assertTrue(TestBackend.await(() -> "出价成功".equals(toast())));
            assertFalse(offer.isShowing());
            assertEquals("85", lastRequest("tender/jjBid/insertTjjBid").param("offerPriceTax"));
            assertEquals("3", lastRequest("tender/jjBid/insertTjjBid").param("offerTrainNum"));
            assertEquals("C200", lastRequest("tender/jjBid/insertTjjBid").param("bidderCompanyId"));
            View updated = row(text(root, "JJT0001"));
            // The row is refreshed after the offer: the price shows with two decimals (85 becomes
            // 85.00), and the button now reads 修改出价.
            assertTrue(TestBackend.await(() -> text(updated, "已出价：85.00元/吨") != null));
            assertNotNull(text(updated, "修改出价"));
        } finally {
            removeBid("C200");
        }
    }

    @Test
    public void driverBidsWithTheDefaultOrAPickedVehicle() {
        try {
            JingJiaListActivity list = JingJiaListTest.openList("13800000001", "C100");
            View root = list.getWindow().getDecorView();
            pause();
            click(row(text(root, "JJT0001")), "立即竞价");
            View form = dialog();
            assertEquals(View.GONE, form.findViewById(R.id.text_view_3).getVisibility());
            TextView plate = form.findViewById(R.id.phone_view);
            // For a driver, the plate field fills from the getUserVehicle request, which is sent
            // with the user id U0001.
            assertTrue(TestBackend.await(() -> "鲁L12345".equals(plate.getText().toString())));
            assertEquals("U0001", lastRequest("system/vehicleDriver/getUserVehicle").param("requestUserId"));

            plate.performClick();
            ShadowActivity.IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
            // The plate field starts the picker with request code 1234; feeding back result code
            // 1000 with a vehicleNo extra replaces the shown plate.
            assertEquals(1234, pick.requestCode);
            shadowOf(list).receiveResult(pick.intent, 1000, new Intent().putExtra("vehicleNo", "鲁L99999"));
            assertEquals("鲁L99999", plate.getText().toString());

            ((TextView) form.findViewById(R.id.edit_view_1)).setText("200");
            pause();
            click(form, "确认出价");
            // 200 lies above the upper limit of 100, so the offer is refused with a toast.
            assertTrue(TestBackend.await(() -> "出价须在价格上下限之间".equals(toast())));
            pause();
            click(row(text(root, "JJT0001")), "立即竞价");
            View again = dialog();
            // A reopened dialog shows the default plate again, so the vehicle picked earlier is
            // not kept; the pick is repeated before the valid offer of 90.
            assertTrue(TestBackend.await(() -> text(again, "鲁L12345") != null));
            ((TextView) again.findViewById(R.id.edit_view_1)).setText("90");
            again.findViewById(R.id.phone_view).performClick();
            shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, 1000, new Intent().putExtra("vehicleNo", "鲁L99999"));
            pause();
            click(again, "确认出价");
            assertTrue(TestBackend.await(() -> "出价成功".equals(toast())));
            assertEquals("鲁L99999", lastRequest("tender/jjBid/insertTjjBid").param("vehicleNo"));
            // No train count is entered for a driver and the request carries 1; the bidder id is
            // the user id U0001, not a company.
            assertEquals("1", lastRequest("tender/jjBid/insertTjjBid").param("offerTrainNum"));
            assertEquals("U0001", lastRequest("tender/jjBid/insertTjjBid").param("bidderCompanyId"));
        } finally {
            removeBid("U0001");
        }
    }
}
