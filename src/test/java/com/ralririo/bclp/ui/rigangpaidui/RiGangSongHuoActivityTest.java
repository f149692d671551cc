package com.ralririo.bclp.ui.rigangpaidui;

import android.content.Intent;
import android.text.TextUtils;

import com.cy.ganggang.bclp.R;
import com.google.gson.JsonArray;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.lineUp.QueueScreens;
import com.ralririo.bclp.ui.main.MainScreens;
import com.ralririo.bclp.ui.my.CarManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RiGangSongHuoActivityTest {

    @Test
    public void aLookedUpDealIsQueuedAfterTheConfirmAndTheDetailOpens() {
        RiGangPaiDuiActivity landing = QueueScreens.next(QueueScreens.tapTile("示例排队"), RiGangPaiDuiActivity.class);
        MainScreens.slowClick(landing.findViewById(R.id.layout_center));
        RiGangSongHuoActivity form = QueueScreens.next(landing, RiGangSongHuoActivity.class);

        // The 8-digit deal number fills vendor, kind, gate and park from the deal.
        form.binding.remarkInput.setText("20240501");
        assertTrue(TestBackend.await(() -> "日照矿业".equals(form.binding.weightText.getText().toString())));
        assertEquals("东门", form.binding.dateText.getText().toString());
        assertEquals("东停车场", form.binding.typeText.getText().toString());

        form.binding.phoneInput.setText("一车队");
        MainScreens.slowClick(form.findViewById(R.id.name_view));
        Intent picker = QueueScreens.started(form, CarManagerActivity.class);
        shadowOf(form).receiveResult(picker, 1000, new Intent().putExtra("vehicleNo", "鲁L12345").putExtra("carTypeName", "半挂"));
        form.binding.addressInput.setText("301");
        form.binding.amountInput.setText("15");
        if (TextUtils.isEmpty(form.binding.titleText.getText())) form.binding.titleText.setText("2030-01-01 10:00");

        // A gross weight over 300 t is refused before anything is sent.
        MainScreens.slowClick(form.findViewById(R.id.subtitle_text));
        assertEquals("毛重不能超过300吨", ShadowToast.getTextOfLatestToast());
        form.binding.addressInput.setText("40");

        JsonArray tasks = TestBackend.get().store().getAsJsonArray("rgTasks");
        int before = tasks.size();
        try {
            MainScreens.slowClick(form.findViewById(R.id.subtitle_text));
            MainScreens.click(MainScreens.dialogShowing("确认"), "确认");
            QueueScreens.started(form, RiGangPaiDuiDetailActivity.class);
            assertEquals(before + 1, tasks.size());
            backend.BackendServer.Request sent = last("rg-dispatch/queue/entryQueue/insert");
            assertEquals("20240501", sent.param("dealId"));
            assertEquals("鲁L12345", sent.param("truckNo"));
            assertEquals("40", sent.param("grassWeight"));
        } finally {
            while (tasks.size() > before) tasks.remove(tasks.size() - 1);
            // A first queueing locks the plate (bk1 "1"); the seed's user starts unlocked.
            TestBackend.get().store().getAsJsonArray("rgUsers").get(0).getAsJsonObject().addProperty("bk1", "0");
        }
    }

    static backend.BackendServer.Request last(String path) {
        java.util.List<backend.BackendServer.Request> sent = TestBackend.get().requests(path);
        assertTrue("nothing sent to " + path, !sent.isEmpty());
        return sent.get(sent.size() - 1);
    }
}
