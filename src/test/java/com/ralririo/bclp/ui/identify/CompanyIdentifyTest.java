/*
 * Tests company verification reached from the profile's verification row, under a carrier login. A
 * copy of the store's companyVerifies array is taken before each test and put back after it, so
 * records one test adds do not leak into others. Two tests fill and submit the form, one with a
 * business licence and one with an ID card instead, and pick pictures through the app's picture
 * screen using a generated JPEG. Two others open the status screen for a passed and a rejected
 * record. Inside each form test, every submit is made with one more field corrected, and the
 * expected toast changes to match.
 */
package com.ralririo.bclp.ui.identify;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;

import com.cy.ganggang.bclp.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.my.MineSession;
import com.ralririo.bclp.ui.my.MineTabTest;
import com.ralririo.bclp.ui.my.Ui;
import com.ralririo.bclp.ui.photo.LookPhotoDetailActivity;
import com.ralririo.bclp.ui.photo.SelectPicManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 李四 (13800000002) verifies his company 顺通物流 (C200) from the profile's verification row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CompanyIdentifyTest {
    private final BackendServer backend = TestBackend.get();
    /**
     * Snapshot taken in keepVerifications. deepCopy keeps the snapshot free of later edits to the
     * live array.
     */
    private JsonArray verifiesBefore;

    @Before
    public void keepVerifications() {
        verifiesBefore = backend.store().getAsJsonArray("companyVerifies").deepCopy();
        MineSession.login("13800000002", "C200");
    }

    @After
    public void restoreVerifications() {
        // Gson's add replaces the member that has the same name, which discards any records a test
        // appended.
        backend.store().add("companyVerifies", verifiesBefore);
    }

    /**
     * Clicks the profile's verification row and starts whatever it launched. The class argument is
     * the screen the test expects for the current verify status.
     */
    private static <T extends Activity> T fromProfile(Class<T> screen) {
        FragmentActivity profile = MineTabTest.profile();
        profile.findViewById(R.id.layout_one).performClick();
        return Ui.start(Ui.next(profile, screen));
    }

    /** Picks a picture on the picture screen the slot opens, and comes back. */
    private void pickPicture(IdentifyActivity identify, int slot, String name) throws IOException {
        // The slot click opens the picture screen. Its first grid cell then starts a picker for a
        // result.
        identify.findViewById(slot).performClick();
        SelectPicManagerActivity pictures = Ui.start(Ui.next(identify, SelectPicManagerActivity.class));
        // Read permission is granted before the grid click that opens the picker.
        shadowOf(pictures.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        GridView grid = pictures.findViewById(R.id.grid_view);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent picker = shadowOf(pictures).getNextStartedActivityForResult().intent;
        File photo = new File(pictures.getCacheDir(), name);
        // Writes a real 8x8 RGB JPEG into the cache directory, so the picked path points at a
        // decodable file.
        ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        // The answer carries the path under select_result. Pressing back then returns to the form,
        // and the await that follows lets the result reach it.
        shadowOf(pictures).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        pictures.onBackPressed();
        TestBackend.await(() -> true);
    }

    @Test
    public void aCompanyWithALicenceSubmitsBothPicturesThenTheForm() throws IOException {
        // External storage is reported as mounted for the picture flow.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        IdentifyActivity identify = fromProfile(IdentifyActivity.class);
        assertTrue("the form lies in the screen's own frame", Ui.input(identify, "公司邮箱").getHeight() > 0);
        Ui.input(identify, "公司名称").setText("顺通物流有限公司");
        Ui.input(identify, "公司简称").setText("顺通物流");
        Ui.input(identify, "统一社会信用代码").setText("91371100MA3C000011");
        Ui.input(identify, "联系地址").setText("山东省日照市东港区");
        Ui.input(identify, "联系电话").setText("0633-8000300");
        Ui.tap(identify, "提交");
        // With every text field filled but no licence picture, the first complaint is the missing
        // licence. After the licence is added, the credit code ending in 1 is rejected and the one
        // ending in X is accepted. Then the incomplete email shuntong@ is rejected.
        assertEquals("请选择营业执照~", Ui.toast());
        pickPicture(identify, R.id.bus_license_select, "licence.jpg");
        Ui.tap(identify, "提交");
        assertEquals("税号格式不正确~", Ui.toast());
        Ui.input(identify, "统一社会信用代码").setText("91371100MA3C00001X");
        Ui.input(identify, "公司邮箱").setText("shuntong@");
        Ui.tap(identify, "提交");
        assertEquals("公司邮箱格式不正确~", Ui.toast());
        Ui.input(identify, "公司邮箱").setText("shuntong@example.com");
        pickPicture(identify, R.id.trans_road_permit_select, "permit.jpg");

        // Counts are taken just before the final submit, so the checks hold whatever earlier tests
        // sent. Two new uploads match the two pictures, and both are sent during this one submit.
        int uploads = backend.requests("bclp/common/uploadImg").size();
        int sent = backend.requests("system/user/authDriverApp").size();
        Ui.tap(identify, "提交");
        assertTrue(TestBackend.await(() -> backend.requests("system/user/authDriverApp").size() == sent + 1));
        assertEquals(uploads + 2, backend.requests("bclp/common/uploadImg").size());
        BackendServer.Request r = MineSession.last("system/user/authDriverApp");
        // busiLicenseHave is 10 on the licence path and 20 on the ID-card path. The company and
        // user ids come from the session.
        assertEquals("10", r.param("busiLicenseHave"));
        assertEquals("91371100MA3C00001X", r.param("creditCode"));
        assertEquals("C200", r.param("companyCode"));
        assertEquals("U0002", r.param("userId"));
        // The image parameters carry the files paths the uploads produced.
        assertTrue(r.param("busiLicense").contains("/files/waybillImgApp/"));
        assertTrue(r.param("transRoadPermit").contains("/files/waybillImgApp/"));
        assertTrue(TestBackend.await(identify::isFinishing));
        // After a successful submit, the session user's verify status reads 0.
        assertEquals("0", UserSession.getInstance().getUser().getVerifyStatus());
    }

    @Test
    public void aCompanyWithoutALicenceSendsTheIdCard() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        IdentifyActivity identify = fromProfile(IdentifyActivity.class);
        // second_button switches the form to the variant without a licence, which has differently
        // named fields. The await lets the switch settle.
        identify.findViewById(R.id.second_button).performClick();
        TestBackend.await(() -> true);
        Ui.input(identify, "承运方名称").setText("李四");
        Ui.input(identify, "身份证号").setText("371102199001011233");
        Ui.input(identify, "联系电话").setText("13800000002");
        // In this variant the ID card picture goes into label_view. The name is sent as
        // companyName and the ID number as creditCode.
        pickPicture(identify, R.id.label_view, "card.jpg");
        Ui.tap(identify, "提交");
        // The ID number ending in 3 is rejected, and the one ending in 2 is accepted.
        assertEquals("身份证号码填写不正确~", Ui.toast());
        Ui.input(identify, "身份证号").setText("371102199001011232");
        int sent = backend.requests("system/user/authDriverApp").size();
        Ui.tap(identify, "提交");
        assertTrue(TestBackend.await(() -> backend.requests("system/user/authDriverApp").size() == sent + 1));
        BackendServer.Request r = MineSession.last("system/user/authDriverApp");
        assertEquals("20", r.param("busiLicenseHave"));
        assertEquals("李四", r.param("companyName"));
        assertEquals("371102199001011232", r.param("creditCode"));
        assertTrue(r.param("busiLicense").contains("/files/waybillImgApp/"));
        assertTrue(TestBackend.await(identify::isFinishing));
    }

    @Test
    public void aVerifiedCompanySeesItsStatusAndCanEditIt() {
        // Verify status 10 and the licence flag on the session user make the row open the status
        // screen rather than the form.
        UserSession.getInstance().getUser().setVerifyStatus("10");
        UserSession.getInstance().getUser().isHaveBusiLicense = true;
        IdentifyDetailActivity detail = fromProfile(IdentifyDetailActivity.class);
        assertTrue(TestBackend.await(() -> Ui.find(detail, "认证已通过！") != null));
        assertEquals("U0002", MineSession.last("bclp/companyVerify/getCompanyVerify").param("userId"));
        // 已上传 opens the licence picture viewer, and 修改认证信息 returns to the form.
        Ui.tap(detail, "已上传");
        Ui.next(detail, LookPhotoDetailActivity.class);
        Ui.tap(detail, "修改认证信息");
        Ui.next(detail, IdentifyActivity.class);
    }

    @Test
    public void aRejectedCompanyWithoutALicenceSeesTheOpinion() {
        // A rejected record without a licence is appended to the store. The restore in @After
        // removes it again.
        JsonObject rejected = new JsonObject();
        rejected.addProperty("userId", "U0002");
        rejected.addProperty("companyCode", "C200");
        rejected.addProperty("companyName", "李四");
        rejected.addProperty("busiLicenseHave", "20");
        rejected.addProperty("verifyStatus", "20");
        rejected.addProperty("verifyOpinion", "身份证照片不清晰");
        backend.store().getAsJsonArray("companyVerifies").add(rejected);
        UserSession.getInstance().getUser().setVerifyStatus("20");
        UserSession.getInstance().getUser().isHaveBusiLicense = false;
        IdentifyDetailActivity detail = fromProfile(IdentifyDetailActivity.class);
        assertTrue(TestBackend.await(() -> Ui.find(detail, "抱歉您的认证未通过。") != null));
        assertTrue(Ui.texts(detail).contains("身份证照片不清晰"));
        // For this record without a licence, 未上传 is expected alongside the opinion.
        assertTrue(Ui.texts(detail).contains("未上传"));
        Ui.tap(detail, "重新认证");
        Ui.next(detail, IdentifyActivity.class);
    }
}
