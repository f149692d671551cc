/*
 * Drives the bid-price screen under Robolectric and checks it against the test backend. openPrice
 * opens the hall, waits for the order's row, clicks that row's 出 价 and starts the screen the hall
 * asked for. It keeps the hall so its list can be checked after the price screen closes. One test
 * places a valid bid and takes the stored offer out again in finally. The other walks the local
 * refusals, which must send nothing, and then bids on an order the store marks cancelled.
 */
package com.ralririo.bclp.ui.bidding;

import android.view.View;

import com.google.gson.JsonObject;
import com.ralririo.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.ralririo.bclp.ui.bidding.BiddingSession.click;
import static com.ralririo.bclp.ui.bidding.BiddingSession.lastRequest;
import static com.ralririo.bclp.ui.bidding.BiddingSession.row;
import static com.ralririo.bclp.ui.bidding.BiddingSession.stored;
import static com.ralririo.bclp.ui.bidding.BiddingSession.text;
import static com.ralririo.bclp.ui.bidding.BiddingSession.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The 4000dp tall screen lets the hall's RecyclerView lay out enough rows for text() to find the
 * order, since text() only walks views that exist and are visible.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class BiddingPriceTest {

    /**
     * Kept so the hall's list can be checked after the price screen has finished.
     */
    private BiddingManagerActivity hall;
    private View hallRoot;

    private BiddingPriceActivity openPrice(String orderNo) {
        hall = BiddingHallTest.openHall();
        hallRoot = hall.getWindow().getDecorView();
        // The hall's list loads from the backend asynchronously, so the row is awaited before
        // anything is clicked in it.
        assertTrue(TestBackend.await(() -> text(hallRoot, "竞价单号" + orderNo) != null));
        click(row(text(hallRoot, "竞价单号" + orderNo)), "出 价");
        return BiddingSession.start(BiddingPriceActivity.class, hall);
    }

    @Test
    public void offerInsideTheRangeIsPlacedAndTheHallShowsIt() {
        try {
            BiddingPriceActivity price = openPrice("JJD0001");
            View root = price.getWindow().getDecorView();
            assertNotNull(text(root, "价格上/下限：100.00/80.00（元/吨）"));
            assertNotNull(text(root, "（5）"));
            price.binding.offerPriceTaxEdit.setText("90");
            // The reference total follows the price text as it changes, before any click.
            assertNotNull(text(root, "参考总价：2700.00元"));
            price.binding.offerVehicleTimesEdit.setText("2");
            price.binding.bidButton.performClick();

            assertTrue(TestBackend.await(price::isFinishing));
            // The typed 90 reaches the request as 90.0, so the price is sent as a parsed decimal
            // rather than as the raw text.
            assertEquals("90.0", lastRequest("bclp/orderBid/orderBidPriceUpdateOrInsert").param("offerPriceTax"));
            assertEquals("2", lastRequest("bclp/orderBid/orderBidPriceUpdateOrInsert").param("offerVehicleTimes"));
            assertEquals("U0002", lastRequest("bclp/orderBid/orderBidPriceUpdateOrInsert").param("createId"));
            assertEquals("出价成功", toast());
            View updated = row(text(hallRoot, "竞价单号JJD0001"));
            // Once the price screen finishes, the hall's row for the order switches its button to
            // 修 改 and shows 已出价.
            assertTrue(TestBackend.await(() -> text(updated, "修 改") != null));
            assertNotNull(text(updated, "已出价"));
        } finally {
            // Removes the offer the bid added, so other tests find JJD0001 without one.
            TestBackend.get().store().getAsJsonArray("orderBidOffers").remove(stored("orderBidOffers", "orderNoTender", "JJD0001"));
        }
    }

    @Test
    public void offersOutsideTheLimitsAreRefusedAndACancelledOrderLeavesTheHall() {
        JsonObject order = stored("orderBids", "orderNoTender", "JJD0001");
        try {
            BiddingPriceActivity price = openPrice("JJD0001");
            // Counted now so the check after the refusals can show that none of them reached the
            // backend.
            int sent = TestBackend.get().requests("bclp/orderBid/orderBidPriceUpdateOrInsert").size();
            // With both fields empty the click is refused with a toast.
            price.binding.bidButton.performClick();
            assertEquals("请填写有效价格", toast());
            price.binding.offerPriceTaxEdit.setText("120");
            price.binding.offerVehicleTimesEdit.setText("2");
            price.binding.bidButton.performClick();
            assertEquals("出价不可大于含税价格上限", toast());
            // Clearing the tax-included price and typing a tax-free 70 is refused against the
            // tax-free lower limit, and 80 then passes that check.
            price.binding.offerPriceTaxEdit.setText("");
            price.binding.offerPriceTaxNoEdit.setText("70");
            price.binding.bidButton.performClick();
            assertEquals("出价不可小于不含税价格下限", toast());
            price.binding.offerPriceTaxNoEdit.setText("80");
            // Six vehicle trips are refused, while two pass later, against the （5） the screen
            // showed on open.
            price.binding.offerVehicleTimesEdit.setText("6");
            price.binding.bidButton.performClick();
            assertEquals("输入的车次数不可大于总车次数", toast());
            assertEquals(sent, TestBackend.get().requests("bclp/orderBid/orderBidPriceUpdateOrInsert").size());

            // Marks the order cancelled only in the store, after the screen has opened, so the
            // refusal can only come from the backend's reply to a valid bid; finally removes the
            // flag again.
            order.addProperty("cancelled", true);
            price.binding.offerVehicleTimesEdit.setText("2");
            price.binding.bidButton.performClick();
            assertTrue(TestBackend.await(() -> "该竞价单已取消".equals(toast())));
            // The cancelled order is also dropped from the hall's list.
            assertTrue(TestBackend.await(() -> text(hallRoot, "竞价单号JJD0001") == null));
        } finally {
            order.remove("cancelled");
        }
    }
}
