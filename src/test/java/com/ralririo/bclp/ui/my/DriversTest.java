/*
 * Robolectric tests of the driver screens, run as a manager who logs in choosing a company. They
 * cover listing that company's drivers page by page, removing one by a long press and a confirm
 * dialog, adding an existing user found by name, and registering a new driver after the form's
 * checks. The store's user array is copied before each test and put back afterwards. After a child
 * screen finishes, the tests call onResume on the list themselves so that it loads again.
 */
package com.ralririo.bclp.ui.my;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonArray;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 李四 manages the drivers of 顺通物流 (C200), whose driver is 王五, and of 远达运输 (C300); 张三 drives for his own company. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DriversTest {
    private final BackendServer backend = TestBackend.get();
    private JsonArray usersBefore;

    @Before
    public void keepUsers() {
        // A deep copy keeps the snapshot apart from the live array that registration and removal
        // change.
        usersBefore = backend.store().getAsJsonArray("users").deepCopy();
        // Passing C200 picks that company for a manager who belongs to several, and the screens
        // then work for that company.
        MineSession.login("13800000002", "C200");
    }

    @After
    public void restoreUsers() {
        backend.store().add("users", usersBefore);
    }

    /** 我的 → 添加司机. */
    private static DriverManagerActivity driverScreen() {
        MainActivity main = Ui.mineTab();
        Ui.tap(main, "添加司机");
        return Ui.start(Ui.next(main, DriverManagerActivity.class));
    }

    /** 我的 → 添加司机, once its drivers are listed. */
    private static DriverManagerActivity openDrivers() {
        DriverManagerActivity drivers = driverScreen();
        // This waits for the first page to be listed, but does not assert that it arrived.
        TestBackend.await(() -> !drivers.drivers.isEmpty());
        return drivers;
    }

    @Test
    public void theCompanysDriversAreListedAndALongPressRemovesOne() {
        int asked = backend.requests("system/user/getAllStatusDriver").size();
        DriverManagerActivity drivers = openDrivers();
        assertNotNull(Ui.find(drivers, "姓名：王五"));
        assertNotNull(Ui.find(drivers, "手机号：13800000003"));
        // The list is asked for by the manager's user id U0002, page 1, with a length of 10.
        assertEquals("U0002", backend.requests("system/user/getAllStatusDriver").get(asked).param("userId"));
        assertEquals("1", backend.requests("system/user/getAllStatusDriver").get(asked).param("page"));
        assertEquals("10", backend.requests("system/user/getAllStatusDriver").get(asked).param("length"));

        // The row is searched from the window's decor view.
        Ui.row(drivers.getWindow().getDecorView(), "姓名：王五").performLongClick();
        assertTrue(Ui.texts(Ui.dialog().getWindow().getDecorView()).contains("是否确认要删除王五信息？"));
        Ui.tapDialog("确定");
        assertTrue(TestBackend.await(() -> Ui.find(drivers, "姓名：王五") == null));
        BackendServer.Request removed = MineSession.last("system/companyUser/deleteCompanyUser");
        // Removal sends both the company chosen at login and the removed driver's user id.
        assertEquals("C200", removed.param("companyId"));
        assertEquals("U0003", removed.param("userId"));
    }

    @Test
    public void anExistingDriverIsFoundByNameAndAdded() {
        DriverManagerActivity drivers = openDrivers();
        Ui.tap(drivers, "搜索添加");
        AddDriverActivity add = Ui.start(Ui.next(drivers, AddDriverActivity.class));
        add.binding.searchEdit.setText("张");
        // Calling onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key and
        // starts the search.
        add.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(TestBackend.await(() -> Ui.find(add, "张三        13800000001") != null));
        assertNull(Ui.find(add, "王五        13800000003"));

        // A result row's text is the name, eight spaces, then the phone number.
        Ui.row(add.getWindow().getDecorView(), "张三        13800000001").performClick();
        Ui.tapDialog("确定");
        assertTrue(TestBackend.await(add::isFinishing));
        assertEquals("添加成功", Ui.toast());
        // onResume is called directly so the list loads again and shows the added driver.
        drivers.onResume();
        assertTrue(TestBackend.await(() -> Ui.find(drivers, "姓名：张三") != null));
    }

    /** Logged in choosing 远达 (C300), which has no driver yet: the new driver is 远达's, listed without 顺通's, and removed from it. */
    @Test
    public void aNewDriverIsRegisteredAfterTheChecksIntoTheCompanyChosenAtLogin() {
        // Logging in again with C300 switches the company, so this test lists and changes only
        // that company's drivers.
        MineSession.login("13800000002", "C300");
        DriverManagerActivity drivers = driverScreen();
        Ui.tap(drivers, "新增司机");
        DriverAddActivity add = Ui.start(Ui.next(drivers, DriverAddActivity.class));
        // The checks run in order: an empty name, then a short phone number, then a number the
        // server already knows. The last of these answers asynchronously, which is why awaitToast
        // is used for it.
        Ui.tap(add, "提交");
        assertEquals("请输入司机姓名", Ui.toast());
        add.binding.nameInput.setText("赵六");
        add.binding.phoneInput.setText("1380000");
        Ui.tap(add, "提交");
        assertEquals("请输入正确的手机号", Ui.toast());
        add.binding.phoneInput.setText("13800000001");
        Ui.tap(add, "提交");
        assertTrue(Ui.awaitToast("该手机号已注册"));
        assertFalse(add.isFinishing());

        add.binding.phoneInput.setText("13900000066");
        Ui.tap(add, "提交");
        assertTrue(TestBackend.await(add::isFinishing));
        // The registration is sent on behalf of the manager, U0002.
        assertEquals("U0002", MineSession.last("system/user/appRegisterV3").param("requestUserId"));
        drivers.onResume();
        assertTrue(TestBackend.await(() -> Ui.find(drivers, "姓名：赵六") != null));
        // After the new driver is added, only C300's drivers are listed, without C200's driver.
        assertNull(Ui.find(drivers, "姓名：王五"));

        Ui.row(drivers.getWindow().getDecorView(), "姓名：赵六").performLongClick();
        Ui.tapDialog("确定");
        assertTrue(Ui.awaitToast("删除成功"));
        assertNull(Ui.find(drivers, "姓名：赵六"));
        // The removal names C300, the company chosen at this login.
        assertEquals("C300", MineSession.last("system/companyUser/deleteCompanyUser").param("companyId"));
    }
}
