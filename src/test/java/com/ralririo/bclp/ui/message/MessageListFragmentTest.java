/*
 * Checks the main screen's message tab against the test backend. It covers paging in tens,
 * refresh, the screen that each tapped message opens based on its appFormid and extra keys, and
 * read marking for one message and for all messages. Each test snapshots every stored message's
 * receiveStatus with readStates before acting and passes that snapshot to restore in finally.
 * restore puts the states back and drops any message added since, so the shared store looks seeded
 * again for the next test. The helpers add older read rows, scroll a row into view before a
 * throttled tap, and trigger loading of the next page.
 */
package com.ralririo.bclp.ui.message;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.cy.ganggang.bclp.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.diaodu.DiaoDuListActivity;
import com.ralririo.bclp.ui.jiedan.JieDanListActivity;
import com.ralririo.bclp.ui.jingjia.JingJiaListActivity;
import com.ralririo.bclp.ui.jingjia.WeexPageJingJiaActivity;
import com.ralririo.bclp.ui.lineUp.LineUpDetailActivity;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.main.MainScreens;
import com.ralririo.bclp.ui.main.WeexPageManagerActivity;
import com.ralririo.bclp.ui.qiangdan.QiangDanListActivity;
import com.ralririo.bclp.ui.qiangdan.WeexPageQiangDanActivity;
import com.ralririo.bclp.ui.rigangpaidui.RiGangPaiDuiDetailActivity;
import com.ralririo.bclp.ui.toubiao.TouBiaoListActivity;
import com.ralririo.bclp.ui.toubiao.WeexPageTouBiaoHistoryActivity;
import com.ralririo.bclp.ui.toubiao.WeexPageTouBiaoNowActivity;
import com.ralririo.bclp.weex.bean.WeexJSCallInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageListFragmentTest {

    @Test
    public void pagesRefreshesAndOpensWhatATappedMessageNamesMarkingItRead() {
        BackendServer backend = TestBackend.get();
        // The snapshot is taken before login, so any marks made by taps in this test can be
        // undone.
        Map<String, String> seeded = readStates(backend);
        try {
            MainActivity main = MainScreens.login("13800000001");
            MessageListFragment messages = openMessages(main);
            // The first page asks for page 1 with length 10 for user U0001 and fills the list with
            // ten rows.
            assertTrue(TestBackend.await(() -> messages.messageList.size() == 10));
            BackendServer.Request first = last(backend.requests("message/centreMessage/getMessage"));
            assertEquals("1", first.param("page"));
            assertEquals("10", first.param("length"));
            assertEquals("U0001", first.param("requestUserId"));
            assertEquals("运单到货", messages.messageList.get(0).getMessageTitle());

            RecyclerView list = messages.binding.recyclerView;
            // The list grows from 10 to 11, so page 2 holds a single stored message for this user.
            loadMore(list);
            assertTrue(TestBackend.await(() -> messages.messageList.size() == 11));
            assertEquals("2", last(backend.requests("message/centreMessage/getMessage")).param("page"));
            // A refresh goes back to page 1 and replaces the list instead of adding to it, so the
            // list returns to 10 rows with page reset to 1.
            messages.binding.recyclerView.refresh();
            assertTrue(TestBackend.await(() -> messages.messageList.size() == 10 && messages.page == 1));

            list.scrollToPosition(0);
            assertTrue(TestBackend.await(() -> MainScreens.find(list, "运单到货") != null));
            // Tapping the unread arrival message, which carries a waybill number, opens the detail
            // script with that number as an extra. It also marks the message read both on screen
            // and in the store: only M011 becomes RS10, and M010 keeps RS20.
            MainScreens.click(list, "运单到货");
            Intent weex = MainScreens.started(messages.getActivity(), WeexPageManagerActivity.class);
            assertEquals("and_homeWayBillDetail.js", ((WeexJSCallInfo) weex.getSerializableExtra(WeexPageManagerActivity.KEY)).getResult());
            assertEquals("YD0001", weex.getStringExtra(WeexPageManagerActivity.KEY_WAYBILL_NO));
            assertTrue(TestBackend.await(() -> "RS10".equals(messages.messageList.get(0).getReceiveStatus())));
            assertEquals("RS10", readStates(backend).get("M011"));
            assertEquals("RS20", readStates(backend).get("M010"));

            MainScreens.click(list, "排队叫号");
            MainScreens.started(messages.getActivity(), LineUpDetailActivity.class);
            // Without a waybill number, an arrival message opens the waybill list.
            tap(messages, "运单管理");
            weex = MainScreens.started(messages.getActivity(), WeexPageManagerActivity.class);
            assertEquals("and_wayBillManage.js", ((WeexJSCallInfo) weex.getSerializableExtra(WeexPageManagerActivity.KEY)).getResult());

            // The count is taken first, so the check below proves that the title click sent
            // exactly one mark-all request.
            int markedAll = backend.requests("message/centreMessage/markReadAllMessage").size();
            // Clicking the title marks every row RS10, including M001 in the store, which never
            // showed on screen after the refresh.
            messages.binding.titleView.performClick();
            assertTrue(TestBackend.await(() -> messages.messageList.stream().allMatch(m -> "RS10".equals(m.getReceiveStatus()))));
            assertEquals("RS10", readStates(backend).get("M001"));
            assertEquals(markedAll + 1, backend.requests("message/centreMessage/markReadAllMessage").size());

            // The home tab drops this page's view; back on it, the list starts again from page 1.
            loadMore(list);
            assertTrue(TestBackend.await(() -> messages.messageList.size() == 11));
            // Switching to the bid_btn tab and back to my_btn is what drops and rebuilds the view,
            // so the page 2 row loaded just before is gone and page is 1 again.
            main.findViewById(R.id.bid_btn).performClick();
            main.findViewById(R.id.my_btn).performClick();
            assertTrue(TestBackend.await(() -> messages.messageList.size() == 10 && messages.page == 1));
        } finally {
            restore(backend, seeded);
        }
    }

    @Test
    public void aBidOrRobMessageOpensItsOrderWithTheTimeLeft() {
        BackendServer backend = TestBackend.get();
        // A snapshot is taken here as well, because the added page 2 messages must be dropped
        // again afterwards.
        Map<String, String> seeded = readStates(backend);
        try {
            MessageListFragment messages = openMessages(MainScreens.login("13800000001"));
            assertTrue(TestBackend.await(() -> messages.messageList.size() == 10));
            RecyclerView list = messages.binding.recyclerView;

            // A row sits one position after its list index, as the i + 1 in tap shows, so position
            // 2 brings the second message into view.
            list.scrollToPosition(2);
            assertTrue(TestBackend.await(() -> MainScreens.find(list, "竞价提醒") != null));
            MainScreens.click(list, "竞价提醒");
            // The bid message opens the bidding page with its tender number and a positive time
            // left. With no offer yet, the train count and plate extras are absent.
            Intent bid = MainScreens.started(messages.getActivity(), WeexPageJingJiaActivity.class);
            assertEquals("JJT0001", bid.getStringExtra(WeexPageJingJiaActivity.KEY_TENDER));
            assertTrue(bid.getLongExtra(WeexPageJingJiaActivity.TIME, 0) > 0);
            // No offer yet: neither a train count nor a plate.
            assertNull(bid.getStringExtra(WeexPageJingJiaActivity.TRAIN_NUM));
            assertNull(bid.getStringExtra(WeexPageJingJiaActivity.VEHICLENO));

            // Without a plan or tender number, a driver's receipt and a tender message open their lists.
            list.scrollToPosition(3);
            assertTrue(TestBackend.await(() -> MainScreens.find(list, "接单提醒") != null));
            MainScreens.slowClick(list, "接单提醒");
            MainScreens.started(messages.getActivity(), JieDanListActivity.class);
            list.scrollToPosition(4);
            assertTrue(TestBackend.await(() -> MainScreens.find(list, "投标提醒") != null));
            MainScreens.slowClick(list, "投标提醒");
            MainScreens.started(messages.getActivity(), TouBiaoListActivity.class);
            list.scrollToPosition(5);
            assertTrue(TestBackend.await(() -> MainScreens.find(list, "示例排队") != null));
            MainScreens.slowClick(list, "示例排队");
            MainScreens.started(messages.getActivity(), RiGangPaiDuiDetailActivity.class);

            list.scrollToPosition(6);
            assertTrue(TestBackend.await(() -> MainScreens.find(list, "抢单提醒") != null));
            MainScreens.slowClick(list, "抢单提醒");
            // The rob message opens the rob page with its number and time left. For a driver, the
            // rob list request sends the user id U0001 as robberCompanyId.
            Intent rob = MainScreens.started(messages.getActivity(), WeexPageQiangDanActivity.class);
            assertEquals("RB0001", rob.getStringExtra(WeexPageQiangDanActivity.ROBBED_NO));
            assertTrue(rob.getLongExtra(WeexPageQiangDanActivity.TIME, 0) > 0);
            assertEquals("U0001", last(backend.requests("tender/robbed/getRobbedListForApp")).param("robberCompanyId"));

            // Page 2: older messages, all read, for the other branches of each form id.
            message(backend, "U0001", "计划接单", "app_receipt", "planNo", "JH0001");
            // All seven added rows are stored as read, so page 2 can hold them without changing
            // any mark counts.
            message(backend, "U0001", "抢单列表", "app_rob", null, null);
            message(backend, "U0001", "竞价已撤", "app_bid", "tenderNo", "JJT9999");
            message(backend, "U0001", "投标进行", "app_tender", "tenderNo", "TB0001");
            message(backend, "U0001", "投标已开", "app_tender", "tenderNo", "TB0005");
            message(backend, "U0001", "投标已撤", "app_tender", "tenderNo", "TB9999");
            message(backend, "U0001", "无类型", null, null, null);
            // The markReadMessage count is taken before the page 2 taps, so the final check shows
            // that tapping read rows sends no marks.
            int marked = backend.requests("message/centreMessage/markReadMessage").size();
            loadMore(list);
            // The ten first-page rows, plus the one remaining stored row and the seven added rows,
            // give 18.
            assertTrue(TestBackend.await(() -> messages.messageList.size() == 18));
            tap(messages, "竞价结果");
            MainScreens.started(messages.getActivity(), JingJiaListActivity.class);
            // A receipt message with a planNo opens the order list, and that list's request is
            // filtered by the same plan number.
            tap(messages, "计划接单");
            MainScreens.started(messages.getActivity(), JieDanListActivity.class);
            assertEquals("JH0001", last(backend.requests("trans/plan/getDriverPlanList")).param("planNo"));
            tap(messages, "抢单列表");
            MainScreens.started(messages.getActivity(), QiangDanListActivity.class);
            // With JJT9999, unlike JJT0001 earlier, the bid message falls back to the bid list.
            tap(messages, "竞价已撤");
            MainScreens.started(messages.getActivity(), JingJiaListActivity.class);
            // An app_tender message branches on its tender number: TB0001 opens the current tender
            // page, TB0005 opens the history page, and TB9999 opens the tender list.
            tap(messages, "投标进行");
            Intent now = MainScreens.started(messages.getActivity(), WeexPageTouBiaoNowActivity.class);
            assertEquals("TB0001", now.getStringExtra(WeexPageTouBiaoNowActivity.KEY));
            tap(messages, "投标已开");
            Intent opened = MainScreens.started(messages.getActivity(), WeexPageTouBiaoHistoryActivity.class);
            assertEquals("TB0005", opened.getStringExtra(WeexPageTouBiaoHistoryActivity.KEY));
            tap(messages, "投标已撤");
            MainScreens.started(messages.getActivity(), TouBiaoListActivity.class);
            // A message without an appFormid opens nothing and shows a toast.
            tap(messages, "无类型");
            assertEquals("当前数据类型为空", ShadowToast.getTextOfLatestToast());
            // Tapping read messages marks nothing.
            assertEquals(marked, backend.requests("message/centreMessage/markReadMessage").size());
        } finally {
            restore(backend, seeded);
        }
    }

    @Test
    public void aCarrierReceiptOpensDispatchAndARobWhoseOrderIsGoneOpensTheRobList() {
        BackendServer backend = TestBackend.get();
        Map<String, String> seeded = readStates(backend);
        try {
            // These messages are added before login, so the carrier's first page holds just these
            // two rows.
            message(backend, "U0002", "调度提醒", "app_receipt", null, null);
            message(backend, "U0002", "抢单已撤", "app_rob", "tenderNo", "RB9999");
            MessageListFragment messages = openMessages(MainScreens.login("13800000002", "顺通物流有限公司"));
            assertTrue(TestBackend.await(() -> messages.messageList.size() == 2));
            // For the carrier, a receipt message without a plan opens the dispatch list, not the
            // order list.
            tap(messages, "调度提醒");
            MainScreens.started(messages.getActivity(), DiaoDuListActivity.class);
            tap(messages, "抢单已撤");
            MainScreens.started(messages.getActivity(), QiangDanListActivity.class);
            // For the carrier, robberCompanyId is the company C200, not the user id.
            assertEquals("C200", last(backend.requests("tender/robbed/getRobbedListForApp")).param("robberCompanyId"));
        } finally {
            restore(backend, seeded);
        }
    }

    /** Scrolls the row of title into view and taps it, after the tap throttle. */
    private static void tap(MessageListFragment messages, String title) {
        // The loop scrolls to i + 1 for each row with that title, so when titles are duplicated
        // the last match wins. The await then makes sure the row is bound before the tap.
        RecyclerView list = messages.binding.recyclerView;
        for (int i = 0; i < messages.messageList.size(); i++) {
            if (title.equals(messages.messageList.get(i).getMessageTitle())) {
                list.scrollToPosition(i + 1);
            }
        }
        assertTrue(TestBackend.await(() -> MainScreens.find(list, title) != null));
        MainScreens.slowClick(list, title);
    }

    /** Adds a read message for receiver, older than the seeded ones; restore drops it. */
    private static void message(BackendServer backend, String receiver, String title, String formId, String key, String value) {
        JsonObject message = new JsonObject();
        // The id is built from the title, so titles added in one test must differ. It also keeps
        // restore from matching the row against the snapshot, which is why restore drops it.
        message.addProperty("messageId", "T-" + title);
        message.addProperty("receiveId", receiver);
        message.addProperty("receiveStatus", "RS10");
        message.addProperty("messageTitle", title);
        message.addProperty("sendTime", "2024-04-01 10:00:00");
        // A null formId or key leaves that property out, which gives the message-without-a-type
        // case.
        if (formId != null) {
            message.addProperty("appFormid", formId);
        }
        if (key != null) {
            message.addProperty(key, value);
        }
        // The row goes into the live store array, so the next request that reads messages sees it.
        backend.store().getAsJsonArray("messages").add(message);
    }

    /** Scrolls to the list's end and lets it ask for the next page. */
    private static void loadMore(RecyclerView list) {
        // Scrolling to the last adapter item, waiting until it is the last bound child, and then
        // reporting an idle scroll state is what makes the list ask for the next page. The wait's
        // result is not asserted.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestBackend.await(() -> list.getChildCount() > 0 && list.getChildAdapterPosition(
                list.getChildAt(list.getChildCount() - 1)) == list.getAdapter().getItemCount() - 1);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** The message tab of main, once its list is on screen. */
    static MessageListFragment openMessages(MainActivity main) {
        // my_btn selects the message tab. The first MessageListFragment found among the manager's
        // fragments is returned.
        main.findViewById(R.id.my_btn).performClick();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageListFragment) {
                return (MessageListFragment) fragment;
            }
        }
        throw new AssertionError("no message list");
    }

    /** Puts back the read states readStates took, and drops the messages added since. */
    private static void restore(BackendServer backend, Map<String, String> states) {
        JsonArray messages = backend.store().getAsJsonArray("messages");
        // The loop walks backwards, so remove(i) shifts only entries that have already been
        // visited.
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject message = messages.get(i).getAsJsonObject();
            String state = states.get(message.get("messageId").getAsString());
            // A message whose id is not in the snapshot was added after the snapshot, so it is
            // dropped. Every other message gets its snapshot state back.
            if (state == null) {
                messages.remove(i);
            } else {
                message.addProperty("receiveStatus", state);
            }
        }
    }

    /**
     * Maps each stored messageId to its receiveStatus. If an id occurs twice, the later entry
     * wins.
     */
    private static Map<String, String> readStates(BackendServer backend) {
        Map<String, String> states = new HashMap<>();
        for (JsonElement m : backend.store().getAsJsonArray("messages")) {
            states.put(m.getAsJsonObject().get("messageId").getAsString(), m.getAsJsonObject().get("receiveStatus").getAsString());
        }
        return states;
    }

    /**
     * Returns the most recent entry of a backend request log; an empty list throws
     * IndexOutOfBoundsException.
     */
    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }
}
