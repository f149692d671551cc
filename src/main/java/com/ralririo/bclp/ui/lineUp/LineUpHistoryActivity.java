/*
 * Lists the driver's past queue tasks a page at a time. queryData asks the server for page
 * pageIndex of pageLength records by the user's phone number and hands the reply to
 * LineUpHistoryCallback with a refresh flag. initData starts at page 1 with a new empty
 * historyList. The recycler's loading listener is a LineUpHistoryRefreshListener bound to this
 * activity.
 */
package com.ralririo.bclp.ui.lineUp;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.history.bean.HistoryMainItem;
import com.ralririo.bclp.ui.lineUp.adapter.HistoryLineUpAdapter;
import com.ralririo.bclp.ui.lineUp.bean.LineUpCurrentResult;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.LineUpHistoryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LineUpHistoryActivity extends BaseTitleActivity {
    LineUpHistoryBinding binding;
    HistoryLineUpAdapter adapter;
    /**
     * Created empty in initData before the first query.
     */
    ArrayList<LineUpCurrentResult.LineUpCurrent> historyList;
    /**
     * Page size sent with every request.
     */
    private final int pageLength = 30;
    /**
     * Starts at 0, but initData sets it to 1 before the first request, so the first page requested
     * is 1.
     */
    int pageIndex = 0;

    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, LineUpHistoryActivity.class);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_line_up_history;
    }

    final void queryData(boolean refresh){
        Map<String, String> params = new HashMap<>();
        params.put("driverPhone", UserSession.getInstance().getUser().getMobile());
        // Both values are sent as strings, for example length "30" and page "1" on the first call.
        params.put("length", pageLength + "");
        params.put("page", pageIndex + "");
        // The refresh flag goes only to the callback; the request itself is the same either way.
        RequestApi.getTaskUserHisByPhone(activityContext, params, new LineUpHistoryCallback(this, activityContext, new GsonParser(), refresh));
    }

    @Override
    protected void initData() {
        historyList = new ArrayList<>();
        pageIndex = 1;
        queryData(true);
    }

    @Override
    protected void initListener() {
        binding.recyclerView.setLoadingListener(new LineUpHistoryRefreshListener(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText(HistoryMainItem.PAI_DUI_LI_SHI.getName());
        setBackImg();

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activityContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new HistoryLineUpAdapter(activityContext);
        binding.recyclerView.setAdapter(adapter);
    }
    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }


}
