/*
 * Drives a carrier through two waybill flows against the backend from TestBackend.get(): uploading
 * receipt pictures for YD2002, and opening the track screens of YD2002 and of the signed YD2003.
 * Each step clicks a view, takes the intent the current activity started through
 * CarrierSession.started, and launches that screen with CarrierSession.start, so the clicks must
 * come in this order. Checks read both the screens' text and the requests the backend recorded,
 * filtered by endpoint. Recorded requests from earlier steps stay in those lists, so the tests
 * look at the last entry or at a count difference.
 */
package com.ralririo.bclp.ui.waybill;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.waybill.fragment.CarLocationFragment;
import com.ralririo.bclp.ui.waybill.fragment.CarTrackFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import backend.BackendServer;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static com.ralririo.bclp.ui.waybill.CarrierSession.awaitDialog;
import static com.ralririo.bclp.ui.waybill.CarrierSession.row;
import static com.ralririo.bclp.ui.waybill.CarrierSession.shows;
import static com.ralririo.bclp.ui.waybill.CarrierSession.withText;
import static com.ralririo.bclp.ui.waybill.WaybillListTest.YD2002;
import static com.ralririo.bclp.ui.waybill.WaybillListTest.YD2003;
import static com.ralririo.bclp.ui.waybill.WaybillListTest.openWaybills;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class WaybillReceiptTest {

    @Test
    public void uploadedReceiptMovesTheWaybillToSignedRecords() throws Exception {
        BackendServer backend = TestBackend.get();
        // The Runnable from keep runs in the finally block even when an assertion throws. That
        // matters because this test moves YD2002 out of its tab.
        Runnable restore = CarrierSession.keep("carrierWaybills");
        try {
            WaybillListActivity list = openWaybills();
            withText(row(list, YD2002), "上传回单").performClick();
            Intent open = CarrierSession.started(list);
            // A null path list shows the list opened the upload screen without any pictures
            // already chosen.
            assertNull(open.getStringArrayListExtra(ReceiptPicManagerActivity.KEY_PATH_LIST));
            // The phone lets the app read its pictures and has its storage card in.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            ReceiptPicManagerActivity receipt = CarrierSession.start(ReceiptPicManagerActivity.class, open);
            assertEquals("上传回单", receipt.getTitleTextView().getText().toString());

            GridView grid = receipt.mBinding.gridView;
            // Tapping position 0 of the still empty grid opens the image picker, whose intent is
            // read on the next line.
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            Intent picker = CarrierSession.started(receipt);
            // Up to 12 images; with 12 the grid has no add tile.
            assertEquals(12, picker.getIntExtra(MultiImageSelectorActivity.EXTRA_COUNT, 0));
            ArrayList<String> picked = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                picked.add(image("p" + i));
            }
            // The picked paths come back under "select_result" with RESULT_OK, as if the picker
            // had returned. image writes each file for real, so the paths point at existing PNGs.
            shadowOf(receipt).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
            assertEquals(12, grid.getAdapter().getCount());

            // This takes the count before submitting, so the check below needs exactly 12 new
            // uploads, one per picture, whatever earlier tests sent.
            int uploads = backend.requests("bclp/common/uploadImg").size();
            receipt.mBinding.button.performClick();
            // Submitting first asks for confirmation, and nothing is sent until the dialog's ok
            // button is pressed.
            awaitDialog(R.id.ok_btn).findViewById(R.id.ok_btn).performClick();
            assertTrue(TestBackend.await(receipt::isFinishing));
            assertEquals("上传回单成功", ShadowToast.getTextOfLatestToast());
            List<BackendServer.Request> sent = backend.requests("bclp/common/uploadImg");
            assertEquals(uploads + 12, sent.size());
            assertEquals("waybillImgApp", sent.get(sent.size() - 1).param("directoryName"));
            List<BackendServer.Request> updates = backend.requests("bclp/waybill/update");
            BackendServer.Request update = updates.get(updates.size() - 1);
            assertEquals("YD2002", update.param("waybillNo"));
            assertEquals("30", update.param("status"));
            assertEquals("10", update.param("weightConsistency"));
            // receiptImage joins one entry per uploaded picture with commas, so 12 pictures split
            // into 12 parts.
            assertEquals(12, update.param("receiptImage").split(",").length);
            // This waits until no thread's stack has a frame from a class whose name ends in
            // UploadPicRunnable, so no upload work is still running when the finally block
            // restores the kept state.
            assertTrue(TestBackend.await(() -> Thread.getAllStackTraces().values().stream().noneMatch(
                    stack -> Arrays.stream(stack).anyMatch(frame -> frame.getClassName().endsWith("UploadPicRunnable")))));

            // The waybill first leaves the current tab. After third_tab is tapped it shows up
            // there, and each check polls because the list reloads from the backend.
            assertTrue(TestBackend.await(() -> !shows(list, YD2002)));
            list.findViewById(R.id.third_tab).performClick();
            assertTrue(TestBackend.await(() -> shows(list, YD2002)));
        } finally {
            restore.run();
        }
    }

    @Test
    public void trackShowsTheVehicleAndTheWaybillsPath() {
        BackendServer backend = TestBackend.get();
        WaybillListActivity list = openWaybills();
        withText(row(list, YD2002), "轨迹").performClick();
        TrackActivity track = CarrierSession.start(TrackActivity.class, CarrierSession.started(list));
        // This polls until the vehicle-location page shows its address, since the location arrives
        // from the backend after the screen opens.
        assertTrue(TestBackend.await(() -> shows(track, "山东省临沂市兰山区")));
        // The first marker on the CarLocationFragment map carries the vehicle's plate as title,
        // and its latitude must match 35.05 to within 1e-9.
        List<Marker> markers = map(track, CarLocationFragment.class).getMap().getMapScreenMarkers();
        assertEquals("鲁L66789", markers.get(0).getTitle());
        assertEquals(35.05, markers.get(0).getPosition().latitude, 1e-9);
        List<BackendServer.Request> asked = backend.requests("bclp/vehicleLocation/getNearestVehicleLocation");
        assertEquals("U0003", asked.get(asked.size() - 1).param("companyCode"));

        // secondRadio switches to the track page, which lists the destination and the dispatch
        // time.
        track.findViewById(R.id.secondRadio).performClick();
        assertTrue(TestBackend.await(() -> shows(track, "目的地：山东省潍坊市奎文区潍坊仓库")));
        assertTrue(shows(track, "派单时间：2024-05-02 08:00:00"));

        list.findViewById(R.id.third_tab).performClick();
        assertTrue(TestBackend.await(() -> shows(list, YD2003)));
        withText(row(list, YD2003), "轨迹").performClick();
        TrackActivity signed = CarrierSession.start(TrackActivity.class, CarrierSession.started(list));
        // A waybill opened from the third tab gets a track screen without the vehicle-location
        // label.
        assertFalse(shows(signed, "车辆定位"));
        assertTrue(TestBackend.await(() -> shows(signed, "返单时间：2024-04-21 16:00:00")));
        // The marker count is polled until it is exactly 2, because the route's markers are added
        // only after loading. The two titles are then checked in list order.
        assertTrue(TestBackend.await(() -> map(signed, CarTrackFragment.class).getMap().getMapScreenMarkers().size() == 2));
        List<Marker> ends = map(signed, CarTrackFragment.class).getMap().getMapScreenMarkers();
        assertEquals("山东省日照市东港区日照港", ends.get(0).getTitle());
        assertEquals("山东省济南市历城区济南仓库", ends.get(1).getTitle());
    }

    /**
     * Returns the map_view inside the first fragment of the activity that is an instance of page.
     * If the activity has no such fragment, the AssertionError names the missing class.
     */
    private static MapView map(TrackActivity track, Class<? extends Fragment> page) {
        for (Fragment fragment : track.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.map_view);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /**
     * Writes a 40 by 30 RGB PNG into the app's cache directory and returns its absolute path.
     * Calling it again with the same name overwrites the file.
     */
    static String image(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getAbsolutePath();
    }
}
