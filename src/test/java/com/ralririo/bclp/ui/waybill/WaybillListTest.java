/*
 * Tests of the carrier's waybill screens opened from the 调度跟踪 home tile: the status tabs and the
 * dismissible recall hint, recalling by long press or from the detail screen, the detail buttons
 * for loaded and signed waybills, changing a receipt image, and the titles of the loading and
 * loaded screens. Tests that change backend data snapshot the affected store collections with
 * CarrierSession.keep and restore them in finally. Visibility checks go through
 * CarrierSession.shows, which ignores hidden views and pager pages not on screen.
 */
package com.ralririo.bclp.ui.waybill;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.ui.main.bean.FunctionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static com.ralririo.bclp.ui.waybill.CarrierSession.awaitDialog;
import static com.ralririo.bclp.ui.waybill.CarrierSession.row;
import static com.ralririo.bclp.ui.waybill.CarrierSession.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 4000dp tall screen lets each list lay out all of its rows, so a waybill missing from the view
 * tree really is missing from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class WaybillListTest {
    /**
     * Each constant is a text only that waybill's row shows, used to find and tap the row.
     */
    static final String YD2001 = "主装车清单号：ZC2024043001";
    static final String YD2002 = "合同号：HT2024-002";
    static final String YD2003 = "主装车清单号：ZC2024042001";
    static final String HINT = "长按待装车、已装车的运单可撤回";

    /** The carrier's waybill tabs, from the home tile 调度跟踪, on the 已装车 tab they open on. */
    static WaybillListActivity openWaybills() {
        Intent next = CarrierSession.openFromHome(FunctionItem.DIAO_DU_GEN_ZONG);
        assertEquals(WaybillListActivity.class.getName(), next.getComponent().getClassName());
        WaybillListActivity list = CarrierSession.start(WaybillListActivity.class, next);
        // YD2002 is on the tab the list opens on, so its row means the first load finished.
        assertTrue(TestBackend.await(() -> shows(list, YD2002)));
        return list;
    }

    @Test
    public void tabsListTheWaybillsByStatusWithTheRecallHint() {
        BackendServer backend = TestBackend.get();
        // Earlier tests may have called the list endpoint, so requests are counted from here.
        int asked = backend.requests("bclp/waybill/getWaybillInfoByCompanyCode").size();
        // The preference is set so the hint shows, whatever an earlier test left.
        SharedPreferenceManager.getInstance().setBoolean("key_waybill_recall_hint", true);
        WaybillListActivity list = openWaybills();
        // YD2001 is on another tab. shows skips pager pages not in view, so this fails only if the
        // row is on the open tab.
        assertFalse(shows(list, YD2001));
        assertTrue(shows(list, HINT));

        list.findViewById(R.id.firstRadio).performClick();
        assertTrue(TestBackend.await(() -> shows(list, YD2001)));
        assertFalse(shows(list, YD2002));
        list.findViewById(R.id.third_tab).performClick();
        assertTrue(TestBackend.await(() -> shows(list, YD2003)));
        assertTrue(shows(list, "已返单") && !shows(list, HINT));

        // The three requests after the count are the opening tab, the first tab and the third tab.
        // subList throws if fewer were made.
        List<BackendServer.Request> lists = backend.requests("bclp/waybill/getWaybillInfoByCompanyCode").subList(asked, asked + 3);
        // Every tab sends the carrier's company code and asks for page 1 with 30 rows.
        assertTrue(lists.stream().allMatch(r -> "C200".equals(r.param("carrierCode")) && "30".equals(r.param("length")) && "1".equals(r.param("page"))));
        // One of the tabs asks for two statuses joined by a comma.
        assertTrue(lists.stream().anyMatch(r -> "30,40".equals(r.param("appStatuses"))));

        list.findViewById(R.id.firstRadio).performClick();
        assertTrue(TestBackend.await(() -> shows(list, HINT)));
        View hint = CarrierSession.withText(list.getWindow().getDecorView(), HINT);
        ((View) hint.getParent()).findViewById(R.id.empty_icon).performClick();
        assertFalse(shows(list, HINT));
        // Passing true as the default means a missing key would fail, so the false must have been
        // stored.
        assertFalse(SharedPreferenceManager.getInstance().getBoolean("key_waybill_recall_hint", true));
    }

    @Test
    public void longPressRecallsOnlyWhenConfirmed() {
        BackendServer backend = TestBackend.get();
        // Recalling changes both collections, so both are saved and restored even if an assertion
        // fails.
        Runnable restore = CarrierSession.keep("carrierWaybills", "carrierOrders");
        try {
            WaybillListActivity list = openWaybills();
            list.findViewById(R.id.firstRadio).performClick();
            assertTrue(TestBackend.await(() -> shows(list, YD2001)));
            int sent = backend.requests("bclp/waybill/recall").size();

            row(list, YD2001).performLongClick();
            // Cancel on the confirm dialog. settle then lets any reply arrive before the test
            // checks that no recall was sent.
            awaitDialog(R.id.cancel_btn).findViewById(R.id.cancel_btn).performClick();
            CarrierSession.settle();
            assertEquals(sent, backend.requests("bclp/waybill/recall").size());
            assertTrue(shows(list, YD2001));

            row(list, YD2001).performLongClick();
            awaitDialog(R.id.ok_btn).findViewById(R.id.ok_btn).performClick();
            assertTrue(TestBackend.await(() -> !shows(list, YD2001)));
            assertEquals("撤回成功", ShadowToast.getTextOfLatestToast());
            BackendServer.Request recall = backend.requests("bclp/waybill/recall").get(sent);
            // A recall sends the waybill's item numbers, not the waybill number.
            assertEquals("[\"YD2001-1\"]", recall.param("waybillItemNos"));
            assertEquals("C200", recall.param("loginCode"));
            // The backend store marks the waybill recalled.
            assertEquals("recalled", CarrierSession.stored("carrierWaybills", "waybillNo", "YD2001").get("status").getAsString());
        } finally {
            restore.run();
        }
    }

    @Test
    public void detailShowsTheItemsAndRecalls() {
        BackendServer backend = TestBackend.get();
        Runnable restore = CarrierSession.keep("carrierWaybills", "carrierOrders");
        try {
            WaybillListActivity list = openWaybills();
            list.findViewById(R.id.firstRadio).performClick();
            assertTrue(TestBackend.await(() -> shows(list, YD2001)));
            row(list, YD2001).performClick();
            WaybillDetailActivity detail = CarrierSession.start(WaybillDetailActivity.class, CarrierSession.started(list));
            assertTrue(TestBackend.await(() -> shows(detail, "热轧卷板 28t/2件") && shows(detail, "ZC2024043001")));
            List<BackendServer.Request> items = backend.requests("bclp/waybill/getWaybillItemsByMainId");
            // The detail loads its items with the waybill's main id, taken from the last such
            // request.
            assertEquals("CW1", items.get(items.size() - 1).param("mainId"));
            // For this waybill only the confirm button is shown. It recalls, as the steps below
            // show.
            assertEquals(View.GONE, detail.binding.cancelButton.getVisibility());

            detail.binding.confirmButton.performClick();
            awaitDialog(R.id.ok_btn).findViewById(R.id.ok_btn).performClick();
            // After a confirmed recall the detail screen closes itself.
            assertTrue(TestBackend.await(detail::isFinishing));
            assertEquals("recalled", CarrierSession.stored("carrierWaybills", "waybillNo", "YD2001").get("status").getAsString());
            // The list, still open underneath, reloads and drops the recalled waybill.
            assertTrue(TestBackend.await(() -> !shows(list, YD2001)));
        } finally {
            restore.run();
        }
    }

    @Test
    public void detailButtonsOfLoadedAndSignedWaybills() throws Exception {
        WaybillListActivity list = openWaybills();
        row(list, YD2002).performClick();
        WaybillDetailActivity loaded = CarrierSession.start(WaybillDetailActivity.class, CarrierSession.started(list));
        // A loaded waybill gets an enabled upload button and a 撤回 confirm button.
        assertTrue(loaded.binding.cancelButton.isEnabled());
        assertEquals("撤回", loaded.binding.confirmButton.getText().toString());
        // Only a ship (0200) waybill's items show their consignee row.
        assertTrue(TestBackend.await(() -> loaded.findViewById(R.id.sender_text) != null));
        assertFalse(loaded.findViewById(R.id.sender_text).isShown());
        // This opens the receipt upload screen for YD2002 under the title 上传回单.
        loaded.binding.cancelButton.performClick();
        Intent upload = CarrierSession.started(loaded);
        assertEquals("YD2002", upload.getStringExtra(ReceiptPicManagerActivity.KEY_WAYBILL_NO));
        assertEquals("上传回单", upload.getStringExtra(ReceiptPicManagerActivity.KEY_TITLE));

        list.findViewById(R.id.third_tab).performClick();
        assertTrue(TestBackend.await(() -> shows(list, YD2003)));
        row(list, YD2003).performClick();
        WaybillDetailActivity signed = CarrierSession.start(WaybillDetailActivity.class, CarrierSession.started(list));
        // On a signed waybill the same button offers to change the receipt.
        assertEquals("修改回单", signed.binding.cancelButton.getText().toString());
        signed.binding.cancelButton.performClick();
        ReceiptPicManagerActivity change = CarrierSession.start(ReceiptPicManagerActivity.class, CarrierSession.started(signed));
        // The change screen starts with the one receipt image already stored.
        assertEquals(1, change.mSelectPath.size());
        assertTrue(change.mSelectPath.get(0).endsWith("files/waybillImgApp/r1.jpg"));
        change.mBinding.button.performClick();
        // Saving with no change is refused with this toast.
        assertEquals("修改回单失败，未进行任何修改", ShadowToast.getTextOfLatestToast());

        // The title bar's right text opens tracking with the waybill number and its status.
        signed.getRightTextView().performClick();
        Intent track = CarrierSession.started(signed);
        assertEquals("YD2003", track.getStringExtra(TrackActivity.KEY_WAYBILL_NO));
        assertEquals("30", track.getStringExtra(TrackActivity.KEY_WAYBILL_STATUS));

        // An image added to the receipt: the old one is sent as it is, the new one uploaded, and no status.
        BackendServer backend = TestBackend.get();
        Runnable restore = CarrierSession.keep("carrierWaybills");
        try {
            // The permission and mounted storage let the image picker open instead of being
            // refused.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            // Taps the grid cell after the one existing image.
            change.mBinding.gridView.performItemClick(change.mBinding.gridView.getChildAt(1), 1, 1);
            Intent picker = CarrierSession.started(change);
            // The picker keeps the images it was given and adds the picked one.
            ArrayList<String> picked = picker.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_ORIGIN);
            picked.add(WaybillReceiptTest.image("c"));
            // Hands the picker's result back as if a user had picked the images.
            shadowOf(change).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
            int asked = backend.requests("bclp/waybill/getWaybillInfoByCompanyCode").size();
            change.mBinding.button.performClick();
            // The dialog is answered with its cancel_btn, and the save still goes through, as the
            // finish and success toast below show.
            awaitDialog(R.id.cancel_btn).findViewById(R.id.cancel_btn).performClick();
            assertTrue(TestBackend.await(change::isFinishing));
            assertEquals("修改回单成功", ShadowToast.getTextOfLatestToast());
            List<BackendServer.Request> updates = backend.requests("bclp/waybill/update");
            BackendServer.Request update = updates.get(updates.size() - 1);
            // Changing a receipt leaves status out and sends weightConsistency as 20.
            assertNull(update.param("status"));
            assertEquals("20", update.param("weightConsistency"));
            String[] images = update.param("receiptImage").split(",");
            // The first image is sent as its stored path, the new one as a URL the backend serves
            // after upload.
            assertEquals(picked.get(0), images[0]);
            assertTrue(images[1].startsWith(backend.url() + "files/waybillImgApp/"));
            // 签收记录 reloads and still lists it.
            assertTrue(TestBackend.await(() -> backend.requests("bclp/waybill/getWaybillInfoByCompanyCode").size() > asked));
            // settle lets the reload's reply reach the list before the check.
            CarrierSession.settle();
            assertTrue(shows(list, YD2003));
        } finally {
            restore.run();
        }
    }

    @Test
    public void loadingAndLoadedScreensShowTheirTitles() {
        // Logs in straight against the backend, without the login screen, since these screens are
        // built directly.
        CarrierSession.logIn();
        WaybillLoadingActivity loading = Robolectric.buildActivity(WaybillLoadingActivity.class).setup().get();
        assertEquals("待装货", loading.getTitleTextView().getText().toString());
        WaybillLoadedActivity loaded = Robolectric.buildActivity(WaybillLoadedActivity.class).setup().get();
        assertEquals("待卸货", loaded.getTitleTextView().getText().toString());
        // The left title view acts as back and finishes the screen.
        loaded.getLeftTextView().performClick();
        assertTrue(loaded.isFinishing());
    }
}
