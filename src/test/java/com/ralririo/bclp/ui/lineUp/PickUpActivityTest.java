/*
 * Tests the pick-up form opened from the queue hub. It checks the form's rules for the shipping
 * number and the truck type, and its refusal of a company whose cached pick-up data has no lists.
 * It then runs a full submission through the gate dialog. That test sets a device location and
 * waits for its address to be stored, because the request sends that address as loadPlace. Each
 * test undoes what it adds to shared state: the static pick-up cache, the location or the
 * backend's lineUpTasks.
 */
package com.ralririo.bclp.ui.lineUp;

import android.content.Intent;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.cy.ganggang.bclp.R;
import com.google.gson.JsonArray;
import com.ralririo.TestBackend;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.ui.lineUp.bean.LineUpCommon;
import com.ralririo.bclp.ui.lineUp.bean.PickUpDataResult;
import com.ralririo.bclp.ui.main.MainScreens;
import com.ralririo.bclp.ui.my.CarManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PickUpActivityTest {

    @Test
    public void theFormAsksForTheShippingNumberAndTakesOnlyTruckTypesCX01To04() {
        LineUpActivity hub = QueueScreens.next(QueueScreens.tapTile("预约排队"), LineUpActivity.class);
        MainScreens.slowClick(hub.findViewById(R.id.tv_pick_up_receive));
        PickUpActivity form = QueueScreens.next(hub, PickUpActivity.class);

        // The form may offer the last finished pick-up's number again; emptied, it is asked for.
        form.binding.etDealId.setText("");
        // Submitting with an empty shipping number stops at a toast.
        MainScreens.slowClick(form.findViewById(R.id.btnSubmit));
        assertEquals("请输入发运号", ShadowToast.getTextOfLatestToast());

        TextView plate = form.findViewById(R.id.tvTruckNO);
        String shown = plate.getText().toString();
        MainScreens.slowClick(plate);
        // The same picker intent is answered twice: first with an unsupported truck type, then
        // with a supported one.
        Intent picker = QueueScreens.started(form, CarManagerActivity.class);
        shadowOf(form).receiveResult(picker, 1000, new Intent().putExtra("vehicleNo", "鲁L54321")
                .putExtra("carTypeCode", "CX10").putExtra("carTypeName", "其他"));
        // CX10 lies outside CX01 to CX04, so the form shows a toast and keeps the plate it had.
        assertEquals("暂不支持该车型", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, plate.getText().toString());

        shadowOf(form).receiveResult(picker, 1000, new Intent().putExtra("vehicleNo", "鲁L54321")
                .putExtra("carTypeCode", "CX02").putExtra("carTypeName", "半挂"));
        assertEquals("鲁L54321", plate.getText().toString());
    }

    @Test
    public void cachedPickUpDataWithoutListsTurnsTheCompanyAway() {
        LineUpActivity hub = QueueScreens.next(QueueScreens.tapTile("预约排队"), LineUpActivity.class);
        // A PickUpData with no lists, cached under the company the hub uses, makes the form turn
        // that company away.
        LineUpCommon.pickUpDataHashMap.put("C000000891", new PickUpDataResult.PickUpData());
        try {
            MainScreens.slowClick(hub.findViewById(R.id.tv_pick_up_receive));
            PickUpActivity form = QueueScreens.next(hub, PickUpActivity.class);
            assertEquals("该公司暂不可用该功能，请选择别的公司", ShadowToast.getTextOfLatestToast());
            // The refusal clears the company from the request, leaving an empty enterpriseId.
            assertEquals("", form.request.enterpriseId);
        } finally {
            // The map is static, so the entry is removed to keep it from reaching later tests.
            LineUpCommon.pickUpDataHashMap.remove("C000000891");
        }
    }

    @Test
    public void theFilledFormSubmitsAtTheChosenGateOfTheMaterialAndOpensTheTask() {
        LineUpActivity hub = QueueScreens.next(QueueScreens.tapTile("预约排队"), LineUpActivity.class);
        MainScreens.slowClick(hub.findViewById(R.id.tv_pick_up_receive));
        PickUpActivity form = QueueScreens.next(hub, PickUpActivity.class);
        // kindNames is filled from backend data, and the picks below wait for it.
        assertTrue(TestBackend.await(() -> form.kindNames != null));

        form.binding.etDealId.setText("FY9001");
        MainScreens.slowClick(form.binding.tvTruckNO);
        shadowOf(form).receiveResult(QueueScreens.started(form, CarManagerActivity.class), 1000, new Intent()
                .putExtra("vehicleNo", "鲁L54321").putExtra("carTypeCode", "CX02").putExtra("carTypeName", "半挂"));
        form.binding.etVendor.setText("日照钢铁");
        QueueScreens.pick(form.binding.tvGoodsKind);
        form.binding.etGrossWeight.setText("30.5");
        form.binding.etTareWeight.setText("12.25");
        QueueScreens.pick(form.binding.tvInventoryThere);
        QueueScreens.pick(form.binding.tvPlane);
        QueueScreens.pick(form.binding.tvCarType);
        JsonArray tasks = TestBackend.get().store().getAsJsonArray("lineUpTasks");
        int before = tasks.size();
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(35.10);
        here.setLongitude(119.35);
        here.setAddress("山东省日照市岚山区港口路1号");
        // The location set here is the one whose address the form stores as locationAdress.
        AMapLocationClient.setLocation(here);
        try {
            // loadPlace below must equal this address, so the test waits until it is stored before
            // submitting.
            assertTrue(TestBackend.await(() -> here.getAddress().equals(SharedPreferenceManager.getInstance().getString("locationAdress"))));
            MainScreens.slowClick(form.binding.btnSubmit);
            // The gates of the picked material (CP01), each with its queue.
            assertTrue(TestBackend.await(() -> MainScreens.dialogShowing("一号门(排队0辆)") != null));
            assertEquals("CP01", LineUpHubEntriesTest.BackendRequests.last("disp/entryQueueTask/getQueuingSituation").param("matCode"));
            MainScreens.click(MainScreens.dialogShowing("一号门(排队0辆)"), "一号门(排队0辆)");
            QueueScreens.started(form, LineUpDetailActivity.class);

            backend.BackendServer.Request sent = LineUpHubEntriesTest.BackendRequests.last("disp/entryQueueTask/insertPickTask");
            // For a pick-up, the chosen kind gives both kindCode and matCode CP01. netWeight is
            // 30.5 − 12.25 = 18.25, sent as 18.2500, and loadPlace is the stored address.
            String[][] expected = {{"dealId", "FY9001"}, {"truckNo", "鲁L54321"}, {"vendor", "日照钢铁"}, {"kindCode", "CP01"},
                    {"matCode", "CP01"}, {"grassWeight", "30.5"}, {"tareWeight", "12.25"}, {"netWeight", "18.2500"},
                    {"warehouseCode", "W1"}, {"truckKind", "TK1"}, {"truckClass", "TC1"}, {"gateCode", "G1"},
                    {"gateName", "一号门"}, {"enterpriseId", "C000000891"}, {"driverPhone", "13800000001"},
                    {"loadPlace", "山东省日照市岚山区港口路1号"}};
            for (String[] param : expected) assertEquals(param[0], param[1], sent.param(param[0]));
            assertEquals(1, TestBackend.get().requests("disp/entryQueueTask/insertPickTask").size());
        } finally {
            // Clearing the location and trimming lineUpTasks back to its earlier size undo the
            // submission for later tests.
            AMapLocationClient.setLocation(null);
            while (tasks.size() > before) tasks.remove(tasks.size() - 1);
        }
    }
}
