/*
 * Tests the carrier's dispatch list through the DispatchScreens helpers: tab contents and the list
 * request's parameters, refusals when sub-orders of different kinds are ticked together, splitting
 * a sub-order's weight, the confirmed forced finish, and the three search screens. Tests that
 * change the backend's carrierOrders wrap their steps in CarrierSession.keep and call the returned
 * Runnable in finally, so the collection is put back even when an assertion fails. Request checks
 * count the recorded requests first and look only at those made afterwards.
 */
package com.ralririo.bclp.ui.dispatch;

import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import com.cy.ganggang.bclp.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.toubiao.TenderScreens;
import com.ralririo.bclp.ui.waybill.CarrierSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

import static com.ralririo.bclp.ui.dispatch.DispatchScreens.openList;
import static com.ralririo.bclp.ui.dispatch.DispatchScreens.subRow;
import static com.ralririo.bclp.ui.dispatch.DispatchScreens.tick;
import static com.ralririo.bclp.ui.waybill.CarrierSession.awaitDialog;
import static com.ralririo.bclp.ui.waybill.CarrierSession.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The 8000dp-tall window lets the list lay out many rows at once for the text lookups.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h8000dp")
public class DispatchListTest {

    @Test
    public void homeTileShowsOrdersToDispatchAndDispatched() {
        BackendServer backend = TestBackend.get();
        // The count taken before openList makes index asked the first list request this test
        // caused, whatever earlier tests sent.
        int asked = backend.requests("bclp/order/getOrderBycarrierCode").size();
        DispatchListActivity list = openList();

        // The first tab's label must hold a number in brackets, and DD1000 must not appear there
        // until the second tab is chosen.
        assertTrue(((RadioButton) list.findViewById(R.id.first_button)).getText().toString().matches("待派单\\(\\d+\\)"));
        assertFalse(shows(list, "委托单号：DD1000"));
        BackendServer.Request first = backend.requests("bclp/order/getOrderBycarrierCode").get(asked);
        assertEquals("C200", first.param("loginCode"));
        assertEquals("10", first.param("length"));

        list.findViewById(R.id.second_button).performClick();
        assertTrue(TestBackend.await(() -> shows(list, "委托单号：DD1000")));
        assertFalse(shows(list, "委托单号：DD1001"));
        // Switching tabs must have sent at least one new list request with status 20.
        assertTrue(backend.requests("bclp/order/getOrderBycarrierCode").stream().skip(asked).anyMatch(r -> "20".equals(r.param("status"))));
    }

    @Test
    public void mixingIsRefusedAndASubOrderIsSplit() {
        Runnable restore = CarrierSession.keep("carrierOrders");
        try {
            JsonArray orders = TestBackend.get().store().getAsJsonArray("carrierOrders");
            // deepCopy keeps the original order untouched; the copy becomes DD1005, with blank
            // hiredType and settleType on both the order and its first sub-order, and
            // businessSource 0200 on the sub-order.
            JsonObject noFee = orders.get(1).getAsJsonObject().deepCopy();
            JsonObject sub = noFee.getAsJsonArray("orderItems").get(0).getAsJsonObject();
            noFee.addProperty("orderNo", "DD1005");
            sub.addProperty("orderItemNo", "DD1005-01");
            sub.addProperty("businessSource", "0200");
            for (JsonObject o : new JsonObject[]{noFee, sub}) {
                o.addProperty("hiredType", "");
                o.addProperty("settleType", "");
            }
            orders.add(noFee);
            // 30.3 is no exact float: the whole weight is still allowed.
            orders.get(1).getAsJsonObject().getAsJsonArray("orderItems").get(0).getAsJsonObject().addProperty("divisionWeight", 30.3);
            DispatchListActivity list = openList();
            // The first tick is accepted and sets the total; every later refusal is judged against
            // this one ticked sub-order.
            assertTrue(tick(list, "DD1001-01").isChecked());
            assertTrue(shows(list, "合计吨数:30.3000t"));

            assertFalse(tick(list, "DD1002-01").isChecked());
            // Each refused tick leaves the box unticked and shows a toast naming the rule, so the
            // following check still meets only DD1001-01.
            assertEquals("包车和不包车不能混选", ShadowToast.getTextOfLatestToast());
            assertFalse(tick(list, "DD1005-01").isChecked());
            assertEquals("没有登记费用和已登记费用不能混选", ShadowToast.getTextOfLatestToast());
            assertFalse(tick(list, "DD1003-01").isChecked());
            assertEquals("普通业务和一车一卡业务不能混选", ShadowToast.getTextOfLatestToast());
            assertFalse(tick(list, "DD1004-01").isChecked());
            assertEquals("抢单不能与其他委托单混派", ShadowToast.getTextOfLatestToast());

            subRow(list, "DD1001-01").findViewById(R.id.icon_view).performClick();
            // awaitDialog waits for a dialog holding btn, which the icon on the sub-order row
            // opens.
            Dialog division = awaitDialog(R.id.btn);
            ((EditText) division.findViewById(R.id.line_view)).setText("40");
            division.findViewById(R.id.btn).performClick();
            // 40 exceeds the 30.3 available, so the dialog stays open; the exact 30.3 is then
            // accepted.
            assertEquals("输入的分配重量需小于30.3", ShadowToast.getTextOfLatestToast());
            ((EditText) division.findViewById(R.id.line_view)).setText("30.3");
            ((EditText) division.findViewById(R.id.hint_text)).setText("1");
            division.findViewById(R.id.btn).performClick();
            assertFalse(division.isShowing());
            assertTrue(TestBackend.await(() -> shows(list, "分配重量：30.3000t")));
            // All 30.3 is allocated, so the pending weight is 30.3 - 30.3 = 0.0000t while the
            // ticked total is unchanged.
            assertTrue(shows(list, "待派重量：0.0000t"));
            assertTrue(shows(list, "合计吨数:30.3000t"));
        } finally {
            restore.run();
        }
    }

