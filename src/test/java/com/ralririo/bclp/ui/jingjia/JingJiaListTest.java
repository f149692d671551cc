/*
 * Robolectric tests of the bid list screen against the seeded test backend. openList logs a user
 * in, opens the list and waits for the seeded bid JJT0001, and the other bidding tests use it as
 * their entry point. The test adds a short-lived bid to the shared store and checks the current
 * tab's rows, countdown and request filter. It then waits for that bid to drop off and switches to
 * the history tab.
 */
package com.ralririo.bclp.ui.jingjia;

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
public class JingJiaListTest {

    /** The list as the 汽运竞价 home tile opens it, for the given seeded user and company. */
    static JingJiaListActivity openList(String mobile, String companyId) {
        // The list's requests carry the company given here; the tests assert that bidderCompanyId
        // equals it.
        BiddingSession.login(mobile, companyId);
        JingJiaListActivity list = BiddingSession.open(JingJiaListActivity.class, JingJiaListActivity::open);
        // Waiting for the JJT0001 row means the first page has loaded before any caller looks for
        // rows, and the method fails here instead of returning an empty list.
        assertTrue(TestBackend.await(() -> text(list.getWindow().getDecorView(), "JJT0001") != null));
        return list;
    }

    @Test
    public void tabsListTheBidsWithCountdownsAndAnEndedBidDropsOff() {
        // deepCopy leaves the seeded JJT0001 object in the store untouched, while the copy gets a
        // new number and an end time about 20 s ahead.
        JsonObject ending = stored("jjTenders", "tenderNo", "JJT0001").deepCopy();
        ending.addProperty("tenderNo", "JJT0009");
        ending.addProperty("tenderTimeEnd", time(System.currentTimeMillis() + 20000)); // room for a slow start
        TestBackend.get().store().getAsJsonArray("jjTenders").add(ending);
        try {
            View root = openList("13800000002", "C200").getWindow().getDecorView();
            assertTrue(TestBackend.await(() -> text(root, "JJT0009") != null));
            // The current tab asks with the four status codes shown; the history tab below asks
            // with two others.
            assertEquals("C200", lastRequest("tender/jjTender/getJjTenderListForApp", "tenderStatuss", "[\"JJZZ10\",\"JJZZ20\",\"JJZZ30\",\"JJZZ40\"]").param("bidderCompanyId"));
            View open = row(text(root, "JJT0001"));
            assertNotNull(text(open, "竞价中"));
            assertNotNull(text(open, "立即竞价"));
            assertNotNull(text(open, "价格上/下限：100.00/80.00"));
            View waiting = row(text(root, "JJT0002"));
            assertNotNull(text(waiting, "未开始"));
            assertNull(text(waiting, "立即竞价"));
            assertNotNull(text(waiting, "价格上/下限：60.00/50.00"));
            // The countdown text must change on its own, which shows that a timer ticks for a bid
            // that has not started.
            TextView countdown = text(waiting, "开始倒计时：");
            String before = countdown.getText().toString();
            assertTrue(TestBackend.await(() -> !before.equals(countdown.getText().toString())));

            long until = System.currentTimeMillis() + 30000;
            // A single await may give up before the bid ends, so it is retried until a 30 s
            // deadline, 10 s past the bid's end; the assertion after the loop reports a miss.
            while (text(root, "JJT0009") != null && System.currentTimeMillis() < until) {
                TestBackend.await(() -> text(root, "JJT0009") == null);
            }
            assertNull(text(root, "JJT0009"));
            assertNotNull(text(root, "JJT0001"));

            click(root, "历史竞价");
            assertTrue(TestBackend.await(() -> text(root, "JJT0003") != null));
            assertNotNull(text(row(text(root, "JJT0003")), "竞价成功"));
            assertEquals("C200", lastRequest("tender/jjTender/getJjTenderListForApp", "tenderStatuss", "[\"JJZZ50\",\"JJZZ60\"]").param("bidderCompanyId"));
        } finally {
            // Removing the copy from the shared store keeps JJT0009 away from other tests, even
            // when an assertion above fails.
            TestBackend.get().store().getAsJsonArray("jjTenders").remove(ending);
        }
    }
}
