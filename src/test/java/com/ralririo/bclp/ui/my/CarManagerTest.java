/*
 * Robolectric tests that drive the vehicle list, the add and edit form and the bank picker through
 * their views, then check both the requests the backend recorded and the records left in its
 * store. Before each test the store's vehicle array is copied and the user with id U0001 logs in.
 * After each test the copy is put back, so rows appended by the vehicle helper do not reach the
 * next test. openList and addForm start screens from a bare caller activity through their static
 * open methods. Most checks count a path's requests before an action and index past that count
 * afterwards, so requests left by earlier tests are not mistaken for this one's.
 */
package com.ralririo.bclp.ui.my;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cy.ganggang.bclp.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.my.bean.CarInfoResult;
import com.ralririo.bclp.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 张三 (13800000001) and his vehicles; the seeded 鲁L12345 is his default one, bound to him. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CarManagerTest {
    private final BackendServer backend = TestBackend.get();
    private JsonArray vehiclesBefore;

    @Before
    public void keepVehicles() {
        // deepCopy matters because vehicle() and the delete test change the store's live array in
        // place; a plain reference would change along with it and restore nothing.
        vehiclesBefore = backend.store().getAsJsonArray("vehicles").deepCopy();
        MineSession.login("13800000001");
    }

    @After
    public void restoreVehicles() {
        // JsonObject.add replaces the existing "vehicles" member, so every append or removal made
        // during the test is dropped at once.
        backend.store().add("vehicles", vehiclesBefore);
    }

    /** Another vehicle of 张三's; isMeAdd "10" marks one he added himself. */
    private void vehicle(String no, String isMeAdd) {
        // The rowid is "T" plus the plate, so a test can predict it, for example "T鲁B20001" in the
        // delete request and "T鲁B40001" in the update request.
        JsonObject v = new JsonObject();
        v.addProperty("rowid", "T" + no);
        v.addProperty("vehicleNo", no);
        // U0001 is the logged-in user's id, the same value the list sends as requestUserId, so the
        // list query returns this vehicle.
        v.addProperty("driverId", "U0001");
        v.addProperty("companyId", "C100");
        v.addProperty("vehicleKind", "CX02");
        v.addProperty("kind", "重型货车");
        v.addProperty("capacity", "30");
        v.addProperty("totalWeight", "45");
        v.addProperty("truckWeight", "31");
        v.addProperty("vehicleLength", "13");
        v.addProperty("vehicleWidth", "2.5");
        v.addProperty("vehicleHeight", "4");
        v.addProperty("axleNum", "6轴");
        v.addProperty("isMeAdd", isMeAdd);
        // With "0" here the seeded vehicle stays the only default until a test moves the mark.
        v.addProperty("defaultVehicleNo", "0");
        backend.store().getAsJsonArray("vehicles").add(v);
    }

    /** The list as another screen opens it: plainly, or for a result under requestCode. */
    private static CarManagerActivity openList(int requestCode) {
        // The bare Activity exists only to make the start call, so that Ui.next can read the
        // intent it started.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A requestCode of 0 uses the plain open. Any other code opens the list for a result: 2002
        // returns the tapped vehicle, and 1234 checks it first.
        if (requestCode == 0) {
            CarManagerActivity.open(caller);
        } else {
            CarManagerActivity.open(caller, requestCode);
        }
        CarManagerActivity list = Ui.start(Ui.next(caller, CarManagerActivity.class));
        // This returns once the first page has rows or the empty text shows, so a user with no
        // vehicles does not keep it waiting. The wait's outcome is not asserted here.
        TestBackend.await(() -> list.cars.size() > 0 || list.binding.emptyText.getVisibility() == View.VISIBLE);
        return list;
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void theMenuListsMyVehiclesPageByPage() {
        // Eleven added plates (鲁B1000A through 鲁B1000K) plus the seeded one make 12 vehicles. Page
        // 1 therefore holds 10 and page 2 holds the remaining 2.
        for (int i = 0; i < 11; i++) vehicle("鲁B1000" + (char) ('A' + i), "10");
        int asked = backend.requests("system/vehicleDriver/getUserVehicle").size();
        MainActivity main = Ui.mineTab();
        Ui.tap(main, "车辆管理");
        CarManagerActivity list = Ui.start(Ui.next(main, CarManagerActivity.class));
        assertTrue(TestBackend.await(() -> list.cars.size() == 10));
        // Opening the screen must send exactly one list request, for page 1 with a length of 10.
        assertEquals(asked + 1, backend.requests("system/vehicleDriver/getUserVehicle").size());
        BackendServer.Request first = backend.requests("system/vehicleDriver/getUserVehicle").get(asked);
        assertEquals("U0001", first.param("requestUserId"));
        assertEquals("1", first.param("page"));
        assertEquals("10", first.param("length"));
        assertNotNull(Ui.find(list, "车牌号：鲁L12345"));

        // Scrolling far past the end makes the list ask for page 2. Those 2 vehicles are appended,
        // which brings the count to 12.
        list.binding.recyclerView.scrollBy(0, 100000);
        assertTrue(TestBackend.await(() -> list.cars.size() == 12));
        assertEquals("2", backend.requests("system/vehicleDriver/getUserVehicle").get(asked + 1).param("page"));

        // A refresh asks for page 1 again and replaces the rows, so the count drops from 12 back
        // to 10 instead of growing.
        list.binding.recyclerView.refresh();
        assertTrue(TestBackend.await(() -> list.cars.size() == 10));
        assertEquals("1", backend.requests("system/vehicleDriver/getUserVehicle").get(asked + 2).param("page"));
    }

    @Test
    public void withoutVehiclesTheEmptyTextLeadsToAddingOne() {
        // stored returns the live record from the array, so remove deletes that very element and
        // leaves the user with no vehicles.
        backend.store().getAsJsonArray("vehicles").remove(MineSession.stored("vehicles", "vehicleNo", "鲁L12345"));
        CarManagerActivity list = openList(0);
        assertEquals(View.VISIBLE, list.binding.emptyText.getVisibility());
        Ui.tap(list, "暂无车辆，点击添加");
        Ui.next(list, AddCarActivity.class);
    }

    @Test
    public void aTapReturnsTheVehicleToTheScreenThatAsked() {
        // The seeded row shows total weight 49 and the size as length*width*height, 13*2.5*4.
        CarManagerActivity list = openList(2002);
        List<String> row = Ui.texts(Ui.row(list, "车牌号：鲁L12345"));
        assertTrue(row.contains("总重量：49") && row.contains("尺寸：13*2.5*4"));
        Ui.row(list, "车牌号：鲁L12345").performClick();
        assertTrue(list.isFinishing());
        // The result carries the plate, type code and capacity of the seeded record, and the list
        // finishes itself.
        assertEquals(CarManagerActivity.RESULT_CODE, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        assertEquals("鲁L12345", result.getStringExtra("vehicleNo"));
        assertEquals("CX10", result.getStringExtra("carTypeCode"));
        assertEquals("15", result.getStringExtra("carCapacity"));

        // Under code 1234 the tap checks the vehicle instead of returning it. The seeded one is
        // refused with "此车不是新车", and the screen stays open.
        CarManagerActivity forBidding = openList(1234);
        Ui.row(forBidding, "车牌号：鲁L12345").performClick();
        assertEquals("此车不是新车", Ui.toast());
        assertFalse(forBidding.isFinishing());
    }

    @Test
    public void aLongPressDeletesABoundVehicleButNotOneIAdded() {
        // isMeAdd "20" marks a bound vehicle, which a long press may delete. "10" marks one the
        // driver added himself, which is refused with a toast.
        vehicle("鲁B20001", "20");
        vehicle("鲁B20002", "10");
        CarManagerActivity list = openList(0);
        Ui.row(list, "车牌号：鲁B20002").performLongClick();
        assertEquals("自增车辆不允许删除", Ui.toast());

        // Cancelling the confirm dialog must not send a delete request, so the count taken here
        // must stay the same.
        int sent = backend.requests("system/driverVehicle/deleteDriverVehicle").size();
        Ui.row(list, "车牌号：鲁B20001").performLongClick();
        Ui.tapDialog("取消");
        assertEquals(sent, backend.requests("system/driverVehicle/deleteDriverVehicle").size());
        Ui.row(list, "车牌号：鲁B20001").performLongClick();
        // The dialog is kept so the test can check, after the deletion, that confirming also
        // closed it.
        Dialog confirm = Ui.dialog();
        Ui.tapDialog("确认");
        assertTrue(TestBackend.await(() -> Ui.find(list, "车牌号：鲁B20001") == null && Ui.find(list, "车牌号：鲁B20002") != null));
        assertFalse(confirm.isShowing());
        // The delete request names the vehicle only by its rowid, inside a JSON array with one
        // element.
        assertEquals("[{\"rowid\":\"T鲁B20001\"}]", backend.requests("system/driverVehicle/deleteDriverVehicle").get(sent).param("tDriverVehicleModelsList"));
        // The server's record is gone as well, not just the row on screen.
        assertNull(MineSession.stored("vehicles", "vehicleNo", "鲁B20001"));
    }

    @Test
    public void settingTheDefaultVehicleMovesTheMark() {
        vehicle("鲁B30001", "10");
        CarManagerActivity list = openList(0);
        Ui.tap(Ui.row(list, "车牌号：鲁B30001"), "设为默认车辆");
        // The mark moves: the new row now shows 默认车辆, and the seeded row offers 设为默认车辆 again.
        assertTrue(TestBackend.await(() -> Ui.find(Ui.row(list, "车牌号：鲁B30001"), "默认车辆") != null));
        assertNotNull(Ui.find(Ui.row(list, "车牌号：鲁L12345"), "设为默认车辆"));
        BackendServer.Request sent = last("system/driverVehicle/updateDefaultVehicle");
        assertEquals("鲁B30001", sent.param("vehicleNo"));
        // defaultVehicleNo "1" in the request makes the named plate the default.
        assertEquals("1", sent.param("defaultVehicleNo"));
    }

    private BackendServer.Request last(String path) {
        // This waits until the path has at least one request and returns the latest one. If none
        // arrives, the failure message includes the last toast.
        assertTrue(path + " not asked; toast: " + Ui.toast(), TestBackend.await(() -> !backend.requests(path).isEmpty()));
        return MineSession.last(path);
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // a phone's screen: the form scrolls to its kinds and 提交
    public void addingAVehicleChecksTheFormAndSendsIt() throws IOException {
        // Province 苏 and letter C are picked, and the text typed into inputWeight becomes the rest
        // of the plate, so "A1204" is later sent as 苏CA1204.
        AddCarActivity add = addForm("苏", "C");
        assertEquals("苏", add.plateProvince);
        assertEquals("C", add.plateLetter);
        // "A12I4" is refused as a plate, while "A1204" passes.
        add.binding.inputWeight.setText("A12I4");
        submit(add);
        assertEquals("请输入正确的车牌号", Ui.toast());
        add.binding.inputWeight.setText("A1204");
        submit(add);
        // Each submit stops at the first failed check and shows that one toast, so each correction
        // reveals the next message in order.
        assertEquals("请选择种类", Ui.toast());
        Ui.tap(add, "半挂");
        // The view with id layout_receiver_phone opens the kind picker. 半挂 and 中型货车 later arrive
        // as vehicleKind CX02 and kind 中型货车.
        add.findViewById(R.id.layout_receiver_phone).performClick();
        Ui.pick("中型货车");
        Ui.tap(add, "请选择");
        Ui.pick("国五");
        Ui.tap(add, "1轴");
        Ui.pick("5轴");
        // inputAmount holds the total weight. 120 lies outside 0 to 100 tonnes, and 40 passes.
        add.binding.inputAmount.setText("120");
        submit(add);
        assertEquals("总重量的范围是0~100吨", Ui.toast());
        add.binding.inputAmount.setText("40");
        // inputPrice holds the capacity, as the edit test shows: setting it to 33 stores capacity
        // 33. After these fields, the next empty field the check reaches is the height, typed into
        // inputAddress.
        add.binding.inputPrice.setText("28");
        add.binding.inputTax.setText("27.5");
        add.binding.inputCode.setText("12.5");
        add.binding.inputVolume.setText("2.5");
        submit(add);
        assertEquals("请输入车高", Ui.toast());
        add.binding.inputAddress.setText("3.8");

        assertFalse(add.binding.inputName.isShown());
        // Checking the box reveals the account holder name field, and from then on a bank and a
        // card number are also required.
        add.binding.checkBoxAgree.setChecked(true);
        assertTrue(add.binding.inputName.isShown());
        add.binding.inputName.setText("张三");
        submit(add);
        assertEquals("请选择开户银行", Ui.toast());
        // The view with id input_phone opens BankSelectActivity. Its result is handed back to the
        // form through receiveResult, as the system would deliver it.
        add.findViewById(R.id.input_phone).performClick();
        Intent pickBank = Ui.next(add, BankSelectActivity.class);
        BankSelectActivity banks = Ui.start(pickBank);
        banks.binding.searchInput.setText("日照");
        assertTrue(TestBackend.await(() -> Ui.find(banks, "日照银行") != null));
        Ui.tap(banks, "日照银行");
        shadowOf(add).receiveResult(pickBank, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("日照银行", add.binding.inputPhone.getText().toString());
        // A 12-digit number fails the rule of 16 to 19 digits. The 16-digit number set next
        // passes.
        add.binding.inputRemark.setText("622202020011");
        submit(add);
        assertEquals("银行卡号长度须在16-19位之间", Ui.toast());
        add.binding.inputRemark.setText("6222020200112233");

        // The licence picture flow runs with camera and storage permissions granted and external
        // storage mounted.
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        add.binding.imageLeft.performClick();
        Ui.tapDialog("从相册选择");
        Intent album = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File photo = new File(add.getCacheDir(), "licence.jpg");
        // A real 8x8 JPEG is written into the cache, and the album result's URI points at it, so
        // the form has a file it can read and upload.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        int uploads = backend.requests("system/user/uploadImg").size();
        shadowOf(add).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // drivingPhoto1 is set only once the upload has answered. If it never is, the failure
        // message reports the toast and how many uploads were sent.
        assertTrue("toast " + Ui.toast() + ", uploads " + (backend.requests("system/user/uploadImg").size() - uploads),
                TestBackend.await(() -> add.drivingPhoto1 != null));
        assertEquals("drivingPhotos", backend.requests("system/user/uploadImg").get(uploads).param("directoryName"));

        int sent = backend.requests("system/vehicleDriver/addUserVehicle").size();
        submit(add);
        assertTrue(TestBackend.await(add::isFinishing));
        BackendServer.Request r = backend.requests("system/vehicleDriver/addUserVehicle").get(sent);
        assertEquals("苏CA1204", r.param("vehicleNo"));
        assertEquals("CX02", r.param("vehicleKind"));
        assertEquals("中型货车", r.param("kind"));
        assertEquals("国五", r.param("emissionStand"));
        assertEquals("5轴", r.param("axleNum"));
        assertEquals("DCJS10", r.param("isSingle"));
        assertEquals("B19", r.param("bankCode"));
        // The stored picture value is what the add request sends as drivingPhotos.
        assertEquals(add.drivingPhoto1, r.param("drivingPhotos"));
        assertEquals("添加成功", Ui.toast());
        // The server records the new vehicle as self-added, "10", so a long press on it would be
        // refused.
        assertEquals("10", MineSession.stored("vehicles", "vehicleNo", "苏CA1204").get("isMeAdd").getAsString());
    }

    @Test
    public void bindingAPlateAnotherDriverAddedListsItAsBound() {
        vehicle("鲁L50001", "10");
        vehicle("鲁L50002", "10");
        // Giving the first plate driverId U0003 makes it another driver's vehicle. Both plates
        // already exist, so typing either one raises the 重复提示 prompt.
        MineSession.stored("vehicles", "vehicleNo", "鲁L50001").addProperty("driverId", "U0003");
        AddCarActivity add = addForm("鲁", "L");
        // An earlier prompt left by 取消 does not decide the plate that 绑定 takes.
        add.binding.inputWeight.setText("50002");
        assertTrue(TestBackend.await(() -> Ui.dialogTexts().contains("重复提示")));
        Ui.tapDialog("取消");
        add.binding.inputWeight.setText("50001");
        // The second plate must raise a fresh prompt, and the bind form must then carry 50001, not
        // the cancelled 50002.
        assertTrue(TestBackend.await(() -> Ui.dialog().isShowing() && Ui.dialogTexts().contains("重复提示")));
        Ui.tapDialog("绑定");
        AddCarActivity bind = Ui.start(Ui.next(add, AddCarActivity.class));
        assertEquals("50001", bind.binding.inputWeight.getText().toString());
        submit(bind);
        assertTrue(TestBackend.await(bind::isFinishing));
        // Binding an existing plate ends in "修改成功" rather than "添加成功".
        assertEquals("修改成功", Ui.toast());
        CarManagerActivity list = openList(0);
        assertTrue(Ui.texts(Ui.row(list, "车牌号：鲁L50001")).contains("绑定"));
    }

    @Test
    public void editingAVehicleKeepsThePlateAndUpdatesBothSides() {
        vehicle("鲁B40001", "10");
        CarManagerActivity list = openList(0);
        // The row's picture is the tap target that opens the edit form for a self-added vehicle.
        image(Ui.row(list, "车牌号：鲁B40001")).performClick();
        AddCarActivity edit = Ui.start(Ui.next(list, AddCarActivity.class));
        assertTrue(Ui.texts(edit).contains("修改车辆"));
        assertEquals("40001", edit.binding.inputWeight.getText().toString());
        // The plate is shown, but the field is disabled, so an edit cannot change it.
        assertFalse(edit.binding.inputWeight.isEnabled());
        edit.binding.inputPrice.setText("33");
        int updates = backend.requests("system/vehicleDriver/updateUserVehicle").size();
        submit(edit);
        assertTrue(TestBackend.await(edit::isFinishing));
        // The update is addressed by rowid. The new capacity 33 then appears in the server's
        // record.
        assertEquals("T鲁B40001", backend.requests("system/vehicleDriver/updateUserVehicle").get(updates).param("rowid"));
        assertEquals("33", MineSession.stored("vehicles", "vehicleNo", "鲁B40001").get("capacity").getAsString());
        // An edit also sends the plate and a truck kind to the dispatch path updateTruckKind.
        BackendServer.Request kind = last("rg-dispatch/queue/userTruck/updateTruckKind");
        assertEquals("鲁B40001", kind.param("truckNo"));
        assertEquals("disp_truckKind_2", kind.param("truckKind"));
    }

    @Test
    public void editingATractorSyncsItsPlateWithTheLetterOnce() {
        vehicle("鲁B1234567", "10");
        // The stored record's kind is changed to CX05, and its plate has seven characters after
        // the province.
        MineSession.stored("vehicles", "vehicleNo", "鲁B1234567").addProperty("vehicleKind", "CX05");
        CarManagerActivity list = openList(0);
        image(Ui.row(list, "车牌号：鲁B1234567")).performClick();
        AddCarActivity edit = Ui.start(Ui.next(list, AddCarActivity.class));
        // The field holds "B1234567", letter included. The request sends 鲁B1234567, with the
        // letter once and not doubled.
        assertEquals("B1234567", edit.binding.inputWeight.getText().toString());
        int kinds = backend.requests("rg-dispatch/queue/userTruck/updateTruckKind").size();
        submit(edit);
        assertTrue(TestBackend.await(() -> backend.requests("rg-dispatch/queue/userTruck/updateTruckKind").size() > kinds));
        assertEquals("鲁B1234567", backend.requests("rg-dispatch/queue/userTruck/updateTruckKind").get(kinds).param("truckNo"));
    }

    @Test
    public void editingAVehicleWithoutAPlateOpensTheForm() {
        // A record with a kind but no plate opens an editable form whose letter field defaults to
        // "L".
        CarInfoResult.DataBean.CarInfo info = new CarInfoResult.DataBean.CarInfo();
        info.setVehicleKind("CX02");
        AddCarActivity edit = Ui.start(new Intent(RuntimeEnvironment.application, AddCarActivity.class).putExtra("item", info));
        assertEquals("L", edit.binding.textEndTime.getText().toString());
        assertTrue(edit.binding.inputWeight.isEnabled());
    }

    /** The add form as AddCarActivity.open starts it, with the plate's province and letter picked. */
    private static AddCarActivity addForm(String province, String letter) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AddCarActivity.open(caller);
        AddCarActivity add = Ui.start(Ui.next(caller, AddCarActivity.class));
        // The view with id layout_goods opens the province picker, and the one with id layout_end
        // opens the letter picker.
        add.findViewById(R.id.layout_goods).performClick();
        Ui.pick(province);
        add.findViewById(R.id.layout_end).performClick();
        Ui.pick(letter);
        return add;
    }

    /** Taps 提交 as a user does, more than the 1.5 s the form's double-tap filter drops apart. */
    private static void submit(AddCarActivity form) {
        try {
            // The 1600 ms pause exceeds the 1.5 s filter, so consecutive submits in one test are
            // not dropped. An interrupt is restored, not swallowed.
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Ui.tap(form, "提交");
    }

    /** The vehicle picture of a row (a tap on it edits a vehicle the driver added). */
    private static View image(View row) {
        // A depth-first search returns the first ImageView found in the row's tree, or null if
        // there is none.
        if (row instanceof ImageView) return row;
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                View found = image(((ViewGroup) row).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
