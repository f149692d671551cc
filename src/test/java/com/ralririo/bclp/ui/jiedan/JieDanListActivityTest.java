/*
 * Tests the plan list screen, with its current and history tabs, against the shared test backend.
 * Each test seeds plans of chosen statuses and creation times, opens the list through the app's
 * own open helper, and finds rows by their "调度单号：" text. They cover the status lists each tab asks
 * for, the 30-minute drop of new plans, paging and pull refresh, rejecting, changing a slot,
 * check-in only near the loading point, the eight-digit pick number and the QR dialog. Setup logs
 * in and snapshots "plans"; restore() puts it back and closes every started screen.
 * JieDanActivityTest also uses the static row helpers.
 */
package com.ralririo.bclp.ui.jiedan;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.JieDanItemBinding;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralririo.TestBackend;
import com.ralririo.app.BaseApplication;
import com.ralririo.bclp.amap.AMapUtil;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.ui.jiedan.fragment.JieDanListHistoryFragment;
import com.ralririo.bclp.ui.jiedan.fragment.JieDanListNowFragment;
import com.ralririo.bclp.ui.jiedan.timeslot.TimeSlots;
import com.ralririo.bclp.utils.ServerClock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

import static com.ralririo.bclp.ui.jiedan.PlansTesting.awaitRow;
import static com.ralririo.bclp.ui.jiedan.PlansTesting.plan;
import static com.ralririo.bclp.ui.jiedan.PlansTesting.waitBetweenTaps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JieDanListActivityTest {
    /**
     * The list endpoint both tabs call; tests count its requests to tell which ones a step sent.
     */
    private static final String LIST = "trans/plan/getDriverPlanList";
    private static final long MINUTE = 60000;
    private final BackendServer backend = TestBackend.get();
    private PlansTesting t;

    @Before
    public void logIn() throws Exception {
        t = new PlansTesting("plans");
        PlansTesting.login("13800000001", null);
    }

    @After
    public void restore() {
        t.restore();
    }

    @Test
    public void listsTheCurrentAndHistoryPlansAndDropsNewOnesAfterThirtyMinutes() {
        JsonObject fresh = plan("U0001", "DDZT10", now() - 5 * MINUTE);
        JsonObject closing = plan("U0001", "DDZT10", now() - 30 * MINUTE + 8000);
        // Already 31 minutes old, so it must never be listed.
        JsonObject expired = plan("U0001", "DDZT10", now() - 31 * MINUTE);
        JsonObject accepted = plan("U0001", "DDZT20", now() - 10 * MINUTE);
        JsonObject done = plan("U0001", "DDZT30", now() - 60 * MINUTE);
        // Counted before opening, so the loop below sees only this screen's list requests.
        int asked = backend.requests(LIST).size();

        JieDanListActivity screen = open();

        JieDanItemBinding row = row(screen, JieDanListNowFragment.class, fresh);
        assertEquals("待接单", row.planStatusText.getText().toString());
        assertTrue(row.countDownText.getText().toString().startsWith("结束倒计时："));
        assertEquals(View.VISIBLE, row.detailButton.getVisibility());
        // The delivery date shown is the requireTime every seeded plan gets.
        assertEquals("要求送达时间：2024-05-06", row.fourText.deliveryTimeText.getText().toString());
        assertEquals("已接单", row(screen, JieDanListNowFragment.class, accepted).planStatusText.getText().toString());
        assertTrue(gone(screen, JieDanListNowFragment.class, expired));
        assertNotNull(row(screen, JieDanListNowFragment.class, closing));
        assertTrue(TestBackend.await(() -> gone(screen, JieDanListNowFragment.class, closing)));
        assertTrue(SharedPreferenceManager.getInstance().getString("latest_sign_order").contains(accepted.get("planNo").getAsString()));
        List<String> statuses = new ArrayList<>();
        // The loop visits only the requests sent after the screen opened, and each must carry the
        // driver id.
        for (BackendServer.Request r : backend.requests(LIST).subList(asked, backend.requests(LIST).size())) {
            statuses.add(r.param("planStatusList"));
            assertEquals("U0001", r.param("requestUserId"));
        }
        // The current tab asks for DDZT10, DDZT20 and DDZT50 as a JSON array string.
        assertTrue(statuses.contains("[{\"planStatus\":\"DDZT10\"},{\"planStatus\":\"DDZT20\"},{\"planStatus\":\"DDZT50\"}]"));
        // The history tab asks for DDZT30, DDZT40 and DDZT70.
        assertTrue(statuses.contains("[{\"planStatus\":\"DDZT30\"},{\"planStatus\":\"DDZT40\"},{\"planStatus\":\"DDZT70\"}]"));

        ((RadioButton) screen.findViewById(R.id.rb_history)).performClick();
        assertEquals("已完成", row(screen, JieDanListHistoryFragment.class, done).planStatusText.getText().toString());
    }

    @Test
    public void pullRefreshesAndLoadsTheNextPage() {
        // Eleven finished plans, created 100 to 110 minutes ago, make one full page of 10 rows
        // plus one row on page 2.
        for (int i = 0; i < 11; i++) plan("U0001", "DDZT30", now() - (100 + i) * MINUTE);
        JieDanListActivity screen = open();
        ((RadioButton) screen.findViewById(R.id.rb_history)).performClick();
        RecyclerView list = list(screen, JieDanListHistoryFragment.class);
        assertTrue(TestBackend.await(() -> rows(list) == 10));

        // Reporting the idle scroll state on the list must load page 2, which the page param
        // confirms.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(TestBackend.await(() -> rows(list) == 11));
        assertEquals("2", last(LIST).param("page"));

        JsonObject newest = plan("U0001", "DDZT30", now() - MINUTE);
        ((XRecyclerView) list).refresh();
        assertNotNull(row(screen, JieDanListHistoryFragment.class, newest));
        assertEquals("1", last(LIST).param("page"));
        assertEquals(10, rows(list));
    }

    @Test
    public void rejectsANewPlanAfterConfirming() throws Exception {
        JsonObject fresh = plan("U0001", "DDZT10", now() - 5 * MINUTE);
        JieDanListActivity screen = open();
        JieDanItemBinding row = row(screen, JieDanListNowFragment.class, fresh);
        // Baseline count, so exactly one reject request can be checked after confirming.
        int rejected = backend.requests("trans/plan/rejectDriverPlan").size();

        waitBetweenTaps();
        row.rejectButton.performClick();
        assertTrue(PlansTesting.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否拒绝接单？"));
        // Cancelling must send nothing; the next tap needs another wait because of the tap filter.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        waitBetweenTaps();
        row.rejectButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();

        assertTrue(TestBackend.await(() -> gone(screen, JieDanListNowFragment.class, fresh)));
        assertEquals(rejected + 1, backend.requests("trans/plan/rejectDriverPlan").size());
        assertEquals(fresh.get("planNo").getAsString(), last("trans/plan/rejectDriverPlan").param("planNo"));
        ((RadioButton) screen.findViewById(R.id.rb_history)).performClick();
        // A rejected plan moves to the history tab.
        assertEquals("已拒绝", row(screen, JieDanListHistoryFragment.class, fresh).planStatusText.getText().toString());
    }

    @Test
    public void changesTheArrivalSlotOfAnAcceptedPlan() throws Exception {
        JsonObject accepted = plan("U0001", "DDZT20", now() - 10 * MINUTE);
        // Index 1 matches the pick(1) below.
        String slot = TimeSlots.buildSlots(accepted.get("createDate").getAsString())[1];
        JieDanListActivity screen = open();

        waitBetweenTaps();
        row(screen, JieDanListNowFragment.class, accepted).planActionButton.performClick();
        PlansTesting.pick(1);

        // The row shows the slot's first 16 characters, "--", and the slot from character 18 on.
        assertTrue(TestBackend.await(() -> row(screen, JieDanListNowFragment.class, accepted).scheduledTimeText.getText().toString()
                .equals("预计进厂时间：" + slot.substring(0, 16) + "--" + slot.substring(18))));
        BackendServer.Request sent = last("trans/plan/updateScheduledTime");
        assertEquals(slot.substring(0, 16), sent.param("scheduledStartTime"));
        // The end time joins the slot's first 11 characters with its tail from character 18.
        assertEquals(slot.substring(0, 11) + slot.substring(18), sent.param("scheduledEndTime"));
    }

    @Test
    public void checksInOnlyWithinTenKilometresOfTheLoadingPoint() throws Exception {
        // The main screen starts locating when the driver logs in.
        BaseApplication.getInstance().startLoc();
        // About 1.27 degrees of latitude (over 100 km) from the seeded loading point 35.38,
        // 119.53, so check-in must be refused.
        locate(36.65, 117.00);
        JsonObject accepted = plan("U0001", "DDZT20", now() - 10 * MINUTE);
        accepted.addProperty("vehicleNo", "鲁L12345");
        JsonObject elsewhere = plan("U0001", "DDZT20", now() - 5 * MINUTE);
        elsewhere.addProperty("startLatitude", 30.67);
        elsewhere.addProperty("startLongitude", 104.06);
        JieDanListActivity screen = open();
        int checkIns = backend.requests("trans/plan/driverCheckIn").size();

        waitBetweenTaps();
        row(screen, JieDanListNowFragment.class, accepted).selectPlanButton.performClick();
        assertTrue(PlansTesting.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "鲁L12345"));
        PlansTesting.click(ShadowDialog.getLatestDialog(), "确定签到");
        // The refusal shows in a dialog and no check-in request is sent.
        assertTrue(TestBackend.await(() -> PlansTesting.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您尚未到达装点十公里范围内，请到达后再签到")));
        assertEquals(checkIns, backend.requests("trans/plan/driverCheckIn").size());

        // 0.02° north and 0.03° west of the loading point, about 2.2 km and 2.7 km, so roughly 3.5
        // km away and inside ten kilometres.
        locate(35.40, 119.50);
        waitBetweenTaps();
        row(screen, JieDanListNowFragment.class, accepted).selectPlanButton.performClick();
        PlansTesting.click(ShadowDialog.getLatestDialog(), "确定签到");

        assertTrue(TestBackend.await(() -> "已签到".equals(row(screen, JieDanListNowFragment.class, accepted).planStatusText.getText().toString())));
        assertEquals(checkIns + 1, backend.requests("trans/plan/driverCheckIn").size());
        assertEquals("鲁L12345", last("trans/plan/driverCheckIn").param("vehicleNo"));
        assertEquals("DDZT20", elsewhere.get("planStatus").getAsString());
        // Stops the locating started at the top of this test.
        AMapUtil.stopLocation();
    }

    @Test
    public void takesOnlyAnEightCharacterDeliveryNoticeNumberForAChengDuPlan() {
        JsonObject chengDu = plan("U0001", "DDZT20", now() - 10 * MINUTE);
        // With this order source the row offers the pick-number input through infoButton.
        chengDu.addProperty("orderSource", "WTLY70");
        JieDanListActivity screen = open();
        int sent = backend.requests("trans/order/updatePickNo").size();

        row(screen, JieDanListNowFragment.class, chengDu).infoButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("1234567");
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("请确认单号是否为八位", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, backend.requests("trans/order/updatePickNo").size());

        ((EditText) dialog.findViewById(R.id.input)).setText("12345678");
        dialog.findViewById(R.id.confirm).performClick();
        assertTrue(TestBackend.await(() -> "发货通知单号：12345678".equals(
                row(screen, JieDanListNowFragment.class, chengDu).fourText.pickNoText.getText().toString())));
        assertTrue(last("trans/order/updatePickNo").param("planModels").contains("\"pickNo\":\"12345678\""));
        // Once a pick number is saved, the input button is hidden.
        assertEquals(View.GONE, row(screen, JieDanListNowFragment.class, chengDu).infoButton.getVisibility());
    }

    @Test
    public void showsTheQrCodeOfACheckedInPlanAndReloadsWhenItCloses() throws Exception {
        JsonObject checkedIn = plan("U0001", "DDZT50", now() - 10 * MINUTE);
        JieDanListActivity screen = open();

        row(screen, JieDanListNowFragment.class, checkedIn).pickNoButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String planNo = checkedIn.get("planNo").getAsString();
        assertTrue(PlansTesting.shows(dialog.getWindow().getDecorView(), "调度单号：" + planNo));
        // The QR code holds the seeded company id C900, "#", and the plan number.
        assertEquals("C900#" + planNo, decode(((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.image)).getDrawable()).getBitmap()));

        int asked = backend.requests(LIST).size();
        PlansTesting.click(dialog, "关闭");
        // Closing the dialog must reload the list, seen as a new list request.
        assertTrue(TestBackend.await(() -> backend.requests(LIST).size() > asked));
    }

    // ---- helpers ----

    private JieDanListActivity open() {
        return t.start(JieDanListActivity.class, t.intentFrom(JieDanListActivity::open));
    }

    /**
     * Seeded creation times are measured against the server clock the app also uses, so that
     * expiry checks line up.
     */
    private static long now() {
        return ServerClock.getInstance().currentTimeMillis();
    }

    private BackendServer.Request last(String path) {
        List<BackendServer.Request> sent = backend.requests(path);
        return sent.get(sent.size() - 1);
    }

    /**
     * Finds the tab's fragment among those attached; throws AssertionError if that tab's fragment
     * is not there.
     */
    static RecyclerView list(JieDanListActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /**
     * Polls until the row appears, keyed by the plan number text.
     */
    static JieDanItemBinding row(JieDanListActivity screen, Class<? extends Fragment> tab, JsonObject plan) {
        return awaitRow(list(screen, tab), JieDanItemBinding.class, b -> b.planNoText.getText().toString().equals("调度单号：" + plan.get("planNo").getAsString()));
    }

    /**
     * A single check with no waiting; callers that expect a removal poll it through
     * TestBackend.await.
     */
    private static boolean gone(JieDanListActivity screen, Class<? extends Fragment> tab, JsonObject plan) {
        return PlansTesting.row(list(screen, tab), JieDanItemBinding.class,
                b -> b.planNoText.getText().toString().equals("调度单号：" + plan.get("planNo").getAsString())) == null;
    }

    /**
     * The predicate counts each bound row and returns false (the count never goes negative), so
     * row() visits every laid-out row and n[0] ends as the row count.
     */
    private static int rows(RecyclerView list) {
        int[] n = new int[1];
        PlansTesting.row(list, JieDanItemBinding.class, b -> ++n[0] < 0);
        return n[0];
    }

    /**
     * Feeds a mock fix to the location client, then waits until the app stores it as "lat,lon"
     * under locationLineUp; for example, 35.40, 119.50 is waited for as "35.4,119.5".
     */
    private static void locate(double latitude, double longitude) {
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        AMapLocationClient.setLocation(here);
        TestBackend.await(() -> (latitude + "," + longitude).equals(SharedPreferenceManager.getInstance().getString("locationLineUp")));
    }

    static String decode(Bitmap bitmap) throws Exception {
        // Pixels are read row by row with the bitmap width as stride.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // PURE_BARCODE tells the reader that the image holds only the code; decode throws if no
        // code is found.
        return new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }
}
