/*
 * Exercises the vehicle-dispatch list. Its first tab lists entrusted orders with nested sub-orders
 * read from ORDERS, and its second lists dispatch plans read from PLANS. Tests open the list
 * either from the home page or through the activity's own opener. They then split a sub-order,
 * filter each tab through its dialog, swipe the pager, force-complete an order, show a plan's QR
 * code and close plans. Row lookups go through awaitRow on the tab fragment's recycler_view.
 * Request checks count requests before an action so the request that follows can be picked out.
 */
package com.ralririo.bclp.ui.diaodu;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.DetailItemBinding;
import com.cy.ganggang.bclp.binding.ItemCheckableBinding;
import com.cy.ganggang.bclp.binding.ScheduleItemListBinding;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.diaodu.fragment.DiaoDuListHistoryFragment;
import com.ralririo.bclp.ui.diaodu.fragment.DiaoDuListNowFragment;
import com.ralririo.bclp.ui.jiedan.PlansTesting;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.main.MainScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import backend.BackendServer;

import static com.ralririo.bclp.ui.jiedan.PlansTesting.awaitRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DiaoDuListActivityTest {
    /**
     * Endpoint the first tab loads orders from.
     */
    static final String ORDERS = "trans/order/selectVehicleOrderPage";
    /**
     * Endpoint the history tab loads plans from.
     */
    static final String PLANS = "trans/plan/selectFleetPlanList";
    private final BackendServer backend = TestBackend.get();
    private PlansTesting t;

    @Before
    public void logIn() throws Exception {
        // PlansTesting is given both store collections the tests change, and its restore runs
        // after each test.
        t = new PlansTesting("plans", "fleetOrders");
        PlansTesting.login("13800000002", "C200");
    }

    @After
    public void restore() {
        t.restore();
    }

    @Test
    public void aFleetUserOpensItFromTheHomePageWithTheEntrustedOrdersAndTheirSubOrders() {
        MainActivity main = MainScreens.login("13800000002", "顺通物流有限公司");
        View home = (View) main.findViewById(R.id.recycler_view_5).getParent();
        assertTrue(TestBackend.await(() -> MainScreens.find(home, "车辆调度") != null));
        // Counted before the click, so get(asked) below is the first order request the opened
        // screen makes.
        int asked = backend.requests(ORDERS).size();
        MainScreens.slowClick(home, "车辆调度");
        DiaoDuListActivity screen = t.start(DiaoDuListActivity.class, MainScreens.started(main, DiaoDuListActivity.class));
        assertEquals("车辆调度", screen.getTitleTextView().getText().toString());

        ScheduleItemListBinding order = order(screen, "WT2001");
        assertEquals("委托单号：WT2001", order.endText.getText().toString());
        assertEquals("托运人:示例钢铁", order.jingQiangItem.valueTwo.getText().toString());
        assertEquals("待派重量：50.000t", order.jingQiangItem.valueSix.getText().toString());
        ItemCheckableBinding sub = subOrder(order, "WT2001-02");
        assertEquals("品名：冷轧卷", sub.nameText.getText().toString());
        assertEquals("装点：日照港", sub.dateText.getText().toString());
        BackendServer.Request sent = backend.requests(ORDERS).get(asked);
        assertEquals("C200", sent.param("requestCompanyId"));
        // The first tab asks only for orders in statuses ETST10 and ETST20, sent as JSON array
        // text.
        assertEquals("[{\"status\":\"ETST10\"},{\"status\":\"ETST20\"}]", sent.param("statusList"));
    }

    @Test
    public void splitsASubOrderNoFurtherThanWhatRemains() {
        DiaoDuListActivity screen = open(t);
        // Checking the sub-order adds its weight to the footer total, 20.000t here.
        subOrder(order(screen, "WT2001"), "WT2001-02").checkBox.performClick();
        TextView total = screen.findViewById(R.id.title_view_3);
        assertEquals("合计吨数:20.000t", total.getText().toString());

        // The sub-order's image opens the dialog that assigns part of its weight.
        subOrder(order(screen, "WT2001"), "WT2001-02").imageView.performClick();
        Dialog assign = ShadowDialog.getLatestDialog();
        EditText count = assign.findViewById(R.id.hint_text);
        count.setText("");
        MainScreens.type(count, "1.5"); // a piece count takes no point, which the confirm's parseInt would fail on
        // The point is dropped as it is typed, so 1.5 becomes 15.
        assertEquals("15", count.getText().toString());
        count.setText("1");
        ((EditText) assign.findViewById(R.id.line_view)).setText("25");
        // 25 is more than the 20.0 the sub-order still holds, so it is refused with a toast and
        // the dialog stays open.
        assign.findViewById(R.id.btn).performClick();
        assertEquals("输入的分配重量需小于20.0", ShadowToast.getTextOfLatestToast());
        assertTrue(assign.isShowing());

        ((EditText) assign.findViewById(R.id.line_view)).setText("12.5");
        // The remaining weight updates as the text changes: 20 - 12.5 = 7.5, shown as 7.500t.
        assertEquals("待派重量:7.500t", ((TextView) assign.findViewById(R.id.delivery_time_text)).getText().toString());
        assertEquals("待派件数:1件", ((TextView) assign.findViewById(R.id.price_text)).getText().toString());
        assign.findViewById(R.id.btn).performClick();
        TestBackend.await(() -> !assign.isShowing());
        assertFalse(assign.isShowing());
        // After confirming, the checked total and the sub-order's assigned weight both read
        // 12.500t, the assigned part rather than the whole 20.
        assertEquals("合计吨数:12.500t", total.getText().toString());
        assertEquals("分配重量：12.500t", subOrder(order(screen, "WT2001"), "WT2001-02").amountText.getText().toString());
    }

    @Test
    public void filtersTheTabShownAndShowsTheValuesAgain() {
        DiaoDuListActivity screen = open(t);
        order(screen, "WT2002");
        screen.getRightMes().performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.edit_text_b)).setText("WT2001");
        // start_time_edit opens a date dialog, and its 确定 takes the date the dialog opens on,
        // which the test expects to be today.
        filter.findViewById(R.id.start_time_edit).performClick();
        PlansTesting.click(ShadowDialog.getLatestDialog(), "确定");
        int asked = backend.requests(ORDERS).size();
        filter.findViewById(R.id.submit_button).performClick();

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        BackendServer.Request sent = next(ORDERS, asked);
        assertEquals("WT2001", sent.param("orderNo"));
        assertEquals(today, sent.param("createDateBegin"));
        // Reopening the filter shows the values last applied.
        screen.getRightMes().performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("WT2001", ((EditText) again.findViewById(R.id.edit_text_b)).getText().toString());
        assertEquals(today, ((TextView) again.findViewById(R.id.start_time_edit)).getText().toString());
        // second_button empties the filter, date included, so the number is typed again and the
        // next request carries no createDateBegin.
        again.findViewById(R.id.second_button).performClick();
        ((EditText) again.findViewById(R.id.edit_text_b)).setText("WT2001");
        asked = backend.requests(ORDERS).size();
        again.findViewById(R.id.submit_button).performClick();
        assertNull(next(ORDERS, asked).param("createDateBegin"));
        assertEquals("委托单号：WT2001", order(screen, "WT2001").endText.getText().toString());
        // The first tab now lists WT2001 but not WT2002.
        assertNull(PlansTesting.row(list(screen, DiaoDuListNowFragment.class), ScheduleItemListBinding.class,
                b -> b.endText.getText().toString().equals("委托单号：WT2002")));

        ((RadioButton) screen.findViewById(R.id.rb_yichuli)).performClick();
        screen.getRightMes().performClick();
        Dialog history = ShadowDialog.getLatestDialog();
        RecyclerView statuses = history.findViewById(R.id.status_recycler_view);
        PlansTesting.row(statuses, Object.class, b -> true);
        PlansTesting.find(statuses, TextView.class, v -> "已签到".equals(v.getText().toString())).performClick();
        PlansTesting.find(statuses, TextView.class, v -> "已完成".equals(v.getText().toString())).performClick();
        asked = backend.requests(PLANS).size();
        assertTrue("确定 has room on a phone", TestBackend.await(() -> history.findViewById(R.id.submit_button).getHeight() > 0));
        history.findViewById(R.id.submit_button).performClick();
        // The two chosen statuses go out as one comma-joined planStatus.
        assertEquals("DDZT50,DDZT30", next(PLANS, asked).param("planStatus"));
        // After the reply, JH2001 is still listed and no row shows a status other than 已签到.
        assertTrue(TestBackend.await(() -> plan(screen, "JH2001") != null && PlansTesting.row(list(screen, DiaoDuListHistoryFragment.class),
                DetailItemBinding.class, b -> !b.tvStatusName.getText().toString().equals("已签到")) == null));
    }

    @Test
    public void aSwipeLeavesThePageItsTabNames() {
        DiaoDuListActivity screen = open(t);
        order(screen, "WT2001");
        ViewPager pager = screen.findViewById(R.id.diao_du_view_pager);
        // Builds a drag from 90% to 10% of the pager's width in eight moves of 10%, 10 ms apart,
        // released at 90 ms; the pager still ends on page 0 with the first radio button checked.
        long at = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, pager.getWidth() * 0.9f, y, 0));
        for (int i = 1; i <= 8; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(at, at + i * 10, MotionEvent.ACTION_MOVE, pager.getWidth() * (0.9f - 0.1f * i), y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(at, at + 90, MotionEvent.ACTION_UP, pager.getWidth() * 0.1f, y, 0));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_daichuli)).isChecked());
    }

    @Test
    public void forceCompleteOnlyAnswersAsTheCodeDoes() {
        DiaoDuListActivity screen = open(t);
        order(screen, "WT2001");
        // right_button with no order checked is refused with a toast.
        screen.findViewById(R.id.right_button).performClick();
        assertEquals("请先选择委托单", ShadowToast.getTextOfLatestToast());

        // selectCheckBox marks the whole order, which right_button then acts on.
        order(screen, "WT2001").selectCheckBox.performClick();
        screen.findViewById(R.id.right_button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(PlansTesting.shows(confirm.getWindow().getDecorView(), "请确认所选委托单实际已完成，需强制完成"));
        confirm.findViewById(R.id.ok_btn).performClick();
        // Confirming answers with a toast and closes the dialog; nothing else about the order is
        // checked.
        assertEquals("已强制(假装)", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isShowing());
    }

    @Test
    public void listsTheDispatchPlansAndShowsAPlansQrCode() throws Exception {
        DiaoDuListActivity screen = open(t);
        ((RadioButton) screen.findViewById(R.id.rb_yichuli)).performClick();
        DetailItemBinding checkedIn = plan(screen, "JH2001");
        assertEquals("已签到", checkedIn.tvStatusName.getText().toString());
        assertEquals("司机：王五", checkedIn.tvDriver.getText().toString());
        // A checked-in plan hides its pick number and shows its QR button.
        assertFalse(checkedIn.tvPickNo.isShown());
        assertEquals(View.VISIBLE, checkedIn.btnQrCode.getVisibility());
        assertEquals("C200", last(PLANS).param("requestCompanyId"));

        checkedIn.btnQrCode.performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertEquals("调度单号：JH2001", ((TextView) qr.findViewById(R.id.voucherNoView)).getText().toString());
        // The QR code holds the company id and the plan number joined by #.
        assertEquals("C200#JH2001", decode(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.imgView)).getDrawable()).getBitmap()));
        // Counted before closing, so the wait below shows that closing the QR dialog reloads the
        // plans.
        int asked = backend.requests(PLANS).size();
        qr.findViewById(R.id.imgClose).performClick();
        assertFalse(qr.isShowing());
        assertTrue(TestBackend.await(() -> backend.requests(PLANS).size() > asked));
    }

    @Test
    public void closesAPlanThroughTheEndpointOfItsSource() {
        DiaoDuListActivity screen = open(t);
        ((RadioButton) screen.findViewById(R.id.rb_yichuli)).performClick();

        // JH2001 and JH2003 are closed through different endpoints, driverCancelPlan and
        // cancelPlanToCDGC, and each endpoint receives the plan number.
        plan(screen, "JH2001").btnCancel.performClick();
        assertTrue(PlansTesting.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否关闭任务？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertTrue(TestBackend.await(() -> "任务关闭".equals(plan(screen, "JH2001").tvStatusName.getText().toString())));
        // A closed plan shows 任务关闭 and hides its driver.
        assertFalse(plan(screen, "JH2001").tvDriver.isShown());
        assertEquals("JH2001", last("trans/plan/driverCancelPlan").param("planNo"));

        plan(screen, "JH2003").btnCancel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertTrue(TestBackend.await(() -> "任务关闭".equals(plan(screen, "JH2003").tvStatusName.getText().toString())));
        assertEquals("JH2003", last("trans/plan/cancelPlanToCDGC").param("planNo"));
        ((RadioButton) screen.findViewById(R.id.rb_daichuli)).performClick();
        // Back on the first tab, WT2001's pending weight reads 60.000t after the closes, against
        // the 50.000t the home-page test sees on the same seed.
        assertTrue(TestBackend.await(() -> "待派重量：60.000t".equals(order(screen, "WT2001").jingQiangItem.valueSix.getText().toString())));
    }

    // ---- helpers ----

    static DiaoDuListActivity open(PlansTesting t) {
        // Starts the list from the intent that DiaoDuListActivity.open produces through
        // PlansTesting.intentFrom.
        return t.start(DiaoDuListActivity.class, t.intentFrom(DiaoDuListActivity::open));
    }

    /** The first request on path after the count of them was before. */
    private BackendServer.Request next(String path, int before) {
        // Waits until the request count passes the one taken before the action, then returns the
        // first new request, at index before.
        assertTrue(TestBackend.await(() -> backend.requests(path).size() > before));
        return backend.requests(path).get(before);
    }

    private BackendServer.Request last(String path) {
        // With no request on path, get(-1) throws IndexOutOfBoundsException.
        List<BackendServer.Request> sent = backend.requests(path);
        return sent.get(sent.size() - 1);
    }

    static RecyclerView list(DiaoDuListActivity screen, Class<? extends Fragment> tab) {
        // Takes the first fragment of the tab's class among the activity's fragments and returns
        // its recycler_view; if there is no such fragment the test fails.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /**
     * Waits for the first-tab row whose endText names the order.
     */
    static ScheduleItemListBinding order(DiaoDuListActivity screen, String orderNo) {
        return awaitRow(list(screen, DiaoDuListNowFragment.class), ScheduleItemListBinding.class,
                b -> b.endText.getText().toString().equals("委托单号：" + orderNo));
    }

    static ItemCheckableBinding subOrder(ScheduleItemListBinding order, String orderItemNo) {
        // Sub-orders sit in a RecyclerView nested in the order's row and are matched by their
        // statusText.
        return awaitRow(order.itemList, ItemCheckableBinding.class, b -> b.statusText.getText().toString().equals("子委托单号：" + orderItemNo));
    }

    static DetailItemBinding plan(DiaoDuListActivity screen, String planNo) {
        // Waits for the history-tab row whose tvPlanNo names the plan.
        return awaitRow(list(screen, DiaoDuListHistoryFragment.class), DetailItemBinding.class,
                b -> b.tvPlanNo.getText().toString().equals("调度单号：" + planNo));
    }

    private static String decode(android.graphics.Bitmap bitmap) throws Exception {
        // Copies the bitmap's ARGB pixels row by row into one array, the form RGBLuminanceSource
        // expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // PURE_BARCODE tells the reader the image holds only the code, so it decodes without first
        // searching for it.
        return new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }
}
