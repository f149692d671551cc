/*
 * Runs the whole flow of accepting a new plan in Robolectric against the shared test backend. A
 * DDZT10 plan is seeded, the list screen is opened, and its row's detail button must start
 * JieDanActivity, which is then started from that same intent. The test picks the first arrival
 * slot and swaps the vehicle through a CarManagerActivity result. It then submits and checks the
 * acceptDriverPlan request and the row's new status on the list behind.
 */
package com.ralririo.bclp.ui.jiedan;

import android.content.Intent;

import com.cy.ganggang.bclp.binding.DetailInfoBinding2;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.jiedan.fragment.JieDanListNowFragment;
import com.ralririo.bclp.ui.jiedan.timeslot.TimeSlots;
import com.ralririo.bclp.ui.my.CarManagerActivity;
import com.ralririo.bclp.utils.ServerClock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JieDanActivityTest {
    private final BackendServer backend = TestBackend.get();
    private PlansTesting t;

    @Before
    public void logIn() throws Exception {
        // The snapshot is taken before the test seeds any plan, so restore() drops the seeded plan
        // again.
        t = new PlansTesting("plans");
        // With a null company id the login body carries no companyId.
        PlansTesting.login("13800000001", null);
    }

    @After
    public void restore() {
        t.restore();
    }

    @Test
    public void acceptsANewPlanWithAVehicleAndAnArrivalSlot() throws Exception {
        // Created five minutes before server time, so the plan is still inside the window in which
        // a new plan is listed.
        JsonObject fresh = PlansTesting.plan("U0001", "DDZT10", ServerClock.getInstance().currentTimeMillis() - 5 * 60000);
        // The slot is worked out from the plan's createDate; index 0 is the one pick(0) chooses
        // below.
        String slot = TimeSlots.buildSlots(fresh.get("createDate").getAsString())[0];
        JieDanListActivity list = t.start(JieDanListActivity.class, t.intentFrom(JieDanListActivity::open));
        PlansTesting.waitBetweenTaps();
        // Taps within 1.5 s count as one, so the helper waits before this first tap.
        JieDanListActivityTest.row(list, JieDanListNowFragment.class, fresh).detailButton.performClick();
        Intent detail = TestBackend.awaitStarted(list);
        assertEquals(JieDanActivity.class.getName(), detail.getComponent().getClassName());

        JieDanActivity screen = t.start(JieDanActivity.class, detail);
        PlansTesting.pick(0);
        DetailInfoBinding2 form = screen.binding;
        assertEquals(slot, form.statusText.getText().toString());
        // The vehicle number is filled in after the screen opens, so it is polled.
        assertTrue(TestBackend.await(() -> "鲁L12345".equals(form.subtitleText.getText().toString())));

        form.subtitleText.performClick();
        // The subtitle tap must start CarManagerActivity for a result.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CarManagerActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(picker.intent, CarManagerActivity.RESULT_CODE,
                new Intent().putExtra(CarManagerActivity.RESULT_CAR_NUMBER, "鲁L54321"));
        assertEquals("鲁L54321", form.subtitleText.getText().toString());

        form.contentText.performClick();
        assertTrue(TestBackend.await(screen::isFinishing));
        List<BackendServer.Request> sent = backend.requests("trans/plan/acceptDriverPlan");
        // Earlier tests also record requests on this path, so only the newest is checked.
        BackendServer.Request accept = sent.get(sent.size() - 1);
        assertEquals(fresh.get("planNo").getAsString(), accept.param("planNo"));
        assertEquals("鲁L54321", accept.param("vehicleNo"));
        // The start time sent is the first 16 characters of the chosen slot.
        assertEquals(slot.substring(0, 16), accept.param("scheduledStartTime"));
        // The list stays open behind the detail screen and must show the accepted status once it
        // reloads.
        assertTrue(TestBackend.await(() -> "已接单".equals(
                JieDanListActivityTest.row(list, JieDanListNowFragment.class, fresh).planStatusText.getText().toString())));
    }
}
