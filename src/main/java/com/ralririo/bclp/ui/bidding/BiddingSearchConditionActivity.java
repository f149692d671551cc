/*
 * Builds a SearchBiddingCondition from a filter form and hands it back over the event bus. The
 * incoming condition's listType (1, 2 or 3) decides the status chips, the date-range label,
 * whether business-source chips are loaded, and which condition fields the two date ranges read
 * and write. Pressing search validates the form, copies fields and selected chips into the same
 * condition object, posts it and closes. baseGoEnsure instead resets the condition to per-type
 * defaults, refills the form from it and posts a ConditionBackEvent. queryData must build
 * statusItems and businessSourceItems before any handler reads them.
 */
package com.ralririo.bclp.ui.bidding;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.qqtheme.framework.util.DateUtils;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.ConditionBackEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.bidding.adapter.BiddingSearchConditionSelectAdapter;
import com.ralririo.bclp.ui.bidding.bean.BiddingSearchConditionSelectItem;
import com.ralririo.bclp.ui.bidding.bean.SearchBiddingCondition;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.BiddingSearchConditionBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 指定条件搜索输入界面
 */
public class BiddingSearchConditionActivity extends BaseTitleActivity {

    /**
     * Same string as BiddingSearchActivity.KEY_CONDITION; open stores the condition under it and
     * initData reads it back.
     */
    public static final String ACTIVITY_START = "condition";
    BiddingSearchConditionBinding binding;
    private BiddingSearchConditionSelectAdapter statusAdapter;
    /**
     * Chips for the current listType; their select flags are read by isChanged and the search
     * handler and set by fillFormFromCondition.
     */
    private ArrayList<BiddingSearchConditionSelectItem> statusItems;
    private SearchBiddingCondition condition;
    BiddingSearchConditionSelectAdapter businessSourceAdapter;
    /**
     * Created empty in loadFilterOptions. For type 3 nothing is loaded into it here, so business
     * source is always sent as an empty string for that type.
     */
    ArrayList<BiddingSearchConditionSelectItem> businessSourceItems;

    /**
     * Puts the condition in a Bundle under ACTIVITY_START; initData reads it back with
     * getSerializableExtra.
     */
    public static void open(Activity activity, SearchBiddingCondition condition) {
        Intent intent = new Intent();
        intent.setClass(activity, BiddingSearchConditionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ACTIVITY_START, condition);
        intent.putExtras(bundle);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.bidding_search_condition_act;
    }

    @Override
    public void setBindingView(View root) {
        this.binding = DataBindingUtil.bind(root);
    }

    @Override
    protected void initData() {
        Intent intent = this.getIntent();
        // A missing extra yields a fresh condition and leaves the label as laid out; a listType
        // outside 1 to 3 does the same.
        condition = (SearchBiddingCondition) intent.getSerializableExtra(ACTIVITY_START);
        if(condition==null){
            condition = new SearchBiddingCondition();
        }else{
            switch (condition.listType){
                case 1:
                    binding.tvTimeStartLabel.setText("竞价开始时间");
                    break;
                case 2:
                    binding.tvTimeStartLabel.setText("抢单开始时间");
                    break;
                case 3:
                    binding.tvTimeStartLabel.setText("竟抢开始时间");
                    break;
            }
        }

        // Runs after condition is set because both steps inside switch on its listType; an
        // unmatched type leaves no chips and starts no request.
        queryData();
    }

