/*
 * Base MVP presenter holding its view and activity and tying RxJava subscriptions to lifecycle
 * calls. addDisposable puts subscriptions in the stop group, which onStop disposes; onDestroy
 * disposes the detach group. A disposed group is set to null, and addDisposable creates a new one
 * when needed.
 */
package com.ralririo.bclp.base;

import android.app.Activity;

public class BasePresenter<T> implements Lifecycle {
    /**
     * MVP 中 V
     */
    public T view;

    // 当前页面 activity
    protected Activity activity;

    /**
     * RxJava detach 任务
     */
    io.reactivex.disposables.CompositeDisposable detachDisposables;
    private android.support.v4.util.ArrayMap<String, io.reactivex.disposables.Disposable> detachTasks;
    /**
     * RxJava stop任务
     */
    io.reactivex.disposables.CompositeDisposable stopDisposables;
    private android.support.v4.util.ArrayMap<String, io.reactivex.disposables.Disposable> stopTasks;


    public BasePresenter(Activity activity, T view) {
        this.activity = activity;
        this.view = view;
    }

    private void clearDetachDisposables() {
        if (stopDisposables != null) {
            stopDisposables.dispose();
            // A disposed CompositeDisposable disposes anything added to it later at once, so the
            // field is cleared and the next add starts a fresh group.
            stopDisposables = null;
        }
        if (stopTasks != null && stopTasks.size() > 0) {
            stopTasks.clear();
        }
    }

    private void clearDestroyTasks() {
        if (detachDisposables != null) {
            detachDisposables.dispose();
            detachDisposables = null;
        }
        if (detachTasks != null && detachTasks.size() > 0) {
            detachTasks.clear();
        }
    }

    /**
     * 添加 RxJava 任务
     */
    protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
        // Created lazily, so subscriptions registered after onStop are collected again.
        if (stopDisposables == null) {
            stopDisposables = new io.reactivex.disposables.CompositeDisposable();
        }
        stopDisposables.add(disposable);
    }

    /**
     * Stop 生命周期
     * 清除 stop 任务
     */
    @Override
    public void onStop() {
        clearDetachDisposables();
    }

    /**
     * Destroy 生命周期
     * 清除 detach 任务
     */
    @Override
    public void onDestroy() {
        clearDestroyTasks();
    }


}
