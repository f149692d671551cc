/*
 * Tests of the tender list screen: opening it from the home tile, which tenders each tab shows,
 * the filter panel and the parameters it sends, and a date range that is refused. Each check of
 * what the app asked for reads the requests the backend recorded on the list endpoint, usually the
 * last one. openList and page are static so that the detail and bidding tests can reuse them.
 */
package com.ralririo.bclp.ui.toubiao;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.main.MainScreens;
import com.ralririo.bclp.ui.toubiao.fragment.TouBiaoListHistoryFragment;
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
import static com.ralririo.bclp.ui.toubiao.TenderScreens.dialog;
import static com.ralririo.bclp.ui.toubiao.TenderScreens.find;
import static com.ralririo.bclp.ui.toubiao.TenderScreens.pick;
import static com.ralririo.bclp.ui.toubiao.TenderScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TouBiaoListActivityTest {

    /**
     * Endpoint path under which the backend records every tender list request.
     */
    static final String LIST = "tender/tender/getTenderListForBidderApp";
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

    /** The list as the home tile opens it (TouBiaoListActivity.open). */
    static TouBiaoListActivity openList() {
        // A plain Activity stands in for the launching screen, so TouBiaoListActivity.open can run
        // without the home screen and the login UI.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        TouBiaoListActivity.open(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return TenderScreens.launch(TouBiaoListActivity.class, intent);
    }

    /**
     * Returns the root view of the first attached fragment of that type, or null if there is none.
     * Callers must wait for the rows themselves.
     */
    static View page(TouBiaoListActivity list, Class<? extends Fragment> type) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Precondition: at least one list request was recorded. Otherwise get(size - 1) throws.
     */
    private BackendServer.Request lastListRequest() {
        List<BackendServer.Request> asked = backend.requests(LIST);
        return asked.get(asked.size() - 1);
    }

    @Test
    public void theHomeTileShowsLiveTendersWithCountdownAndFinishedOnesOnTheSecondTab() {
        MainActivity main = MainScreens.login("13800000002", "顺通物流有限公司");
        assertTrue(await(() -> MainScreens.find(main.getWindow().getDecorView(), "投标") != null));
        // slowClick goes through the home screen's tile as a user tap would.
        MainScreens.slowClick(main.getWindow().getDecorView(), "投标");
        TouBiaoListActivity list = TenderScreens.launch(TouBiaoListActivity.class, MainScreens.started(main, TouBiaoListActivity.class));
        assertTrue(await(() -> shows(page(list, TouBiaoListNowFragment.class), "TB0001")));
        View now = page(list, TouBiaoListNowFragment.class);
        // The live tab holds tenders that are open or not yet started (TB0004 shows 未开始). Finished
        // TB0005 must only appear on the history tab.
        assertTrue(shows(now, "TB0002") && shows(now, "已出价") && shows(now, "TB0004") && shows(now, "未开始"));
        assertFalse(shows(now, "TB0005"));
        assertTrue(shows(now, "日照") && shows(now, "临沂") && shows(now, "拦标价\\(元/吨\\)") && shows(now, "85.00"));
        // The countdown text is captured and then awaited until it differs, which shows it ticks
        // and is not a static label.
        String countdown = find(now, "1天23:5\\d:\\d\\d").getText().toString();
        assertTrue(await(() -> !countdown.equals(find(now, "1天23:5\\d:\\d\\d").getText().toString())));

        // A copy of tender index 5 under a new number goes straight into the backend store. Only a
        // fresh list request can bring TB0009 onto the screen.
        JsonArray tenders = backend.store().getAsJsonArray("tenders");
        JsonObject late = tenders.get(5).getAsJsonObject().deepCopy();
        late.addProperty("tenderNo", "TB0009");
        tenders.add(late);
        // The request count before the tab click lets the test demand exactly one reload from
        // switching tabs.
        int asked = backend.requests(LIST).size();
        list.binding.secondTab.performClick();
        // Clicking the tab moves the pager to page 1.
        assertEquals(1, list.binding.contentPager.getCurrentItem());
        assertTrue(await(() -> backend.requests(LIST).size() == asked + 1));
        View history = page(list, TouBiaoListHistoryFragment.class);
        // The reload brings the new tender and replaces the rows loaded at start.
        assertTrue(await(() -> shows(history, "TB0009") && shows(history, "TB0006")));
        // The added tender is removed at once so that later tests see the store as it was.
        tenders.remove(late);
        // TB0005 appears exactly once, so the reload's rows were not appended to the rows loaded
        // at start.
        assertEquals(1, all(history, TextView.class).stream().filter(v -> v.getText().toString().equals("TB0005")).count());
        assertTrue(shows(history, "成功中标") && shows(history, "未中标"));
        assertFalse(shows(history, "TB0001"));
        BackendServer.Request last = lastListRequest();
        assertEquals("C200", last.param("requestCompanyId"));
        // The history tab asks only for the three finished statuses, sent as a JSON array string.
        assertEquals("[\"成功中标\",\"未中标\",\"流标\"]", last.param("statusNames"));
    }

    @Test
    public void filterSearchesTheShownTabAndResetClearsIt() {
        TouBiaoListActivity list = openList();
        View now = page(list, TouBiaoListNowFragment.class);
        assertTrue(await(() -> shows(now, "TB0001")));

        // The title bar's right view opens the filter dialog for the tab currently shown.
        list.getRightMes().performClick();
        // On the live tab the dialog offers the live statuses.
        assertTrue(await(() -> shows(dialog(), "未开始") && shows(dialog(), "投标中") && shows(dialog(), "待评标")));
        find(dialog(), "已出价").performClick();
        list.filterBinding.originAddress.performClick();
        assertTrue(await(() -> all(dialog(), NumberPicker.class).size() == 3));
        // Sets the three address wheels. The assertion below shows these positions land on 山东省日照市.
        pick(3, 2, 0);
        assertEquals("山东省日照市", list.filterBinding.originAddress.getText().toString());
        list.filterBinding.searchButton.performClick();
        assertTrue(await(() -> !shows(now, "TB0001") && shows(now, "TB0002")));
        BackendServer.Request sent = lastListRequest();
        // Only the chosen status is sent in place of the tab's default list.
        assertEquals("[\"已出价\"]", sent.param("statusNames"));
        assertEquals("山东省", sent.param("originProvinceName"));
        assertEquals("日照市", sent.param("originCityName"));
        // With only a province and city chosen, the district goes as an empty string, not left
        // out.
        assertEquals("", sent.param("originDistrictName"));

        // Reopening the filter keeps the earlier choice until reset is pressed.
        list.getRightMes().performClick();
        assertEquals("山东省日照市", list.filterBinding.originAddress.getText().toString());
        list.filterBinding.resetButton.performClick();
        assertEquals("", list.filterBinding.originAddress.getText().toString());
        list.filterBinding.searchButton.performClick();
        assertTrue(await(() -> shows(now, "TB0001") && shows(now, "TB0002")));
        // After reset, the origin parameters are left out entirely (param returns null), and
        // statusNames falls back to all four live statuses.
        assertNull(lastListRequest().param("originProvinceName"));
        assertEquals("[\"未开始\",\"投标中\",\"已出价\",\"待评标\"]", lastListRequest().param("statusNames"));
    }

    @Test
    public void filterOnTheHistoryTabLeavesTheLiveList() {
        TouBiaoListActivity list = openList();
        View now = page(list, TouBiaoListNowFragment.class);
        View history = page(list, TouBiaoListHistoryFragment.class);
        assertTrue(await(() -> shows(now, "TB0001") && shows(history, "TB0006")));
        // Moving the pager in code also checks the second tab, so tabs and pager stay in step both
        // ways.
        list.binding.contentPager.setCurrentItem(1);
        assertTrue(list.binding.secondTab.isChecked());

        list.getRightMes().performClick();
        // On the history tab the dialog offers only finished statuses. 投标中 must be absent.
        assertTrue(await(() -> shows(dialog(), "未中标") && shows(dialog(), "流标") && !shows(dialog(), "投标中")));
        find(dialog(), "成功中标").performClick();
        list.filterBinding.searchButton.performClick();
        assertTrue(await(() -> shows(history, "TB0005") && !shows(history, "TB0006")));
        assertEquals("[\"成功中标\"]", lastListRequest().param("statusNames"));
        // The filter applied only to the history tab, so the live list still shows its unfiltered
        // rows.
        assertTrue(shows(now, "TB0001"));
    }

    @Test
    public void anEndDateBeforeTheStartDateIsRefused() {
        TouBiaoListActivity list = openList();
        assertTrue(await(() -> shows(page(list, TouBiaoListNowFragment.class), "TB0001")));
        list.getRightMes().performClick();
        list.filterBinding.startDate.performClick();
        DatePicker wheel = all(dialog(), DatePicker.class).get(0);
        // The start date is set one year past the picker's initial date, which is later than the
        // end date picked next.
        wheel.updateDate(wheel.getYear() + 1, wheel.getMonth(), wheel.getDayOfMonth());
        find(dialog(), "确定").performClick();
        list.filterBinding.endDate.performClick();
        // The end date is confirmed at the picker's initial date, so it falls before the chosen
        // start.
        find(dialog(), "确定").performClick();
        // The request count is taken before searching, to prove the refused search sends nothing.
        int asked = backend.requests(LIST).size();

        list.filterBinding.searchButton.performClick();
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());
        // Only the end date is cleared. The start date keeps its yyyy-MM-dd text.
        assertEquals("", list.filterBinding.endDate.getText().toString());
        assertTrue(list.filterBinding.startDate.getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals(asked, backend.requests(LIST).size());
    }
}
