/*
 * Tests of the bidding screen: the checks that refuse a bid with a toast before any request is
 * sent, the insertBid request a valid bid sends, and rows prefilled with the bidder's earlier
 * offer. openBidding reaches the screen the way a user does, through the live detail screen's bid
 * button. The first test's finally block removes every stored TB0001 bid, so other tests still see
 * that tender without an offer.
 */
package com.ralririo.bclp.ui.toubiao;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.toubiao.fragment.TouBiaoListNowFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

import static com.ralririo.TestBackend.await;
import static com.ralririo.bclp.ui.toubiao.TenderScreens.all;
import static com.ralririo.bclp.ui.toubiao.TenderScreens.find;
import static com.ralririo.bclp.ui.toubiao.TenderScreens.shows;
import static com.ralririo.bclp.ui.toubiao.TouBiaoListActivityTest.openList;
import static com.ralririo.bclp.ui.toubiao.TouBiaoListActivityTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TouBiaoingActivityTest {

    private BackendServer backend;

    @After
    public void tearDown() {
        TenderScreens.closeAll();
    }

    @Before
    public void setUp() {
        backend = TestBackend.get();
        TenderScreens.logIn();
    }

    /** The bidding screen as the live detail's 投标 button opens it. */
    static TouBiaoingActivity openBidding(String tenderNo) {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // The detail screen is opened directly for the tender and company C900, without going
        // through the list.
        WeexPageTouBiaoNowActivity.open(list, tenderNo, "10", 60000L, "C900");
        WeexPageTouBiaoNowActivity detail = TenderScreens.launch(WeexPageTouBiaoNowActivity.class,
                shadowOf(list).getNextStartedActivity());
        detail.binding.bidLayout.performClick();
        return TenderScreens.launch(TouBiaoingActivity.class, shadowOf(detail).getNextStartedActivity());
    }

    private static void pause() {
        try {
            // 1600 ms is longer than the 1.5 s guard, so the following tap is not dropped as a
            // repeat.
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            // The interrupt flag is restored instead of swallowed.
            Thread.currentThread().interrupt();
        }
    }

    /** Taps 投标 as a user would, past the guard against repeated taps (1.5 s), and returns the toast it shows. */
    private static String submitAndToast(TouBiaoingActivity bidding) {
        pause();
        // The toast shadow is reset so an earlier toast is not read back. If the tap shows no
        // toast, the result is null.
        ShadowToast.reset();
        bidding.binding.textFive.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void flowPricesAreCheckedThenSubmittedAndTheListShowsTheOffer() {
        TouBiaoingActivity bidding = openBidding("TB0001");
        // Two flow rows with a price field and a capacity field each give four EditTexts. Waiting
        // for all four means the rows are bound.
        assertTrue(await(() -> all(bidding.binding.recyclerView, EditText.class).size() == 4));
        View rows = bidding.binding.recyclerView;
        assertTrue(shows(rows, "临沂") && shows(rows, "济南") && shows(rows, "95.00\\(元/吨\\)"));
        assertEquals("TB0001", bidding.binding.textFour.getText().toString());
        assertEquals("投标中", bidding.binding.textTwo.getText().toString());
        List<EditText> edits = all(rows, EditText.class);
        // Requests counted before any tap, so the refused taps can be shown to send nothing.
        int sent = backend.requests("tender/bid/insertBid").size();

        // Each step fixes the field the last toast named, so the toasts show the order of the
        // checks: empty, format, cap, step of 0.2, then capacity empty and below 1000. 84.5 / 0.2
        // = 422.5 is refused, while 84.6 / 0.2 = 423 passes.
        assertEquals("投标价不能为空", submitAndToast(bidding));
        edits.get(0).setText(".");
        assertEquals("投标价格式不正确", submitAndToast(bidding));
        edits.get(0).setText("86");
        assertEquals("出价不可超过拦标价", submitAndToast(bidding));
        edits.get(0).setText("84.5");
        assertEquals("出价需为0.2的整数倍", submitAndToast(bidding));
        edits.get(0).setText("84.6");
        assertEquals("运力不能为空", submitAndToast(bidding));
        edits.get(1).setText("900");
        assertEquals("运力不可小于1000吨", submitAndToast(bidding));
        edits.get(1).setText("1200");
        edits.get(2).setText("95");
        edits.get(3).setText("1000");
        // None of the refused taps reached the backend.
        assertEquals(sent, backend.requests("tender/bid/insertBid").size());

        try {
            pause();
            bidding.binding.textFive.performClick();
            // The screen either starts another screen or finishes. Await stops on either, and then
            // finishing is required.
            assertTrue(await(() -> shadowOf(bidding).getNextStartedActivity() != null || bidding.isFinishing()));
            assertTrue(bidding.isFinishing());
            // get(sent) is the first insertBid request made after the count taken above.
            BackendServer.Request request = backend.requests("tender/bid/insertBid").get(sent);
            assertEquals("C200", request.param("requestCompanyId"));
            assertEquals("C900", request.param("companyId"));
            JsonArray models = request.params.getAsJsonArray("tBidModels");
            // The values are sent as typed: edits 0 and 1 fill the first model, edit 2 is the
            // second row's price.
            assertEquals("84.6", models.get(0).getAsJsonObject().get("offerPriceTaxNo").getAsString());
            assertEquals("1200", models.get(0).getAsJsonObject().get("capacity").getAsString());
            assertEquals("95", models.get(1).getAsJsonObject().get("offerPriceTaxNo").getAsString());

            TouBiaoListActivity list = openList();
            View now = page(list, TouBiaoListNowFragment.class);
            assertTrue(await(() -> shows(now, "TB0001")));
            // The text's direct parent is taken as the row, so 已出价 must sit beside the tender
            // number.
            View row = (View) find(now, "TB0001").getParent();
            assertTrue(shows(row, "已出价"));
        } finally {
            JsonArray bids = backend.store().getAsJsonArray("tenderBids");
            // Removing from the end means an index shift after a removal cannot skip a bid.
            for (int i = bids.size() - 1; i >= 0; i--) {
                JsonObject bid = bids.get(i).getAsJsonObject();
                if ("TB0001".equals(bid.get("tenderNo").getAsString())) {
                    bids.remove(i);
                }
            }
        }
    }

    @Test
    public void productRowsCarryTheOwnEarlierOfferAndAnAverageTenderHasOneRow() {
        // TB0002 is a product tender that this bidder already offered on.
        TouBiaoingActivity product = openBidding("TB0002");
        assertTrue(await(() -> shows(product.binding.recyclerView, "冷轧板")));
        View row = product.binding.recyclerView;
        assertTrue(shows(row, "12") && shows(row, "360") && shows(row, "1500.0000t") && shows(row, "拦标价\\(不含税\\)"));
        List<EditText> edits = all(row, EditText.class);
        // The earlier offer is prefilled in the screen's number formats: two decimals for price,
        // four for tonnage.
        assertEquals("110.00", edits.get(0).getText().toString());
        assertEquals("2000.0000", edits.get(1).getText().toString());
        assertTrue(await(() -> "修改出价".equals(product.binding.textFive.getText().toString())));

        TouBiaoingActivity average = openBidding("TB0003");
        assertTrue(await(() -> shows(average.binding.recyclerView, "70.00.*")));
        // The average tender has one row, so one price field and one capacity field.
        assertEquals(2, all(average.binding.recyclerView, EditText.class).size());
        assertTrue(shows(average.binding.recyclerView, "拦标价\\(含税\\)"));
    }
}
