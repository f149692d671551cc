/*
 * Walks the delivery form end to end: from the 预约排队 tile through the hub to DeliveryActivity. The
 * test fills every field, picks a gate from the queue dialog and checks the insertDeliveryTask
 * request field by field. The form must have loaded its vendors before any pick. The gate dialog
 * appears only after the loading-finished button, which asks getQueuingSituation about the chosen
 * material.
 */
package com.ralririo.bclp.ui.lineUp;

import android.content.Intent;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.main.MainScreens;
import com.ralririo.bclp.ui.my.CarManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeliveryActivityTest {

    @Test
    public void theFilledFormSubmitsAtTheChosenGateOfTheMaterialAndOpensTheTask() {
        LineUpActivity hub = QueueScreens.next(QueueScreens.tapTile("预约排队"), LineUpActivity.class);
        MainScreens.slowClick(hub.findViewById(R.id.tv_delivery_select));
        DeliveryActivity form = QueueScreens.next(hub, DeliveryActivity.class);
        // The pick lists come from backend data, so filling waits until vendors is set.
        assertTrue(TestBackend.await(() -> form.vendors != null));

        form.binding.inputSecond.setText("YB8001");
        MainScreens.slowClick(form.binding.text1);
        // The vehicle picker's result, code 1000 with plate and car type extras, is fed back as if
        // CarManagerActivity had returned it.
        shadowOf(form).receiveResult(QueueScreens.started(form, CarManagerActivity.class), 1000, new Intent()
                .putExtra("vehicleNo", "鲁L54321").putExtra("carTypeCode", "CX02").putExtra("carTypeName", "半挂"));
        QueueScreens.pick(form.binding.text4);
        // The kind, its material and the material's sub-kind: 原料 / 铁矿石 / 块矿.
        QueueScreens.pick(form.binding.text7);
        assertEquals("块矿", form.binding.text7.getText().toString());
        form.binding.inputFirst.setText("40.5");
        form.binding.inputThird.setText("15.25");
        QueueScreens.pick(form.binding.text6);
        QueueScreens.pick(form.binding.text2);
        QueueScreens.pick(form.binding.text8);
        // Unlike the bid tests, which run at h4000dp, this test uses the default screen size, so
        // the button must still get a nonzero height there.
        assertTrue("装载完成 has room on a phone", form.binding.text5.getHeight() > 0);
        MainScreens.slowClick(form.binding.text5);

        // The gates of the material (YL01), each with its queue.
        assertTrue(TestBackend.await(() -> MainScreens.dialogShowing("二号门(排队0辆)") != null));
        assertEquals("YL01", LineUpHubEntriesTest.BackendRequests.last("disp/entryQueueTask/getQueuingSituation").param("matCode"));
        MainScreens.click(MainScreens.dialogShowing("二号门(排队0辆)"), "二号门(排队0辆)");
        QueueScreens.started(form, LineUpDetailActivity.class);

        backend.BackendServer.Request sent = LineUpHubEntriesTest.BackendRequests.last("disp/entryQueueTask/insertDeliveryTask");
        // netWeight is gross minus tare, 40.5 − 15.25 = 25.25, sent with four decimals as 25.2500.
        // gateCode and gateName come from the gate picked in the dialog.
        String[][] expected = {{"dealId", "YB8001"}, {"truckNo", "鲁L54321"}, {"vendor", "日照矿业"}, {"vendorCode", "V01"},
                {"kindCode", "YL"}, {"matCode", "YL01"}, {"subKindCode", "YL0101"}, {"grassWeight", "40.5"},
                {"tareWeight", "15.25"}, {"netWeight", "25.2500"}, {"warehouseCode", "W2"}, {"truckKind", "TK1"},
                {"truckClass", "TC1"}, {"gateCode", "G2"}, {"gateName", "二号门"}, {"enterpriseId", "C000000891"},
                {"driverPhone", "13800000001"}};
        for (String[] param : expected) assertEquals(param[0], param[1], sent.param(param[0]));
        // Exactly one insert request is sent, so picking the gate submits only once.
        assertEquals(1, TestBackend.get().requests("disp/entryQueueTask/insertDeliveryTask").size());
    }
}