    /**
     * Returns false with a toast when nothing is filled in, or when a range's start is after its
     * end. In that case only the end field is cleared, so the user picks it again. A range with
     * one side empty is not compared, and equal dates pass because after() is strict.
     */
    private boolean checkInput(){
        if(!isChanged()){
            ToastUtil.showToast(this.activityContext, "请输入搜索条件");
            return false;
        }
        if(!TextUtils.isEmpty(binding.tvReleaseTimeStart.getText().toString()) &&
                !TextUtils.isEmpty(binding.tvReleaseTimeEnd.getText().toString())){
            Date start = DateUtils.a(binding.tvReleaseTimeStart.getText().toString());
            Date end = DateUtils.a(binding.tvReleaseTimeEnd.getText().toString());
            if(start.after(end)){
                ToastUtil.showToast(this.activityContext, "发布结束时间不能早于开始时间");
                binding.tvReleaseTimeEnd.setText("");
                return false;
            }
        }

        if(!TextUtils.isEmpty(binding.tvTimeStart.getText().toString()) &&
                !TextUtils.isEmpty(binding.tvTimeEnd.getText().toString())){
            String start = binding.tvTimeStart.getText().toString();
            String end = binding.tvTimeEnd.getText().toString();
            if(DateUtils.a(start).after(DateUtils.a(end))){
                ToastUtil.showToast(this.activityContext, "结束时间不能早于开始时间");
                binding.tvTimeEnd.setText("");
                return false;
            }
        }
        return true;
    }

    /**
     * Same per-type defaults as BiddingSearchActivity.clearCondition. Only company id, type and
     * status codes are set, so every text, date, chip list and business-source value from the old
     * condition is dropped. An unknown listType becomes 1, and a null condition is left alone.
     */
    private void clearCondition() {
        if(condition!=null){
            SearchBiddingCondition newCondition = new SearchBiddingCondition();
            switch(condition.listType){
                case 1:
                    newCondition.bidderCompanyCode = UserSession.getInstance().getUser().getCompanyId();
                    newCondition.bidderCompanyType = "10";
                    newCondition.tenderStatus ="10,20,30,25";
                    newCondition.listType = 1;
                    break;
                case 2:
                    newCondition.robberCompanyCode = UserSession.getInstance().getUser().getCompanyId();
                    newCondition.robbedType = "10";
                    newCondition.robbedStatus ="10,15,20";
                    newCondition.listType = 2;
                    break;
                case 3:
                    newCondition.bidderCompanyCode = UserSession.getInstance().getUser().getCompanyId();
                    newCondition.bidderCompanyType = "10";
                    newCondition.robberCompanyCode = UserSession.getInstance().getUser().getCompanyId();
                    newCondition.robbedType = "10";
                    newCondition.tenderStatus ="40,50";
                    newCondition.robbedStatus ="40";
                    newCondition.listType = 3;
                    break;
                default:
                    newCondition.bidderCompanyCode = UserSession.getInstance().getUser().getCompanyId();
                    newCondition.bidderCompanyType = "10";
                    newCondition.tenderStatus ="10,20,30,25";
                    newCondition.listType = 1;
                    break;
            }
            condition = newCondition;
        }
    }

    @Override
    protected void initListener() {
        this.binding.tvSearch.setOnClickListener(this);
        this.binding.tvReleaseTimeStart.setOnClickListener(this);
        this.binding.tvReleaseTimeEnd.setOnClickListener(this);
        this.binding.tvTimeStart.setOnClickListener(this);
        this.binding.tvTimeEnd.setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle paramBundle) {
        getTitleTextView().setText("搜索");
        getLeftTextView().setVisibility(View.VISIBLE);
        getRightTextView().setVisibility(View.VISIBLE);
        getRightTextView().setText("清空");
    }

    @Override
    protected void baseGoEnsure(){
        super.baseGoEnsure();
        // Order matters: the condition is reset first so fillFormFromCondition shows the defaults,
        // and the event then carries that same reset object to BiddingSearchActivity, which stores
        // it.
        clearCondition();
        fillFormFromCondition();
        ConditionBackEvent event = new ConditionBackEvent(condition);
        EventBusUtil.postEvent(event);
    }

