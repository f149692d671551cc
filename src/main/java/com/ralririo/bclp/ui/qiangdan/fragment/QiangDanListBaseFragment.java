/*
 * Base for the paged list screens. Subclasses supply the query through createRequest, and this
 * class loads pages over the network, merges them into qiangDanInfos and feeds the adapter.
 * Responses come back through QiangDanResultCallback into handleResult. On a refresh it replaces
 * the list, and on load-more it appends. It then drops expired entries and, if shouldCountDown
 * allows, starts a one-second Timer the first time. That timer's task moves to the UI thread and
 * lowers each entry's countdown. Rob-result and delete events reload the list or remove one entry
 * from it.
 */
package com.ralririo.bclp.ui.qiangdan.fragment;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.event.QiangDanDeleteEvent;
import com.ralririo.bclp.event.RobResultEvent;
import com.ralririo.bclp.push.PushAliasHelper;
import com.ralririo.bclp.ui.qiangdan.adapter.QiangDanListAdapter;
import com.ralririo.bclp.ui.qiangdan.bean.QiangDanListRequest;
import com.ralririo.bclp.ui.qiangdan.bean.QiangDanResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.binding.QiangDanListBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import okhttp3.Call;

public abstract class QiangDanListBaseFragment extends BaseFragment{

    /**
     * The current query. The load listener changes its page in place, and resetRequest and
     * loadWithRequest replace it.
     */
    QiangDanListRequest request;

    private QiangDanListBinding binding;

    public QiangDanListAdapter adapter;

    /**
     * Backing list for the adapter. A refresh clears it, load-more appends to it, and the timer
     * edits its countdown fields in place.
     */
    protected List<QiangDanResult.QiangDan.QiangDanInfo> qiangDanInfos;

    /**
     * Created at most once, on the first handled result when shouldCountDown returns true, and
     * cancelled in onDestroy.
     */
    private Timer timer;

    public abstract QiangDanListRequest createRequest();

    protected boolean shouldCountDown(){
        return true;
    };


    /**
     * Runs once a second on the UI thread. Each entry loses 1000 ms of countdown and gains 1000 ms
     * of system time, so a countdown of 5000 becomes 4000.
     */
    final void updateCountDownTimes(){
        if(qiangDanInfos != null && qiangDanInfos.size() > 0){
            for (int i = qiangDanInfos.size() - 1; i >= 0 ;i--){
               qiangDanInfos.get(i).countDownTime -= 1000;
                qiangDanInfos.get(i).currentSysTime += 1000;
            }
        }
    }


    private void startTimer(){
        timer = new Timer();
        // The first tick comes after one second, then one every second at a fixed rate.
        timer.scheduleAtFixedRate(new CountDownTask(this), 1000, 1000);
    }

    @Override
    protected int getLayoutId() {
        return 2131427607;
    }

    @Override
    protected void initContentView(View root) {
        binding = DataBindingUtil.bind(root);
    }

    @Override
    protected void initData() {
        requestList(true, request, false);
    }

    @Override
    protected void initListener() {
        binding.recyclerView.setLoadingListener(new QiangDanListLoadListener(this));
    }

    @Override
    protected void initView(View root) {
        request = createRequest();

        qiangDanInfos = new ArrayList<>();
        adapter = new QiangDanListAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        MyLinearLayoutManager localLayoutManager = new MyLinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(localLayoutManager);
    }

    /**
     * The fallback builds a fresh request without storing it, so the field stays null.
     */
    public QiangDanListRequest getRequest(){
        if(request != null){
            return request;
        }else{
            return createRequest();
        }
    }

    public void resetRequest(){
        request = createRequest();
    }

    public void loadWithRequest(QiangDanListRequest request){
        this.request = request;
        requestList(true, request, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(timer != null){
            timer.cancel();
        }
    }

    public void onEventMainThread(RobResultEvent event){
        // Any rob result reloads from a fresh request, but that request is not stored in the
        // request field.
        requestList(true, createRequest(), false);
    }

    public void onEventMainThread(QiangDanDeleteEvent event){
        // Only the first entry with a matching robbed number is removed. The break leaves the
        // for-each right after the removal, because moving on over the just-modified list would
        // throw ConcurrentModificationException.
        for (QiangDanResult.QiangDan.QiangDanInfo info : qiangDanInfos){
            if(event.getRobbedNo().equals(info.getRobbedNo())){
                qiangDanInfos.remove(info);
                adapter.setData(qiangDanInfos);
                break;
            }
        }
    }

    /**
     * Keeps the current entries, stops further paging and shows a network-error toast.
     */
    void showLoadError(Call call, Exception e, int id){
        e.printStackTrace();
        adapter.setData(qiangDanInfos);
        binding.recyclerView.c();
        binding.recyclerView.b();
        binding.recyclerView.setNoMore(true);
        ToastUtil.showToast(getActivity(), "网络连接错误，请稍后再试");
    }

    void handleResult(QiangDanResult qiangDanResult, int id, boolean isRefresh){
            if(isRefresh){
                // A refresh jumps back to the top whatever the result code is.
                binding.recyclerView.scrollToPosition(0);
            }
            // Only code 100 keeps or adds entries. Any other code shows the server message, stops
            // paging and clears the stored push info.
            if (qiangDanResult.getCode() == 100) {
                if(isRefresh){
                    qiangDanInfos.clear();
                    binding.recyclerView.c();
                }
                if (qiangDanResult.getData() != null && qiangDanResult.getData().getData() != null) {
                    binding.recyclerView.b();
                    // A page shorter than request.length is treated as the last page, so 7 rows
                    // with a length of 10 turns load-more off.
                    if(qiangDanResult.getData().getData().size() < request.length){
                        binding.recyclerView.setNoMore(true);
                    }
                    this.qiangDanInfos.addAll(qiangDanResult.getData().getData());
                }else{
                    // A success with no data also stops paging and clears the stored push info.
                    binding.recyclerView.c();
                    binding.recyclerView.b();
                    binding.recyclerView.setNoMore(true);
                    PushAliasHelper.lastPushInfo = null;
                }
            }else{
                binding.recyclerView.c();
                binding.recyclerView.b();
                binding.recyclerView.setNoMore(true);
                ToastUtil.showToast(getActivity(), qiangDanResult.getMsg());
                PushAliasHelper.lastPushInfo = null;
            }
            // setCountDownTime runs on every entry, including entries kept from earlier pages,
            // before the expiry check.
            for (int i = 0; i < qiangDanInfos.size(); i++){
                qiangDanInfos.get(i).setCountDownTime();
            }

            if(timer == null &&shouldCountDown()){
                startTimer();
            }
            // drop entries whose countdown has already run out
            for (int i = qiangDanInfos.size() - 1; i >= 0; i--){
                // Walks backwards so that removing index i does not shift entries that have not
                // been checked yet.
                if(qiangDanInfos.get(i).countDownTime < 0){
                    qiangDanInfos.remove(i);
                }
            }
            adapter.setData(qiangDanInfos);
    }

    public void requestList(final boolean refresh, QiangDanListRequest request, boolean showDialog){
        // With no activity or no request, the current list is shown again and no network call is
        // made.
        if(getActivity() == null || request == null){
            adapter.setData(qiangDanInfos);
            return;
        }
        if(showDialog){
            DialogUtil.showLoading(getActivity(), "加载中...");
        }


        // The callback keeps the refresh flag, so its response either replaces the list or extends
        // it.
        RequestApi.getRobbedListForApp(activity,
                request,
                new QiangDanResultCallback(this, activity, new GsonParser(), refresh));
    }

}
