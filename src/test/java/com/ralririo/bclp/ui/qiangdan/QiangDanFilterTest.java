/*
 * Exercises the rob-order list's filter dialog. The test fills a status, the order and pick
 * numbers, the settle-type box and a date range, and checks that a reversed range is refused with
 * a toast. It then checks that the list request carries each value. Reopening the dialog must show
 * the values again, until its reset control clears them and another control closes it. The tall
 * h4000dp screen lets every row and field lay out, so lookups by text find them.
 */
package com.ralririo.bclp.ui.qiangdan;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.ralririo.bclp.ui.bidding.BiddingSession.click;
import static com.ralririo.bclp.ui.bidding.BiddingSession.dialog;
import static com.ralririo.bclp.ui.bidding.BiddingSession.lastRequest;
import static com.ralririo.bclp.ui.bidding.BiddingSession.text;
import static com.ralririo.bclp.ui.bidding.BiddingSession.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class QiangDanFilterTest {

    /**
     * findViewById's generic return lets the caller take a TextView, which covers the dialog's
     * EditText fields too, without a cast.
     */
    private static TextView field(View dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void filterSendsNumbersSettleTypeDatesAndStatusesAndShowsThemAgain() {
        QiangDanListActivity list = QiangDanListTest.openList("13800000002", "C200");
        View root = list.getWindow().getDecorView();

        list.getRightMes().performClick();
        View form = dialog();
        // The status choices arrive from the backend, so the dialog is waited on until the 抢单中
        // option shows.
        assertTrue(TestBackend.await(() -> text(form, "抢单中") != null));
        click(form, "抢单中");
        field(form, R.id.edit_middle).setText("RB0002");
        field(form, R.id.edit_right).setText("TH3002");
        ((CheckBox) form.findViewById(R.id.checkRight)).setChecked(true);
        // A date field later than the time field is refused before any request is sent, as the
        // toast shows.
        field(form, R.id.date).setText("2024-05-09");
        field(form, R.id.time).setText("2024-05-08");
        form.findViewById(R.id.textViewRight).performClick();
        assertEquals("结束时间不能早于开始时间", toast());
        field(form, R.id.date).setText("2024-05-08");
        field(form, R.id.time).setText("2024-05-08");
        form.findViewById(R.id.textViewRight).performClick();

        // Refiltering is done once RB0001 has gone from the list and RB0002 remains.
        assertTrue(TestBackend.await(() -> text(root, "RB0001") == null && text(root, "RB0002") != null));
        // The chosen status goes as a JSON array of codes, the ticked box as settle type 20, and
        // the single chosen day as publishTimeB.
        assertEquals("[\"QDZT20\"]", lastRequest("tender/robbed/getRobbedListForApp").param("robbedStatuss"));
        assertEquals("RB0002", lastRequest("tender/robbed/getRobbedListForApp").param("robbedNo"));
        assertEquals("TH3002", lastRequest("tender/robbed/getRobbedListForApp").param("pickNo"));
        assertEquals("20", lastRequest("tender/robbed/getRobbedListForApp").param("settleType"));
        assertEquals("2024-05-08", lastRequest("tender/robbed/getRobbedListForApp").param("publishTimeB"));

        list.getRightMes().performClick();
        // Held as a Dialog so that its showing state can be checked after the close control is
        // tapped.
        Dialog reopened = ShadowDialog.getLatestDialog();
        View again = dialog();
        assertEquals("RB0002", field(again, R.id.edit_middle).getText().toString());
        assertEquals("2024-05-08", field(again, R.id.time).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.checkRight)).isChecked());
        // textViewLeft resets the fields and the checkbox; textViewLabel then dismisses the
        // dialog.
        again.findViewById(R.id.textViewLeft).performClick();
        assertEquals("", field(again, R.id.edit_middle).getText().toString());
        assertFalse(((CheckBox) again.findViewById(R.id.checkRight)).isChecked());
        again.findViewById(R.id.textViewLabel).performClick();
        assertFalse(reopened.isShowing());
    }
}
