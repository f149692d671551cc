/*
 * Robolectric tests that open the tender list, tap a tender row and check which detail screen that
 * starts, the login data the screen passes to its Weex page and, for a live tender, the countdown
 * and the bid button that opens bidding. Each test starts the backend with TestBackend.get(), logs
 * in through TenderScreens, and ends by closing every screen TenderScreens launched. A started
 * screen is only recorded by Robolectric, so each test reads the intent and launches it itself.
 */
package com.ralririo.bclp.ui.toubiao;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.toubiao.fragment.TouBiaoListHistoryFragment;
import com.ralririo.bclp.ui.toubiao.fragment.TouBiaoListNowFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import static com.ralririo.TestBackend.await;
import static com.ralririo.bclp.ui.toubiao.TenderScreens.find;
import static com.ralririo.bclp.ui.toubiao.TenderScreens.shows;
import static com.ralririo.bclp.ui.toubiao.TouBiaoListActivityTest.openList;
import static com.ralririo.bclp.ui.toubiao.TouBiaoListActivityTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall 1600dp screen gives the RecyclerView room to lay out enough rows for the tenders the
 * tests look for to exist as views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TouBiaoDetailTest {

    @After
    public void tearDown() {
        // Closing the screens here keeps one test's activities and pending callbacks from reaching
        // the next test.
        TenderScreens.closeAll();
    }

    @Before
    public void setUp() {
        // The backend has to run before logIn, which talks to it.
        TestBackend.get();
        TenderScreens.logIn();
    }

    /** Taps the list row that shows text. */
    static void tapRow(View page, String text) {
        // This needs text that sits inside a RecyclerView row: the walk climbs until the parent is
        // the RecyclerView, so the whole row view is clicked and not just its text view.
        View row = find(page, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    @Test
    public void aLiveTenderShowsItsPageCountdownAndBidButton() {
        TouBiaoListActivity list = openList();
        View now = page(list, TouBiaoListNowFragment.class);
        // The list loads asynchronously, so await polls until the row appears.
        assertTrue(await(() -> shows(now, "TB0001")));
        tapRow(now, "TB0001");
        // Robolectric records the intent instead of starting the screen, so the test can check
        // which class it names before launching it.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(WeexPageTouBiaoNowActivity.class.getName(), intent.getComponent().getClassName());

        WeexPageTouBiaoNowActivity detail = TenderScreens.launch(WeexPageTouBiaoNowActivity.class, intent);
        assertTrue(await(() -> shows(detail.binding.weexContainer, ".*投标详情.*")));
        // The Weex page receives the tender and company ids through the LoginMessage render
        // option: tenderNo, the tender's companyId and the logged-in bidder's company.
        Map<?, ?> message = (Map<?, ?>) detail.weexInstance.getRenderOptions().get("LoginMessage");
        assertEquals("TB0001", message.get("tenderNo"));
        assertEquals("C900", message.get("companyId"));
        assertEquals("C200", message.get("bidderCompanyId"));
        // The pattern accepts any minute from 50 to 59 and any second, so the few seconds the test
        // takes cannot break the match.
        assertTrue(await(() -> detail.binding.countDownText.getText().toString().matches("1天23:5\\d:\\d\\d")));
        assertEquals("投标", detail.binding.bidText.getText().toString());

        detail.binding.bidLayout.performClick();
        Intent bidding = shadowOf(detail).getNextStartedActivity();
        assertEquals(TouBiaoingActivity.class.getName(), bidding.getComponent().getClassName());
        assertEquals("TB0001", bidding.getStringExtra("tenderNo"));
        assertEquals("C900", bidding.getStringExtra("companyId"));
    }

    @Test
    public void anOfferedTenderOffersToChangeThePrice() {
        TouBiaoListActivity list = openList();
        View now = page(list, TouBiaoListNowFragment.class);
        assertTrue(await(() -> shows(now, "TB0002")));
        tapRow(now, "TB0002");
        WeexPageTouBiaoNowActivity detail = TenderScreens.launch(WeexPageTouBiaoNowActivity.class,
                shadowOf(list).getNextStartedActivity());
        // TB0002 already carries this bidder's offer, so the button reads 修改出价 instead of 投标.
        assertTrue(await(() -> "修改出价".equals(detail.binding.bidText.getText().toString())));
    }

    @Test
    public void aFinishedTenderOpensTheHistoryPage() {
        TouBiaoListActivity list = openList();
        View history = page(list, TouBiaoListHistoryFragment.class);
        // The second tab has to be shown before its rows are awaited.
        list.binding.secondTab.performClick();
        assertTrue(await(() -> shows(history, "TB0005")));
        tapRow(history, "TB0005");
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(WeexPageTouBiaoHistoryActivity.class.getName(), intent.getComponent().getClassName());

        WeexPageTouBiaoHistoryActivity detail = TenderScreens.launch(WeexPageTouBiaoHistoryActivity.class, intent);
        // The history screen shows its content in listLayout, not in a weexContainer.
        assertTrue(await(() -> shows(detail.binding.listLayout, ".*投标详情.*")));
        Map<?, ?> message = (Map<?, ?>) detail.weexInstance.getRenderOptions().get("LoginMessage");
        assertEquals("TB0005", message.get("tenderNo"));
        assertEquals("C200", message.get("bidderCompanyId"));
    }
}
