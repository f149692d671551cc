/*
 * Shows a paged history list for the logged-in user's phone number. initData creates dataList,
 * sets pageNum to 1 and requests the first page. RiGangRefreshListener moves pageNum and calls
 * queryData again. RiGangHistoryCallback writes each page into dataList, the adapter and the
 * recycler view, which are package-visible and used by those two classes. setBindingView must set
 * binding before initView and initListener use it.
 */
package com.ralririo.bclp.ui.history;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.history.adapter.HistoryRiGangPaiDuiAdapter;
import com.ralririo.bclp.ui.history.bean.HistoryMainItem;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangCurrentResult;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.LineUpHistoryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RiGangPaiDuiHistoryActivity extends BaseTitleActivity {
    LineUpHistoryBinding binding;
    HistoryRiGangPaiDuiAdapter adapter;
    ArrayList<RiGangCurrentResult.RiGangCurrent> dataList;
    /**
     * Page length sent with every request; RiGangHistoryCallback tests against the literal 30 for
     * end of data, so the two values must change together.
     */
    private final int pageSize = 30;
    /**
     * 1-based page index: initData and refresh set it to 1 before requesting, and load-more
     * increments it before its request.
     */
    int pageNum = 0;

    public static void open(Activity context) {
        ActivityUtils.startActivityWithTransition(context, RiGangPaiDuiHistoryActivity.class);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_line_up_history;
    }

    @Override
    protected void initListener() {
        binding.recyclerView.setLoadingListener(new RiGangRefreshListener(this));
    }

    /**
     * pageNum is read at call time, so callers set it first. The request names the user by phone
     * and sends pageSize, pageNum as a decimal string and a fixed companyId. refresh is not sent;
     * it rides in the callback and decides whether the page replaces dataList. Example: after two
     * load-mores the request carries page "3" and length "30".
     */
    final void queryData(boolean refresh) {
        Map<String, String> map = new HashMap<>();
        map.put("driverPhone", UserSession.getInstance().getUser().getMobile());
        map.put("length", String.valueOf(pageSize));
        map.put("page", pageNum + "");
        map.put("companyId", "C000001000");
        RequestApi.getEntryUserHisByPhone(activityContext, map,
                new RiGangHistoryCallback(this, activityContext, new GsonParser(), refresh));
    }

    @Override
    protected void initData() {
        // dataList must exist before any callback writes to it, so it is created before the first
        // request.
        dataList = new ArrayList<>();
        pageNum = 1;
        queryData(true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText(HistoryMainItem.RI_GANG_PAI_DUI_LI_SHI.getName());
        setBackImg();
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(activityContext);
        // Uses binding, which setBindingView must already have set.
        binding.recyclerView.setLayoutManager(mLayoutManager);
        adapter = new HistoryRiGangPaiDuiAdapter(activityContext);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }
}
