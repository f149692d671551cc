/*
 * Tests the tender detail screen opened from the bid list. The cases are a finished tender's
 * result with other carriers masked, results grouped per carrier, the checks an offer passes
 * before it is sent, band and bottom-panel prices that go through an agreement screen, and a
 * countdown that refuses offers once it ends. setUp logs in and records how many bidOffers the
 * shared backend holds. tearDown closes every screen and trims offers added beyond that count.
 * Requests are inspected through backend.requests, either by taking the last DETAIL request or the
 * OFFER request at an index counted before submitting.
 */
package com.ralririo.bclp.ui.bid;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.bid.fragment.BidHistoryFragment;
import com.ralririo.bclp.ui.bid.fragment.BidNewestFragment;
import com.ralririo.bclp.ui.toubiao.TenderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import backend.BackendServer;

import static com.ralririo.TestBackend.await;
import static com.ralririo.bclp.ui.bid.BidListActivityTest.openList;
import static com.ralririo.bclp.ui.bid.BidListActivityTest.page;
import static com.ralririo.bclp.ui.bid.BidListActivityTest.row;
import static com.ralririo.bclp.ui.toubiao.TenderScreens.all;
import static com.ralririo.bclp.ui.toubiao.TenderScreens.find;
import static com.ralririo.bclp.ui.toubiao.TenderScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class BidDetailActivityTest {

    /**
     * Backend paths whose recorded requests the tests inspect.
     */
    private static final String DETAIL = "bclp/tender/selectTenderBid";
    private static final String OFFER = "bclp/tender/addBidOfferPrice";
    private BackendServer backend;
    /**
     * Size of the store's bidOffers array at setUp; tearDown trims back to it.
     */
    private int offers;

    @Before
    public void setUp() {
        backend = TestBackend.get();
        TenderScreens.logIn();
        offers = backend.store().getAsJsonArray("bidOffers").size();
    }

    /** Takes back the offers a test made. */
    @After
    public void tearDown() {
        TenderScreens.closeAll();
        JsonArray all = backend.store().getAsJsonArray("bidOffers");
        // Removes from the end, since offers made during a test are appended after those present
        // at setUp.
        while (all.size() > offers) {
            all.remove(all.size() - 1);
        }
    }

    /** The detail a tap on a tender's row or action button of the list page opens. */
    private static BidDetailActivity open(BidListActivity list, View page, String tenderNo, boolean actionButton) {
        // The page loads its rows after the reply arrives, so the tender must show before its row
        // is looked up.
        assertTrue(await(() -> shows(page, tenderNo)));
        View row = row(page, tenderNo);
        (actionButton ? find(row, "出 价") : row).performClick();
        // The started intent is checked to target BidDetailActivity before it is launched.
        Intent intent = TestBackend.awaitStarted(list);
        assertEquals(BidDetailActivity.class.getName(), intent.getComponent().getClassName());
        return TenderScreens.launch(BidDetailActivity.class, intent);
    }

    private static String submit(BidDetailActivity detail, View button) {
        // The toast record is reset first so the text read afterwards belongs to this click.
        ShadowToast.reset();
        button.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aFinishedTenderShowsItsResultWithOtherCarriersMasked() {
        BidListActivity list = openList();
        // Checking the history radio button switches the list to the page holding finished
        // tenders.
        list.binding.tabGroup.check(com.cy.ganggang.bclp.R.id.history_radioButton);
        BidDetailActivity detail = open(list, page(list, BidHistoryFragment.class), "ZB0005", false);
        View rows = detail.binding.recyclerView;
        assertTrue(await(() -> shows(rows, "顺通物流有限公司")));
        assertEquals("详情", detail.getTitleTextView().getText().toString());
        // Neither input panel shows for a finished tender, so no offer can be entered.
        assertEquals(View.GONE, detail.binding.firstPanel.getVisibility());
        assertEquals(View.GONE, detail.binding.secondPanel.getVisibility());
        // Other carriers' names are masked as ***. shows matches regular expressions, so the
        // asterisks and parentheses are escaped.
        assertTrue(shows(rows, "成功中标") && shows(rows, "未中标") && shows(rows, "\\*\\*\\*"));
        assertTrue(shows(rows, ".*95\\(含税\\).*") && shows(rows, ".*中标价\\(元/t\\):88.*"));
        BackendServer.Request sent = backend.requests(DETAIL).get(backend.requests(DETAIL).size() - 1);
        assertEquals("BT5", sent.param("mainId"));
        // Opened from a history row, the detail request carries no carrierCode, unlike the offer
        // case below, where it is C200.
        assertNull(sent.param("carrierCode"));
    }

    @Test
    public void aMediumPlateResultIsGroupedPerCarrier() {
        BidListActivity list = openList();
        list.binding.viewPager.setCurrentItem(1);
        // Swiping the pager to index 1 must also check the history radio button, the reverse of
        // the previous test's direction.
        assertEquals(com.cy.ganggang.bclp.R.id.history_radioButton, list.binding.tabGroup.getCheckedRadioButtonId());
        BidDetailActivity detail = open(list, page(list, BidHistoryFragment.class), "ZB0006", false);
        View rows = detail.binding.recyclerView;
        assertTrue(await(() -> shows(rows, "顺通物流有限公司")));
        assertTrue(shows(rows, "6m≤长＜12m且1.5m≤宽＜2.5m") && shows(rows, "2000t"));
        assertTrue(shows(rows, "66¥") && shows(rows, "\\*\\*\\*"));
        assertTrue(shows(rows, "运力：1000t") && shows(rows, "运力：1800t") && shows(rows, "中标比例：100%"));
    }

    @Test
    public void anOfferIsCheckedAgainstTheMarkedPriceThenSubmittedAndListed() {
        BidListActivity list = openList();
        View newest = page(list, BidNewestFragment.class);
        BidDetailActivity detail = open(list, newest, "ZB0001", true);
        // The price field exists only once the adapter has bound the detail rows, so the test
        // waits for it.
        assertTrue(await(() -> detail.adapter.getPriceEdit() != null));
        assertEquals("出价", detail.getTitleTextView().getText().toString());
        // Opened for an offer, the detail request names the logged-in carrier.
        assertEquals("C200", backend.requests(DETAIL).get(backend.requests(DETAIL).size() - 1).param("carrierCode"));
        View rows = detail.binding.recyclerView;
        assertTrue(shows(rows, "拦标价\\(元/t\\):") && shows(rows, "90\\(含税\\)"));
        assertTrue(shows(rows, "日照") && shows(rows, "临沂"));
        assertTrue(shows(rows, "ZB0001") && shows(rows, "托运人：示例钢铁"));
        View button = detail.binding.rightButton;
        // Offer requests sent so far; none of the refused submissions below may add to it.
        int sent = backend.requests(OFFER).size();

        // The checks run in order: price missing, price not above zero, capacity missing, then
        // price above the ceiling of 90. Each click returns the first failing message.
        assertEquals("请先出价。", submit(detail, button));
        detail.adapter.getPriceEdit().setText("0");
        assertEquals("出价必须大于0。", submit(detail, button));
        detail.adapter.getPriceEdit().setText("95");
        assertEquals("请输入运力。", submit(detail, button));
        detail.adapter.getCapacityEdit().setText("500");
        assertEquals("出价不能大于拦标价。", submit(detail, button));
        assertEquals(sent, backend.requests(OFFER).size());

        // 88.5 is under the ceiling of 90 and a capacity is set, so this click sends the offer and
        // the screen finishes after the reply.
        detail.adapter.getPriceEdit().setText("88.5");
        button.performClick();
        assertTrue(await(() -> detail.isFinishing()));
        assertEquals("出价成功", ShadowToast.getTextOfLatestToast());
        // The offer goes as a body array of price objects; this single-price tender sends one.
        JsonObject price = backend.requests(OFFER).get(sent).params.getAsJsonArray("body").get(0).getAsJsonObject();
        assertEquals("BT1", price.get("mainId").getAsString());
        assertEquals("88.5", price.get("offerPrice").getAsString());
        assertEquals("500", price.get("capacity").getAsString());
        assertEquals("C200", price.get("carrierCode").getAsString());
        assertEquals("U0002", price.get("bidderCode").getAsString());
        assertTrue(await(() -> shows(row(newest, "ZB0001"), "已出价")));

        // The row's 已出价 opens the offer again, with the price from the stand-in and the capacity the row keeps.
        find(row(newest, "ZB0001"), "已出价").performClick();
        BidDetailActivity change = TenderScreens.launch(BidDetailActivity.class, TestBackend.awaitStarted(list));
        assertTrue(await(() -> change.adapter.getPriceEdit() != null));
        // The price returns formatted to two decimals.
        assertEquals("88.50", change.adapter.getPriceEdit().getText().toString());
        assertEquals("500", change.adapter.getCapacityEdit().getText().toString());
        change.adapter.getPriceEdit().setText("87");
        change.binding.rightButton.performClick();
        assertTrue(await(() -> change.isFinishing()));
        // The change is a second request, the one right after the first offer.
        assertEquals("87", backend.requests(OFFER).get(sent + 1).params.getAsJsonArray("body").get(0).getAsJsonObject().get("offerPrice").getAsString());
        List<String> kept = new ArrayList<>();
        for (JsonElement o : backend.store().getAsJsonArray("bidOffers")) {
            if ("BT1".equals(o.getAsJsonObject().get("mainId").getAsString()) && "C200".equals(o.getAsJsonObject().get("carrierCode").getAsString())) {
                kept.add(o.getAsJsonObject().get("offerPrice").getAsString());
            }
        }
        // Only one stored offer remains for this tender and carrier, now 87, so a repeated offer
        // replaces the earlier one rather than adding another.
        assertEquals(Arrays.asList("87"), kept);
    }

    @Test
    public void bandPricesWaitForTheAgreementWhichBackLeavesUnsigned() {
        BidListActivity list = openList();
        BidDetailActivity detail = open(list, page(list, BidNewestFragment.class), "ZB0002", true);
        View rows = detail.binding.recyclerView;
        // The band rows appear only after the detail reply; they carry three inputs, two band
        // prices and then a capacity.
        assertTrue(await(() -> shows(rows, "12≤长18且2.5≤宽3.5")));
        assertEquals(View.VISIBLE, detail.binding.secondPanel.getVisibility());
        List<EditText> edits = all(rows, EditText.class);
        assertEquals(3, edits.size());
        View button = detail.binding.rightButton;

        // Capacity is checked first here, and with only the first band priced the offer is still
        // refused.
        assertEquals("请填写运力", submit(detail, button));
        edits.get(2).setText("1500");
        edits.get(0).setText("45");
        assertEquals("请先出价。", submit(detail, button));
        edits.get(1).setText("52");
        int sent = backend.requests(OFFER).size();
        // A complete band offer opens BidRuleActivity instead of sending, and leaving that screen
        // with back sends nothing.
        button.performClick();
        Intent rule = TestBackend.awaitStarted(detail);
        assertEquals(BidRuleActivity.class.getName(), rule.getComponent().getClassName());
        TenderScreens.launch(BidRuleActivity.class, rule).onBackPressed();
        assertEquals(sent, backend.requests(OFFER).size());

        button.performClick();
        BidRuleActivity agreement = TenderScreens.launch(BidRuleActivity.class, TestBackend.awaitStarted(detail));
        assertEquals("协议", agreement.getTitleTextView().getText().toString());
        // Confirming the agreement is what makes the waiting detail send its offer and finish.
        agreement.findViewById(com.cy.ganggang.bclp.R.id.confirm_button).performClick();
        assertTrue(await(() -> detail.isFinishing()));
        // Both bands go in one request, one price object per band with its id; capacity 1500 is on
        // the second object.
        JsonArray prices = backend.requests(OFFER).get(sent).params.getAsJsonArray("body");
        assertEquals(2, prices.size());
        assertEquals("BT2-S1", prices.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("45", prices.get(0).getAsJsonObject().get("offerPrice").getAsString());
        assertEquals("52", prices.get(1).getAsJsonObject().get("offerPrice").getAsString());
        assertEquals("1500", prices.get(1).getAsJsonObject().get("capacity").getAsString());
    }

    @Test
    public void charteredAndOtherSourceTendersTakeOnePriceAtTheBottom() {
        BidListActivity list = openList();
        View newest = page(list, BidNewestFragment.class);
        BidDetailActivity chartered = open(list, newest, "ZB0003", true);
        // A chartered tender shows only the first panel, and its bottom input asks for a charter
        // price.
        assertTrue(await(() -> shows(chartered.binding.recyclerView, "6m≤长＜12m且1.5m≤宽＜2.5m")));
        assertEquals(View.VISIBLE, chartered.binding.firstPanel.getVisibility());
        assertEquals(View.GONE, chartered.binding.secondPanel.getVisibility());
        assertEquals("请输入包车价", chartered.binding.secondInput.getHint().toString());
        // Here the price is checked before the capacity, the reverse of the band tender's order.
        assertEquals("请先出价。", submit(chartered, chartered.binding.leftButton));
        chartered.binding.secondInput.setText("3000");
        assertEquals("请填写运力", submit(chartered, chartered.binding.leftButton));
        chartered.binding.firstInput.setText("1000");
        int sent = backend.requests(OFFER).size();
        chartered.binding.leftButton.performClick();
        TenderScreens.launch(BidRuleActivity.class, TestBackend.awaitStarted(chartered)).findViewById(com.cy.ganggang.bclp.R.id.confirm_button).performClick();
        assertTrue(await(() -> chartered.isFinishing()));
        JsonObject charter = backend.requests(OFFER).get(sent).params.getAsJsonArray("body").get(0).getAsJsonObject();
        assertEquals("BT3-S1", charter.get("id").getAsString());
        assertEquals("3000", charter.get("offerPrice").getAsString());
        assertEquals("1000", charter.get("capacity").getAsString());
        // The finished screens leave the event bus, as the system destroys them, so the next agreement reaches only the next offer.
        TenderScreens.closeAll();
        list = openList();
        newest = page(list, BidNewestFragment.class);

        // This tender uses the same bottom panel, but its hint asks for a unit price.
        BidDetailActivity single = open(list, newest, "ZB0004", true);
        assertTrue(await(() -> single.binding.firstPanel.getVisibility() == View.VISIBLE));
        assertEquals("请输入单价", single.binding.secondInput.getHint().toString());
        assertEquals("请先出价。", submit(single, single.binding.leftButton));
        single.binding.secondInput.setText("70");
        assertEquals("请填写运力", submit(single, single.binding.leftButton));
        single.binding.firstInput.setText("800");
        // Re-counted because the chartered offer above added a request.
        sent = backend.requests(OFFER).size();
        single.binding.leftButton.performClick();
        TenderScreens.launch(BidRuleActivity.class, TestBackend.awaitStarted(single)).findViewById(com.cy.ganggang.bclp.R.id.confirm_button).performClick();
        assertTrue(await(() -> single.isFinishing()));
        JsonObject price = backend.requests(OFFER).get(sent).params.getAsJsonArray("body").get(0).getAsJsonObject();
        assertEquals("70", price.get("offerPrice").getAsString());
        assertEquals("800", price.get("capacity").getAsString());
    }

    @Test
    public void anOfferAfterTheCountdownEndsIsRefused() {
        // The first stored tender's end is moved to two minutes (120000 ms) from now, and finally
        // puts the old end back for other tests.
        JsonObject tender = backend.store().getAsJsonArray("bidTenders").get(0).getAsJsonObject();
        String end = tender.get("bidTimeEnd").getAsString();
        tender.addProperty("bidTimeEnd", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 120000)));
        try {
            BidListActivity list = openList();
            BidDetailActivity detail = open(list, page(list, BidNewestFragment.class), "ZB0001", true);
            assertTrue(await(() -> detail.adapter.getCountdownView() != null));
            // A redraw of the rows half a minute in (as scrolling brings) keeps the one countdown, which still ends on time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            detail.adapter.notifyDataSetChanged();
            // 30 s plus 100 s is 130 s, ten seconds past the 120 s end, so the text must already
            // read 已结束 even though the rows were rebound at 30 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
            assertEquals("已结束", detail.adapter.getCountdownView().getText().toString());
            // Another 50 s checks that nothing later overwrites the finished text.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
            assertEquals("已结束", detail.adapter.getCountdownView().getText().toString());
            // A valid price and capacity leave the tender's end as the only reason to refuse.
            detail.adapter.getPriceEdit().setText("80");
            detail.adapter.getCapacityEdit().setText("500");
            assertEquals("当前招标已经结束，不可再次出价。", submit(detail, detail.binding.rightButton));
            // Refusing a late offer also closes the detail.
            assertTrue(detail.isFinishing());
        } finally {
            tender.addProperty("bidTimeEnd", end);
        }
    }
}