    /**
     * True as soon as any text field, date field, status chip or business-source chip holds a
     * value; false only when all are empty. Both item lists must be non-null, which queryData
     * ensures.
     */
    public boolean isChanged(){
        if(!TextUtils.isEmpty(binding.etLogisticsBusiNo.getText().toString())){
            return true;
        }

        if(!TextUtils.isEmpty(binding.etContractNo.getText().toString())){
            return true;
        }

        if(!TextUtils.isEmpty(binding.etConsignorName.getText().toString())){
            return true;
        }

        if(!TextUtils.isEmpty(binding.tvTimeStart.getText().toString())){
            return true;
        }

        if(!TextUtils.isEmpty(binding.tvTimeEnd.getText().toString())){
            return true;
        }

        if(!TextUtils.isEmpty(binding.tvReleaseTimeStart.getText().toString())){
            return true;
        }

        if(!TextUtils.isEmpty(binding.tvReleaseTimeEnd.getText().toString())){
            return true;
        }


        if(!TextUtils.isEmpty(binding.etDestination.getText().toString())){
            return true;
        }

        if(!TextUtils.isEmpty(binding.etOrigin.getText().toString())){
            return true;
        }

        // Chip selections count too, so picking only a status is a valid search.
        for (BiddingSearchConditionSelectItem item : statusItems) {
            if(item.select){
                return true;
            }
        }

        for (BiddingSearchConditionSelectItem item : businessSourceItems) {
            if(item.select){
                return true;
            }
        }

        return false;
    }

