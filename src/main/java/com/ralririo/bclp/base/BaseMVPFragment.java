/*
 * Fragment base that adds a presenter and visibility callbacks on top of BaseFragment. The
 * presenter comes from createPresenter in onActivityCreated. It receives onStop, and it receives
 * onDestroy when the view is destroyed. setUserVisibleHint feeds dispatchVisibility, which calls
 * onVisible or onInvisible once onCreateView has started.
 */
package com.ralririo.bclp.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseMVPFragment<T extends Lifecycle> extends BaseFragment {

    protected T presenter;

    private boolean viewCreated2;

    private boolean visibleLoaded;

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated follows onViewCreated, so BaseFragment's initView, initData and
        // initListener run while presenter is still null.
        presenter = createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the view is built and never reset, so every later hint is dispatched.
        viewCreated2 = true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisibility();
    }

    /**
     * Hints before onCreateView are dropped, and onInvisible fires only after onVisible has fired
     * once. Example: a hint of false first does nothing, then true calls onVisible, then false
     * calls onInvisible.
     */
    private void dispatchVisibility() {
        if (!viewCreated2) {
            return;
        }
        if (getUserVisibleHint()) {
            onVisible();
            visibleLoaded = true;
        } else {
            if (visibleLoaded) {
                onInvisible();
            }
        }
    }

    public T createPresenter() {
        return null;
    }
}
