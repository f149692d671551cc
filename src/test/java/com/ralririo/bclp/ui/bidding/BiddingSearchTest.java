/*
 * Covers the bidding search screen opened from the hall's 搜索 and the condition form it opens. The
 * tests check both the rows shown and the parameters of the list requests the backend receives.
 * openSearch is shared and waits for the hall to list JJD0001 before clicking 搜索. One test
 * searches by a typed number and then by condition. The other checks the form's refusals and the
 * fields and chips it sends, and shows that values picked there outlive the search screen's 清除
 * until the form's own 清空.
 */
package com.ralririo.bclp.ui.bidding;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.ralririo.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.ralririo.bclp.ui.bidding.BiddingSession.click;
import static com.ralririo.bclp.ui.bidding.BiddingSession.lastRequest;
import static com.ralririo.bclp.ui.bidding.BiddingSession.row;
import static com.ralririo.bclp.ui.bidding.BiddingSession.text;
import static com.ralririo.bclp.ui.bidding.BiddingSession.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp")
public class BiddingSearchTest {

    /** The search screen opened from the hall's 搜索 on the bidding tab. */
    static BiddingSearchActivity openSearch() {
        BiddingManagerActivity hall = BiddingHallTest.openHall();
        View root = hall.getWindow().getDecorView();
        // Waits until the hall's list has loaded its first order before opening search.
        assertTrue(TestBackend.await(() -> text(root, "竞价单号JJD0001") != null));
        click(root, "搜索");
        return BiddingSession.start(BiddingSearchActivity.class, hall);
    }

    @Test
    public void typedNumberFindsTheOrder() {
        BiddingSearchActivity search = openSearch();
        View root = search.getWindow().getDecorView();
        EditText edit = search.findViewById(R.id.search_edit);
        assertEquals("请输入竞价单号", edit.getHint().toString());
        edit.setText("JJD0002");
        // Sending IME_ACTION_SEARCH to the field starts the search the same way the keyboard's
        // search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertTrue(TestBackend.await(() -> text(root, "竞价单号JJD0002") != null));
        assertNull(text(root, "竞价单号JJD0001"));
        // The typed number goes out as orderNoTender, and the list then holds JJD0002 but not
        // JJD0001.
        assertEquals("JJD0002", lastRequest("bclp/orderBid/getOrderBidList").param("orderNoTender"));
        // After a search the title_text view reads 清除, the control that is clicked next to reset.
        assertEquals("清除", ((TextView) search.findViewById(R.id.title_text)).getText().toString());

        // A condition search after it drops the typed number from both order-number fields.
        click(root, "清除");
        assertTrue(TestBackend.await(() -> text(root, "按条件搜索") != null));
        click(root, "按条件搜索");
        // The condition form is started from the search screen, not from the hall.
        BiddingSearchConditionActivity condition = BiddingSession.start(BiddingSearchConditionActivity.class, search);
        ((EditText) condition.findViewById(R.id.et_consignor_name)).setText("远达");
        condition.findViewById(R.id.tv_search).performClick();
        assertTrue(TestBackend.await(() -> "远达".equals(lastRequest("bclp/orderBid/getOrderBidList").param("consignorName"))));
        // Both order-number fields are sent as empty strings rather than left out.
        assertEquals("", lastRequest("bclp/orderBid/getOrderBidList").param("orderNoTender"));
        assertEquals("", lastRequest("bclp/orderBid/getOrderBidList").param("orderNoRobbed"));
    }

    @Test
    public void conditionSearchAppliesFieldsAndChipsAndClearResetsThem() {
        BiddingSearchActivity search = openSearch();
        View root = search.getWindow().getDecorView();
        click(root, "按条件搜索");
        BiddingSearchConditionActivity condition = BiddingSession.start(BiddingSearchConditionActivity.class, search);
        View form = condition.getWindow().getDecorView();
        assertTrue(TestBackend.await(() -> text(form, "原料采购") != null));
        // Opening the form asks the value-set endpoint for code YWLY, and the chips it fills in
        // include 原料采购.
        assertEquals("YWLY", lastRequest("bclp/valueSet/getTheValueSet").param("valueSetCode"));
        assertEquals("竞价开始时间", ((TextView) condition.findViewById(R.id.tv_time_start_label)).getText().toString());

        condition.findViewById(R.id.tv_search).performClick();
        // A form with nothing filled in is refused locally with a toast.
        assertEquals("请输入搜索条件", toast());
        ((TextView) condition.findViewById(R.id.tv_release_time_start)).setText("2024-05-06");
        ((TextView) condition.findViewById(R.id.tv_release_time_end)).setText("2024-05-01");
        condition.findViewById(R.id.tv_search).performClick();
        // An end date earlier than the start date is refused before any request is sent.
        assertEquals("发布结束时间不能早于开始时间", toast());

        ((TextView) condition.findViewById(R.id.tv_release_time_start)).setText("");
        ((EditText) condition.findViewById(R.id.et_consignor_name)).setText("远达");
        // Each chip is toggled through the img_container_layout in its row; 原料采购 is sent as
        // businessSource 0300 and 未开始 as tenderStatuss ["10"].
        row(text(form, "原料采购")).findViewById(R.id.img_container_layout).performClick();
        row(text(form, "未开始")).findViewById(R.id.img_container_layout).performClick();
        condition.findViewById(R.id.tv_search).performClick();
        // The form finishes as soon as a valid search is clicked, without waiting for the reply.
        assertTrue(condition.isFinishing());
        assertTrue(TestBackend.await(() -> text(root, "竞价单号JJD0002") != null));
        assertNull(text(root, "竞价单号JJD0001"));
        assertEquals("远达", lastRequest("bclp/orderBid/getOrderBidList").param("consignorName"));
        assertEquals("0300", lastRequest("bclp/orderBid/getOrderBidList").param("businessSource"));
        // tenderStatuss carries the chosen statuses as JSON array text.
        assertEquals("[\"10\"]", lastRequest("bclp/orderBid/getOrderBidList").param("tenderStatuss"));

        click(root, "清除");
        assertTrue(TestBackend.await(() -> text(root, "按条件搜索") != null));
        click(root, "按条件搜索");
        BiddingSearchConditionActivity again = BiddingSession.start(BiddingSearchConditionActivity.class, search);
        View form2 = again.getWindow().getDecorView();
        assertTrue(TestBackend.await(() -> text(form2, "原料采购") != null));
        EditText consignor = again.findViewById(R.id.et_consignor_name);
        // The search screen's 清除 leaves the form's earlier values in place: the consignor name and
        // the 原料采购 chip are still set when the form is reopened.
        assertEquals("远达", consignor.getText().toString());
        // A chip's container_layout is VISIBLE while the chip is selected and GONE once it is
        // cleared.
        assertEquals(View.VISIBLE, row(text(form2, "原料采购")).findViewById(R.id.container_layout).getVisibility());
        // The form's 清空 resets the text at once, while the chip clears only after an await.
        click(form2, "清空");
        assertEquals("", consignor.getText().toString());
        assertTrue(TestBackend.await(() -> row(text(form2, "原料采购")).findViewById(R.id.container_layout).getVisibility() == View.GONE));
    }
}