    /**
     * Each of the four date fields opens a picker bound to that field; tv_search turns the form
     * into the condition when checkInput passes.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_time_start:
                DialogUtil.showDatePicker(activityContext, binding.tvTimeStart);
                break;
            case R.id.tv_time_end:
                DialogUtil.showDatePicker(activityContext, binding.tvTimeEnd);
                break;
            case R.id.tv_release_time_start:
                DialogUtil.showDatePicker(activityContext, binding.tvReleaseTimeStart);
                break;
            case R.id.tv_release_time_end:
                DialogUtil.showDatePicker(activityContext, binding.tvReleaseTimeEnd);
                break;
            case R.id.tv_search:
                if(checkInput()){
                    // Both order-number fields are blanked on a condition search, so a number set
                    // earlier does not carry over.
                    condition.orderNoTender = "";
                    condition.orderNoRobbed = "";
                    condition.consignorName = binding.etConsignorName.getText().toString();
                    condition.logisticsBusiNo = binding.etLogisticsBusiNo.getText().toString();
                    condition.contractNo = binding.etContractNo.getText().toString();
                    condition.originName = binding.etOrigin.getText().toString();
                    condition.destinationName = binding.etDestination.getText().toString();

                    // Types 1 and 3 store dates in the tender and publish fields, and type 2 in
                    // the robbed-time and create-date fields; fillFormFromCondition reads them
                    // back the same way. Other types store no dates.
                    switch (condition.listType){
                        case 1:
                        case 3:
                            condition.tenderTimeStart = binding.tvTimeStart.getText().toString();
                            condition.tenderTimeEnd = binding.tvTimeEnd.getText().toString();
                            condition.publishTimeStart = binding.tvReleaseTimeStart.getText().toString();
                            condition.publishTimeEnd = binding.tvReleaseTimeEnd.getText().toString();
                            break;
                        case 2:
                            condition.robbedTimeStartMin = binding.tvTimeStart.getText().toString();
                            condition.robbedTimeStartMax = binding.tvTimeEnd.getText().toString();
                            condition.orderRobbedCreateDateMin = binding.tvReleaseTimeStart.getText().toString();
                            condition.orderRobbedCreateDateMax = binding.tvReleaseTimeEnd.getText().toString();
                            break;

                    }

                    // A new search always starts from the first page.
                    condition.page = 1;

                    //按列表类型收集选中的状态
                    switch (condition.listType){
                        // Type 2 builds both a comma string and a list from grabStatus. Example:
                        // selecting 准备中 and 抢单中 gives "10,20,", trimmed to "10,20", with list [10,
                        // 20] and select true. Selecting no chip gives select false and the
                        // default robbed status.
                        case 2:
                            List<String> freigthStatus = new ArrayList<String>();
                            String robbedStatus = "";
                            for (int i = 0; i < statusItems.size(); i++) {
                                if(statusItems.get(i).select){
                                    robbedStatus += statusItems.get(i).grabStatus+",";
                                    freigthStatus.add(statusItems.get(i).grabStatus);
                                }
                            }
                            // The empty check guards the trim, since substring(0, -1) on an empty
                            // string would throw.
                            if(!robbedStatus.equals("")){
                                //删除最后一个,号
                                robbedStatus = robbedStatus.substring(0,robbedStatus.length()-1);
                                condition.robbedStatus = robbedStatus;
                                condition.robbedStatuss = freigthStatus;
                                condition.select = true;
                            }else{
                                condition.select = false;
                                condition.robbedStatus ="10,15,20";
                            }
                            break;
                        // Type 1 does the same with bidStatus: selecting 竞价中 and 待确认 gives
                        // "20,30", and no selection restores "10,20,30,25".
                        case 1:
                            List<String> tendStatus = new ArrayList<String>();
                            String bidStatus = "";
                            for (int i = 0; i < statusItems.size(); i++) {
                                if(statusItems.get(i).select){
                                    bidStatus += statusItems.get(i).bidStatus+",";
                                    tendStatus.add(statusItems.get(i).bidStatus);
                                }
                            }
                            if(!bidStatus.equals("")){
                                bidStatus = bidStatus.substring(0,bidStatus.length()-1);
                                condition.tenderStatus = bidStatus;
                                condition.tenderStatuss = tendStatus;
                                condition.select = true;
                            }else{
                                condition.select = false;
                                condition.tenderStatus ="10,20,30,25";
                            }
                            break;
                        // Type 3 chips carry either a bidStatus or a grabStatus, so each selected
                        // chip feeds only the list its code belongs to. Only the list fields are
                        // written; the comma-string statuses keep whatever the incoming condition
                        // held. Example: 竞价成功 and 抢单成功 give tender [40] and robbed [40].
                        case 3:
                            List<String> tenderStatus = new ArrayList<String>();
                            List<String> robbedStatus1 = new ArrayList<String>();
                            for (int i = 0; i < statusItems.size(); i++) {
                                if(statusItems.get(i).select){
                                    if(!TextUtils.isEmpty(statusItems.get(i).bidStatus))
                                        tenderStatus.add(statusItems.get(i).bidStatus);
                                    if(!TextUtils.isEmpty(statusItems.get(i).grabStatus))
                                        robbedStatus1.add(statusItems.get(i).grabStatus);
                                }
                            }
                            // With no chip selected the lists fall back to bid 40 and 50 and grab
                            // 40, and select false tells fillFormFromCondition not to turn on any
                            // chip from them.
                            if(tenderStatus.size() == 0 && robbedStatus1.size() == 0){
                                condition.select = false;
                                robbedStatus1.add("40");
                                tenderStatus.add("40");
                                tenderStatus.add("50");

                                condition.tenderStatuss = tenderStatus;
                                condition.robbedStatuss = robbedStatus1;
                            }else{
                                condition.tenderStatuss = tenderStatus;
                                condition.robbedStatuss = robbedStatus1;
                                condition.select = true;
                            }
                            break;
                    }


                    // Selected business-source codes are joined the same way; selecting none gives
                    // an empty string, which overwrites any earlier value.
                    String businessSource = "";
                    for (int i = 0; i < businessSourceItems.size(); i++) {
                        if(businessSourceItems.get(i).select){
                            businessSource += businessSourceItems.get(i).code+",";
                        }
                    }
                    if(!businessSource.equals("")){
                        businessSource = businessSource.substring(0,businessSource.length()-1);
                    }
                    condition.businessSource = businessSource;
                    // The condition object itself is posted; BiddingSearchActivity's
                    // onEventMainThread(SearchBiddingCondition) takes it, and then this screen
                    // closes.
                    EventBusUtil.postEvent(condition);
                    onBackPressed();
                }
                break;
        }
    }

    /**
     * 查询筛选项数据
     */
    private void queryData() {
        // Status chips are built first because loadFilterOptions calls fillFormFromCondition
        // straight away for type 3, and that walks statusItems.
        initStatusItems();
        loadFilterOptions();
    }

