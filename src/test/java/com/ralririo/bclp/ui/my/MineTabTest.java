/*
 * Robolectric tests of the mine tab of the main screen and of the profile fragment, run against
 * the test backend. Each test logs a user in through MineSession, builds the screen with the Ui
 * helpers, then checks the labels shown and the screen each entry or icon opens. Ui.next waits for
 * the next started intent, consumes it and compares its class, so checks made one after another
 * each see only the screen just opened. Logout tests count the backend's loginOut requests before
 * acting, so only new requests are checked. The @After hook restores the forms that login and
 * mineMenu change, so one test's menu does not leak into the next.
 */
package com.ralririo.bclp.ui.my;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.igexin.sdk.PushManager;
import com.ralririo.TestBackend;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.bankcard.BankCardListActivity;
import com.ralririo.bclp.ui.identify.DriverIdentifyActivity;
import com.ralririo.bclp.ui.identify.DriverIdentifyDetailActivity;
import com.ralririo.bclp.ui.login.LoginActivity;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.my.fragment.MyFragment;
import com.ralririo.bclp.ui.pswandphone.ChangePasswordActivity;
import com.ralririo.bclp.ui.pswandphone.FindPasswordActivity;
import com.ralririo.bclp.ui.qrcode.QrCodeDriverActivity;
import com.ralririo.bclp.ui.scanner.ScannerActivity;
import com.ralririo.bclp.utils.store.UserDataStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MineTabTest {

    /**
     * Reads the name_text label of each child of recycler_view_6 in on-screen order; a row that is
     * not laid out as a child is not listed.
     */
    private static List<String> menu(MainActivity main) {
        ViewGroup list = main.findViewById(R.id.recycler_view_6);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.name_text)).getText().toString());
        }
        return out;
    }

    @After
    public void restoreForms() {
        // Runs even when a test fails, so a later test never starts with a menu or user changed by
        // this one.
        MineSession.restoreForms();
    }

    @Test
    public void mineTabShowsTheUserTheVersionAndTheMenuOfTheForm() {
        MineSession.login("13800000001");
        MainActivity main = Ui.mineTab();

        List<String> shown = Ui.texts(main);
        // The list of visible texts is the failure message, so a missing label shows what was on
        // screen instead.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("张三", "张三个体运输", "当前版本：1.0.0")));
        assertEquals(Arrays.asList("个人信息", "车辆管理", "修改密码", "退出登录"), menu(main));
        // Each Ui.next consumes the intent it checks, so the scanner check below sees only what
        // the second icon opened.
        main.findViewById(R.id.image_view_1).performClick();
        Ui.next(main, QrCodeDriverActivity.class);
        main.findViewById(R.id.image_view_2).performClick();
        Ui.next(main, ScannerActivity.class);
    }

    @Test
    public void logoutGoesLastAndIsAddedWhenTheFormLacksIt() {
        MineSession.login("13800000001");
        // The form lists logout first and includes an unknown code, yet the menu keeps the unknown
        // entry with its label and moves logout to the end.
        MineSession.mineMenu("app_logout", "退出登录", "app_vehicle", "我的车辆", "app_unknown", "积分商城");
        assertEquals(Arrays.asList("我的车辆", "积分商城", "退出登录"), menu(Ui.mineTab()));
        // A form without logout still ends with it. Ui.mineTab builds a fresh MainActivity, so
        // this menu reflects only the second form.
        MineSession.mineMenu("app_help", "使用帮助");
        assertEquals(Arrays.asList("使用帮助", "退出登录"), menu(Ui.mineTab()));
    }

    @Test
    public void eachMenuEntryOpensItsScreen() {
        MineSession.login("13800000001");
        MineSession.mineMenu("app_news_notice", "消息通知", "app_add_driver", "司机管理", "app_vehicle", "车辆管理", "app_change_password", "修改密码",
                "app_retrieve_password", "找回密码", "app_help", "使用帮助", "app_personal", "个人信息", "app_follow_source", "关注货源",
                "app_follow_company", "关注承运人", "app_team_manage", "车队管理");
        MainActivity main = Ui.mineTab();
        // Each label is paired with the screen it must open. The personal-info entry goes to the
        // detail screen while the logged-in user keeps the auth status it was given at login.
        Object[][] routes = {{"消息通知", MessageNotifyActivity.class}, {"司机管理", DriverManagerActivity.class},
                {"车辆管理", CarManagerActivity.class}, {"修改密码", ChangePasswordActivity.class}, {"找回密码", FindPasswordActivity.class},
                {"使用帮助", UserHelpActivity.class}, {"个人信息", DriverIdentifyDetailActivity.class},
                {"关注货源", FollowCompanyActivity.class}, {"关注承运人", FollowMotorcadeActivity.class}};
        // Each route is tapped and its intent consumed in turn, so a wrong or missing start fails
        // on the entry that caused it.
        for (Object[] route : routes) {
            Ui.tap(main, (String) route[0]);
            Ui.next(main, (Class<?>) route[1]);
        }

        // With the auth status set to RZZT10, the same personal-info entry opens the identify
        // screen instead of the detail screen.
        UserSession.getInstance().getUser().setAuthStatus("RZZT10");
        Ui.tap(main, "个人信息");
        Ui.next(main, DriverIdentifyActivity.class);
        Ui.tap(main, "车队管理");
        // The team-management entry only shows a toast. The null check confirms that it starts no
        // screen.
        assertEquals("功能建设中。。。", Ui.toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void logoutFromTheMenuAsksThenEndsTheSession() {
        BackendServer backend = TestBackend.get();
        MineSession.login("13800000001");
        MainActivity main = Ui.mineTab();
        // Baseline count, so the cancel check below can prove that no logout request went out.
        int sent = backend.requests("system/user/loginOut").size();

        Ui.tap(main, "退出登录");
        assertTrue(Ui.dialogTexts().contains("确定退出吗?"));
        Ui.tapDialog("取消");
        assertFalse(Ui.dialog().isShowing());
        // Cancelling closes the dialog and sends nothing to the server.
        assertEquals(sent, backend.requests("system/user/loginOut").size());

        // The push alias is set at login. It is checked again after logout, where it must be
        // cleared.
        assertEquals("U0001", PushManager.getInstance().getAlias());
        Ui.tap(main, "退出登录");
        Ui.tapDialog("确定");
        Ui.next(main, LoginActivity.class);
        // The first loginOut request after the baseline carries the user id as requestUserId. The
        // session flag, the stored form and the push alias must then all be cleared, and the main
        // screen finishes.
        assertEquals("U0001", backend.requests("system/user/loginOut").get(sent).param("requestUserId"));
        assertFalse(UserSession.getInstance().getUser().isLoginIn());
        assertNull(UserDataStore.getUserForm());
        assertNull(PushManager.getInstance().getAlias());
        assertTrue(main.isFinishing());
    }

    /** The profile (MyFragment) hosted as a tab hosts it: no screen of the app hosts it today. */
    public static FragmentActivity profile() {
        // A bare FragmentActivity is enough as host. commitNow attaches the fragment
        // synchronously, so its views can be found as soon as this returns.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        return host;
    }

    @Test
    public void profileAndAccountSettingsLogOutThroughTheServer() {
        BackendServer backend = TestBackend.get();
        MineSession.login("13800000001");
        FragmentActivity host = profile();
        // The profile shows the logged-in user's name and mobile in its labels.
        assertEquals("张三", ((TextView) host.findViewById(R.id.label_two)).getText().toString());
        assertEquals("13800000001", ((TextView) host.findViewById(R.id.label_three)).getText().toString());
        host.findViewById(R.id.layout_three_2).performClick();
        // The bank-card list must receive source SOURCE_VALUE_0. The default of -1 makes a missing
        // extra fail the comparison.
        assertEquals(BankCardListActivity.SOURCE_VALUE_0, Ui.next(host, BankCardListActivity.class).getIntExtra("source", -1));
        host.findViewById(R.id.layout_four_2).performClick();
        Ui.next(host, ChangePasswordActivity.class);

        host.findViewById(R.id.layout_two).performClick();
        AccountSettingActivity settings = Ui.start(Ui.next(host, AccountSettingActivity.class));
        // Account settings show the mobile with its middle four digits masked.
        assertTrue(Ui.texts(settings).contains("138****0001"));
        Ui.tap(settings, "修改密码");
        Ui.next(settings, ChangePasswordActivity.class);
        int sent = backend.requests("system/user/loginOut").size();
        Ui.tap(settings, "退出登录");
        Ui.tapDialog("确定");
        Ui.next(settings, LoginActivity.class);
        // Logout from account settings sends the user id under the parameter id, not requestUserId
        // as the menu's logout does. The session and stored form end cleared in the same way.
        assertEquals("U0001", backend.requests("system/user/loginOut").get(sent).param("id"));
        assertFalse(UserSession.getInstance().getUser().isLoginIn());
        assertNull(UserDataStore.getUserForm());
    }
}
