/*
 * Searches a company's waybills by one code field and lists the results. open passes a
 * SearchWaybillCondition and a search type. initData builds a default condition when none was
 * passed and sets the input's hint and length limit from the type. queryData sends the condition
 * to queryCompanyWaybillInfo with SearchByCodeCallback. Scroll loading, item clicks and the
 * keyboard action go to separate listener classes that are given this activity. The filter button
 * opens WaybillSearchConditionActivity, which posts a WaybillSearchEvent back here to replace the
 * condition and rerun the first query.
 */
package com.ralririo.bclp.ui.waybill;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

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
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ActivitySearchBaseBinding;

import java.util.ArrayList;

public class WaybillSearchByCodeActivity extends BaseTitleActivity {
    /**
     * Search types passed under KEY_TYPE; each one sets the input hint and maximum length in
     * initData.
     */
    public static final int TYPE_LOADING_NO = 0; // 主装车清单号
    public static final int TYPE_BUSINESS_NO = 1; // 物流业务号
    public static final int TYPE_CONTRACT_NO = 2; // 合同号
    public static final String KEY_TYPE = "type";
    WaybillListAdapter adapter;
    /**
     * Defaults to TYPE_LOADING_NO when the extra is absent.
     */
    int searchType;
    /**
     * Rows the receipt events search through; created empty in initData.
     */
    ArrayList<WaybillResult.Waybill> waybills;
    ActivitySearchBaseBinding binding;
    /**
     * Current query; it is replaced by WaybillSearchEvent and handed to the filter screen.
     */
    SearchWaybillCondition condition;

    public static void open(Activity activity, SearchWaybillCondition condition,int searchType) {
        Intent intent = new Intent();
        intent.setClass(activity, WaybillSearchByCodeActivity.class);
        intent.putExtra("condition", condition);
        intent.putExtra(KEY_TYPE, searchType);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.waybill_search_by_code_act;
    }

    /**
     * isFirstQueryData is forwarded to the callback. The list is made visible here because
     * initView starts it INVISIBLE, and the adapter shows its loading state meanwhile.
     */
    final void queryData(boolean isFirstQueryData) {
        binding.recyclerView.setVisibility(View.VISIBLE);
        adapter.showLoading();
        RequestApi.queryCompanyWaybillInfo(activityContext, condition,new SearchByCodeCallback(this, activityContext, new GsonParser(), isFirstQueryData));
    }

    @Override
    protected void initData() {
        waybills = new ArrayList<>();
        Intent intent = getIntent();
        searchType = intent.getIntExtra(KEY_TYPE, 0);
        condition = (SearchWaybillCondition) intent.getSerializableExtra("condition");
        // Without a passed condition, the default asks for page 1 with 30 rows and app status "10"
        // for the signed-in user's company.
        if (condition == null) {
            condition = new SearchWaybillCondition();
            condition.setPage(1);
            condition.setLength(30);
            condition.setAppStatuses("10");
            condition.setCarrierCode(UserSession.getInstance().getUser().getCompanyId());
        }
        // Lengths are capped at 13 characters for the loading list number, 15 for the business
        // number and 30 for the contract number. Any other type leaves the hint and filters unset.
        switch (searchType) {
            case TYPE_LOADING_NO:
                binding.inputEdit.setHint("主装车清单号");
                binding.inputEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(13) });
                break;
            case TYPE_BUSINESS_NO:
                binding.inputEdit.setHint("物流业务号");
                binding.inputEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(15) });
                break;
            case TYPE_CONTRACT_NO:
                binding.inputEdit.setHint("合同号");
                binding.inputEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) });
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.recyclerView.setLoadingListener(new SearchByCodeLoadingListener(this));
        adapter.setItemClickListener2(new SearchByCodeItemClickListener(this));
        binding.emptyText.setOnClickListener(this);
        binding.inputEdit.setOnEditorActionListener(new SearchByCodeEditorListener(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title bar is hidden; backText and cancelText in this layout are handled in onClick
        // instead.
        hideTitleBar();
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activityContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new WaybillListAdapter(activityContext);
        binding.recyclerView.setAdapter(adapter);
        // Kept hidden until the first queryData call.
        binding.recyclerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Three ids share the back action.
            case R.id.backText:
            case R.id.cancelText:
            case R.id.dialog_layout:
                onBackPressed();
                break;
            case R.id.filterText:
                // 过滤
                WaybillSearchConditionActivity.open(activityContext, condition);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the receipt image on the first row whose waybillNo equals the event's. If no row
     * matches, nothing changes, and the adapter redraws either way.
     */
    public void onEventMainThread(UpdateReceiptEvent event) {
        if (event == null) return;
        for (int i = 0; i < waybills.size(); i++) {
            WaybillResult.Waybill temp = waybills.get(i);
            if (temp.getWaybillNo().equals(event.getWaybillNo())) {
                temp.setReceiptImage(event.getReceiptImagesUrl());
                break;
            }
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    /**
     * Same as the update handler, but it also sets status "30" on the matching row.
     */
    public void onEventMainThread(UploadReceiptEvent event) {
        if (event == null) return;
        for (int i = 0; i < waybills.size(); i++) {
            WaybillResult.Waybill temp = waybills.get(i);
            if (temp.getWaybillNo().equals(event.getWaybillNo())) {
                temp.setStatus("30");
                temp.setReceiptImage(event.getReceiptImagesUrl());
                break;
            }
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the whole condition with the filter screen's. That screen resets the page to 1, so
     * queryData(true) starts from the first page.
     */
    public void onEventMainThread(WaybillSearchEvent event) {
        condition = event.condition;
        queryData(true);
    }
}
