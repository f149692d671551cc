/*
 * Shows a collapsing-toolbar list whose first row is a header of three fixed modules, followed by
 * one BiddingItem with fixed values. initView builds all of it and hands it to IndexAdapter, while
 * listener objects holding this fragment handle module clicks, load-more and app-bar offsets. Push
 * data reaches handlePushInfo from a BiddingPushEvent or from the static
 * PushAliasHelper.lastPushInfo on each resume.
 */
package com.ralririo.bclp.ui.main.fragment;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.event.BiddingPushEvent;
import com.ralririo.bclp.push.PushAliasHelper;
import com.ralririo.bclp.push.bean.PushInfo;
import com.ralririo.bclp.ui.main.adapter.IndexAdapter;
import com.ralririo.bclp.ui.main.bean.BiddingItem;
import com.ralririo.bclp.ui.main.bean.HeaderBean;
import com.ralririo.bclp.ui.main.bean.ModuleItem;
import com.ralririo.bclp.widget.StatusBarHelper;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.CollapsingToolbarBinding;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment  extends BaseFragment {
    CollapsingToolbarBinding binding;
    IndexAdapter adapter;
    ArrayList<ModuleItem> moduleItems;

    /**
     * Mixed list: one HeaderBean first, then BiddingItem rows, all passed to the adapter together.
     */
    List dataList;

    /**
     * pads the toolbar below the status bar
     */

    private void setStatusBarPadding() {
        // Below KitKat the toolbar keeps its layout padding; from KitKat on, its top padding
        // equals the status bar height StatusBarHelper reports.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarHelper statusBarHelper = new StatusBarHelper(getActivity());
            binding.toolbar.setPadding(0, statusBarHelper.getConfig().getStatusBarHeight(), 0, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }


    @Override
    protected void initView(View view) {

        //初始化常用模块
        moduleItems =new ArrayList<>();
        ModuleItem item = new ModuleItem("到货确认", R.drawable.donghuo_quren_tubiao);
        moduleItems.add(item);
        ModuleItem item1 = new ModuleItem("运单历史", R.drawable.yundan_lishi);
        moduleItems.add(item1);
        ModuleItem item2 = new ModuleItem("车辆管理", R.drawable.cheliang_tubiao);
        moduleItems.add(item2);
        adapter=new IndexAdapter(getActivity());
        dataList=new ArrayList();
        HeaderBean headerBean = new HeaderBean(moduleItems);
        dataList.add(headerBean);
        // The loop runs only for i = 0, so the list holds the header plus one bidding row.
        for (int i =0;i<1;i++){
            BiddingItem biddingItem=new BiddingItem();
            biddingItem.setStart("中国 深圳");
            biddingItem.setEnd("荷兰 鲁特丹");
            biddingItem.setMeaterial("拉丝材");
            biddingItem.setSpec("1.2*331*C");
            biddingItem.setWeight("18.034吨");
            biddingItem.setBiddingStatus("竞价中");
            dataList.add(biddingItem);
        }
        adapter.setData(dataList);

        adapter.setModuleClickListener(new ModuleItemClickListener(this));

        binding.recyclerView.setAdapter(adapter);
        //设置布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setPullRefreshEnabled(false);
        // Load-more is on while pull-to-refresh is off, so only the end-of-list gesture reaches
        // XRecyclerViewRefreshListener.
        binding.recyclerView.setLoadingMoreEnabled(true);
        binding.recyclerView.setLoadingListener(new XRecyclerViewRefreshListener(this));
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        setStatusBarPadding();
    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // lastPushInfo is shared static state, so this reset of appPage is seen by the next
        // reader, including a later onResume.
        PushInfo lastPushInfo = PushAliasHelper.lastPushInfo;
        if (lastPushInfo != null) {
            lastPushInfo.appPage = 0;
        }
    }
    /**
     * push bid
     */
    public void onEventMainThread(BiddingPushEvent biddingPushEvent) {
        handlePushInfo(biddingPushEvent.pushInfo);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Handles the stored push again on every resume, so a push saved while this fragment was
        // not resumed is still processed.
        handlePushInfo(PushAliasHelper.lastPushInfo);
    }

    /**
     * handle push info
     */
    public void handlePushInfo(PushInfo pushInfo) {
        // Null, as when no push has been stored yet, is skipped.
        if (pushInfo != null) {

            if (pushInfo.type.equals("bid")) {
            int page = pushInfo.appPage;

        } else if (pushInfo.type.equals("robbed")) {

        }

        }
    }
}
