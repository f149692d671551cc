/*
 * Drives one Robolectric run through the Weex page host and plays the page script's side by
 * calling WeexEventModule methods directly on the page's WXSDKInstance. The test opens a page for
 * a waybill and company, then checks the title, the first rendered child, and the LoginMessage
 * render option, which is built from the session user plus the two values given to open. Each
 * module call is then matched to its native reaction: the loading dialog, a refreshData global
 * event, a started detail page, navigation parameters, and a receipt screen whose uploaded URLs
 * come back as a geolocation global event. All steps share one page and one instance, so their
 * order matters: goBack finishes the page and must run last.
 */
package com.ralririo.bclp.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.GridView;
import android.widget.TextView;

import com.amap.api.navi.AmapNaviPage;
import com.cy.ganggang.bclp.R;
import com.amap.api.navi.AmapNaviParams;
import com.ralririo.TestBackend;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.weex.WeexReceiptPicManagerActivity;
import com.ralririo.bclp.weex.bean.WeexJSCallInfo;
import com.ralririo.bclp.weex.module.WeexEventModule;
import com.taobao.weex.WXSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeexPageManagerActivityTest {

    @Test
    public void rendersTheNamedPageWithTheSessionAndActsOnThePagesCalls() throws Exception {
        // The LoginMessage checks below expect this user's company C100 and user id U0001, which
        // differ from the C200 company passed to open.
        MainActivity main = MainScreens.login("13800000001");
        WeexPageManagerActivity.open(main, new WeexJSCallInfo("and_wayBillManage.js"), "YD0001", "C200");
        // open only asks for the activity to start; next brings the started page up, so its views
        // and Weex instance exist before the checks.
        WeexPageManagerActivity page = MainScreens.next(main, WeexPageManagerActivity.class);

        assertEquals("运单管理", page.getTitleTextView().getText().toString());
        // Rendering is not finished when the page starts, so the test waits until rootPanel has a
        // child. That first child is then read as a TextView whose text quotes the page title.
        assertTrue(TestBackend.await(() -> page.binding.rootPanel.getChildCount() > 0));
        assertTrue(((TextView) page.binding.rootPanel.getChildAt(0)).getText().toString().contains("'运单管理'"));
        // The render options are where the page script reads the session from. waybillNo and
        // companyId echo the arguments to open, and the other keys come from the logged-in user.
        Map<?, ?> login = (Map<?, ?>) page.weexInstance.getRenderOptions().get("LoginMessage");
        assertEquals(UserSession.getInstance().getUser().getToken(), login.get("token"));
        assertEquals("C100", login.get("requestCompanyId"));
        assertEquals("U0001", login.get("userid"));
        assertEquals("DLLX20", login.get("source"));
        assertEquals("http://127.0.0.1:18080/", login.get("baseUrl"));
        assertEquals("android", login.get("platform"));
        assertEquals("YD0001", login.get("waybillNo"));
        assertEquals("C200", login.get("companyId"));

        // The page's script calls weex.requireModule('event').jsCallNative(...) / daoHang(...).
        WXSDKInstance weex = page.weexInstance;
        // callModule returns true here, so the event module took the call. A result of 0 shows the
        // dialog, and a result of 1 hides it again.
        assertTrue(weex.callModule(WeexEventModule.NAME, "jsCallNative", "{\"type\":\"loadingDialog\",\"result\":\"0\"}"));
        assertTrue(page.loadingDialog.isShowing());
        weex.callModule(WeexEventModule.NAME, "jsCallNative", "{\"type\":\"loadingDialog\",\"result\":\"1\"}");
        assertFalse(page.loadingDialog.isShowing());
        // A refreshData call comes back as a global event of the same name that carries the call's
        // result object.
        weex.callModule(WeexEventModule.NAME, "jsCallNative", "{\"type\":\"refreshData\",\"result\":{\"waybillNo\":\"YD0001\"}}");
        assertEquals("YD0001", weex.getGlobalEvent("refreshData").get("waybillNo"));

        // A path call starts a new page host. Its KEY extra holds the script as result and the
        // params string as params.
        weex.callModule(WeexEventModule.NAME, "jsCallNative",
                "{\"type\":\"path\",\"result\":\"and_wayBillManageDetail.js\",\"params\":\"YD0001\"}");
        Intent detail = MainScreens.started(page, WeexPageManagerActivity.class);
        WeexJSCallInfo info = (WeexJSCallInfo) detail.getSerializableExtra(WeexPageManagerActivity.KEY);
        assertEquals("and_wayBillManageDetail.js", info.getResult());
        assertEquals("YD0001", info.getParams());

        // Empty coordinates stop navigation with a toast instead of starting it.
        weex.callModule(WeexEventModule.NAME, "daoHang", "{\"latitude\":\"\",\"longitude\":\"\"}");
        assertEquals("经纬度缺失，无法导航", ShadowToast.getTextOfLatestToast());
        // The full call sets the route end from locationName and latitude. With these axle and
        // weight values, the expected route strategy is 67.
        weex.callModule(WeexEventModule.NAME, "daoHang",
                "{\"latitude\":\"35.38\",\"longitude\":\"119.53\",\"locationName\":\"日照港\",\"axleNum\":\"6\",\"totalWeight\":\"49\"}");
        AmapNaviParams navi = AmapNaviPage.getInstance().getRouteParams();
        assertEquals("日照港", navi.getEnd().getName());
        assertEquals(35.38, navi.getEnd().getCoordinate().latitude, 1e-9);
        assertEquals(67, navi.getRouteStrategy());

        // Receipt pictures the page asks for are uploaded and handed back to it.
        weex.callModule(WeexEventModule.NAME, "uploadReceipt", "");
        WeexReceiptPicManagerActivity receipt = MainScreens.next(page, WeexReceiptPicManagerActivity.class);
        assertEquals("上传回单", receipt.getTitleTextView().getText().toString());
        // The picker needs read permission and mounted external storage, so both are set before
        // the first grid cell is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        GridView grid = MainScreens.all(receipt.getWindow().getDecorView(), GridView.class).get(0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // A real 40 by 30 PNG is written so that the upload has a file to send.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        // The picker's result is fed back instead of run: RESULT_OK, with the file path under
        // select_result.
        shadowOf(receipt).receiveResult(shadowOf(receipt).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picture.getAbsolutePath()))));
        // The screen finishes only after the upload, so waiting on isFinishing also waits for the
        // request.
        receipt.findViewById(R.id.button).performClick();
        assertTrue(TestBackend.await(receipt::isFinishing));
        // The last uploadImg request is the one this upload sent, and it must name receipt-list as
        // its directory.
        List<BackendServer.Request> uploads = TestBackend.get().requests("system/user/uploadImg");
        assertEquals("receipt-list", uploads.get(uploads.size() - 1).param("directoryName"));
        // One picture yields one URL under the backend's files/receipt-list path, and that URL is
        // handed to the page under imagesUrl.
        List<?> urls = (List<?>) weex.getGlobalEvent("geolocation").get("imagesUrl");
        assertEquals(1, urls.size());
        assertTrue(urls.get(0).toString().startsWith("http://127.0.0.1:18080/files/receipt-list/"));

        weex.callModule(WeexEventModule.NAME, "jsCallNative", "{\"type\":\"goBack\"}");
        assertTrue(page.isFinishing());
    }
}
