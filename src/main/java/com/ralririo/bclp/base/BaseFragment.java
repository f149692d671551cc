/*
 * Base fragment that wraps each subclass layout in a shared state layout and drives subclasses
 * through fixed hooks. The state layout holds loading, empty, error and network-error views.
 * onCreateView inflates the wrapper and puts the subclass content, inflated once and kept in
 * rootView, beneath the state views. onViewCreated then looks up the state views and calls
 * initView, initData and initListener in that order. EventBus is registered in onCreate and
 * unregistered in onDestroy; ErrorEvents for the host activity go to onRequestFailure, whose
 * default calls retry for three request ids, and retry switches to the empty state.
 */
package com.ralririo.bclp.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.app.R;
import com.ralririo.bclp.event.ErrorEvent;
import com.ralririo.bclp.utils.DebugLog;

import de.greenrobot.event.EventBus;

/**
 * fragment基类
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Subclass content view; it is kept when the fragment's view is destroyed and reused when the
     * view is rebuilt, so initContentView runs only on the first inflation.
     */
    public View rootView;
    /**
     * fragment可见后才加载数据
     */
    protected boolean viewCreated = false;

    public Activity activity;

    /**
     * These four views and the text widgets are looked up in the wrapper layout in onViewCreated;
     * showState needs the four views to be set.
     */
    private View loadingView;
    private View emptyView;
    private View errorView;
    private View networkErrorView;

    private TextView titleText;
    private TextView messageText;
    private Button retryButton;

    @Override
    public void onClick(View v) {
    }

    /**
     * Request ids 1002, 1003 and 1001 lead to retry(); any other id is ignored unless a subclass
     * overrides this.
     */
    protected void onRequestFailure(int requestId, String returnCode) {
        if (requestId == 1002
                || requestId == 1003
                || requestId == 1001) {
            retry();
        }
    }

    /**
     * The default shows only the empty state; onRetry is a separate hook that does nothing here.
     */
    public void retry() {
        showState(STATE_EMPTY);
    }

    protected void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * 绑定布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化uI控件
     */
    protected abstract void initView(View view);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    protected abstract void initContentView(View contentView);

    protected abstract void initListener();

    protected void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        registerEventBus();
        super.onCreate(savedInstanceState);
        DebugLog.verbose("pageName", getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(R.layout.layout_loading_view_main, container, false);
        // The content goes beside the state views, not inside error_view, so showState can hide
        // error_view without hiding the content.
        ViewGroup layoutView = (ViewGroup) view;
        if (rootView == null) {
            // Inflated with no parent and kept in rootView for later calls; initContentView runs
            // only when the inflate returns a view.
            rootView = inflater.inflate(getLayoutId(), null);
            if (rootView != null) {
                initContentView(rootView);
            }
        }
        // A kept rootView may still sit in the wrapper from an earlier onCreateView, and a view
        // can have only one parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // The content is the wrapper's first child, under the state views; it was inflated without
        // a parent, so these layout params are the ones that apply.
        layoutView.addView(rootView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void onDestroy() {
        unregisterEventBus();
        super.onDestroy();
    }

    public void onEventMainThread(ErrorEvent event) {
        int request = event.getStatus();//requestId
        String code = event.getMsg();//错误信息
        // The context is checked for null and matched against the host activity, so only fragments
        // of the activity that raised the error react.
        if (event.getContext() != null && event.getContext().equals(getActivity())) {
            DebugLog.infoLong("fragment_error_status:" + event.getStatus());
            DebugLog.infoLong("fragment_error_msg:" + event.getMsg());
            onRequestFailure(request, code);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingView = view.findViewById(R.id.loading_view);
        emptyView = view.findViewById(R.id.retry_view);
        errorView = view.findViewById(R.id.error_view);
        titleText = view.findViewById(R.id.title);
        retryButton = view.findViewById(R.id.retry);
        networkErrorView = view.findViewById(R.id.network_error_view);
        messageText = view.findViewById(R.id.message);
        retryButton.setOnClickListener(new FragmentRetryClickListener(this));

        // The subclass hooks run after the state views are looked up, so they can use them;
        // viewCreated becomes true only after all three return.
        initView(view);
        initData();
        initListener();
        viewCreated = true;
    }

    /**
     * Fragment的懒加载
     * 重写该方法加载数据
     */
    public void lazyLoad() {
    }

    protected void onRetry() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the view already exists. A hint that arrives before onViewCreated is not
        // replayed: hint true and then view creation does not call lazyLoad from here.
        if (getUserVisibleHint() && viewCreated) {
            lazyLoad();
        }
    }

    private static final int STATE_LOADING = 0x01;
    private static final int STATE_EMPTY = 0x02;
    private static final int STATE_ERROR = 0x03;
    private static final int STATE_NETWORK_ERROR = 0x04;

    /**
     * For a known state exactly one of the four views is VISIBLE and the rest are GONE; an unknown
     * value hides all four. This needs onViewCreated to have run, because the views are null
     * before then.
     */
    private void showState(int state) {
        loadingView.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(state == STATE_EMPTY ? View.VISIBLE : View.GONE);
        errorView.setVisibility(state == STATE_ERROR ? View.VISIBLE : View.GONE);
        networkErrorView.setVisibility(state == STATE_NETWORK_ERROR ? View.VISIBLE : View.GONE);
    }

}
