/*
 * Checks the main screen's home fragment: which tiles appear for a driver and for a carrier, which
 * screen each tile opens, and the verification gate in front of gated tiles. Tiles load from the
 * test backend after login, so every test first waits for a tile's text before tapping anything.
 * Weex-backed tiles are checked by the script name in the WeexPageManagerActivity KEY extra, and
 * native tiles by the activity class they start. The gate test changes the session user's auth
 * status directly, and resets it in finally so that later tests sharing the session still pass the
 * gate.
 */
package com.ralririo.bclp.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.identify.DriverIdentifyActivity;
import com.ralririo.bclp.ui.jiedan.JieDanListActivity;
import com.ralririo.bclp.ui.jingjia.JingJiaListActivity;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.main.MainScreens;
import com.ralririo.bclp.ui.main.WeexPageManagerActivity;
import com.ralririo.bclp.ui.qiangdan.QiangDanListActivity;
import com.ralririo.bclp.ui.qrcode.QrCodeDriverActivity;
import com.ralririo.bclp.ui.report.ReportActivity;
import com.ralririo.bclp.ui.scanner.ScannerActivity;
import com.ralririo.bclp.weex.bean.WeexJSCallInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The h2000dp qualifier gives a 2000dp-tall screen, so the header tiles and the grid can all be
 * laid out at once and found by their text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomePageFragmentTest {

    @Test
    public void tilesAndGridComeFromTheStoredUserFormAndOpenTheirScreens() {
        MainActivity main = MainScreens.login("13800000001");
        // The home view is the parent of the grid recycler_view_5, so text searches on it cover
        // both the header tiles and the grid.
        View home = (View) main.findViewById(R.id.recycler_view_5).getParent();

        // SSQY20 fills the four header tiles, SSQY30 the grid (the seeded forms of role 50).
        for (String name : new String[]{"二维码", "运输跟踪", "预约排队", "示例排队", "接单", "抢单", "汽运竞价", "投标", "日清日结"}) {
            // Each name is passed as the assertion message, so a failure says which tile never
            // appeared.
            assertTrue(name, TestBackend.await(() -> MainScreens.find(home, name) != null));
        }

        // slowClick is used for every tile so that each tap gets past the tap throttle that would
        // otherwise drop quick repeat taps.
        MainScreens.slowClick(home, "运输跟踪");
        // The tracking tile opens the Weex host with and_wayBillConfirm.js, while the order and
        // bidding tiles open native list activities.
        Intent weex = MainScreens.started(main, WeexPageManagerActivity.class);
        assertEquals("and_wayBillConfirm.js",
                ((WeexJSCallInfo) weex.getSerializableExtra(WeexPageManagerActivity.KEY)).getResult());
        MainScreens.slowClick(home, "接单");
        MainScreens.started(main, JieDanListActivity.class);
        MainScreens.slowClick(home, "汽运竞价");
        MainScreens.started(main, JingJiaListActivity.class);
        MainScreens.slowClick(home, "日清日结");
        weex = MainScreens.started(main, WeexPageManagerActivity.class);
        assertEquals("and_daySettle.js",
                ((WeexJSCallInfo) weex.getSerializableExtra(WeexPageManagerActivity.KEY)).getResult());
        MainScreens.slowClick(home, "二维码");
        MainScreens.started(main, QrCodeDriverActivity.class);
        // The QR and scan buttons show their icons, so a user can find them.
        assertTrue(((ImageView) main.findViewById(R.id.image_view_1)).getDrawable() != null
                && ((ImageView) main.findViewById(R.id.image_view_2)).getDrawable() != null);
        // image_view_1 leads to the same QR screen as the QR tile, and image_view_2 opens the
        // scanner.
        MainScreens.slowClick(main.findViewById(R.id.image_view_1));
        MainScreens.started(main, QrCodeDriverActivity.class);
        MainScreens.slowClick(main.findViewById(R.id.image_view_2));
        MainScreens.started(main, ScannerActivity.class);
    }

    @Test
    public void aCarriersTilesOpenTheWaybillPageAndTheReport() {
        // The second phone number with a company name logs in the carrier, whose forms give
        // different tiles.
        MainActivity main = MainScreens.login("13800000002", "顺通物流有限公司");
        View grid = main.findViewById(R.id.recycler_view_5);
        View home = (View) grid.getParent();
        // The wait is on the grid, because the report tile lives there.
        assertTrue(TestBackend.await(() -> MainScreens.find(grid, "应收报表") != null));

        // 运单管理 is a header tile (found first on the page) and a grid tile: both open the waybill page.
        MainScreens.slowClick(home, "运单管理");
        Intent weex = MainScreens.started(main, WeexPageManagerActivity.class);
        assertEquals("and_wayBillManage.js",
                ((WeexJSCallInfo) weex.getSerializableExtra(WeexPageManagerActivity.KEY)).getResult());
        // The search is limited to the grid here, so it is the grid's copy of the tile that gets
        // tapped.
        MainScreens.slowClick(grid, "运单管理");
        weex = MainScreens.started(main, WeexPageManagerActivity.class);
        assertEquals("and_wayBillManage.js",
                ((WeexJSCallInfo) weex.getSerializableExtra(WeexPageManagerActivity.KEY)).getResult());
        MainScreens.slowClick(grid, "应收报表");
        MainScreens.started(main, ReportActivity.class);
    }

    @Test
    public void aFailedVerificationLeadsToVerifyingInsteadOfTheList() {
        MainActivity main = MainScreens.login("13800000001");
        View home = (View) main.findViewById(R.id.recycler_view_5).getParent();
        assertTrue(TestBackend.await(() -> MainScreens.find(home, "抢单") != null));
        // Each auth status below is set on the live session user, so the very next tap sees it
        // without reloading anything.
        UserSession.getInstance().getUser().setAuthStatus("RZZT40");
        try {
            MainScreens.slowClick(home, "抢单");
            // With RZZT40, the gate shows a failure dialog, and answering 是 opens driver
            // verification instead of the list.
            View dialog = MainScreens.dialogShowing("认证失败，请验证信息后重新提交认证，是否前去认证?");
            assertNotNull(dialog);
            MainScreens.click(dialog, "是");
            MainScreens.started(main, DriverIdentifyActivity.class);
            // The header tiles (运输跟踪) run their own copy of the gate.
            MainScreens.slowClick(home, "运输跟踪");
            MainScreens.click(MainScreens.dialogShowing("认证失败，请验证信息后重新提交认证，是否前去认证?"), "是");
            MainScreens.started(main, DriverIdentifyActivity.class);

            // RZZT10 gives a different, not-yet-verified prompt, and both kinds of tile lead to
            // verification again.
            UserSession.getInstance().getUser().setAuthStatus("RZZT10");
            for (String tile : new String[]{"抢单", "运输跟踪"}) {
                MainScreens.slowClick(home, tile);
                MainScreens.click(MainScreens.dialogShowing("您还尚未认证，是否前去认证?"), "是");
                MainScreens.started(main, DriverIdentifyActivity.class);
            }
            // RZZT20 shows only a toast and starts nothing. The toast is reset before each tap, so
            // the latest toast belongs to this tap.
            UserSession.getInstance().getUser().setAuthStatus("RZZT20");
            for (String tile : new String[]{"抢单", "运输跟踪"}) {
                ShadowToast.reset();
                MainScreens.slowClick(home, tile);
                assertEquals(tile, "正在认证中，请注意短信及推送提醒", ShadowToast.getTextOfLatestToast());
            }

            // RZZT90 lets the tap through to the order list.
            UserSession.getInstance().getUser().setAuthStatus("RZZT90");
            MainScreens.slowClick(home, "抢单");
            MainScreens.started(main, QiangDanListActivity.class);
        } finally {
            // Restoring RZZT90 here keeps a failed assertion from leaving the shared session user
            // gated.
            UserSession.getInstance().getUser().setAuthStatus("RZZT90");
        }
    }
}
