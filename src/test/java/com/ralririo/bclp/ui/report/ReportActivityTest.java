/*
 * Opens the payable report from the home grid as a seeded carrier, then checks its totals and the
 * start date each quick range or picked range asks for. A waybill created now, with its fees, is
 * added to the shared store so ranges ending today count it; finally removes it. Each check counts
 * the getTotal requests before acting and reads those sent after, because every total goes through
 * that one path.
 */
package com.ralririo.bclp.ui.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;

import com.cy.ganggang.bclp.R;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.main.MainScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Test
    public void showsTheCarriersCostAndOrderTotalsForTheQuickAndPickedRanges() {
        BackendServer backend = TestBackend.get();
        JsonObject waybill = new JsonObject();
        waybill.addProperty("waybillNo", "YD9301");
        waybill.addProperty("companyId", "C300");
        // Stamped with the current time, so every range that ends today includes this waybill.
        waybill.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        waybill.addProperty("actTotalWeight", 20.5);
        waybill.addProperty("status", "YDZT10");
        waybill.addProperty("receiptStatus", "HDZT10");
        JsonObject fee = new JsonObject();
        fee.addProperty("waybillNo", "YD9301");
        fee.addProperty("totalFee", 1500);
        fee.addProperty("clearing", 600);
        fee.addProperty("gathering", 900);
        backend.store().getAsJsonArray("waybills").add(waybill);
        backend.store().getAsJsonArray("waybillFees").add(fee);
        try {
            MainActivity main = MainScreens.login("13800000002", "远达运输有限公司");
            RecyclerView grid = main.findViewById(R.id.recycler_view_5);
            View home = (View) grid.getParent();
            assertTrue(TestBackend.await(() -> grid.getAdapter().getItemCount() > 10));
            // The report tile sits near the end of the grid, so the grid is scrolled to the end
            // before finding the tile by text.
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            assertTrue(TestBackend.await(() -> MainScreens.find(home, "应付报表") != null));
            // Counts earlier requests; the report's first two start at this index.
            int asked = backend.requests("bclp/user/getTotal").size();
            MainScreens.slowClick(home, "应付报表");
            ReportActivity report = MainScreens.next(main, ReportActivity.class);

            // Waits for both the 1500 cost and the single order before reading the rest, since the
            // two replies arrive separately.
            assertTrue(TestBackend.await(() -> "1500元".equals(report.binding.sixthText.getText().toString())
                    && "1".equals(report.binding.eighthText.getText().toString())));
            List<BackendServer.Request> totals = backend.requests("bclp/user/getTotal");
            assertEquals("C300", totals.get(asked).param("carrierCode"));
            // Costs (1) and orders (2) are asked for at once, so either may arrive first.
            assertEquals(new HashSet<>(Arrays.asList("1", "2")),
                    new HashSet<>(Arrays.asList(totals.get(asked).param("dataType"), totals.get(asked + 1).param("dataType"))));
            // Clearing 600 and gathering 900 split the 1500 total; 20.5 is the waybill's
            // actTotalWeight.
            assertEquals("600元", report.binding.eleventhText.getText().toString());
            assertEquals("900元", report.binding.thirteenthText.getText().toString());
            assertEquals("20.5", report.binding.sixteenthText.getText().toString());
            assertEquals("1", report.binding.fifteenthText.getText().toString());
            assertEquals("20.5", report.binding.seventhText.getText().toString());

            MainScreens.click(report.binding.getRoot(), "近7天");
            Calendar week = Calendar.getInstance();
            // 近7天 counts today, so it begins six days back: on the 10th it begins on the 4th.
            week.add(Calendar.DAY_OF_MONTH, -6);
            String weekStart = new SimpleDateFormat("yyyy年MM月dd日").format(week.getTime());
            // A quick range sends one more request, the third since the tap.
            assertTrue(TestBackend.await(() -> backend.requests("bclp/user/getTotal").size() == asked + 3));
            assertEquals(weekStart, backend.requests("bclp/user/getTotal").get(asked + 2).param("beginTime"));

            // A picked range: the start tab, a day, the end tab (today), confirm.
            report.binding.progressLayout.performClick();
            View picker = MainScreens.dialogWith(DatePicker.class);
            DatePicker wheels = MainScreens.all(picker, DatePicker.class).get(0);
            MainScreens.click(picker, "开始日期");
            wheels.updateDate(week.get(Calendar.YEAR), week.get(Calendar.MONTH), week.get(Calendar.DAY_OF_MONTH));
            MainScreens.click(picker, "结束日期");
            Calendar today = Calendar.getInstance();
            // Moving the end wheel off today and back makes setting today a change, even when the
            // wheel already shows it; day 2 is used when today is the 1st.
            wheels.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
            wheels.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            MainScreens.click(picker, "确定");
            String todayText = new SimpleDateFormat("yyyy年MM月dd日").format(today.getTime());
            // The range label joins the two dates with "--".
            assertEquals(weekStart + "--" + todayText, report.binding.fifthText.getText().toString());
            assertTrue(TestBackend.await(() -> backend.requests("bclp/user/getTotal").size() == asked + 4));
            assertEquals(weekStart, backend.requests("bclp/user/getTotal").get(asked + 3).param("beginTime"));
            assertEquals(todayText, backend.requests("bclp/user/getTotal").get(asked + 3).param("endTime"));

            // 本月 starts on the 1st; 近3天, 近15天 and 近30天 each have a branch of their own.
            Calendar month = Calendar.getInstance();
            // For example, on the 20th, 本月 begins on the 1st of the same month.
            month.set(Calendar.DAY_OF_MONTH, 1);
            assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(month.getTime()), beginOf(report, backend, "本月"));
            assertEquals(daysBack(2), beginOf(report, backend, "近3天"));
            assertEquals(daysBack(14), beginOf(report, backend, "近15天"));
            assertEquals(daysBack(29), beginOf(report, backend, "近30天"));

            // Tapping the cost block leaves the report.
            report.binding.firstLayout.performClick();
            assertTrue(report.isFinishing());
        } finally {
            backend.store().getAsJsonArray("waybills").remove(waybill);
            backend.store().getAsJsonArray("waybillFees").remove(fee);
        }
    }

    /** Taps a quick range and returns the beginTime of the cost total it asks for. */
    private static String beginOf(ReportActivity report, BackendServer backend, String range) {
        // Counting before the tap makes get(sent) the request this range sends.
        int sent = backend.requests("bclp/user/getTotal").size();
        MainScreens.click(report.binding.getRoot(), range);
        assertTrue(TestBackend.await(() -> backend.requests("bclp/user/getTotal").size() == sent + 1));
        return backend.requests("bclp/user/getTotal").get(sent).param("beginTime");
    }

    /** The date days before today, as the report writes it. */
    private static String daysBack(int days) {
        Calendar day = Calendar.getInstance();
        // days = 2 on the 10th gives the 8th, the start of 近3天.
        day.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("yyyy年MM月dd日").format(day.getTime());
    }
}
