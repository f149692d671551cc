/*
 * Tests a driver's own verification, reached from the mine tab's personal info row. loginWith
 * edits the driver's stored user record before logging in, which is why the users array is copied
 * before each test and restored after it. The submit test walks through the form's checks, uploads
 * an ID card and a licence picture through the album chooser, and then checks the request, the
 * finished screen, and the pending status held in both the session and the store. The other tests
 * open the status screen for rejected, passed and pending records.
 */
package com.ralririo.bclp.ui.identify;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.cy.ganggang.bclp.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.my.MineSession;
import com.ralririo.bclp.ui.my.Ui;
import com.ralririo.bclp.ui.photo.LookPhotoDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 张三 (13800000001), a driver of his own company, verifies himself from the mine tab's 个人信息. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DriverIdentifyTest {
    private final BackendServer backend = TestBackend.get();
    /**
     * Copy of the users array taken before each test. restoreUsers puts it back so the authStatus
     * edits do not carry over.
     */
    private JsonArray usersBefore;

    @Before
    public void keepUsers() {
        usersBefore = backend.store().getAsJsonArray("users").deepCopy();
    }

    @After
    public void restoreUsers() {
        backend.store().add("users", usersBefore);
    }

    /** 张三's verification record on the server, then his login. */
    private void loginWith(String authStatus, String rejectReason) {
        // The status, reject reason and photo written here are what the backend holds for the
        // driver when the login that follows runs.
        JsonObject user = MineSession.stored("users", "userId", "U0001");
        user.addProperty("authStatus", authStatus);
        user.addProperty("rejectReason", rejectReason);
        // The photo URL is built from the running backend's own address under its files path.
        user.addProperty("driverPhoto", backend.url() + "files/driverinfo/u0001-licence.jpg");
        MineSession.login("13800000001");
    }

    /**
     * The class Ui.next expects depends on the status loginWith set. In these tests that is the
     * form for RZZT10 and the status screen otherwise.
     */
    private static <T extends Activity> T fromPersonalInfo(Class<T> screen) {
        MainActivity main = Ui.mineTab();
        Ui.tap(main, "个人信息");
        return Ui.start(Ui.next(main, screen));
    }

    /** Chooses a picture from the album for the photo slot, as the user does in the chooser. */
    private int choosePhoto(DriverIdentifyActivity screen, int slot, String name) throws IOException {
        // The slot opens a chooser dialog, and choosing the album starts an activity for a result.
        // That result is answered with the URI of a freshly written 8x8 JPEG.
        screen.findViewById(slot).performClick();
        Ui.tapDialog("从相册选择");
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(screen.getCacheDir(), name);
        ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The count is read before the result is delivered, so the new request sits at index
        // uploads. Each choice uploads at once into driverinfo, and the method returns that
        // earlier count.
        int uploads = backend.requests("system/user/uploadImg").size();
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(TestBackend.await(() -> backend.requests("system/user/uploadImg").size() == uploads + 1));
        assertEquals("driverinfo", backend.requests("system/user/uploadImg").get(uploads).param("directoryName"));
        return uploads;
    }

    @Test
    public void aDriverSubmitsHisVerificationAndItIsPending() throws IOException {
        loginWith("RZZT10", "");
        DriverIdentifyActivity identify = fromPersonalInfo(DriverIdentifyActivity.class);
        Ui.tap(identify, "申请认证");
        // Each tap is made with one more field filled: first the missing name, then an ID number
        // ending in 3 that is rejected, then the missing ID card photo.
        assertEquals("请输入真实姓名", Ui.toast());
        Ui.input(identify, "请输入真实姓名").setText("张三");
        Ui.input(identify, "请输入身份证号").setText("371102199001011233");
        Ui.tap(identify, "申请认证");
        assertEquals("请输入有效身份证号", Ui.toast());
        Ui.input(identify, "请输入身份证号").setText("371102199001011232");
        Ui.tap(identify, "申请认证");
        assertEquals("请上传身份证照片", Ui.toast());

        // Camera and storage permissions, plus mounted storage, are set up before the first photo
        // slot click.
        shadowOf(identify.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        choosePhoto(identify, R.id.right_icon, "card.jpg");
        // The tap is repeated inside the wait until the toast asks for the licence photo, so a tap
        // made before the form has taken in the ID card photo does not fail the check.
        assertTrue(TestBackend.await(() -> {
            Ui.tap(identify, "申请认证");
            return "请上传驾驶证照片".equals(Ui.toast());
        }));
        identify.findViewById(R.id.right_icon).performClick(); // the picked photo's preview deletes it
        // Deleting in the preview empties the slot again, so the next tap asks for the ID card
        // photo once more.
        Ui.start(Ui.next(identify, LookPhotoDetailActivity.class)).findViewById(R.id.delete).performClick();
        Ui.tap(identify, "申请认证");
        assertEquals("请上传身份证照片", Ui.toast());
        choosePhoto(identify, R.id.right_icon, "card.jpg");
        choosePhoto(identify, R.id.left_icon, "licence.jpg");

        int sent = backend.requests("system/user/authDriverApp").size();
        // A tap is only made while no new request has arrived, and the one checked is the first
        // request after index sent.
        assertTrue(TestBackend.await(() -> {
            if (backend.requests("system/user/authDriverApp").size() == sent) {
                Ui.tap(identify, "申请认证");
            }
            return backend.requests("system/user/authDriverApp").size() > sent;
        }));
        BackendServer.Request r = backend.requests("system/user/authDriverApp").get(sent);
        assertEquals("U0001", r.param("userId"));
        assertEquals("张三", r.param("driverName"));
        assertEquals("371102199001011232", r.param("cardId"));
        assertTrue(r.param("cardPhoto").contains("/files/driverinfo/"));
        assertTrue(r.param("driverPhoto").contains("/files/driverinfo/"));
        assertTrue(TestBackend.await(identify::isFinishing));
        // Success sets RZZT20 on both the session user and the stored record.
        assertEquals("RZZT20", UserSession.getInstance().getUser().getAuthStatus());
        assertEquals("RZZT20", MineSession.stored("users", "userId", "U0001").get("authStatus").getAsString());
    }

    @Test
    public void theStatusShowsARejectionWithItsReasonAndLeadsBackToTheForm() {
        loginWith("RZZT40", "身份证照片不清晰");
        DriverIdentifyDetailActivity detail = fromPersonalInfo(DriverIdentifyDetailActivity.class);
        assertTrue(TestBackend.await(() -> Ui.find(detail, "抱歉您的认证未通过。") != null));
        assertTrue(Ui.texts(detail).contains("身份证照片不清晰"));
        assertEquals("U0001", MineSession.last("system/user/getDriverAuthInfo").param("userId"));
        // On the status screen, left_icon opens the viewer for the submitted photo.
        detail.findViewById(R.id.left_icon).performClick();
        LookPhotoDetailActivity photo = Ui.start(Ui.next(detail, LookPhotoDetailActivity.class));
        assertFalse(photo.findViewById(R.id.delete).isShown()); // a submitted photo is only looked at
        Ui.tap(detail, "重新认证");
        Ui.next(detail, DriverIdentifyActivity.class);
    }

    @Test
    public void theStatusShowsAPassedOrAPendingVerification() {
        // RZZT90 shows the passed state with no retry button and sets the session verify status to
        // 10.
        loginWith("RZZT90", "");
        DriverIdentifyDetailActivity passed = fromPersonalInfo(DriverIdentifyDetailActivity.class);
        assertTrue(TestBackend.await(() -> Ui.find(passed, "认证已通过！") != null));
        assertFalse(Ui.texts(passed).contains("重新认证"));
        assertEquals("10", UserSession.getInstance().getUser().getVerifyStatus());

        // Logging in again with RZZT20 and reopening the screen shows the pending text. The users
        // restore after the test undoes both edits.
        loginWith("RZZT20", "");
        DriverIdentifyDetailActivity pending = fromPersonalInfo(DriverIdentifyDetailActivity.class);
        assertTrue(TestBackend.await(() -> Ui.find(pending, "您的认证正在审核，\n请留意短消息通知。") != null));
    }
}
