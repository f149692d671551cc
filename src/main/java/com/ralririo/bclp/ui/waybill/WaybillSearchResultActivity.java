/*
 * Shows a paged list of company waybills for a search condition. The condition comes from the
 * intent or is built with defaults. Listeners in this package change it, and queryData sends it;
 * SearchResultCallback then fills waybills and the adapter. The title text switches between the
 * list and a search panel. The layouts open the condition screen or the search-by-code screen with
 * the current condition. onEventMainThread handlers requery on a new condition or a receipt
 * change.
 */
package com.ralririo.bclp.ui.waybill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.event.UpdateReceiptEvent;
import com.ralririo.bclp.event.UploadReceiptEvent;
import com.ralririo.bclp.event.WaybillSearchEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.waybill.adapter.WaybillListAdapter;
import com.ralririo.bclp.ui.waybill.bean.SearchWaybillCondition;
import com.ralririo.bclp.ui.waybill.bean.WaybillResult;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.binding.BidSearchBinding;

import java.util.ArrayList;
import com.cy.ganggang.bclp.R;

public class WaybillSearchResultActivity extends BaseTitleActivity {

    /**
     * The title shows clearLabel while the list is visible and cancelLabel while the panel is;
     * onClick compares against cancelLabel to decide.
     */
    private final String clearLabel = "清除";
    private final String cancelLabel = "取消";
    /**
     * Loaded rows. SearchResultCallback may replace this list, and the item click listener reads
     * it by position.
     */
    ArrayList<WaybillResult.Waybill> waybills;
    WaybillListAdapter adapter;

    /**
     * Shared, mutable condition. Listeners set the page, vehicle number and filters on it before
     * calling queryData.
     */
    SearchWaybillCondition condition;

    BidSearchBinding binding;

    public static void open(Activity activity, SearchWaybillCondition condition){
        Intent intent = new Intent();
        intent.setClass(activity, WaybillSearchResultActivity.class);

        Bundle bundle = new Bundle();
        // Stored under the "condition" key that initData reads back.
        bundle.putSerializable("condition", condition);
        intent.putExtras(bundle);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    @Override
    public void setBindingView(View parentView) {
        binding = DataBindingUtil.bind(parentView);
    }

    @Override
    protected int getContentResId() {
        return 2131427668;
    }

    @Override
    protected void initListener() {
        binding.recyclerView.setLoadingListener(new ResultLoadingListener(this));
        adapter.setItemClickListener2(new ResultItemClickListener(this));

        // These clicks are handled by this activity's onClick.
        binding.retryLayout.setOnClickListener(this);
        binding.loadingLayout.setOnClickListener(this);

        binding.filterLayout.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.emptyLayout.setOnClickListener(this);

        binding.searchEdit.setOnEditorActionListener(new ResultEditorListener(this));
    }

    @Override
    protected void initData() {
        waybills = new ArrayList<>();

        condition = (SearchWaybillCondition)getIntent().getSerializableExtra("condition");
        // With no condition in the intent, a default is built: page 1, 30 rows, app status "10",
        // and the session user's company id as carrier code.
        if(condition == null){
            condition = new SearchWaybillCondition();
            condition.setPage(1);
            condition.setLength(30);
            condition.setAppStatuses("10");
            condition.setCarrierCode(UserSession.getInstance().getUser().getCompanyId());
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        hideTitleBar();
        MyLinearLayoutManager linearLayoutManager=new MyLinearLayoutManager(activityContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new WaybillListAdapter(activityContext);
        binding.recyclerView.setAdapter(adapter);

        // The list stays hidden until queryData makes it visible.
        binding.recyclerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.title_text:
                // first tap shows the search panel, a second tap closes the screen
                if(binding.titleText.getText().toString().equals(cancelLabel)){
                    onBackPressed();
                } else {
                    // While the panel shows, the list is gone. queryData reverses both and resets
                    // the label to clearLabel.
                    binding.titleText.setText(cancelLabel);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.container.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.retry_layout:
                WaybillSearchConditionActivity.open(activityContext, condition);
                break;
            case R.id.loading_layout:
                // Origin, destination, time range and driver are cleared before a code search;
                // vehicle number and carrier are kept.
                clearOtherCondition();
                WaybillSearchByCodeActivity.open(activityContext, condition, 0);
                break;
            case R.id.filter_layout:
                clearOtherCondition();
                WaybillSearchByCodeActivity.open(activityContext, condition, 1);
                break;
            case R.id.empty_layout:
                clearOtherCondition();
                WaybillSearchByCodeActivity.open(activityContext, condition, 2);
                break;
        }
    }

    public void onEventMainThread(WaybillSearchEvent event) {
        // The event's condition replaces the current one, page included. Passing true clears the
        // old rows.
        condition = event.condition;
        queryData(true);
    }

    //上传回单后刷新界面
    public void onEventMainThread(UploadReceiptEvent uploadReceiptEvent){
        // After a receipt change the query restarts at page 1 with the same filters.
        condition.setPage(1);
        queryData(true);
    }

    public void onEventMainThread(UpdateReceiptEvent updateReceiptEvent){
        condition.setPage(1);
        queryData(true);
    }

    /**
     * The page is never set here, so callers set it first. isReset becomes SearchResultCallback's
     * append flag, and a value of true drops the old rows.
     */
    final void queryData(boolean isReset){
        binding.recyclerView.setVisibility(View.VISIBLE);
        adapter.showLoading();
        binding.container.setVisibility(View.GONE);
        binding.titleText.setText(clearLabel);
        RequestApi.queryCompanyWaybillInfo(activityContext, condition, new SearchResultCallback(this, activityContext, new GsonParser(), isReset));
    }

    /**
     * Page, length, vehicle number, carrier code and app statuses are left unchanged.
     */
    public void clearOtherCondition(){
        condition.setDestinationName("");
        condition.warehouseOutTimeEnd = "";
        condition.warehouseOutTimeStart = "";
        condition.setOriginName("");
        condition.setDriverNameOrPhone("");
    }
}
