/*
 * Shows a paged, pull-to-refresh list of JieDanInfo entries fetched with a query that each
 * subclass builds in buildRequest. loadList sends the query through RequestApi.getDriverPlanList
 * with a new ListResultCallback, which routes success or failure back through the static dispatch
 * methods to the private handlers. Those handlers fill infos and pass it to the adapter. After
 * each successful load, a one-second Timer sweeps out DDZT10 entries whose countdown has reached
 * zero. The first DDZT20 entry is saved to shared preferences. initContentView binds the layout,
 * and initView and initListener both use that binding.
 */
package com.ralririo.bclp.ui.jiedan.fragment;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.event.NotifyDialogEvent;
import com.ralririo.bclp.ui.jiedan.adapter.JieDanListAdapter;
import com.ralririo.bclp.ui.jiedan.bean.JieDanListRequest;
import com.ralririo.bclp.ui.jiedan.bean.JieDanResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.AbstractRecyclerBinding2;

import java.util.ArrayList;
import java.util.Timer;

import okhttp3.Call;

/**
 * 接单
 */
public abstract class JieDanListBaseFragment extends BaseFragment {
    /**
     * One list is shared by the adapter and the timer ticks; a refresh clears it and a load-more
     * page appends to it.
     */
    protected ArrayList<JieDanResult.JieDan.JieDanInfo> infos;
    public JieDanListAdapter adapter;
    /**
     * Replaced on each successful load and cancelled in onDestroy.
     */
    private Timer timer;
    /**
     * Lets a response that arrives after onDestroy skip starting a new timer.
     */
    private boolean destroyed;
    /**
     * Package-private so that RefreshListener can change its page and send it again.
     */
    JieDanListRequest request;
    private AbstractRecyclerBinding2 binding;

    @Override
    protected void initData() {
        loadList(true, request, false);
    }

    /**
     * Runs once a second on the UI thread via UiTickRunnable. Walking backwards means removing
     * index i leaves the not-yet-visited lower indices unchanged. An empty list cancels the timer,
     * so ticks stop until the next successful load starts a new one.
     */
    final void removeExpiredItems() {
        if (infos != null && infos.size() > 0) {
            for (int i = infos.size() - 1; i >= 0; i--) {
                if (infos.get(i).getPlanStatus().equals("DDZT10")
                        && infos.get(i).getCountDownTime() <= 0)
                    infos.remove(i);
            }
        } else {
            timer.cancel();
        }
    }

    @Override
    protected void initListener() {
        binding.recyclerView.setLoadingListener(new RefreshListener(this));
    }

    /**
     * Replaces the stored request with a freshly built one, and shows the loading dialog.
     */
    public void refresh() {
        request = buildRequest();
        // Passing true for isRefresh makes a successful response replace infos instead of
        // appending to it.
        loadList(true, request, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jie_dan_list_base_fragment;
    }

    /**
     * The event reload starts again from a freshly built request.
     */
    public void onEventMainThread(NotifyDialogEvent event) {
        request = buildRequest();
        loadList(true, request, false);
    }

    // lets the request callback reach the private failure handler
    static void dispatchFailure(JieDanListBaseFragment fragment, Call call, Exception e, int id) {
        fragment.onRequestFailed(call, e, id);
    }

    @Override
    protected void initContentView(View root) {
        binding = DataBindingUtil.bind(root);
    }

    // lets the request callback reach the private result handler
    static void dispatchResult(JieDanListBaseFragment fragment, JieDanResult result, int id, boolean isRefresh) {
        fragment.onResultReceived(result, id, isRefresh);
    }

    @Override
    protected void initView(View root) {
        request = buildRequest();
        infos = new ArrayList<>();
        adapter = new JieDanListAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    public abstract JieDanListRequest buildRequest();

    private void onRequestFailed(Call call, Exception e, int id) {
        e.printStackTrace();
        // Binds the current list unchanged, so entries already shown stay on screen after a failed
        // load.
        adapter.setData(infos);
        binding.recyclerView.c();
        binding.recyclerView.b();
        binding.recyclerView.setNoMore(true);
        ToastUtil.showToast(getActivity(), "网络连接错误，请稍后再试");
    }

    private void startCountdown() {
        // 清理过期的服务单; one countdown at a time, so the last load's timer is stopped first.
        if (timer != null) timer.cancel();
        // A response can land after onDestroy; returning here keeps it from leaving a timer
        // running.
        if (destroyed) return;
        timer = new Timer();
        // The first sweep runs after one second, then one runs every second. TickTask runs on the
        // timer's own thread and posts the work to the UI thread.
        timer.schedule(new TickTask(this), 1000, 1000);
    }

    @Override
    public void onDestroy() {
        // Set before cancelling, so a callback that arrives later cannot start a fresh timer in
        // startCountdown.
        destroyed = true;
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    private void onResultReceived(JieDanResult result, int id, boolean isRefresh) {
        // A refresh jumps to the top whatever the result.
        if (isRefresh) binding.recyclerView.scrollToPosition(0);
        // Code 100 counts as success; any other code shows the server's message as a toast.
        if (result.getCode() == 100) {
            if (isRefresh) {
                infos.clear();
                binding.recyclerView.c();
            }
            if (result.getData() != null && result.getData().getData() != null) {
                binding.recyclerView.b();
                // A page shorter than request.length means there are no further pages. For
                // example, a length of 10 with 7 items returned turns off load-more.
                if (result.getData().getData().size() < request.length)
                    binding.recyclerView.setNoMore(true);
                infos.addAll(result.getData().getData());
                // 清理过期的服务单
                if (infos != null && infos.size() > 0) {
                    for (int i = infos.size() - 1; i >= 0; i--) {
                        if (infos.get(i).getPlanStatus().equals("DDZT10")
                                && infos.get(i).getCountDownTime() <= 0)
                            infos.remove(i);
                    }
                }
                // Saves only the first DDZT20 entry, checked after expired entries are removed.
                saveLatestSignOrder(infos);
                startCountdown();
            } else {
                binding.recyclerView.c();
                binding.recyclerView.b();
                binding.recyclerView.setNoMore(true);
            }
        } else {
            binding.recyclerView.c();
            binding.recyclerView.b();
            binding.recyclerView.setNoMore(true);
            ToastUtil.showToast(getActivity(), result.getMsg());
        }
        // Reached on every path, so the adapter always gets infos as it stands now.
        adapter.setData(infos);
    }

    public void loadList(final boolean isRefresh, JieDanListRequest request,
                         final boolean needProgress) {
        // Without an activity or a request, no call is made and the adapter just gets the current
        // list.
        if (getActivity() == null || request == null) {
            adapter.setData(infos);
            return;
        }
        if (needProgress)
            DialogUtil.showLoading(getActivity(), "加载中...");
        // The callback carries the fragment and the refresh flag, so the response knows whether to
        // replace or append.
        RequestApi.getDriverPlanList(activity, request,
                new ListResultCallback(this, activity, new GsonParser(), isRefresh));
    }

    /**
     * Goes in list order and stops at the first DDZT20 match. If there is none, the stored value
     * is left as it was.
     */
    private void saveLatestSignOrder(ArrayList<JieDanResult.JieDan.JieDanInfo> orders) {
        for (JieDanResult.JieDan.JieDanInfo item : orders) {
            if (item.getPlanStatus().equals("DDZT20")) {
                // Stored as fastjson text under the key latest_sign_order.
                SharedPreferenceManager.getInstance().setString("latest_sign_order", JSON.toJSONString(item));
                break;
            }
        }
    }
}
