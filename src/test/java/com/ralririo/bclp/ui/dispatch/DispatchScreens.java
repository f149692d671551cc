package com.ralririo.bclp.ui.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.main.bean.FunctionItem;
import com.ralririo.bclp.ui.waybill.CarrierSession;

import static com.ralririo.bclp.ui.waybill.CarrierSession.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The carrier's way to the dispatch lists (home tile 运输委托) and to the rows of a sub-order in them. */
final class DispatchScreens {

    static DispatchListActivity openList() {
        Intent next = CarrierSession.openFromHome(FunctionItem.YUN_SHU_WEI_TUO);
        assertEquals(DispatchListActivity.class.getName(), next.getComponent().getClassName());
        DispatchListActivity list = CarrierSession.start(DispatchListActivity.class, next);
        assertTrue(TestBackend.await(() -> shows(list, "委托单号：DD1001")));
        return list;
    }

    /** The row of a sub-order on screen. */
    static View subRow(Activity screen, String orderItemNo) {
        View label = CarrierSession.withText(screen.getWindow().getDecorView(), "子委托单号：" + orderItemNo);
        assertNotNull("sub-order " + orderItemNo, label);
        View row = (View) label.getParent();
        while (row.findViewById(R.id.select_box) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Ticks (or unticks) the sub-order's box as the user would. */
    static CheckBox tick(Activity screen, String orderItemNo) {
        CheckBox box = subRow(screen, orderItemNo).findViewById(R.id.select_box);
        box.performClick();
        TestBackend.await(() -> true);
        return box;
    }
}
