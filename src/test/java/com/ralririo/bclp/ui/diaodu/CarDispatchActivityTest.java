/*
 * Drives the car-dispatch form under Robolectric against the test backend, both to re-dispatch a
 * plan from the list's second tab and to build a new plan from pickers. Each test opens the
 * dispatch list and starts the form the list asked for. It then fills or checks the form and
 * submits it. It reads the last request on the submit endpoint as JSON text, then waits for the
 * new plan to appear as 待接单 in the list's history tab. The helpers lay out the goods rows, wait
 * for each picker dialog and match history rows.
 */
package com.ralririo.bclp.ui.diaodu;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.AbstractRelativeTextBinding;
import com.cy.ganggang.bclp.binding.CarDispatchBinding;
import com.cy.ganggang.bclp.binding.DetailItemBinding;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.diaodu.fragment.DiaoDuListHistoryFragment;
import com.ralririo.bclp.ui.jiedan.PlansTesting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

import static com.ralririo.bclp.ui.jiedan.PlansTesting.awaitRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CarDispatchActivityTest {
    /**
     * Both tests submit to this endpoint and check the params of its last request as text.
     */
    private static final String SUBMIT = "trans/order/addPlanAndOrderWT";
    private final BackendServer backend = TestBackend.get();
    private PlansTesting t;

    @Before
    public void logIn() throws Exception {
        // PlansTesting is given the name of the store collection the submits add to; restore()
        // calls its restore after each test.
        t = new PlansTesting("plans");
        PlansTesting.login("13800000002", "C200");
    }

    @After
    public void restore() {
        t.restore();
    }

    @Test
    public void redispatchesARejectedPlanFromItsModel() {
        DiaoDuListActivity list = DiaoDuListActivityTest.open(t);
        ((RadioButton) list.findViewById(R.id.rb_yichuli)).performClick();
        // The plan row is looked up only after switching to the rb_yichuli tab.
        DiaoDuListActivityTest.plan(list, "JH2002").btnOpenDispatch.performClick();
        CarDispatchActivity screen = t.start(CarDispatchActivity.class, TestBackend.awaitStarted(list));
        CarDispatchBinding form = screen.binding;

        assertEquals("再次调度", screen.getTitleTextView().getText().toString());
        // The form fills from the plan's model asynchronously, so the consignor is awaited before
        // the other fields are read.
        assertTrue(TestBackend.await(() -> "示例钢铁".equals(form.consignorText.getText().toString())));
        assertEquals("JH2002", last("trans/plan/getPlanModel").param("planNo"));
        assertEquals("日照港", form.startLocationText.getText().toString());
        assertEquals("兰山区", form.districtText.getText().toString());
        assertEquals("王五", form.driverNameText.getText().toString());
        assertEquals("鲁L66789", form.vehicleNoEdit.getText().toString());
        assertEquals("冷轧卷", CarDispatchActivityTest.<TextView>goods(form, R.id.product_name_text).getText().toString());

        form.dispatchButton.performClick();
        assertTrue(TestBackend.await(screen::isFinishing));
        String body = last(SUBMIT).params.toString();
        // The body is matched by substrings of its JSON, so key order does not matter, and the
        // whole body becomes the failure message.
        assertTrue(body, body.contains("\"driverId\":\"U0003\"") && body.contains("\"productName\":\"冷轧卷\"")
                && body.contains("\"endDistrictCode\":\"371302\"") && body.contains("\"consignorCompanyId\":\"C900\""));
        assertTrue(TestBackend.await(() -> dispatched(list, "冷轧卷", "卸点：山东省临沂市兰山区")));
    }

    @Test
    public void makesANewPlanFromThePickers() {
        DiaoDuListActivity list = DiaoDuListActivityTest.open(t);
        // The add button is hidden on the first tab and shown only after switching to rb_yichuli.
        assertFalse(list.getAddImageView().isShown());
        ((RadioButton) list.findViewById(R.id.rb_yichuli)).performClick();
        assertTrue(list.getAddImageView().isShown());
        list.getAddImageView().performClick();
        CarDispatchActivity screen = t.start(CarDispatchActivity.class, TestBackend.awaitStarted(list));
        CarDispatchBinding form = screen.binding;
        assertTrue(TestBackend.await(() -> "示例钢铁".equals(form.consignorText.getText().toString())
                && "日照港".equals(form.startLocationText.getText().toString()) && "兰山区".equals(form.districtText.getText().toString())));

        // Each layout click asks the backend for choices and opens a picker dialog, and
        // pickWhenShown waits for that dialog before choosing by index.
        form.contactLayout.performClick();
        pickWhenShown(1);
        form.loadingPointLayout.performClick();
        pickWhenShown(1);
        form.unloadingPointLayout.performClick();
        pickWhenShown(0);
        assertEquals("请选择", form.cityText.getText().toString());
        form.vehicleTypeLayout.performClick();
        pickWhenShown(0);
        form.vehicleLengthLayout.performClick();
        pickWhenShown(1);
        // The picks change every location field from the values the form opened with: consignor,
        // loading point and unloading district all differ.
        assertEquals("成都钢铁 岚山港 山东省 临沂市 罗庄区", form.consignorText.getText() + " " + form.startLocationText.getText() + " "
                + form.provinceText.getText() + " " + form.cityText.getText() + " " + form.districtText.getText());

        form.driverLayout.performClick();
        SelectDriverActivity drivers = t.start(SelectDriverActivity.class, TestBackend.awaitStarted(screen));
        // The driver picker is a separate screen; tapping 王五's row returns to the form, which then
        // fills in the vehicle number.
        awaitRow(drivers.viewBinding.recyclerView, AbstractRelativeTextBinding.class,
                b -> b.nameText.getText().toString().equals("王五")).itemLayout.performClick();
        assertTrue(TestBackend.await(() -> "鲁L66789".equals(form.vehicleNoEdit.getText().toString())));
        // A lowercase l is typed here while the submitted body holds 鲁L66789, so the number is
        // upper-cased before it is sent.
        form.vehicleNoEdit.setText("鲁l66789");

        // Clicking the first goods row's container opens the product picker, and index 1 gives
        // 冷轧卷.
        goods(form, R.id.container).performClick();
        pickWhenShown(1);
        assertEquals("冷轧卷", CarDispatchActivityTest.<TextView>goods(form, R.id.product_name_text).getText().toString());
        CarDispatchActivityTest.<EditText>goods(form, R.id.total_weight).setText("12.5");
        CarDispatchActivityTest.<EditText>goods(form, R.id.spec_edit).setText("1.0*1250");

        form.dispatchButton.performClick();
        assertTrue(TestBackend.await(screen::isFinishing));
        String body = last(SUBMIT).params.toString();
        assertTrue(body, body.contains("\"consignorCompanyId\":\"C901\"") && body.contains("\"startPoint\":\"P02\"")
                && body.contains("\"endDistrictCode\":\"371311\"") && body.contains("\"totalWeight\":\"12.5\"")
                && body.contains("\"vehicleNo\":\"鲁L66789\""));
        assertTrue(TestBackend.await(() -> dispatched(list, "冷轧卷", "卸点：山东省临沂市罗庄区")));
    }

    /**
     * With no request on path, get(-1) throws IndexOutOfBoundsException rather than failing an
     * assertion.
     */
    private BackendServer.Request last(String path) {
        List<BackendServer.Request> sent = backend.requests(path);
        return sent.get(sent.size() - 1);
    }

    /** A view of the first goods row. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V goods(CarDispatchBinding form, int id) {
        // Measures the list 1080 px wide with an unspecified height (a spec of 0) and lays it out,
        // so the RecyclerView has created its first row before getChildAt(0).
        RecyclerView rows = form.orderRecyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return (V) rows.getChildAt(0).findViewById(id);
    }

    /** Waits for the picker the last click asked the backend for, then picks index in it. */
    private static void pickWhenShown(int index) {
        // The dialog shown before the click is kept, so the wait passes only for a newer dialog
        // that is showing and already holds a NumberPicker.
        Dialog before = ShadowDialog.getLatestDialog();
        assertTrue(TestBackend.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && PlansTesting.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, p -> true) != null));
        PlansTesting.pick(index);
    }

    /**
     * True when the history tab has a row with this product, this end point and the status 待接单.
     */
    private static boolean dispatched(DiaoDuListActivity list, String product, String endPoint) {
        return PlansTesting.row(DiaoDuListActivityTest.list(list, DiaoDuListHistoryFragment.class), DetailItemBinding.class,
                b -> b.tvProdName.getText().toString().equals("品名：" + product) && b.tvEndPoint.getText().toString().equals(endPoint)
                        && b.tvStatusName.getText().toString().equals("待接单")) != null;
    }
}
