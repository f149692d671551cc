/*
 * Robolectric tests drive the tender list screen against an in-process test backend and check both
 * what its two tab pages render and which parameters the latest list request carried. Each test is
 * logged in by setUp. It opens the screen either through BidListActivity.open on a bare host
 * activity or through the home tile, then waits with await because pages load asynchronously.
 * Pushes enter through PushManager.deliver as UTF-8 JSON bytes, and the screen is expected to
 * refetch after them. Tests that edit the backend's shared JSON store undo their edits in finally
 * blocks, so the next test sees the seeded tenders again.
 */
package com.ralririo.bclp.ui.bid;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.ralririo.TestBackend;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.bid.fragment.BidHistoryFragment;
import com.ralririo.bclp.ui.bid.fragment.BidNewestFragment;
import com.ralririo.bclp.ui.login.LoginActivity;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.main.MainScreens;
import com.ralririo.bclp.ui.toubiao.TenderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 2400dp screen height gives the lists room to lay out many rows at once, so rows can be found
 * without scrolling except where a test scrolls on purpose.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class BidListActivityTest {

    /**
     * Endpoint path that list requests are recorded under; lastList and the request counts below
     * filter the backend's log by it.
     */
    static final String LIST = "bclp/tender/selectBid";
    private BackendServer backend;

    @After
    public void tearDown() {
        // Closes the screens the test opened before the next test starts with a fresh login.
        TenderScreens.closeAll();
    }

    @Before
    public void setUp() {
        backend = TestBackend.get();
        // Logging in after getting the backend puts the session in place; the tests expect its
        // list requests to carry carrierCode C200.
        TenderScreens.logIn();
    }

    /** The tender management screen as BidListActivity.open starts it. */
    static BidListActivity openList() {
        // A bare activity serves only as the context open starts from; Robolectric records the
        // started intent rather than running it, so launch builds the list from that recorded
        // intent.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        BidListActivity.open(home);
        return TenderScreens.launch(BidListActivity.class, shadowOf(home).getNextStartedActivity());
    }

    static View page(BidListActivity list, Class<? extends Fragment> type) {
        // Returns the root view of the first attached fragment of the requested type, or null when
        // no such fragment is attached.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /** The list row (its root) that shows text. */
    static View row(View page, String text) {
        View row = find(page, text);
        // Walks up from the matching text view until the parent is the RecyclerView, giving the
        // item's root. Precondition: the text lies inside a RecyclerView item.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private BackendServer.Request lastList() {
        List<BackendServer.Request> asked = backend.requests(LIST);
        // Precondition: at least one list request has been recorded, otherwise get(-1) throws.
        return asked.get(asked.size() - 1);
    }

    private static void push(String json) {
        // The payload reaches the app as a raw push message, as a real delivery would.
        PushManager.getInstance().deliver(RuntimeEnvironment.getApplication(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void theHomeTileOpensOpenTendersWithCountdownsAndTheHistoryTab() {
        MainActivity main = MainScreens.login("13800000002", "顺通物流有限公司");
        assertTrue(await(() -> MainScreens.find(main.getWindow().getDecorView(), "投标管理") != null));
        MainScreens.slowClick(main.getWindow().getDecorView(), "投标管理");
        BidListActivity list = TenderScreens.launch(BidListActivity.class, MainScreens.started(main, BidListActivity.class));

        View newest = page(list, BidNewestFragment.class);
        // Both ZB0001 and ZB0004 being visible shows that the open page's load has finished before
        // the synchronous checks below run.
        assertTrue(await(() -> shows(newest, "ZB0001") && shows(newest, "ZB0004")));
        assertTrue(shows(newest, "ZB0002") && shows(newest, "ZB0003") && shows(newest, "出 价"));
        assertFalse(shows(newest, "ZB0005") || shows(newest, "ZB0007"));
        // shows takes a regular expression, so the parentheses in the price labels are escaped.
        assertTrue(shows(row(newest, "ZB0001"), "拦标价\\(元/t\\):90\\(含税\\)") && shows(row(newest, "ZB0002"), "合同号：HT0002"));
        // Captures the row's countdown text, then waits until it differs, which proves the
        // countdown ticks on its own.
        String countdown = find(row(newest, "ZB0001"), "1天23:5\\d:\\d\\d").getText().toString();
        assertTrue(await(() -> !countdown.equals(find(row(newest, "ZB0001"), "1天23:5\\d:\\d\\d").getText().toString())));
        assertEquals("C200", lastList().param("carrierCode"));
        // Both pages ask at once, so either may arrive first.
        List<BackendServer.Request> sent = backend.requests(LIST);
        // Only the last two list requests are searched, since the two pages' requests may be
        // recorded in either order.
        assertTrue(sent.subList(sent.size() - 2, sent.size()).stream().anyMatch(page -> "[\"10\",\"20\",\"60\"]".equals(page.param("statuses"))));

        // Checking the history radio button switches to the history page, whose request then
        // carries the history statuses.
        list.binding.tabGroup.check(com.cy.ganggang.bclp.R.id.history_radioButton);
        View history = page(list, BidHistoryFragment.class);
        assertTrue(await(() -> shows(history, "ZB0005") && shows(history, "ZB0006")));
        assertTrue(shows(row(history, "ZB0005"), "成功中标") && shows(row(history, "ZB0005"), "中标价\\(元/t\\):88\\(含税\\)"));
        assertTrue(shows(row(history, "ZB0006"), "未中标"));
        assertFalse(shows(history, "ZB0001"));
        assertEquals("[\"30\",\"40\",\"50\"]", lastList().param("statuses"));
    }

    @Test
    public void aTenderWithoutLoadStandardIsStillListed() {
        // Removes loadStandard from the first seeded tender; the finally block puts the same
        // element back.
        JsonObject tender = backend.store().getAsJsonArray("bidTenders").get(0).getAsJsonObject();
        JsonElement standard = tender.remove("loadStandard");
        try {
            View newest = page(openList(), BidNewestFragment.class);
            assertTrue(await(() -> shows(newest, "ZB0001")));
            assertTrue(shows(row(newest, "ZB0001"), "拦标价\\(元/t\\):90\\(含税\\)"));
        } finally {
            tender.add("loadStandard", standard);
        }
    }

    @Test
    public void theNextPageLeavesTheShownCountdownsRunning() {
        JsonArray tenders = backend.store().getAsJsonArray("bidTenders");
        // Appends seven copies of the fourth seeded tender, each with its own id, number and
        // publish time. For example, i = 1 gives BT101, ZB1001 and a publish time ending in "-01
        // 10:00:00". These rows push the list past one page.
        for (int i = 1; i <= 7; i++) {
            JsonObject more = tenders.get(3).getAsJsonObject().deepCopy();
            more.addProperty("id", "BT10" + i);
            more.addProperty("tenderNo", "ZB100" + i);
            more.addProperty("publishTime", "2024-04-0" + i + " 10:00:00");
            tenders.add(more);
        }
        try {
            BidListActivity list = openList();
            RecyclerView newest = all(page(list, BidNewestFragment.class), RecyclerView.class).get(0);
            assertTrue(await(() -> shows(newest, "ZB0001")));
            long shown = secondsLeft(newest, "ZB0001");
            // Waits until at least two seconds have ticked off, so that a later reset to a higher
            // value would be visible.
            assertTrue(await(() -> secondsLeft(newest, "ZB0001") <= shown - 2));
            long ticked = secondsLeft(newest, "ZB0001");

            // Scrolling to the end shows ZB1002 from the first page. Reporting an idle scroll then
            // asks for the next page, which is expected to bring ZB1001.
            newest.scrollToPosition(newest.getAdapter().getItemCount() - 1);
            assertTrue(await(() -> shows(newest, "ZB1002")));
            newest.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            assertTrue(await(() -> {
                // Re-scrolls on every poll because the appended page adds rows below the old end.
                newest.scrollToPosition(newest.getAdapter().getItemCount() - 1);
                return shows(newest, "ZB1001");
            }));
            // The row that came in by paging must have been fetched with page 2.
            assertEquals("2", lastList().param("page"));
            newest.scrollToPosition(0);
            assertTrue(await(() -> shows(newest, "ZB0001")));
            // After scrolling back, the countdown must not have been reset upward by the page
            // load.
            assertTrue(secondsLeft(newest, "ZB0001") <= ticked);
        } finally {
            for (int i = 0; i < 7; i++) {
                // Removes the seven rows appended above, which sit at the end of the array.
                tenders.remove(tenders.size() - 1);
            }
        }
    }

    /** The seconds a row's countdown (d天hh:mm:ss) shows. */
    private static long secondsLeft(View page, String tenderNo) {
        // Splitting on both 天 and : gives days, hours, minutes and seconds. For example,
        // "1天23:59:58" becomes [1, 23, 59, 58], and ((1*24+23)*60+59)*60+58 = 172798 seconds.
        String[] shown = find(row(page, tenderNo), "\\d+天\\d\\d:\\d\\d:\\d\\d").getText().toString().split("[天:]");
        return ((Long.parseLong(shown[0]) * 24 + Long.parseLong(shown[1])) * 60 + Long.parseLong(shown[2])) * 60 + Long.parseLong(shown[3]);
    }

    @Test
    public void anInvitePushAddsATenderAndAnAwardPushMovesOneToTheHistory() {
        BidListActivity list = openList();
        View newest = page(list, BidNewestFragment.class);
        View history = page(list, BidHistoryFragment.class);
        assertTrue(await(() -> shows(newest, "ZB0001") && shows(history, "ZB0005")));
        // Adding C200 to the seventh seeded tender's carriers lets the invite push bring that
        // tender into this carrier's open list.
        JsonArray carriers = backend.store().getAsJsonArray("bidTenders").get(6).getAsJsonObject().getAsJsonArray("carriers");
        JsonObject awarded = backend.store().getAsJsonArray("bidTenders").get(0).getAsJsonObject();
        String end = awarded.get("bidTimeEnd").getAsString();
        carriers.add("C200");
        try {
            // The invite push is expected to fetch the list for its own tender number, which the
            // next check reads from the last list request.
            push("{\"type\":\"tender_invite\",\"title\":\"投标邀请\",\"text\":\"您有新的投标邀请\",\"tenderNo\":\"ZB0007\"}");
            assertTrue(await(() -> shows(newest, "ZB0007")));
            assertEquals("ZB0007", lastList().param("tenderNo"));
            assertTrue(shows(row(newest, "ZB0007"), "参考价\\(元/t\\):60\\(不含税\\)"));

            // An earlier bidding end and a winner of C200 mark the first tender as decided and
            // won, so the award push should move it from the open page to the history page.
            awarded.addProperty("bidTimeEnd", "2024-05-01 00:00:00");
            awarded.addProperty("winner", "C200");
            push("{\"type\":\"tender_success\",\"title\":\"中标通知\",\"text\":\"ZB0001已定标\",\"tenderNo\":\"ZB0001\"}");
            assertTrue(await(() -> !shows(newest, "ZB0001") && shows(history, "ZB0001")));
            assertTrue(shows(row(history, "ZB0001"), "成功中标"));
            // The other rows on both pages must survive the move.
            assertTrue(shows(newest, "ZB0007") && shows(newest, "ZB0002") && shows(history, "ZB0005"));

            // A second award push for the now listed tender replaces its row.
            awarded.addProperty("winner", "C300");
            push("{\"type\":\"tender_success\",\"title\":\"中标通知\",\"text\":\"ZB0001已定标\",\"tenderNo\":\"ZB0001\"}");
            assertTrue(await(() -> shows(row(history, "ZB0001"), "未中标")));
            // Exactly one TextView reads ZB0001, so the second push replaced the history row
            // rather than adding a duplicate.
            assertEquals(1, all(history, TextView.class).stream().filter(v -> v.getText().toString().equals("ZB0001")).count());
        } finally {
            // Undoes the carrier, end-time and winner edits in reverse, restoring the seeded
            // values captured above.
            carriers.remove(carriers.size() - 1);
            awarded.addProperty("bidTimeEnd", end);
            awarded.remove("winner");
        }
    }

    @Test
    public void anAwardPushForTheOnlyListedTenderEmptiesTheOpenList() {
        BidListActivity list = openList();
        View newest = page(list, BidNewestFragment.class);
        assertTrue(await(() -> shows(newest, "ZB0001")));
        // Opens the filter drawer, picks the 投标中 status and the first flow-start option, then
        // applies them. This narrows the open list to ZB0001 alone before the push arrives.
        list.binding.titleBar.rightText.performClick();
        MainScreens.settle(list.binding.drawerLayout);
        View drawer = list.binding.filterLayout.getRoot();
        assertTrue(await(() -> shows(drawer, "投标中")));
        find(drawer, "投标中").performClick();
        list.binding.filterLayout.labelOne.performClick();
        assertTrue(await(() -> all(dialog(), NumberPicker.class).size() == 1));
        pick(0);
        list.binding.filterLayout.firstButton.performClick();
        assertTrue(await(() -> shows(newest, "ZB0001") && !shows(newest, "ZB0002")));

        JsonObject awarded = backend.store().getAsJsonArray("bidTenders").get(0).getAsJsonObject();
        String end = awarded.get("bidTimeEnd").getAsString();
        // Only the end time changes here, with no winner, and the push must still remove the sole
        // row.
        awarded.addProperty("bidTimeEnd", "2024-05-01 00:00:00");
        try {
            push("{\"type\":\"tender_success\",\"title\":\"中标通知\",\"text\":\"ZB0001已定标\",\"tenderNo\":\"ZB0001\"}");
            assertTrue(await(() -> !shows(newest, "ZB0001")));
        } finally {
            awarded.addProperty("bidTimeEnd", end);
        }
    }

    @Test
    public void theDrawerFiltersByStatusAndFlowAndResetReloadsAll() {
        BidListActivity list = openList();
        View newest = page(list, BidNewestFragment.class);
        assertTrue(await(() -> shows(newest, "ZB0001")));

        list.binding.titleBar.rightText.performClick();
        // settle finishes the drawer animation so isDrawerOpen reports the final state.
        MainScreens.settle(list.binding.drawerLayout);
        assertTrue(list.binding.drawerLayout.isDrawerOpen(Gravity.END));
        View drawer = list.binding.filterLayout.getRoot();
        assertTrue(await(() -> shows(drawer, "投标中") && shows(drawer, "待评标")));
        find(drawer, "投标中").performClick();
        list.binding.filterLayout.labelOne.performClick();
        assertTrue(await(() -> all(dialog(), NumberPicker.class).size() == 1));
        // The flow-start picker offers exactly these two places, loaded by a selectFlow request
        // whose type is 2.
        assertEquals("[日照, 营口]", Arrays.toString(all(dialog(), NumberPicker.class).get(0).getDisplayedValues()));
        assertEquals("2", backend.requests("bclp/tender/selectFlow").get(backend.requests("bclp/tender/selectFlow").size() - 1).param("type"));
        // pick(1) takes the second option, which the label then shows.
        pick(1);
        assertEquals("营口", list.binding.filterLayout.labelOne.getText().toString());
        list.binding.filterLayout.firstButton.performClick();
        MainScreens.settle(list.binding.drawerLayout);
        assertFalse(list.binding.drawerLayout.isDrawerOpen(Gravity.END));
        assertTrue(await(() -> !shows(newest, "ZB0001") && shows(newest, "ZB0002")));
        // Choosing 投标中 narrows the statuses from the three defaults to these two.
        assertEquals("[\"10\",\"60\"]", lastList().param("statuses"));
        assertEquals("[\"营口\"]", lastList().param("flowStart"));

        // ZB0003 and ZB0004 are published today, within the dates the pickers offer.
        JsonArray tenders = backend.store().getAsJsonArray("bidTenders");
        // Deep copy of the seeded tenders, used to restore the two edited rows afterwards.
        JsonArray seeded = tenders.deepCopy();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        tenders.get(2).getAsJsonObject().addProperty("publishTime", today + " 10:00:00");
        tenders.get(3).getAsJsonObject().addProperty("publishTime", today + " 10:00:00");
        try {
            list.binding.titleBar.rightText.performClick();
            // The flow-end picker's third option is chosen; the request below shows it as 大连.
            list.binding.filterLayout.labelTwo.performClick();
            assertTrue(await(() -> all(dialog(), NumberPicker.class).size() == 1));
            pick(2);
            // The start-date dialog is confirmed at its default date, which the later request
            // shows as today.
            list.binding.filterLayout.labelThree.performClick();
            find(dialog(), "确定").performClick();
            list.binding.filterLayout.labelFour.performClick();
            // An end date of yesterday falls before the start date, so applying is refused with a
            // toast.
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            all(dialog(), DatePicker.class).get(0).updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH),
                    yesterday.get(Calendar.DAY_OF_MONTH));
            find(dialog(), "确定").performClick();
            list.binding.filterLayout.firstButton.performClick();
            assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());
            // Reopening the end date and confirming its default makes both dates today, and the
            // filter is accepted.
            list.binding.filterLayout.labelFour.performClick();
            find(dialog(), "确定").performClick();
            list.binding.filterLayout.firstButton.performClick();
            // Both rows now share today's date, so ZB0004 must be excluded by the flow-end choice
            // rather than the date range.
            assertTrue(await(() -> shows(newest, "ZB0003") && !shows(newest, "ZB0004")));
            assertEquals("[\"大连\"]", lastList().param("flowEnd"));
            assertEquals(today, lastList().param("publishTimeStart"));
            assertEquals(today, lastList().param("publishTimeEnd"));
        } finally {
            tenders.set(2, seeded.get(2));
            tenders.set(3, seeded.get(3));
        }

        // Reset clears the drawer's labels and reloads with the default statuses and no flow-start
        // parameter.
        list.binding.filterLayout.secondButton.performClick();
        assertEquals("", list.binding.filterLayout.labelOne.getText().toString());
        assertTrue(await(() -> shows(newest, "ZB0001") && shows(newest, "ZB0002")));
        assertEquals("[\"10\",\"20\",\"60\"]", lastList().param("statuses"));
        assertEquals(null, lastList().param("flowStart"));
    }

    @Test
    public void logOutAsksThenEndsTheSessionAndOpensLogin() {
        BidListActivity list = openList();
        // The left title item asks for confirmation first; nothing is sent until 确定 is clicked.
        list.binding.leftLayout.performClick();
        assertTrue(shows(dialog(), "确定退出吗\\?"));
        // The count of logout requests before confirming lets get(sent) pick out the request this
        // click caused.
        int sent = backend.requests("system/user/loginOut").size();
        find(dialog(), "确定").performClick();
        Intent login = TestBackend.awaitStarted(list);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("U0002", backend.requests("system/user/loginOut").get(sent).param("id"));
        assertFalse(UserSession.getInstance().getUser().isLoginIn());
    }
}
