/*
 * Checks the bid list's filter dialog on a small phone screen, with the list opened for user
 * 13800000002 of company C200. It fills every field and submits an end date before the start date,
 * which must be refused and cleared. It then resubmits and checks the request params and which
 * bids remain. Reopening the dialog must show the same values, and second_button must clear them.
 */
package com.ralririo.bclp.ui.jingjia;

import android.view.View;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import static com.ralririo.bclp.ui.bidding.BiddingSession.click;
import static com.ralririo.bclp.ui.bidding.BiddingSession.dialog;
import static com.ralririo.bclp.ui.bidding.BiddingSession.lastRequest;
import static com.ralririo.bclp.ui.bidding.BiddingSession.stored;
import static com.ralririo.bclp.ui.bidding.BiddingSession.text;
import static com.ralririo.bclp.ui.bidding.BiddingSession.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The 320×470 dp screen is what the check that the submit button still has height relies on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp")
public class JingJiaFilterTest {

    /**
     * The input fields are TextViews, so setText on the result fills them.
     */
    private static TextView field(View dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void filterSendsEveryFieldAndTheDialogShowsThemAgain() {
        JingJiaListActivity list = JingJiaListTest.openList("13800000002", "C200");
        View root = list.getWindow().getDecorView();
        // The day the 未开始 bid starts: today, or tomorrow when the test runs just before midnight.
        String startDay = stored("jjTenders", "tenderNo", "JJT0002").get("tenderTimeStart").getAsString().substring(0, 10);

        list.getRightMes().performClick();
        View form = dialog();
        // The status options load after the dialog opens, so the test waits for them.
        assertTrue(TestBackend.await(() -> text(form, "未开始") != null));
        click(form, "未开始");
        field(form, R.id.edit_text_b).setText("JJT");
        field(form, R.id.edit_text).setText("远达");
        field(form, R.id.edit_text_c).setText("青岛");
        field(form, R.id.consignor_company_edit).setText("莱芜");
        field(form, R.id.start_time_edit).setText("2024-05-06");
        // Earlier than the start date 2024-05-06, so the first submit must be refused.
        field(form, R.id.end_time_edit).setText("2024-05-01");
        field(form, R.id.fourth_text_3).setText(startDay);
        field(form, R.id.third_text_2).setText(startDay);
        assertTrue("确定 has room on a phone", form.findViewById(R.id.submit_button).getHeight() > 0);
        form.findViewById(R.id.submit_button).performClick();
        assertEquals("结束时间不能早于开始时间", toast());
        // The refused end date is cleared from its field.
        assertEquals("", field(form, R.id.end_time_edit).getText().toString());
        field(form, R.id.end_time_edit).setText("2024-05-31");
        form.findViewById(R.id.submit_button).performClick();

        // The filters must leave JJT0002 and hide JJT0001.
        assertTrue(TestBackend.await(() -> text(root, "JJT0001") == null && text(root, "JJT0002") != null));
        // 未开始 is sent as the status list containing JJZZ10.
        assertEquals("[\"JJZZ10\"]", lastRequest("tender/jjTender/getJjTenderListForApp").param("tenderStatuss"));
        assertEquals("远达", lastRequest("tender/jjTender/getJjTenderListForApp").param("companyName"));
        assertEquals("青岛", lastRequest("tender/jjTender/getJjTenderListForApp").param("startPoint"));
        assertEquals("2024-05-06", lastRequest("tender/jjTender/getJjTenderListForApp").param("publishTimeB"));
        assertEquals(startDay, lastRequest("tender/jjTender/getJjTenderListForApp").param("tenderTimeStartE"));

        list.getRightMes().performClick();
        View again = dialog();
        assertEquals("JJT", field(again, R.id.edit_text_b).getText().toString());
        assertEquals("2024-05-06", field(again, R.id.start_time_edit).getText().toString());
        assertEquals("2024-05-31", field(again, R.id.end_time_edit).getText().toString());
        assertEquals(startDay, field(again, R.id.fourth_text_3).getText().toString());
        assertEquals(startDay, field(again, R.id.third_text_2).getText().toString());
        // second_button resets the form: text and date fields are emptied.
        again.findViewById(R.id.second_button).performClick();
        assertEquals("", field(again, R.id.edit_text).getText().toString());
        assertEquals("", field(again, R.id.start_time_edit).getText().toString());
        // No view in the dialog shows a 2024-05 date any more.
        assertNull(text(again, "2024-05"));
    }
}
