/*
 * Tests the main screen after a real login: its four tabs and the time it takes from the server,
 * the message tab's checks on the user's auth status, and the bid filter drawer that an event
 * opens and that answers with a search event. Waits on the backend go through TestBackend.await,
 * and the drawer's slide is run by MainScreens.settle before its state is read. The backend clock,
 * the session user's status and the EventBus registration are put back in finally blocks.
 */
package com.ralririo.bclp.ui.main;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import com.ralririo.TestBackend;
import com.ralririo.bclp.event.BidSearchEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.OpenDrawerEvent;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.bid.bean.BidStatus;
import com.ralririo.bclp.ui.identify.DriverIdentifyActivity;
import com.ralririo.bclp.utils.ServerClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import backend.BackendServer;
import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensAfterLoginWithItsFourTabsAndTheServerClock() throws Exception {
        BackendServer backend = TestBackend.get();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Fixes the time the backend reports, so the app's server clock can be compared with a
        // known value.
        backend.setNow("2030-01-02 03:04:05");
        try {
            int asked = backend.requests("tender/tender/getNow").size();
            MainActivity main = MainScreens.login("13800000001");

            // The getNow count must rise above its value before login, proving the main screen
            // asked for the time.
            assertTrue(TestBackend.await(() -> backend.requests("tender/tender/getNow").size() > asked));
            long server = format.parse("2030-01-02 03:04:05").getTime();
            // ServerClock must read within 60000 ms of the set time rather than the host's clock;
            // the margin absorbs the time the test itself takes.
            assertTrue(TestBackend.await(() -> Math.abs(ServerClock.getInstance().currentTimeMillis() - server) < 60000));
            // Tabs map to pager pages 0 to 3 in the order 首页, 历史, 消息, 我的.
            assertEquals(0, main.binding.pager.getCurrentItem());
            MainScreens.click(main.binding.tabGroup, "历史");
            assertEquals(1, main.binding.pager.getCurrentItem());
            MainScreens.click(main.binding.tabGroup, "消息");
            assertEquals(2, main.binding.pager.getCurrentItem());
            MainScreens.click(main.binding.tabGroup, "我的");
            assertEquals(3, main.binding.pager.getCurrentItem());
            MainScreens.click(main.binding.tabGroup, "首页");
            assertEquals(0, main.binding.pager.getCurrentItem());

            KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            // The first back press is consumed and only shows a toast; the screen finishes only on
            // the second press.
            assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
            assertFalse(main.isFinishing());
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            assertTrue(main.isFinishing());
        } finally {
            // Puts the backend clock back to the host's current time, in the same format, whether
            // or not the asserts passed.
            backend.setNow(format.format(new Date()));
        }
    }

    @Test
    public void theMessageTabOfADriverCompanyWaitsForVerification() {
        MainActivity main = MainScreens.login("13800000001");
        try {
            // Statuses are set straight on the shared session user; each tab click reads the
            // status at that moment.
            UserSession.getInstance().getUser().setAuthStatus("RZZT20");
            MainScreens.click(main.binding.tabGroup, "消息");
            assertEquals("正在认证中，请注意短信及推送提醒", ShadowToast.getTextOfLatestToast());
            assertEquals(0, main.binding.pager.getCurrentItem());

            UserSession.getInstance().getUser().setAuthStatus("RZZT10");
            MainScreens.click(main.binding.tabGroup, "首页");
            MainScreens.click(main.binding.tabGroup, "消息");
            assertNotNull(MainScreens.dialogShowing("您还尚未认证，是否前去认证?"));
            MainScreens.click(MainScreens.dialogShowing("您还尚未认证，是否前去认证?"), "是");
            MainScreens.started(main, DriverIdentifyActivity.class);
            // After 是, the identify screen is started and the pager has moved to page 3.
            assertEquals(3, main.binding.pager.getCurrentItem());

            UserSession.getInstance().getUser().setAuthStatus("RZZT40");
            MainScreens.click(main.binding.tabGroup, "首页");
            MainScreens.click(main.binding.tabGroup, "消息");
            View failed = MainScreens.dialogShowing("认证失败，请验证信息后重新提交认证，是否前去认证?");
            assertNotNull(failed);
            MainScreens.click(failed, "是");
            MainScreens.started(main, DriverIdentifyActivity.class);
        } finally {
            // Leaves RZZT90 on the shared session user whatever the asserts did.
            UserSession.getInstance().getUser().setAuthStatus("RZZT90");
        }
    }

    @Test
    public void theBidFilterDrawerSendsItsChoicesToTheListThatOpenedIt() {
        MainActivity main = MainScreens.login("13800000003");
        // BidList stands in for the screen that asked for the drawer; registered on the default
        // EventBus, it collects each BidSearchEvent posted.
        BidList list = new BidList();
        EventBus.getDefault().register(list);
        try {
            OpenDrawerEvent open = new OpenDrawerEvent();
            // Of these three statuses only 流标 is picked, so the search must carry just "40".
            open.bidStatusList = new ArrayList<>(Arrays.asList(new BidStatus("30", "成功中标"),
                    new BidStatus("40", "流标"), new BidStatus("50", "未中标")));
            open.type = BidSearchEvent.TYPE_HISTORY;
            EventBusUtil.postEvent(open);
            // settle runs the drawer's slide so isDrawerOpen reads its finished state.
            MainScreens.settle(main.binding.drawerLayout);
            assertTrue(main.binding.drawerLayout.isDrawerOpen(Gravity.END));

            assertTrue(TestBackend.await(() -> MainScreens.find(main.binding.searchLayout.getRoot(), "流标") != null));
            MainScreens.click(main.binding.searchLayout.getRoot(), "流标");
            main.binding.searchLayout.labelOne.performClick();
            assertTrue(TestBackend.await(() -> MainScreens.dialogWith(NumberPicker.class) != null));
            View picker = MainScreens.dialogWith(NumberPicker.class);
            List<NumberPicker> wheels = MainScreens.all(picker, NumberPicker.class);
            // Wheels are turned in order, province then city then district, each through turn so
            // the picker's listener runs as for a finger; indexes 3, 2 and 1 must give the label
            // checked below.
            turn(wheels.get(0), 3);
            turn(wheels.get(1), 2);
            turn(wheels.get(2), 1);
            MainScreens.click(picker, "确定");
            assertEquals("山东省日照市东港区", main.binding.searchLayout.labelOne.getText().toString());
            main.binding.searchLayout.labelTwo.performClick();
            assertTrue(TestBackend.await(() -> MainScreens.dialogWith(NumberPicker.class) != null));
            picker = MainScreens.dialogWith(NumberPicker.class);
            wheels = MainScreens.all(picker, NumberPicker.class);
            turn(wheels.get(0), 2);
            turn(wheels.get(1), 2);
            turn(wheels.get(2), 2);
            MainScreens.click(picker, "确定");
            assertEquals("江苏省连云港市赣榆区", main.binding.searchLayout.labelTwo.getText().toString());

            main.binding.searchLayout.labelThree.performClick();
            View datePicker = MainScreens.dialogWith(DatePicker.class);
            DatePicker start = MainScreens.all(datePicker, DatePicker.class).get(0);
            // DatePicker months count from 0, so month 0 day 1 is January 1 and the start reads
            // year-01-01; the end below uses month 1, giving year-02-01.
            start.updateDate(start.getYear(), 0, 1);
            MainScreens.click(datePicker, "确定");
            main.binding.searchLayout.labelFour.performClick();
            datePicker = MainScreens.dialogWith(DatePicker.class);
            MainScreens.all(datePicker, DatePicker.class).get(0).updateDate(start.getYear(), 1, 1);
            MainScreens.click(datePicker, "确定");
            main.binding.searchLayout.firstButton.performClick();

            assertEquals(1, list.searches.size());
            BidSearchEvent search = list.searches.get(0);
            assertEquals(BidSearchEvent.TYPE_HISTORY, search.type);
            assertEquals(Arrays.asList("40"), search.bidQueryInfo.statuses);
            assertEquals("山东省", search.bidQueryInfo.originProvinceName);
            assertEquals("日照市", search.bidQueryInfo.originCityName);
            assertEquals("东港区", search.bidQueryInfo.originDistrictName);
            assertEquals(start.getYear() + "-01-01", search.bidQueryInfo.publishTimeStart);
            assertEquals("江苏省", search.bidQueryInfo.destinationProvinceName);
            assertEquals("连云港市", search.bidQueryInfo.destinationCityName);
            assertEquals("赣榆区", search.bidQueryInfo.destinationDistrictName);
            assertEquals(start.getYear() + "-02-01", search.bidQueryInfo.publishTimeEnd);
            // carrierCode is not chosen in the drawer; for account 13800000003 it must be C200.
            assertEquals("C200", search.bidQueryInfo.carrierCode);
            MainScreens.settle(main.binding.drawerLayout);
            assertFalse(main.binding.drawerLayout.isDrawerOpen(Gravity.END));
        } finally {
            EventBus.getDefault().unregister(list);
        }
    }

    @Test
    public void anEndDateBeforeTheStartIsRefused() {
        MainActivity main = MainScreens.login("13800000003");
        OpenDrawerEvent open = new OpenDrawerEvent();
        open.bidStatusList = new ArrayList<>(Arrays.asList(new BidStatus("10", "投标中"), new BidStatus("20", "待评标")));
        EventBusUtil.postEvent(open);
        MainScreens.settle(main.binding.drawerLayout);
        // The dates are set straight on the labels, skipping the pickers; the end is one day
        // before the start.
        main.binding.searchLayout.labelThree.setText("2024-05-02");
        main.binding.searchLayout.labelFour.setText("2024-05-01");

        main.binding.searchLayout.firstButton.performClick();

        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());
        // The refusal clears only the end date, and the drawer stays open.
        assertEquals("", main.binding.searchLayout.labelFour.getText().toString());
        assertTrue(main.binding.drawerLayout.isDrawerOpen(Gravity.END));
    }

    /** Stands for the bid list that opened the drawer: it hears the searches. */
    public static class BidList {
        /**
         * Events in the order they arrive; the filter test expects exactly one.
         */
        final List<BidSearchEvent> searches = new ArrayList<>();

        /**
         * EventBus 2 calls a method named onEventMainThread on the main thread for each posted
         * event of its parameter's type.
         */
        public void onEventMainThread(BidSearchEvent event) {
            searches.add(event);
        }
    }

    /** Turns a wheel to index as a finger would: the value changes and its listener hears it. */
    static void turn(NumberPicker wheel, int index) {
        // The old value is read before setValue so the listener gets the real old and new pair;
        // setValue alone does not call the listener.
        int old = wheel.getValue();
        wheel.setValue(index);
        // A wheel with no listener is only set.
        if (shadowOf(wheel).getOnValueChangeListener() != null) {
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, index);
        }
    }
}
