/*
 * Shows a data report with two sections: cost figures for a chosen date range and order figures
 * for a range ending today. initData builds one ReportRequest and loads it twice, first with
 * dataType "1" tagged COST and then with "2" tagged ORDER; each ReportResultCallback fills the
 * section that matches its tag. Later range changes from the preset tabs in onClick, from the date
 * picker through ReportDateSelectListener and from ReportTimeEvent all overwrite beginTime,
 * endTime and dataType on that same request and reload COST only. The two layout areas instead
 * post a MyReportActivityEvent with a section type and go back.
 */
package com.ralririo.bclp.ui.report;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.MyReportActivityEvent;
import com.ralririo.bclp.event.ReportTimeEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.report.bean.ReportRequest;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DateUtil;
import com.ralririo.bclp.utils.DialogUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ProgressDetailBinding;

import java.util.Date;

public class ReportActivity extends BaseTitleActivity {

    /**
     * Shared by every load; each load sets beginTime, endTime and dataType first, while
     * carrierCode is set once in initData. ReportDateSelectListener writes to it directly.
     */
    ReportRequest request;
    /**
     * Bound in setBindingView; ReportResultCallback also writes its results into the views through
     * this field.
     */
    ProgressDetailBinding binding;
    /**
     * Instant of the last range computation; each preset tab re-reads the clock, so the range
     * always ends on the current day.
     */
    private Date date;

    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, ReportActivity.class);
    }

    @Override
    protected int getContentResId() {
        return R.layout.report_activity;
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    /**
     * Five preset range tabs and three layout areas all route to onClick here.
     */
    @Override
    protected void initListener() {
        binding.progressLayout.setOnClickListener(this);
        binding.firstLayout.setOnClickListener(this);
        binding.secondLayout.setOnClickListener(this);

        binding.secondText.setOnClickListener(this);
        binding.fourthText.setOnClickListener(this);
        binding.firstText.setOnClickListener(this);
        binding.thirdText.setOnClickListener(this);
        binding.fourteenthText.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        request = new ReportRequest();
        // Company id of the logged-in user; this is the only place carrierCode is set, so every
        // later load keeps it.
        request.carrierCode = UserSession.getInstance().getUser().getCompanyId();
        date = new Date(System.currentTimeMillis());//取时间
        String searchEndTime = DateUtil.formatDate(date, "yyyy年MM月dd日");
        // The pattern fixes the day field to 01, so the default cost range runs from the first of
        // the current month to today.
        String searchStartTime = DateUtil.formatDate(date, "yyyy年MM月01日");
        binding.fifthText.setText(searchStartTime + "--" + searchEndTime);
        // Highlights the month-to-date tab as the default, matching what the fourteenth_text case
        // does on click.
        binding.fourteenthText.setTextColor(activityContext.getResources().getColor(R.color.orange_text_color));
        request.beginTime = searchStartTime;
        request.endTime = searchEndTime;
        request.dataType = "1";
        loadReport(COST);
        // Order range start comes from addMonthsAndDays(date, -6, 1); its end is today, the same
        // as the cost range.
        String searchStartTime2 = DateUtil.formatDate(DateUtil.addMonthsAndDays(date, -6, 1), "yyyy年MM月dd日");
        binding.ninthText.setText(searchStartTime2 + "--" + searchEndTime);
        request.beginTime = searchStartTime2;
        request.endTime = searchEndTime;
        // Only the ORDER load uses dataType "2"; every other load in this screen sends "1" with
        // the COST tag.
        request.dataType = "2";
        loadReport(ORDER);
    }

    /**
     * Event handler that reloads the cost section with the range carried by the event; dataType is
     * reset because the request may still hold "2".
     */
    public void onEventMainThread(ReportTimeEvent event) {
        request.beginTime = event.startTime;
        request.endTime = event.endTime;
        request.dataType = "1";
        loadReport(COST);
    }

    /**
     * The type only tags the callback so it knows which section to fill; the request goes out with
     * whatever fields are set at call time.
     */
    final void loadReport(int type) {
        RequestApi.getUserTotal(activityContext, request, new ReportResultCallback(this, activityContext, new GsonParser(), type));
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Month-to-date tab, which repeats the default set up in initData.
            case R.id.fourteenth_text:
                resetTabColors();
                binding.fourteenthText.setTextColor(activityContext.getResources().getColor(R.color.orange_text_color));
                date = new Date(System.currentTimeMillis());//取时间
                String searchEndTime = DateUtil.formatDate(date, "yyyy年MM月dd日");
                String searchStartTime = DateUtil.formatDate(date, "yyyy年MM月01日");
                binding.fifthText.setText(searchStartTime + "--" + searchEndTime);
                request.beginTime = searchStartTime;
                request.endTime = searchEndTime;
                request.dataType = "1";
                loadReport(COST);
                break;
            case R.id.second_text:
                resetTabColors();
                binding.secondText.setTextColor(activityContext.getResources().getColor(R.color.orange_text_color));
                date = new Date(System.currentTimeMillis());
                String searchEndTime2 = DateUtil.formatDate(date, "yyyy年MM月dd日");
                // The preset tabs differ only in the day offset passed here: -2 for this tab, then
                // -6, -14 and -29 in the cases below, with the end always today.
                String searchStartTime2 = DateUtil.formatDate(DateUtil.addMonthsAndDays(date, 0, -2), "yyyy年MM月dd日");
                binding.fifthText.setText(searchStartTime2 + "--" + searchEndTime2);
                request.beginTime = searchStartTime2;
                request.endTime = searchEndTime2;
                request.dataType = "1";
                loadReport(COST);
                break;
            case R.id.fourth_text:
                resetTabColors();
                binding.fourthText.setTextColor(activityContext.getResources().getColor(R.color.orange_text_color));
                date = new Date(System.currentTimeMillis());//取时间
                String searchEndTime3 = DateUtil.formatDate(date, "yyyy年MM月dd日");
                String searchStartTime3 = DateUtil.formatDate(DateUtil.addMonthsAndDays(date, 0, -6), "yyyy年MM月dd日");
                binding.fifthText.setText(searchStartTime3 + "--" + searchEndTime3);
                request.beginTime = searchStartTime3;
                request.endTime = searchEndTime3;
                request.dataType = "1";
                loadReport(COST);
                break;
            case R.id.first_text_2:
                resetTabColors();
                binding.firstText.setTextColor(activityContext.getResources().getColor(R.color.orange_text_color));
                date = new Date(System.currentTimeMillis());
                String searchEndTime4 = DateUtil.formatDate(date, "yyyy年MM月dd日");
                String searchStartTime4 = DateUtil.formatDate(DateUtil.addMonthsAndDays(date, 0, -14), "yyyy年MM月dd日");
                binding.fifthText.setText(searchStartTime4 + "--" + searchEndTime4);
                request.beginTime = searchStartTime4;
                request.endTime = searchEndTime4;
                request.dataType = "1";
                loadReport(COST);
                break;
            case R.id.third_text:
                resetTabColors();
                binding.thirdText.setTextColor(activityContext.getResources().getColor(R.color.orange_text_color));
                date = new Date(System.currentTimeMillis());
                String searchEndTime5 = DateUtil.formatDate(date, "yyyy年MM月dd日");
                String searchStartTime5 = DateUtil.formatDate(DateUtil.addMonthsAndDays(date, 0, -29), "yyyy年MM月dd日");
                binding.fifthText.setText(searchStartTime5 + "--" + searchEndTime5);
                request.beginTime = searchStartTime5;
                request.endTime = searchEndTime5;
                request.dataType = "1";
                loadReport(COST);
                break;
            // Clears every tab highlight and opens the picker; the chosen pair arrives in
            // ReportDateSelectListener, which reloads COST.
            case R.id.progress_layout:
                resetTabColors();
                DialogUtil.showDatePickerWithCallback(activityContext, binding.fifthText, new ReportDateSelectListener(this));
                break;
            // These two areas do not load anything; they post the section type for another screen
            // and close this one.
            case R.id.first_layout_2:
                EventBusUtil.postEvent(new MyReportActivityEvent(COST));
                onBackPressed();
                break;
            case R.id.second_layout_2:
                EventBusUtil.postEvent(new MyReportActivityEvent(ORDER));
                onBackPressed();
                break;

        }
    }

    /**
     * Resets all five preset tabs to black, so each tab case can then colour only itself orange.
     */
    private void resetTabColors() {
        binding.secondText.setTextColor(activityContext.getResources().getColor(R.color.common_text_color_black));
        binding.fourthText.setTextColor(activityContext.getResources().getColor(R.color.common_text_color_black));
        binding.firstText.setTextColor(activityContext.getResources().getColor(R.color.common_text_color_black));
        binding.thirdText.setTextColor(activityContext.getResources().getColor(R.color.common_text_color_black));
        binding.fourteenthText.setTextColor(activityContext.getResources().getColor(R.color.common_text_color_black));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("数据报表");
        getLeftTextView().setVisibility(View.VISIBLE);
    }

    /**
     * Callback tags: COST goes with dataType "1" and fills the cost views, ORDER goes with "2" and
     * fills the order views.
     */
    public static final int COST = 1;
    public static final int ORDER = 2;
}
