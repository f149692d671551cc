/*
 * Tests the dispatch form that opens from the list's dispatch button. One test ticks a sub-order,
 * fills in the vehicle, bank card and driver through their picker screens, and submits. It then
 * checks the saved waybill request, the backend's stored waybill, and the order's move to the
 * second tab. The other test checks, in order, the toasts for each missing or bad input, and that
 * none of them sends a waybill check request. The first test restores carrierOrders and
 * carrierWaybills in finally.
 */
package com.ralririo.bclp.ui.dispatch;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.bankcard.BankCardListActivity;
import com.ralririo.bclp.ui.my.Ui;
import com.ralririo.bclp.ui.waybill.CarrierSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

import static com.ralririo.bclp.ui.dispatch.DispatchScreens.openList;
import static com.ralririo.bclp.ui.dispatch.DispatchScreens.tick;
import static com.ralririo.bclp.ui.waybill.CarrierSession.awaitDialog;
import static com.ralririo.bclp.ui.waybill.CarrierSession.shows;
import static com.ralririo.bclp.ui.waybill.CarrierSession.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h8000dp")
public class DispatchingTest {

    @Test
    public void dispatchToAVehicleDriverAndCardMakesAWaybill() {
        BackendServer backend = TestBackend.get();
        // Both collections change on save, so both are restored.
        Runnable restore = CarrierSession.keep("carrierOrders", "carrierWaybills");
        try {
            DispatchListActivity list = openList();
            tick(list, "DD1003-01");
            list.findViewById(R.id.dispatchbtn).performClick();
            Intent open = CarrierSession.started(list);
            // The Intent for DD1003-01 must carry the one-car-one-card flag; the false default
            // makes a missing extra fail.
            assertTrue(open.getBooleanExtra(DispatchingActivity.OPEN_IS_ONE_CAR_WITH_ONE_CARD, false));
            DispatchingActivity dispatching = CarrierSession.start(DispatchingActivity.class, open);
            // The whole 32.5 of the sub-order is offered as its division weight.
            assertEquals("32.5000t", dispatching.binding.tvDivisionWeight.getText().toString());

            dispatching.binding.llCarSelect.performClick();
            SelectVehicleAct vehicles = CarrierSession.start(SelectVehicleAct.class, CarrierSession.started(dispatching));
            assertTrue(TestBackend.await(() -> shows(vehicles, "鲁L66789")));
            withText(vehicles.getWindow().getDecorView(), "鲁L66789").performClick();
            assertTrue(vehicles.isFinishing());
            assertEquals("鲁L66789", dispatching.binding.etVehicleNo.getText().toString());
            // The plate's one bank card fills in by itself.
            assertTrue(TestBackend.await(() -> "王五".equals(dispatching.binding.tvBankCardName.getText().toString())));
            // Choosing the plate fills the card holder and card number without a further tap.
            assertTrue(dispatching.binding.tvBankCard.getText().toString().startsWith("6222020200001234567"));
            // 选择银行卡 lists the company's cards, and a tap puts the card on the form instead.
            dispatching.findViewById(R.id.tv_dispatch_select_bank).performClick();
            BankCardListActivity cards = CarrierSession.start(BankCardListActivity.class, CarrierSession.started(dispatching));
            assertTrue(TestBackend.await(() -> shows(cards, "6222020200112233445")));
            // The card chosen in the list replaces the one filled in by the plate.
            Ui.row(cards, "6222020200112233445").performClick();
            assertTrue(cards.isFinishing());
            assertTrue(dispatching.binding.tvBankCard.getText().toString().startsWith("6222020200112233445"));

            dispatching.binding.tvDriver.performClick();
            SelectDriverAct drivers = CarrierSession.start(SelectDriverAct.class, CarrierSession.started(dispatching));
            assertTrue(TestBackend.await(() -> shows(drivers, "13800000003")));
            ((View) withText(drivers.getWindow().getDecorView(), "13800000003").getParent()).performClick();
            assertTrue(drivers.isFinishing());
            assertEquals("王五", dispatching.binding.tvDriver.getText().toString());

            dispatching.binding.tvSubmit.performClick();
            // The vehicle still has unfinished waybills, so the check asks first.
            Dialog confirm = awaitDialog(R.id.contTv);
            assertTrue(((TextView) confirm.findViewById(R.id.contTv)).getText().toString().contains("还有未完成的运单"));
            // Even though cancel_btn is pressed on this confirmation, the test expects the save to
            // go through, the form to finish and the success toast.
            confirm.findViewById(R.id.cancel_btn).performClick();
            assertTrue(TestBackend.await(dispatching::isFinishing));
            assertEquals("派车成功", ShadowToast.getTextOfLatestToast());

            // The newest save must carry the chosen plate, driver and card, plus one allocation
            // holding the sub-order and its full 32.5 weight.
            List<BackendServer.Request> saves = backend.requests("bclp/waybill/save");
            BackendServer.Request save = saves.get(saves.size() - 1);
            assertEquals("鲁L66789", save.param("vehicleNo"));
            assertEquals("U0003", save.param("driverCode"));
            assertEquals("6222020200112233445", save.param("carrierBankCardNo"));
            JsonObject allocation = save.params.getAsJsonArray("allocationInfoList").get(0).getAsJsonObject();
            assertEquals("DD1003-01", allocation.get("orderItemNo").getAsString());
            assertEquals(32.5, allocation.get("weight").getAsDouble(), 1e-6);

            // The dispatched order leaves the first tab and shows on the second, and the stored
            // waybill has status 10.
            assertTrue(TestBackend.await(() -> !shows(list, "委托单号：DD1003")));
            list.findViewById(R.id.second_button).performClick();
            assertTrue(TestBackend.await(() -> shows(list, "委托单号：DD1003")));
            JsonArray waybills = backend.store().getAsJsonArray("carrierWaybills");
            JsonObject waybill = waybills.get(waybills.size() - 1).getAsJsonObject();
            assertEquals("鲁L66789", waybill.get("vehicleNo").getAsString());
            assertEquals("10", waybill.get("status").getAsString());
            assertEquals("DD1003-01", waybill.getAsJsonArray("allocations").get(0).getAsJsonObject().get("orderItemNo").getAsString());
        } finally {
            restore.run();
        }
    }

