/*
 * Shows a paged list of bidding records fetched from the server and, unless a subclass turns it
 * off, ticks each record's remaining time once a second. loadList sends the shared request, and
 * JingJiaListCallback routes the reply to onRequestSuccess or onRequestError. Those methods merge
 * the page into jingJiaInfos and hand it to the adapter. The first successful reply starts a Timer
 * whose tasks call updateCountDown on the UI thread. onDestroy cancels the timer and sets
 * destroyed, so a late reply cannot start another. Subclasses supply the filters through
 * createRequest and may turn counting off through shouldCountDown.
 */
package com.ralririo.bclp.ui.jingjia.fragment;

import android.view.View;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.event.JingJiaDeleteEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.push.PushAliasHelper;
import com.ralririo.bclp.ui.jingjia.adapter.JingJiaListAdapter;
import com.ralririo.bclp.ui.jingjia.bean.JingJiaListRequest;
import com.ralririo.bclp.ui.jingjia.bean.JingJiaResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.binding.RecyclerListBinding2;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import okhttp3.Call;

public abstract class JingJiaListBaseFragment extends BaseFragment {
    public JingJiaListAdapter adapter;
    JingJiaListRequest request;
    protected List<JingJiaResult.JingJiaList.JingJiaInfo> jingJiaInfos;
    private RecyclerListBinding2 binding;
    private Timer timer;
    private boolean destroyed;

    /**
     * Moves every record one tick forward: countDownTime falls by 1000 and currentSysTime rises by
     * 1000. The step matches the 1000 ms timer period; for example, 5000 becomes 4000 after one
     * tick. CountDownRefreshTask calls this on the UI thread, so it runs in turn with the
     * adapter's reads.
     */
    final void updateCountDown() {
        if (jingJiaInfos != null && jingJiaInfos.size() > 0)
            for (int i = jingJiaInfos.size() - 1; i >= 0; i--) {
                jingJiaInfos.get(i).countDownTime -= 1000;
                jingJiaInfos.get(i).currentSysTime += 1000;
            }

    }

    private void startTimer() {
        timer = new Timer();
        // The first tick comes after 1 s and then every 1 s at a fixed rate. When a tick runs
        // late, java.util.Timer runs catch-up ticks, so the countdown keeps pace with wall time.
        timer.scheduleAtFixedRate(new CountDownTimerTask(this), 1000, 1000);
    }

    @Override
    protected void initData() {
        // Loads the first page as a refresh, without the loading dialog.
        loadList(true, request, false);
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh resets the page to 1 and load-more increments it; both reuse the request
        // field.
        binding.recyclerView.setLoadingListener(new JingJiaListLoadingListener(this));
    }

    /**
     * Falls back to a fresh request when none exists yet. That fallback is not stored, so each
     * call builds another one.
     */
    public JingJiaListRequest getRequest() {
        if (request != null) {
            return request;
        }
        return createRequest();
    }

    public void resetRequest() {
        // Replaces the filters and paging with the subclass defaults; it does not reload the list.
        request = createRequest();
    }

    public abstract JingJiaListRequest createRequest();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once this is set, onRequestSuccess will not start a new timer. A cancelled Timer cannot
        // be scheduled again.
        destroyed = true;
        if (null != timer) {
            timer.cancel();
        }
    }

    /**
     * Returns true by default; subclasses return false to keep the once-a-second timer from
     * starting.
     */
    protected boolean shouldCountDown() {
        return true;
    }

    /**
     * Removes the first record whose tender number matches the event and pushes the list to the
     * adapter. Breaking right after the remove keeps the for-each iterator from advancing over the
     * changed list, which would throw ConcurrentModificationException.
     */
    public void onEventMainThread(JingJiaDeleteEvent event) {
        for (JingJiaResult.JingJiaList.JingJiaInfo info : jingJiaInfos) {
            if (event.getTenderNo().equals(info.getTenderNo())) {
                jingJiaInfos.remove(info);
                adapter.setData(jingJiaInfos);
                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131427550;
    }

    @Override
    protected void initContentView(View root) {
        binding = DataBindingUtil.bind(root);
    }

    public void setRequest(JingJiaListRequest request) {
        // Stores the new request and reloads from it as a refresh with the loading dialog; the
        // page is used as the caller set it.
        this.request = request;
        loadList(true, request, true);
    }

    @Override
    protected void initView(View root) {
        // The request, list and adapter must exist before any load, because loadList and both
        // reply handlers use them without null checks.
        request = createRequest();
        jingJiaInfos = new ArrayList<>();
        adapter = new JingJiaListAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(manager);
    }

    /**
     * Keeps the records already loaded, calls c and b on the list view, marks that no more pages
     * follow, and shows a network error toast.
     */
    void onRequestError(Call call, Exception e, int id) {
        e.printStackTrace();
        adapter.setData(jingJiaInfos);
        binding.recyclerView.c();
        binding.recyclerView.b();
        binding.recyclerView.setNoMore(true);
        ToastUtil.showToast(getActivity(), "网络连接错误，请稍后再试");
    }

    /**
     * Code 100 counts as success. A refresh scrolls to the top and clears the list before the page
     * is appended. A page shorter than request.length marks the end; for example, 7 rows with a
     * length of 10 sets no-more. A missing page, or a code other than 100, marks no more pages and
     * clears PushAliasHelper.lastPushInfo. On every path the list goes to the adapter.
     */
    void onRequestSuccess(JingJiaResult response, int id, boolean isRefresh) {
        if (isRefresh) {
            binding.recyclerView.scrollToPosition(0);
        }
        if (response.getCode() == 100) {
            if (isRefresh) {
                jingJiaInfos.clear();
                binding.recyclerView.c();
            }
            if (response.getData() != null && response.getData().getData() != null) {
                binding.recyclerView.b();
                if (response.getData().getData().size() < request.length) {
                    binding.recyclerView.setNoMore(true);
                }
                jingJiaInfos.addAll(response.getData().getData());
            } else {
                binding.recyclerView.c();
                binding.recyclerView.b();
                binding.recyclerView.setNoMore(true);
                PushAliasHelper.lastPushInfo = null;
            }
        } else {
            binding.recyclerView.c();
            binding.recyclerView.b();
            binding.recyclerView.setNoMore(true);
            ToastUtil.showToast(getActivity(), response.getMsg());
            PushAliasHelper.lastPushInfo = null;

        }

        adapter.setData(jingJiaInfos);
        // setCountDownTime is called on every record, older pages included, not only on the page
        // just added.
        for (int i = 0, n = jingJiaInfos.size(); i < n; i++) {
            jingJiaInfos.get(i).setCountDownTime();
        }

        // Starts the timer at most once per fragment: timer stays non-null after onDestroy cancels
        // it, and the history list opts out through shouldCountDown.
        if (timer == null && !destroyed && shouldCountDown())
            startTimer();
    }

    public void loadList(boolean isRefresh, JingJiaListRequest request, boolean showLoading) {
        // Without an activity or a request nothing is sent, and the adapter just gets the current
        // list.
        if (getActivity() != null && request != null) {
            if (showLoading) {
                DialogUtil.showLoading(getActivity(), "加载中...");
            }
            // The callback carries isRefresh so the reply knows whether to replace the list or
            // append to it.
            RequestApi.getJjTenderListForApp(activity, request, new JingJiaListCallback(this, activity, new GsonParser(), isRefresh));
        } else {
            adapter.setData(jingJiaInfos);
        }
    }
}
