/*
 * Covers the rob-order list. openList logs a seeded user in, opens the list and waits for its
 * first row. The test then checks both tabs' requests, the row texts, a ticking countdown, and
 * that an order whose end time passes leaves the list. A copy of RB0001 that ends twenty seconds
 * out is added to the shared store before opening and removed in finally, so other tests see the
 * seeded orders unchanged.
 */
package com.ralririo.bclp.ui.qiangdan;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.bidding.BiddingSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.ralririo.bclp.ui.bidding.BiddingSession.click;
import static com.ralririo.bclp.ui.bidding.BiddingSession.lastRequest;
import static com.ralririo.bclp.ui.bidding.BiddingSession.row;
import static com.ralririo.bclp.ui.bidding.BiddingSession.stored;
import static com.ralririo.bclp.ui.bidding.BiddingSession.text;
import static com.ralririo.bclp.ui.bidding.BiddingSession.time;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class QiangDanListTest {

    /** The list as the 抢单 home tile opens it, for the given seeded user and company. */
    static QiangDanListActivity openList(String mobile, String companyId) {
        // Login comes first so that the list's requests carry this user's company.
        BiddingSession.login(mobile, companyId);
        QiangDanListActivity list = BiddingSession.open(QiangDanListActivity.class, QiangDanListActivity::open);
        // RB0001 is seeded, so its row showing means the first page has loaded before callers look
        // for rows.
        assertTrue(TestBackend.await(() -> text(list.getWindow().getDecorView(), "RB0001") != null));
        return list;
    }

    @Test
    public void tabsListTheRobOrdersAndARowPastItsCountdownDropsOff() {
        // deepCopy keeps the edits to the new row off the seeded RB0001 object.
        JsonObject ending = stored("robOrders", "robbedNo", "RB0001").deepCopy();
        ending.addProperty("robbedNo", "RB0009");
        // Opened at time t, RB0009 ends at t+20s, so it must still be listed when the test first
        // looks for it.
        ending.addProperty("robbedTimeEnd", time(System.currentTimeMillis() + 20000)); // room for a slow start
        TestBackend.get().store().getAsJsonArray("robOrders").add(ending);
        try {
            QiangDanListActivity list = openList("13800000002", "C200");
            View root = list.getWindow().getDecorView();
            assertTrue(TestBackend.await(() -> text(root, "RB0009") != null));
            // The default tab asks for four statuses in one request, with the user's company as
            // robberCompanyId.
            assertEquals("C200", lastRequest("tender/robbed/getRobbedListForApp", "robbedStatuss", "[\"QDZT10\",\"QDZT20\",\"QDZT25\",\"QDZT30\"]").param("robberCompanyId"));
            View open = row(text(root, "RB0001"));
            assertNotNull(text(open, "抢单中"));
            assertNotNull(text(open, "单价：50.00元/吨"));
            assertNotNull(text(row(text(root, "RB0002")), "价格：3000.00元"));
            TextView countdown = text(open, "结束倒计时：");
            String before = countdown.getText().toString();
            // The countdown text changing shows the timer ticks rather than showing a fixed value.
            assertTrue(TestBackend.await(() -> !before.equals(countdown.getText().toString())));

            // Waits up to 30 seconds, past RB0009's end, and calls await again while the row still
            // shows, because a single wait may end before the row drops.
            long until = System.currentTimeMillis() + 30000;
            while (text(root, "RB0009") != null && System.currentTimeMillis() < until) {
                TestBackend.await(() -> text(root, "RB0009") == null);
            }
            assertNull(text(root, "RB0009"));
            assertNotNull(text(root, "RB0001"));

            // The history tab asks for two other statuses and lists RB0003 as robbed.
            click(root, "历史抢单");
            assertTrue(TestBackend.await(() -> text(root, "RB0003") != null));
            assertNotNull(text(row(text(root, "RB0003")), "抢单成功"));
            assertEquals("C200", lastRequest("tender/robbed/getRobbedListForApp", "robbedStatuss", "[\"QDZT40\",\"QDZT50\"]").param("robberCompanyId"));
        } finally {
            TestBackend.get().store().getAsJsonArray("robOrders").remove(ending);
        }
    }
}
