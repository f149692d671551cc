/*
 * Opens an order's detail from its list row and robs it from there. The page's rendered content
 * fills weexContainer and a countdown starts. Confirming the rob dialog finishes the page and
 * starts a new one for the same order. That new intent carries the order with its new status, and
 * the list row then shows it as robbed. undoRobs in finally gives RB0001 back its five trains.
 */
package com.ralririo.bclp.ui.qiangdan;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.bidding.BiddingSession;
import com.ralririo.bclp.ui.qiangdan.bean.QiangDanResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.ralririo.bclp.ui.bidding.BiddingSession.click;
import static com.ralririo.bclp.ui.bidding.BiddingSession.dialog;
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
public class WeexPageQiangDanActivityTest {

    @Test
    public void detailPageRendersCountsDownAndRobs() {
        try {
            QiangDanListActivity list = QiangDanListTest.openList("13800000002", "C200");
            View listRoot = list.getWindow().getDecorView();
            pause();
            row(text(listRoot, "RB0001")).performClick();
            // start builds the detail page from the intent that the row click recorded on the
            // list.
            WeexPageQiangDanActivity detail = BiddingSession.start(WeexPageQiangDanActivity.class, list);
            View root = detail.getWindow().getDecorView();

            // The content renders asynchronously, so children in weexContainer mean it has loaded.
            assertTrue(TestBackend.await(() -> detail.binding.weexContainer.getChildCount() > 0));
            assertNotNull(text(detail.binding.weexContainer, "抢单详情"));
            TextView countdown = detail.binding.countDownText;
            assertTrue(TestBackend.await(() -> countdown.getText().toString().startsWith("结束倒计时：")));
            assertEquals(View.VISIBLE, detail.binding.actionContainer.getVisibility());

            pause();
            click(root, "立即抢单");
            pause();
            click(dialog(), "确认抢单");
            // Waits for the page to start its next activity, the reopened detail page.
            Intent reopened = TestBackend.awaitStarted(detail);
            assertNotNull(reopened);
            assertEquals("抢单成功", toast());
            assertTrue(detail.isFinishing());
            assertEquals("RB0001", lastRequest("tender/robbed/updateRob").param("robbedNo"));
            // The reopened page gets the order as a serializable extra, whose status is now
            // QDZT25.
            assertEquals("QDZT25", ((QiangDanResult.QiangDan.QiangDanInfo) reopened.getSerializableExtra(WeexPageQiangDanActivity.QIANG_DAN_INFO)).getRobbedStatus());
            assertTrue(TestBackend.await(() -> text(row(text(listRoot, "RB0001")), "已抢单") != null));
        } finally {
            QiangDanRobTest.undoRobs("RB0001", "5");
        }
    }
}
