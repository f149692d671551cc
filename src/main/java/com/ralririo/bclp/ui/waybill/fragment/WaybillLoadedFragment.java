/*
 * Shows a paged list of the signed-in company's waybills, requested with appStatuses "20",
 * together with a recall hint that can be dismissed. Setup runs through the BaseFragment hooks.
 * initListener relies on the adapter created in initView and on the binding from initContentView,
 * so those must run first. The page counter is shared with LoadedRefreshListener, and
 * WaybillLoadedCallback writes the replies straight into waybills, adapter and binding. Handlers
 * named onEventMainThread drop a waybill from the list when an UploadReceiptEvent or a
 * WaybillRecallEvent names it, and hide the hint on a CloseHintEvent.
 */
package com.ralririo.bclp.ui.waybill.fragment;

import android.view.View;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.event.CloseHintEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.UploadReceiptEvent;
import com.ralririo.bclp.event.WaybillRecallEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.waybill.adapter.WaybillListAdapter;
import com.ralririo.bclp.ui.waybill.bean.WaybillResult;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ListBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WaybillLoadedFragment extends BaseFragment{


    /**
     * The one list that all pages are appended into. The adapter and the event handlers share this
     * same instance.
     */
    ArrayList<WaybillResult.Waybill> waybills;
    /**
     * Created in initView, and needed by initListener and every callback.
     */
    WaybillListAdapter adapter;

    ListBinding2 binding;



    /**
     * Sent as "length" and must stay equal to the 30 hard-coded in WaybillLoadedCallback, which
     * uses it to spot the last page.
     */
    private final int pageSize = 30;
    /**
     * A 1-based page number. It is 0 only until initData sets it to 1.
     */
    int page = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.waybill_view_page_fragment_layout;
    }

    @Override
    protected void initContentView(View view) {
        // Every view access in this fragment and its callbacks goes through this binding, so it
        // must be set before initView runs.
        binding = DataBindingUtil.bind(view);

    }

    @Override
    protected void initData() {

        // The list must exist before the first callback arrives, because the callback adds into
        // it.
        waybills = new ArrayList<>();

        page = 1;
        // The first load counts as a refresh, so the callback clears and resets the list state.
        loadWaybills(true);
    }



    @Override
    protected void initListener() {
        binding.emptyIcon.setOnClickListener(this);
        // The listener changes page and calls loadWaybills on this fragment.
        binding.recyclerView.setLoadingListener(new LoadedRefreshListener(this));
        adapter.setItemClickListener2(new LoadedItemClickListener(this));
    }


    @Override
    protected void initView(View view) {
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(mLayoutManager);

        adapter = new WaybillListAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);

        // The hint starts hidden; only a reply with rows and the preference set shows it.
        binding.container.setVisibility(View.GONE);

    }



    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dismissing the hint hides it here and stores false, so later replies keep it hidden. It
        // also posts CloseHintEvent, so any fragment handling that event hides its own hint too.
        if(v.getId() == R.id.empty_icon) {
            binding.container.setVisibility(View.GONE);
            SharedPreferenceManager.getInstance().setBoolean("key_waybill_recall_hint", false);

            EventBusUtil.postEvent(new CloseHintEvent());
        }
    }



    void loadWaybills(boolean refresh) {
        Map<String,String> body = new HashMap<>();
        // The company id of the current session user is sent as carrierCode.
        body.put("carrierCode", UserSession.getInstance().getUser().getCompanyId());
        // "20" selects this list's status; WaybillLoadingFragment sends "10" for its list.
        body.put("appStatuses", "20");

        // The body holds strings only, so numbers are concatenated: page 3 becomes "page" = "3".
        body.put("length", "" + pageSize);
        body.put("page", "" + page);



        // The reply is routed to WaybillLoadedCallback together with this request's refresh flag.
        RequestApi.getCompanyWaybillInfo(activity,body , new WaybillLoadedCallback(this, activity, new GsonParser(), refresh));

    }




    /**
     * Hides the hint when any sender posts CloseHintEvent, including this fragment's own click.
     */
    public void onEventMainThread(CloseHintEvent event) {
        binding.container.setVisibility(View.GONE);
    }


    public void onEventMainThread(UploadReceiptEvent event) {
        //上传回单后移除该运单
        int index = -1;
        // The null check lets this event arrive before initData has created the list without
        // throwing.
        for (int i = 0; waybills != null && i < waybills.size(); i++) {
            if (waybills.get(i).getWaybillNo().equals(event.getWaybillNo())) {
                index = i;
                break;
            }
        }
        // Only the first waybill with a matching number is removed; -1 means no match and nothing
        // changes.
        if (index != -1) {
            waybills.remove(index);
        }

        // The adapter is refreshed even when nothing was removed.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


    }



    //撤回运单
    public void onEventMainThread(WaybillRecallEvent event) {
        if (event != null) {
            // The loop stops right after removing, so the index shift caused by remove never skips
            // an element.
            for (int i = 0; i < waybills.size(); i++) {
                if (waybills.get(i).getWaybillNo().equals(event.getWaybillNo())) {
                    waybills.remove(i);
                    break;
                }
            }

            // The adapter is refreshed whether or not a match was found.
            adapter.notifyDataSetChanged();
        }

    }

}