    @Test
    public void forceFinishSendsTheTickedSubOrdersOnlyWhenConfirmed() {
        BackendServer backend = TestBackend.get();
        Runnable restore = CarrierSession.keep("carrierOrders");
        try {
            DispatchListActivity list = openList();
            // Baseline count, so that cancelling can be shown to send nothing.
            int sent = backend.requests("bclp/order/updateForceFinish").size();
            tick(list, "DD1004-01");
            list.findViewById(R.id.forcefinishbtn).performClick();
            awaitDialog(R.id.cancel_btn).findViewById(R.id.cancel_btn).performClick();
            // settle() lets pending work run before the count is compared, so a late request would
            // still be caught.
            CarrierSession.settle();
            assertEquals(sent, backend.requests("bclp/order/updateForceFinish").size());

            list.findViewById(R.id.forcefinishbtn).performClick();
            awaitDialog(R.id.ok_btn).findViewById(R.id.ok_btn).performClick();
            assertTrue(TestBackend.await(() -> !shows(list, "委托单号：DD1004")));
            assertEquals("已强制完成~", ShadowToast.getTextOfLatestToast());
            List<BackendServer.Request> finished = backend.requests("bclp/order/updateForceFinish");
            // Confirming sends exactly one request, and it carries the ticked sub-order.
            assertEquals(sent + 1, finished.size());
            assertEquals("DD1004-01", finished.get(sent).param("orderItemNo"));
            // Only the finished order leaves the list.
            assertTrue(shows(list, "委托单号：DD1001"));
        } finally {
            restore.run();
        }
    }

    @Test
    public void searchByOrderSubOrderAndConditions() {
        BackendServer backend = TestBackend.get();
        DispatchListActivity list = openList();
        // tab_title_text opens the search screen, whose Intent CarrierSession.started returns.
        list.findViewById(R.id.tab_title_text).performClick();
        DispatchSearchActivity search = CarrierSession.start(DispatchSearchActivity.class, CarrierSession.started(list));

        search.binding.editText.setText("DD1001");
        // The search runs on the keyboard's search action, not on a button.
        search.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(TestBackend.await(() -> shows(search, "委托单号：DD1001")));
        assertFalse(shows(search, "委托单号：DD1003"));
        assertEquals("清除", search.binding.submitText.getText().toString());

        // After a search the submit text reads 清除, and clicking it clears the field before the
        // next search.
        search.binding.submitText.performClick();
        search.findViewById(R.id.consignorsearchbtn).performClick();
        Intent bySub = CarrierSession.started(search);
        // The default -1 makes the check fail when the extra is missing.
        assertEquals(NoDispatchSearchActivity.STATE_CHILD_NO, bySub.getIntExtra(NoDispatchSearchActivity.KEY_STATE, -1));
        NoDispatchSearchActivity noDispatch = CarrierSession.start(NoDispatchSearchActivity.class, bySub);
        noDispatch.binding.etSearch.setText("DD1003-01");
        noDispatch.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(TestBackend.await(() -> shows(noDispatch, "委托单号：DD1003")));
        assertFalse(shows(noDispatch, "委托单号：DD1001"));

        search.findViewById(R.id.datesearchbtn).performClick();
        DispatchSearchConditionActivity conditions =
                CarrierSession.start(DispatchSearchConditionActivity.class, CarrierSession.started(search));
        conditions.binding.consignorText.setText("远洋");
        conditions.binding.startAddressText.performClick();
        // Each address picker is a dialog with three NumberPickers, and the test waits until it is
        // built before picking.
        assertTrue(TestBackend.await(() -> TenderScreens.dialog() != null && TenderScreens.all(TenderScreens.dialog(), NumberPicker.class).size() == 3));
        TenderScreens.pick(3, 2, 2);
        conditions.binding.endAddressText.performClick();
        assertTrue(TestBackend.await(() -> TenderScreens.dialog() != null && TenderScreens.all(TenderScreens.dialog(), NumberPicker.class).size() == 3));
        TenderScreens.pick(3, 0, 0);
        assertEquals("山东省日照市岚山区", conditions.binding.startAddressText.getText().toString());
        conditions.binding.startTimeText.setText("2024-05-01");
        conditions.binding.endTimeText.setText("2024-05-31");
        // Searching finishes the conditions screen, and the results appear back on the search
        // screen.
        conditions.binding.searchButton.performClick();
        assertTrue(conditions.isFinishing());
        assertTrue(TestBackend.await(() -> shows(search, "委托单号：DD1003")));
        assertFalse(shows(search, "委托单号：DD1001"));
        List<BackendServer.Request> asked = backend.requests("bclp/order/getOrderBycarrierCode");
        // The newest list request must carry every entered condition together with status 10.
        BackendServer.Request last = asked.get(asked.size() - 1);
        assertEquals("远洋", last.param("consignorName"));
        assertEquals("山东省日照市岚山区", last.param("originName"));
        assertEquals("山东省", last.param("destinationName"));
        assertEquals("2024-05-01", last.param("receiptTimeMin"));
        assertEquals("10", last.param("status"));
    }
}
