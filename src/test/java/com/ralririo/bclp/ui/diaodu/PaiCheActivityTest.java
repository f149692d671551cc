/*
 * Drives a fleet dispatch under Robolectric against the in-process TestBackend. It adds a spare
 * vehicle to the backend store, ticks a sub-order on the dispatch list and gives it a weight, then
 * opens the dispatch form. A driver and then the spare vehicle are picked on their selection
 * screens, and the form is submitted. The test then checks the last insertDriverOfFleet request,
 * the reloaded list and the history tab; restore() runs after each test on the PlansTesting built
 * in logIn.
 */
package com.ralririo.bclp.ui.diaodu;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.AbstractRelativeTextBinding;
import com.cy.ganggang.bclp.binding.DetailItemBinding;
import com.cy.ganggang.bclp.binding.EditFormBinding10;
import com.cy.ganggang.bclp.binding.SelectVehicleItemBinding;
import com.google.gson.JsonObject;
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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PaiCheActivityTest {
    /**
     * One shared backend: the test edits its store before any screen opens and later reads the
     * requests it recorded.
     */
    private final BackendServer backend = TestBackend.get();
    private PlansTesting t;

    @Before
    public void logIn() throws Exception {
        // Rebuilt before every test, and the @After method calls restore() on this same instance.
        t = new PlansTesting("plans", "fleetOrders", "vehicles");
        PlansTesting.login("13800000002", "C200");
    }

    @After
    public void restore() {
        t.restore();
    }

    @Test
    public void dispatchesPartOfASubOrderToADriverAndVehicle() {
        JsonObject spare = new JsonObject();
        spare.addProperty("vehicleNo", "鲁L77777");
        spare.addProperty("driverId", "U0003");
        spare.addProperty("vehicleKind", "CX10");
        spare.addProperty("defaultVehicleNo", "0");
        // The vehicle is appended before the list opens so that the vehicle picker can list it
        // later; it is tied to driver U0003, whose id the request body must carry.
        backend.store().getAsJsonArray("vehicles").add(spare);
        DiaoDuListActivity list = DiaoDuListActivityTest.open(t);
        // The sub-order row is looked up again for each click rather than kept, and the image
        // click opens the dialog that the next lines fill in.
        DiaoDuListActivityTest.subOrder(DiaoDuListActivityTest.order(list, "WT2001"), "WT2001-02").checkBox.performClick();
        DiaoDuListActivityTest.subOrder(DiaoDuListActivityTest.order(list, "WT2001"), "WT2001-02").imageView.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.hint_text)).setText("1");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.line_view)).setText("10");
        // The 10 typed into line_view comes back as 10.0t on the form and as inputWeight 10.0 in
        // the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();

        list.findViewById(R.id.left_button).performClick();
        // awaitStarted yields the Intent that left_button fired, and t.start builds the activity
        // under test from it.
        Intent paiChe = TestBackend.awaitStarted(list);
        PaiCheActivity screen = t.start(PaiCheActivity.class, paiChe);
        EditFormBinding10 form = screen.viewBinding;
        assertEquals("10.0t", form.suffixText.getText().toString());
        assertEquals("850.00元", form.unitText.getText().toString());

        form.valueText.performClick();
        SelectDriverActivity drivers = t.start(SelectDriverActivity.class, TestBackend.awaitStarted(screen));
        awaitRow(drivers.viewBinding.recyclerView, AbstractRelativeTextBinding.class,
                b -> b.nameText.getText().toString().equals("王五")).itemLayout.performClick();
        // Picking a driver also fills the plate field, but only once the picker's result is
        // handled, so the check waits rather than reading at once.
        assertTrue(TestBackend.await(() -> "鲁L66789".equals(form.inputField.getText().toString())));
        assertEquals("王五", form.valueText.getText().toString());
        assertTrue(drivers.isFinishing());

        form.hintText.performClick();
        SelectVehicleActivity vehicles = t.start(SelectVehicleActivity.class, TestBackend.awaitStarted(screen));
        // The predicate v -> true takes the first RecyclerView in the picker's window, and the
        // chosen plate then replaces the driver's plate.
        awaitRow(PlansTesting.find(vehicles.getWindow().getDecorView(), RecyclerView.class, v -> true),
                SelectVehicleItemBinding.class, b -> b.vehicleNoText.getText().toString().equals("鲁L77777")).vehicleNoText.performClick();
        assertTrue(TestBackend.await(() -> "鲁L77777".equals(form.inputField.getText().toString())));

        form.titleText.performClick();
        assertTrue(TestBackend.await(screen::isFinishing));
        List<BackendServer.Request> sent = backend.requests("trans/order/insertDriverOfFleet");
        // Only the newest request to this endpoint is checked, as text; passing body as the
        // message prints it when a field is missing.
        String body = sent.get(sent.size() - 1).params.toString();
        assertTrue(body, body.contains("\"userId\":\"U0003\"") && body.contains("\"vehicleNo\":\"鲁L77777\"")
                && body.contains("\"orderItemNo\":\"WT2001-02\"") && body.contains("\"inputWeight\":\"10.0\""));
        // After the submit the list reloads, so the order row is looked up afresh for the pending
        // weight and the piece count.
        assertTrue(TestBackend.await(() -> "待派重量：40.000t".equals(
                DiaoDuListActivityTest.order(list, "WT2001").jingQiangItem.valueSix.getText().toString())));
        assertEquals("总件数：6件", DiaoDuListActivityTest.order(list, "WT2001").jingQiangItem.valueFour.getText().toString());
        ((RadioButton) list.findViewById(R.id.rb_yichuli)).performClick();
        // The rb_yichuli tab shows the history fragment, where a row for the spare vehicle must
        // appear with status 待接单.
        assertTrue(TestBackend.await(() -> PlansTesting.row(DiaoDuListActivityTest.list(list, DiaoDuListHistoryFragment.class),
                DetailItemBinding.class, b -> b.tvVehicleNo.getText().toString().equals("车牌号：鲁L77777")
                        && b.tvStatusName.getText().toString().equals("待接单")) != null));
    }
}
