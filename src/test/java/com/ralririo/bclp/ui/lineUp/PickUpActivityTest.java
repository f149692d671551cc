package com.ralririo.bclp.ui.lineUp;

import android.content.Intent;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.ralririo.bclp.ui.main.MainScreens;
import com.ralririo.bclp.ui.my.CarManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PickUpActivityTest {

    @Test
    public void theFormAsksForTheShippingNumberAndTakesOnlyTruckTypesCX01To04() {
        LineUpActivity hub = QueueScreens.next(QueueScreens.tapTile("预约排队"), LineUpActivity.class);
        MainScreens.slowClick(hub.findViewById(R.id.tv_pick_up_receive));
        PickUpActivity form = QueueScreens.next(hub, PickUpActivity.class);

        MainScreens.slowClick(form.findViewById(R.id.btnSubmit));
        assertEquals("请输入发运号", ShadowToast.getTextOfLatestToast());

        TextView plate = form.findViewById(R.id.tvTruckNO);
        String shown = plate.getText().toString();
        MainScreens.slowClick(plate);
        Intent picker = QueueScreens.started(form, CarManagerActivity.class);
        shadowOf(form).receiveResult(picker, 1000, new Intent().putExtra("vehicleNo", "鲁L54321")
                .putExtra("carTypeCode", "CX10").putExtra("carTypeName", "其他"));
        assertEquals("暂不支持该车型", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, plate.getText().toString());

        shadowOf(form).receiveResult(picker, 1000, new Intent().putExtra("vehicleNo", "鲁L54321")
                .putExtra("carTypeCode", "CX02").putExtra("carTypeName", "半挂"));
        assertEquals("鲁L54321", plate.getText().toString());
    }
}