    private void loadFilterOptions() {
        // A fresh empty list is made for every type, so later loops over it never meet null.
        businessSourceItems = new ArrayList<>();

        switch (condition.listType){
            case 1:
                loadBusinessSourceValues();
                break;
            case 2:
                loadBusinessSourceValues();
                break;
            case 3:
                // Type 3 has no business-source section, so both views are hidden and the form is
                // filled now; types 1 and 2 are not filled here.
                binding.businessSourceTitle.setVisibility(View.GONE);
                binding.businessSourceList.setVisibility(View.GONE);
                fillFormFromCondition();
                break;
        }
    }

    // 加载业务来源值包
    private void loadBusinessSourceValues() {
        // Requests the value set with code YWLY; the answer goes to BiddingConditionCallback,
        // which receives this activity. The loading dialog is shown before the request is sent.
        Map<String, String> parameters = new HashMap<>();
        parameters.put("valueSetCode", "YWLY");
        DialogUtil.showLoading(activityContext, "数据加载中...");
        RequestApi.getTheValueSet(activityContext, parameters,
                new BiddingConditionCallback(this, activityContext, new GsonParser()));
    }

    /**
     * 填充表单内容
     */
    final void fillFormFromCondition() {
        // Text fields are copied for every type; the date fields follow the same per-type mapping
        // as the search handler.
        binding.etConsignorName.setText(condition.consignorName);
        binding.etLogisticsBusiNo.setText(condition.logisticsBusiNo);
        binding.etContractNo.setText(condition.contractNo);
        binding.etOrigin.setText(condition.originName);
        binding.etDestination.setText(condition.destinationName);
        switch (condition.listType){
            case 1:
                binding.tvTimeStart.setText(condition.tenderTimeStart);
                binding.tvTimeEnd.setText(condition.tenderTimeEnd);
                binding.tvReleaseTimeStart.setText(condition.publishTimeStart);
                binding.tvReleaseTimeEnd.setText(condition.publishTimeEnd);
                break;
            case 2:
                binding.tvTimeStart.setText(condition.robbedTimeStartMin);
                binding.tvTimeEnd.setText(condition.robbedTimeStartMax);
                binding.tvReleaseTimeStart.setText(condition.orderRobbedCreateDateMin);
                binding.tvReleaseTimeEnd.setText(condition.orderRobbedCreateDateMax);
                break;
            case 3:
                binding.tvTimeStart.setText(condition.tenderTimeStart);
                binding.tvTimeEnd.setText(condition.tenderTimeEnd);
                binding.tvReleaseTimeStart.setText(condition.publishTimeStart);
                binding.tvReleaseTimeEnd.setText(condition.publishTimeEnd);
                break;
        }

        // When select is true, chips are matched by bidStatus against tenderStatuss and by
        // grabStatus against robbedStatuss, then switched on. None are switched off, so earlier
        // selections remain. Matching on separate fields keeps 竞价成功 (bid 40) and 抢单成功 (grab 40)
        // apart, although both codes are 40. When select is false every chip is cleared.
        if(condition.select){
            List<String> tendStatus = condition.tenderStatuss;
            if(tendStatus != null && tendStatus.size()!=0) {
                for (int j = 0; j < tendStatus.size(); j++) {
                    for (int k = 0; k < statusItems.size(); k++) {
                        // An item with a null bidStatus never matches, since equals on the list
                        // value returns false for null.
                        if(tendStatus.get(j).equals(statusItems.get(k).bidStatus)){
                            statusItems.get(k).select = true;
                        }
                    }
                }
            }
            List<String> robbedStatus = condition.robbedStatuss;
            if(robbedStatus != null && robbedStatus.size()!= 0) {
                for (int j = 0; j < robbedStatus.size(); j++) {
                    for (int k = 0; k < statusItems.size(); k++) {
                        if(robbedStatus.get(j).equals(statusItems.get(k).grabStatus)){
                            statusItems.get(k).select = true;
                        }
                    }
                }
            }

        }else{
            for (int j = 0; j < statusItems.size(); j++) {
                statusItems.get(j).select = false;
            }
        }

        // A value such as "A,B" marks each business-source item whose code is A or B; an empty
        // value clears them all. Items not yet loaded cannot be marked.
        String businessSource = condition.businessSource;
        if(!TextUtils.isEmpty(businessSource)){
            String[] businessSources = businessSource.split(",");
            for (int i = 0; i < businessSources.length; i++) {
                for (int j = 0; j < businessSourceItems.size(); j++) {
                    if(businessSources[i].equals(businessSourceItems.get(j).code))
                        businessSourceItems.get(j).select = true;
                }
            }
        }else{
            for (int i = 0; i < businessSourceItems.size() ; i++) {
                businessSourceItems.get(i).select = false;
            }
        }


        // Either adapter may still be null: statusAdapter is set in initStatusItems, and
        // businessSourceAdapter is never assigned in this class, so each refresh is guarded.
        if(statusAdapter != null)
            statusAdapter.notifyDataSetChanged();
        if(businessSourceAdapter != null)
            businessSourceAdapter.notifyDataSetChanged();
    }

