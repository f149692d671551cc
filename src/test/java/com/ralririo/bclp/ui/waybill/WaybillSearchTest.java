/*
 * Walks the waybill search flow that starts from the list's saas_tab_layout. The flow covers a
 * plate search, a condition search with a date range and a region picked on three wheels, searches
 * by business, contract and loading number, and the narrower conditions offered under the first
 * tab. Each search is checked through the last getWaybillInfoByCompanyCode request (read by last)
 * and by whether the expected waybill shows on screen. Every screen is launched from the intent
 * the previous one started, so titleText is tapped before retryLayout, filterLayout or
 * loadingLayout to reach each search kind.
 */
package com.ralririo.bclp.ui.waybill;

import android.view.inputmethod.EditorInfo;
import android.widget.NumberPicker;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.toubiao.TenderScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

import static com.ralririo.bclp.ui.waybill.CarrierSession.shows;
import static com.ralririo.bclp.ui.waybill.WaybillListTest.YD2001;
import static com.ralririo.bclp.ui.waybill.WaybillListTest.YD2002;
import static com.ralririo.bclp.ui.waybill.WaybillListTest.openWaybills;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class WaybillSearchTest {

    @Test
    public void searchByPlateThenConditionsThenCode() {
        BackendServer backend = TestBackend.get();
        WaybillListActivity list = openWaybills();
        list.findViewById(R.id.saas_tab_layout).performClick();
        WaybillSearchResultActivity search = CarrierSession.start(WaybillSearchResultActivity.class, CarrierSession.started(list));

        search.binding.searchEdit.setText("鲁l66789");
        search.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The lower-case l typed in the plate comes back upper-cased in vehicleNo.
        assertTrue(TestBackend.await(() -> shows(search, YD2002)));
        BackendServer.Request byPlate = last(backend);
        assertEquals("鲁L66789", byPlate.param("vehicleNo"));
        assertEquals("20", byPlate.param("appStatuses"));

        search.binding.titleText.performClick();
        // retryLayout, reached after tapping titleText, opens the condition screen.
        search.binding.retryLayout.performClick();
        WaybillSearchConditionActivity conditions =
                CarrierSession.start(WaybillSearchConditionActivity.class, CarrierSession.started(search));
        conditions.binding.firstEdit.setText("YD2002");
        // unitText is the start and tipText the end date. With a start of 2024-05-03 and an end of
        // 2024-05-01 the save is refused with a toast and the end field is emptied.
        conditions.binding.unitText.setText("2024-05-03");
        conditions.binding.tipText.setText("2024-05-01");
        conditions.binding.saveButton.performClick();
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", conditions.binding.tipText.getText().toString());
        conditions.binding.unitText.setText("2024-05-01");
        conditions.binding.tipText.setText("2024-05-31");
        // On the condition screen, titleText opens a dialog with three NumberPickers. The region
        // chosen with pick(3, 2, 2) is written back into titleText and later sent as originName.
        conditions.binding.titleText.performClick();
        assertTrue(TestBackend.await(() -> TenderScreens.dialog() != null && TenderScreens.all(TenderScreens.dialog(), NumberPicker.class).size() == 3));
        TenderScreens.pick(3, 2, 2);
        assertEquals("山东省日照市岚山区", conditions.binding.titleText.getText().toString());
        conditions.binding.saveButton.performClick();
        // With valid dates the condition screen finishes at once, and the result screen searches
        // again.
        assertTrue(conditions.isFinishing());
        // The wait also requires waybillNo YD2002 in the last request. Otherwise the plate
        // search's request, or a stale screen, could satisfy it.
        assertTrue(TestBackend.await(() -> "YD2002".equals(last(backend).param("waybillNo")) && shows(search, YD2002)));
        assertEquals("山东省日照市岚山区", last(backend).param("originName"));
        assertEquals("2024-05-01", last(backend).param("warehouseOutTimeStart"));
        assertEquals("2024-05-31", last(backend).param("warehouseOutTimeEnd"));

        // A code search leaves the dates of the conditions behind.
        search.binding.titleText.performClick();
        search.binding.filterLayout.performClick();
        // filterLayout and emptyLayout both open WaybillSearchByCodeActivity. The number goes out
        // as logisticsBusiNo from the first and as contractNo from the second.
        WaybillSearchByCodeActivity byBusiness = CarrierSession.start(WaybillSearchByCodeActivity.class, CarrierSession.started(search));
        byBusiness.binding.inputEdit.setText("WL20240428001");
        byBusiness.binding.inputEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(TestBackend.await(() -> "WL20240428001".equals(last(backend).param("logisticsBusiNo")) && shows(byBusiness, YD2002)));
        search.binding.emptyLayout.performClick();
        WaybillSearchByCodeActivity byCode = CarrierSession.start(WaybillSearchByCodeActivity.class, CarrierSession.started(search));
        byCode.binding.inputEdit.setText("HT2024-002");
        byCode.binding.inputEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(TestBackend.await(() -> "HT2024-002".equals(last(backend).param("contractNo")) && shows(byCode, YD2002)));
        assertEquals("", last(backend).param("warehouseOutTimeStart"));
        assertEquals("", last(backend).param("warehouseOutTimeEnd"));

        byCode.binding.inputEdit.setText("HT2024-999");
        byCode.binding.inputEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An unknown contract number must drop YD2002 from the results. Tying the wait to the
        // request's contractNo keeps the old results from passing the check.
        assertTrue(TestBackend.await(() -> "HT2024-999".equals(last(backend).param("contractNo")) && !shows(byCode, YD2002)));

        // The 待装车 tab's conditions offer no out-of-warehouse dates.
        list.findViewById(R.id.firstRadio).performClick();
        list.findViewById(R.id.saas_tab_layout).performClick();
        WaybillSearchResultActivity pending = CarrierSession.start(WaybillSearchResultActivity.class, CarrierSession.started(list));
        pending.binding.titleText.performClick();
        pending.binding.retryLayout.performClick();
        WaybillSearchConditionActivity pendingConditions =
                CarrierSession.start(WaybillSearchConditionActivity.class, CarrierSession.started(pending));
        assertTrue(pendingConditions.binding.firstEdit.isShown());
        // firstEdit must be visible while both date fields stay hidden.
        assertFalse(pendingConditions.binding.unitText.isShown() || pendingConditions.binding.tipText.isShown());
        pendingConditions.binding.secondEdit.setText("王五");
        // On this screen hintText opens the region dialog, and its region goes out as
        // destinationName rather than originName.
        pendingConditions.binding.hintText.performClick();
        assertTrue(TestBackend.await(() -> TenderScreens.dialog() != null && TenderScreens.all(TenderScreens.dialog(), NumberPicker.class).size() == 3));
        TenderScreens.pick(3, 3, 1);
        assertEquals("山东省临沂市兰山区", pendingConditions.binding.hintText.getText().toString());
        pendingConditions.binding.saveButton.performClick();
        assertTrue(TestBackend.await(() -> "王五".equals(last(backend).param("driverNameOrPhone")) && shows(pending, YD2001)));
        assertEquals("山东省临沂市兰山区", last(backend).param("destinationName"));

        pending.binding.titleText.performClick();
        pending.binding.loadingLayout.performClick();
        WaybillSearchByCodeActivity byLoading = CarrierSession.start(WaybillSearchByCodeActivity.class, CarrierSession.started(pending));
        byLoading.binding.inputEdit.setText("ZC2024043001");
        byLoading.binding.inputEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // loadingLayout leads to a search sent as loadingNo, which finds YD2001.
        assertTrue(TestBackend.await(() -> "ZC2024043001".equals(last(backend).param("loadingNo")) && shows(byLoading, YD2001)));
    }

    /**
     * Returns the newest search request the backend recorded. The get would throw if no search had
     * been sent yet.
     */
    private static BackendServer.Request last(BackendServer backend) {
        List<BackendServer.Request> asked = backend.requests("bclp/waybill/getWaybillInfoByCompanyCode");
        return asked.get(asked.size() - 1);
    }
}