    @Test
    public void dispatchNeedsATickedOrderAPlateAndADriver() {
        BackendServer backend = TestBackend.get();
        DispatchListActivity list = openList();
        list.findViewById(R.id.dispatchbtn).performClick();
        // With nothing ticked, the dispatch button only shows a toast.
        assertEquals("请先选择委托单", ShadowToast.getTextOfLatestToast());

        tick(list, "DD1001-01");
        list.findViewById(R.id.dispatchbtn).performClick();
        Intent open = CarrierSession.started(list);
        // Unlike DD1003-01, this sub-order opens the form without the one-car-one-card flag; the
        // true default makes a missing extra fail.
        assertFalse(open.getBooleanExtra(DispatchingActivity.OPEN_IS_ONE_CAR_WITH_ONE_CARD, true));
        DispatchingActivity dispatching = CarrierSession.start(DispatchingActivity.class, open);
        int checks = backend.requests("bclp/waybill/selectWaybillItem").size();
        dispatching.binding.tvSubmit.performClick();
        // The checks run in a fixed order: empty plate, then plate format (L12 fails), then
        // missing driver.
        assertEquals("请输入或选择运输车辆", ShadowToast.getTextOfLatestToast());
        dispatching.binding.etVehicleNo.setText("L12");
        dispatching.binding.tvSubmit.performClick();
        assertEquals("请输入正确的车牌号", ShadowToast.getTextOfLatestToast());
        dispatching.binding.etVehicleNo.setText("鲁L66789");
        dispatching.binding.tvSubmit.performClick();
        assertEquals("请选择运输司机", ShadowToast.getTextOfLatestToast());
        CarrierSession.settle();
        // No failed submit may reach the waybill check request, and the submit button must stay
        // enabled for another try.
        assertEquals(checks, backend.requests("bclp/waybill/selectWaybillItem").size());
        assertTrue(dispatching.binding.tvSubmit.isEnabled());
    }
}
