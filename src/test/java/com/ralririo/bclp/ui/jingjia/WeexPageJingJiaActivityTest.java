/*
 * Tests the bid detail page opened from a list row. It waits for the page to render with an end
 * countdown, then submits an offer of 86 with a count of 2. After the offer the page restarts
 * itself in the offered state, and the test follows it there. The list activity stays alive
 * throughout, so the test also checks that its row shows the new offer. The finally block drops
 * every bid on JJT0001 from the shared store.
 */
package com.ralririo.bclp.ui.jingjia;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.google.gson.JsonArray;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.bidding.BiddingSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.ralririo.bclp.ui.bidding.BiddingSession.lastRequest;
import static com.ralririo.bclp.ui.bidding.BiddingSession.pause;
import static com.ralririo.bclp.ui.bidding.BiddingSession.row;
import static com.ralririo.bclp.ui.bidding.BiddingSession.text;
import static com.ralririo.bclp.ui.bidding.BiddingSession.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class WeexPageJingJiaActivityTest {

    @Test
    public void detailPageRendersCountsDownAndTakesAnOffer() {
        try {
            JingJiaListActivity list = JingJiaListTest.openList("13800000002", "C200");
            View listRoot = list.getWindow().getDecorView();
            pause();
            row(text(listRoot, "JJT0001")).performClick();
            WeexPageJingJiaActivity detail = BiddingSession.start(WeexPageJingJiaActivity.class, list);

            ViewGroup page = detail.findViewById(R.id.layout_one);
            // The page content fills layout_one only after loading, so the test waits for children
            // and the 竞价详情 heading before checking anything else.
            assertTrue(TestBackend.await(() -> page.getChildCount() > 0 && text(page, "竞价详情") != null));
            TextView countdown = detail.findViewById(R.id.rl_four);
            // JJT0001 is already open for bidding, so the countdown runs to the end, not to the
            // start as for JJT0002 in the list test.
            assertTrue(TestBackend.await(() -> countdown.getText().toString().startsWith("结束倒计时：")));
            assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_four).getVisibility());
            assertEquals(View.GONE, detail.findViewById(R.id.img_one).getVisibility());

            ((TextView) detail.findViewById(R.id.edit_one)).setText("86");
            ((TextView) detail.findViewById(R.id.edit_two)).setText("2");
            pause();
            // txt_people_num acts as the submit button here. After the offer the page starts a new
            // copy of itself and finishes, so awaitStarted returns that intent.
            detail.findViewById(R.id.txt_people_num).performClick();
            Intent reopened = TestBackend.awaitStarted(detail);
            assertNotNull(reopened);
            assertEquals("出价成功", toast());
            assertTrue(detail.isFinishing());
            assertEquals("JJT0001", lastRequest("tender/jjBid/insertTjjBid").param("tenderNo"));
            // The request carries companyId C900, although the user logged in with C200; the test
            // holds to this value.
            assertEquals("C900", lastRequest("tender/jjBid/insertTjjBid").param("companyId"));
            assertEquals("86", lastRequest("tender/jjBid/insertTjjBid").param("offerPriceTax"));
            assertEquals("JJZZ30", reopened.getStringExtra(WeexPageJingJiaActivity.STATUS));
            // An activity built from the restart intent, whose STATUS extra is JJZZ30, shows the
            // offered state: the button reads 修改出价 and the price field holds 86.
            WeexPageJingJiaActivity offered = Robolectric.buildActivity(WeexPageJingJiaActivity.class, reopened).setup().get();
            assertTrue(TestBackend.await(() -> "修改出价".equals(((TextView) offered.findViewById(R.id.txt_people_num)).getText().toString())));
            assertEquals("86", ((TextView) offered.findViewById(R.id.edit_one)).getText().toString());
            assertTrue(TestBackend.await(() -> text(row(text(listRoot, "JJT0001")), "已出价：86.00元/吨") != null));
        } finally {
            // Every bid on JJT0001 is removed, whoever placed it, so no offer on it outlives this
            // test.
            JsonArray bids = TestBackend.get().store().getAsJsonArray("jjBids");
            for (int i = bids.size() - 1; i >= 0; i--) {
                if ("JJT0001".equals(bids.get(i).getAsJsonObject().get("tenderNo").getAsString())) bids.remove(i);
            }
        }
    }
}