    /**
     * Codes are strings compared with equals in the search handler and fillFormFromCondition, so
     * they must stay in step with those. Type 1 lists 10, 20, 25 and 30 in that order. An
     * unmatched type leaves the list empty and the title unchanged.
     */
    private void initStatusItems() {
        statusItems = new ArrayList<>();
        switch (condition.listType){
            case 1:
                binding.tvStatusTitle.setText("竞价单状态");

                BiddingSearchConditionSelectItem item0 = new BiddingSearchConditionSelectItem();
                item0.name = "未开始";
                item0.bidStatus = "10";
                statusItems.add(item0);

                BiddingSearchConditionSelectItem item1 = new BiddingSearchConditionSelectItem();
                item1.name = "竞价中";
                item1.bidStatus = "20";
                statusItems.add(item1);

                BiddingSearchConditionSelectItem item4 = new BiddingSearchConditionSelectItem();
                item4.name = "已出价";
                item4.bidStatus = "25";
                statusItems.add(item4);

                BiddingSearchConditionSelectItem item2 = new BiddingSearchConditionSelectItem();
                item2.name = "待确认";
                item2.bidStatus = "30";
                statusItems.add(item2);

                break;
            case 2:
                binding.tvStatusTitle.setText("抢单状态");

                BiddingSearchConditionSelectItem item5 = new BiddingSearchConditionSelectItem();
                item5.name = "准备中";
                item5.grabStatus = "10";
                statusItems.add(item5);

                BiddingSearchConditionSelectItem item6 = new BiddingSearchConditionSelectItem();
                item6.name = "抢单中";
                item6.grabStatus = "20";
                statusItems.add(item6);
                break;
            case 3:
                binding.tvStatusTitle.setText("竞抢结果");

                BiddingSearchConditionSelectItem item3 = new BiddingSearchConditionSelectItem();
                item3.name = "竞价失败";
                item3.bidStatus = "50";
                statusItems.add(item3);

                BiddingSearchConditionSelectItem item7 = new BiddingSearchConditionSelectItem();
                item7.name = "竞价成功";
                item7.bidStatus = "40";
                statusItems.add(item7);

                BiddingSearchConditionSelectItem item8 = new BiddingSearchConditionSelectItem();
                item8.name = "抢单成功";
                item8.grabStatus = "40";
                statusItems.add(item8);
                break;
        }
        // Chips are laid out four per row.
        statusAdapter = new BiddingSearchConditionSelectAdapter(activityContext);
        binding.rvStatus.setAdapter(statusAdapter);
        GridLayoutManager manager = new GridLayoutManager(activityContext, 4);
        binding.rvStatus.setLayoutManager(manager);
        statusAdapter.setData(statusItems);
    }
}
