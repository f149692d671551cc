/*
 * Shows the logged-in user's messages in a paged, pull-to-refresh list and opens the screen each
 * message refers to. MessageLoadingListener moves page and calls loadMessages, and
 * MessageListCallback writes each reply into messageList. The adapter, ItemClickListener and the
 * read callbacks all use messageList by row index. A tap goes through handleMessageClick, which
 * picks a screen by the message's form id, sometimes after a lookup whose callback opens the
 * detail page. markAsRead sends either a single-message or a mark-all request, and its callbacks
 * update messageList in place.
 */
package com.ralririo.bclp.ui.message;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.diaodu.DiaoDuListActivity;
import com.ralririo.bclp.ui.jiedan.JieDanListActivity;
import com.ralririo.bclp.ui.jiedan.bean.JieDanListRequest;
import com.ralririo.bclp.ui.jingjia.JingJiaListActivity;
import com.ralririo.bclp.ui.jingjia.bean.JingJiaListRequest;
import com.ralririo.bclp.ui.lineUp.LineUpDetailActivity;
import com.ralririo.bclp.ui.main.WeexPageManagerActivity;
import com.ralririo.bclp.ui.main.bean.FunctionItem;
import com.ralririo.bclp.ui.message.adapter.MessageAdapter;
import com.ralririo.bclp.ui.message.model.MarkAsReadModelReq;
import com.ralririo.bclp.ui.message.model.MessageIdReq;
import com.ralririo.bclp.ui.message.model.MessageModel;
import com.ralririo.bclp.ui.qiangdan.QiangDanListActivity;
import com.ralririo.bclp.ui.qiangdan.bean.QiangDanListRequest;
import com.ralririo.bclp.ui.rigangpaidui.RiGangPaiDuiDetailActivity;
import com.ralririo.bclp.ui.toubiao.TouBiaoListActivity;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoListRequest;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.weex.bean.WeexJSCallInfo;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.RecyclerPanelBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageListFragment extends BaseFragment {
    /**
     * Sent as messageKind with every page request and never reassigned in this class.
     */
    private static String messageKind = "";

    /**
     * Set in initContentView; the other methods reach the list and title views through it, so it
     * must be bound before they run.
     */
    RecyclerPanelBinding binding;
    MessageAdapter adapter;
    /**
     * The 1-based number of the last page requested; MessageLoadingListener changes it and
     * MessageListCallback rolls it back after an error.
     */
    int page = 1;

    /**
     * Passed to the adapter and looked up by row position in the click and read callbacks, so its
     * order must match the rows shown.
     */
    List<MessageModel> messageList = new ArrayList<>();


    @Override
    protected void initData() {
        adapter = new MessageAdapter(activity);
        adapter.setData(messageList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Pull-refresh and load-more events both go to the MessageLoadingListener set in
        // initListener.
        binding.recyclerView.setPullRefreshEnabled(true);
        binding.recyclerView.setLoadingMoreEnabled(true);
        binding.recyclerView.setAdapter(adapter);

        // The first load is page 1, so the callback clears the list before filling it. The view
        // is built again when the pager brings the tab back, so the page starts over then too.
        page = 1;
        loadMessages(page);
    }

    @Override
    protected void initListener() {
        binding.recyclerView.setLoadingListener(new MessageLoadingListener(this));
        // Uses the adapter that initData creates, so initData must have run before this.
        adapter.setItemClickListener2(new ItemClickListener(this));
    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initView(View view) {
        binding.titleView.setOnClickListener(new MarkAllReadClickListener(this));
    }

    void handleMessageClick(MessageModel msg) {
        // A message with no form id cannot be routed, so a toast is shown and nothing opens.
        if (msg.getAppFormid() == null) {
            ToastUtil.showToast(activity, "当前数据类型为空");
            return;
        }

        // Form ids are tested in this order and the first match wins; a form id that matches none
        // opens nothing. The DAO_HUO_QUE_RENG test uses contains rather than equals, so any form
        // id that includes that id goes there unless it equals an earlier one.
        if (FunctionItem.QIANG_DAN.getFormId().equals(msg.getAppFormid())) {
            openQiangDanDetail(msg);
        } else if (FunctionItem.JIE_DAN.getFormId().equals(msg.getAppFormid())) {
            openJieDanOrDiaoDu(msg);
        } else if (msg.getAppFormid().contains(FunctionItem.DAO_HUO_QUE_RENG.getFormId())) {
            // TextUtils.isEmpty treats null and empty alike, so either opens only the management
            // page; the detail page gets both the waybill number and the company id.
            if (TextUtils.isEmpty(msg.getWaybillNo())) {
                //打开 运单管理
                WeexPageManagerActivity.open(activity, new WeexJSCallInfo("and_wayBillManage.js"));
            } else {
                WeexPageManagerActivity.open(activity, new WeexJSCallInfo("and_homeWayBillDetail.js"), msg.getWaybillNo(), msg.getCompanyId());
            }
        } else if (FunctionItem.YU_YUE_PAI_DUI.getFormId().equals(msg.getAppFormid())) {
            LineUpDetailActivity.open(activity);
        } else if (FunctionItem.RG_PAI_DUI.getFormId().equals(msg.getAppFormid())) {
            RiGangPaiDuiDetailActivity.open(activity);
        } else if (FunctionItem.QI_YUN_JING_JIA.getFormId().equals(msg.getAppFormid())) {
            // With no tender number, the list opens at once. Otherwise a loading dialog appears,
            // the tender is looked up under the user's company, and JingJiaResultCallback picks
            // the screen from the reply.
            if (TextUtils.isEmpty(msg.getTenderNo())) {
                JingJiaListActivity.open(activity);
            } else {
                DialogUtil.showLoading(activity, "数据加载中,请稍等");
                JingJiaListRequest jingJiaListRequest = new JingJiaListRequest();
                jingJiaListRequest.requestCompanyId = UserSession.getInstance().getUser().getCompanyId();
                jingJiaListRequest.tenderNo = msg.getTenderNo();
                RequestApi.getJjTenderListForApp(activity, jingJiaListRequest, new JingJiaResultCallback(this, activity, new GsonParser()));
            }
        } else if (FunctionItem.TOU_BIAO.getFormId().equals(msg.getAppFormid())) {
            // Follows the same pattern as the JingJia branch, but uses the bidder endpoint, and
            // TouBiaoResultCallback chooses between the live page and the history page.
            if (TextUtils.isEmpty(msg.getTenderNo())) {
                TouBiaoListActivity.open(activity);
            } else {
                DialogUtil.showLoading(activity, "数据加载中,请稍等");
                TouBiaoListRequest req = new TouBiaoListRequest();
                req.requestCompanyId = UserSession.getInstance().getUser().getCompanyId();
                req.tenderNo = msg.getTenderNo();
                RequestApi.getTenderListForBidderApp(activity, req, new TouBiaoResultCallback(this, activity, new GsonParser()));
            }
        }
    }

    /**
     * Looks up one QiangDan entry, sending the message's tender number as robbedNo; with no tender
     * number, the list opens instead.
     */
    private void openQiangDanDetail(MessageModel msg) {
        if (TextUtils.isEmpty(msg.getTenderNo())) {
            QiangDanListActivity.open(activity);
        } else {
            DialogUtil.showLoading(activity, "数据加载中,请稍等");
            QiangDanListRequest qiangDanListRequest = new QiangDanListRequest();
            // For company type YHLX20 the user id is sent as robberCompanyId; every other type
            // sends the company id.
            if ("YHLX20".equals(UserSession.getInstance().getUser().getCompanyType())) {
                qiangDanListRequest.robberCompanyId = UserSession.getInstance().getUser().getUserId();
            } else {
                qiangDanListRequest.robberCompanyId = UserSession.getInstance().getUser().getCompanyId();
            }

            qiangDanListRequest.robbedNo = msg.getTenderNo();
            RequestApi.getRobbedListForApp(activity, qiangDanListRequest, new QiangDanResultCallback(this, activity, new GsonParser()));
        }
    }

    /**
     * Only company type YHLX20 gets the JieDan path; every other type goes straight to the DiaoDu
     * list without looking at the plan number.
     */
    private void openJieDanOrDiaoDu(MessageModel msg) {
        if (UserSession.getInstance().getUser().getCompanyType().equals("YHLX20")) {
            if (TextUtils.isEmpty(msg.getPlanNo())) {
                JieDanListActivity.open(activity);
            } else {
                DialogUtil.showLoading(activity, "数据加载中,请稍等");
                JieDanListRequest req = new JieDanListRequest();
                req.planNo = msg.getPlanNo();
                // The reply goes to JieDanResultCallback, which opens the JieDan list.
                RequestApi.getDriverPlanList(activity, req, new JieDanResultCallback(this, activity, new GsonParser()));
            }
        } else {
            DiaoDuListActivity.open(getActivity());
        }
    }

    /**
     * Requests one page of 10 messages for the logged-in user's company and user; for example,
     * page 3 is sent as the text "3". MessageListCallback decides whether to clear the list from
     * the fragment's page field, not from this argument, so the two should agree.
     */
    void loadMessages(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("length", "10");
        params.put("messageKind", messageKind);
        params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        params.put("requestCompanyType", UserSession.getInstance().getUser().getCompanyType());
        params.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        RequestApi.getMessage(activity, params, new MessageListCallback(this, activity, new GsonParser()));
    }

    // a null messageId marks all messages as read
    void markAsRead(String messageId, int index) {
        MarkAsReadModelReq markAsReadModel = new MarkAsReadModelReq();
        markAsReadModel.setRequestUserId(UserSession.getInstance().getUser().getUserId());
        markAsReadModel.setRequestCompanyType(UserSession.getInstance().getUser().getCompanyType());
        markAsReadModel.setRequestCompanyId(UserSession.getInstance().getUser().getCompanyId());
        // On this path index is not used; MarkAllReadClickListener passes 0.
        if (messageId == null) {
            RequestApi.markReadAllMessage(activity, markAsReadModel, new MarkAllReadCallback(this, activity, new GsonParser()));
        } else {
            // The single id is still sent as a one-element list. index goes to MarkAsReadCallback
            // so the right row is updated when the reply arrives.
            MessageIdReq messageIdReq = new MessageIdReq(messageId);
            ArrayList<MessageIdReq> messageModels = new ArrayList<>();
            messageModels.add(messageIdReq);
            markAsReadModel.setMessageModelList(messageModels);
            RequestApi.markReadMessage(activity, markAsReadModel, new MarkAsReadCallback(this, activity, new GsonParser(), index));
        }
    }
}
