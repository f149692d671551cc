/*
 * Base RecyclerView adapter that shows either a single status row (loading, error or empty) or the
 * subclass's data rows, with an optional header row first. The mode lives in viewType: setData
 * picks Error for null, Empty for an empty list and Normal otherwise, showLoading returns to
 * Loading, and getItemCount also switches to Empty when the stored list is empty. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all branch on that mode. In Normal mode they defer to
 * the abstract data hooks, remove the header offset before binding, and attach click and
 * long-click listeners to each row.
 */
package com.ralririo.bclp.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ButtonPanelBaseBinding;
import com.cy.ganggang.bclp.binding.ImageTextBinding4;
import com.cy.ganggang.bclp.binding.ItemLoadingBinding;
import com.jcodecraeer.xrecyclerview.i;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView列表适配器基类.
 *
 * @param <T> 列表数据类型
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<i> {
    /**
     * 当前状态标记, 用于支持除普通列表数据外的状态提示.
     */
    protected BaseViewType viewType = BaseViewType.Loading;
    /**
     * 列表数据.
     */
    protected List<T> data;
    


    /**
     * 是否显示页首头显示.
     */
    protected boolean hasHeader = false;

    /**
     * Loading 状态下是否隐藏加载进度显示.
     */
    private boolean hideLoadingProgress = false;

    // Empty 状态提示文字
    private String emptyText;
    //Empty 状态显示的图标id
    private int emptyImageRes;
    //Empty 状态下是否隐藏 container
    private boolean hideEmptyImage;

    /**
     * Used to inflate the built-in status row layouts.
     */
    public Context context;
    /**
     * 点击事件处理接口.
     */
    com.jcodecraeer.xrecyclerview.b.b_2 itemClickListener;

    /**
     * 长按事件接口.
     */
    com.jcodecraeer.xrecyclerview.b.c_2 itemLongClickListener;


    /**
     * Shown as the first row only when hasHeader is also true and the adapter is in Normal mode.
     */
    private View headerView;
    /**
     * 重试接口.
     */
    OnRetryListener retryListener;


    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * 根据当前状态和数据判断列表项数量.
     */
    @Override
    public int getItemCount() {
        // With no data rows, exactly one row is reported: the status row for the current mode.
        if (data == null || data.size() == 0) {
            // An empty list switches the mode to Empty while counting; a null list keeps Loading
            // or Error, as set by showLoading or setData.
            if (data != null && data.size() == 0) {
                viewType = BaseViewType.Empty;
            }
            return 1;
        }
        int count = 0;

        if (headerView != null && hasHeader)
            ++count;

        // Example: a header with hasHeader true and getDataCount() returning 3 gives 1 + 3 = 4
        // rows. The data count comes from the subclass, not from data.size().
        return count + getDataCount();
    }

    /**
     * 根据位置判断项类型.
     *
     * @param position 列表项位置
     * @return 列表项类型
     */
    @Override
    public int getItemViewType(int position) {
        // The adapter-wide mode is checked first, so in any status mode every position gets the
        // same status type.
        switch (viewType) {
            case Normal:
                // 有页首头时, 第一项为页首头
                if (headerView != null && hasHeader) {
                    // -1 表示页首头类型
                    if(position ==0){
                        // -1 does not collide with the status values -2 to -4, and
                        // onCreateViewHolder and onBindViewHolder both test for it to find the
                        // header.
                        return -1;
                    }
                }
                // The subclass receives the adapter position unchanged, with the header row still
                // counted.
                return getDataViewType(position);
            default:
                // Status modes return their enum value: Loading -2, Error -3, Empty -4.
                return viewType.value;
        }
    }

    /**
     * 添加分页数据.
     *
     * @param list
     */
    public void addData(List list) {
        // Appends into the list stored by the last setData, so a non-null list must already be
        // set. That list object itself grows, so whoever passed it in sees the new items.
        data.addAll(list);
        // Running setData again recomputes the mode and redraws the whole list.
        setData(data);
    }

    /**
     * Keeps the given list itself rather than a copy. Null shows the error row, and an empty list
     * shows the empty row.
     */
    public void setData(List data) {
        if (data == null)
            viewType = BaseViewType.Error;
        else if (data.size() == 0)
            viewType = BaseViewType.Empty;
        else
            viewType = BaseViewType.Normal;
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Same as setData; list callbacks hand the whole list again after each page.
     */
    public void b(List data) {
        setData(data);
    }

    /**
     * Shows the empty state without touching the caller's list.
     */
    public void clearData() {
        setData(new ArrayList<T>());
    }

    /**
     * 获取列表数据项数量.
     */
    protected abstract int getDataCount();

    /**
     * 获取列表数据项viewType类型.
     *
     * @param position 列表数据项位置.
     * @return 数据项viewType.
     */
    protected abstract int getDataViewType(int position);

    @Override
    public i onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 表示页首头类型
        if(viewType == -1){
            // Wraps the stored header view; no layout is inflated for the header.
            return new FooterViewHolder(headerView);
        }
        if (viewType == BaseViewType.Loading.value) {
            // The hook runs twice: the first result is only checked for null, and the second is
            // returned.
            if (onCreateLoadingViewHolder(parent) != null) {
                return onCreateLoadingViewHolder(parent);
            }
            // The parent supplies layout params but the view is not attached, because RecyclerView
            // attaches holders itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        } else if (viewType == BaseViewType.Error.value) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_error, parent, false);
            return new ErrorViewHolder(view);
        } else if (viewType == BaseViewType.Empty.value) {
            if (onCreateEmptyViewHolder(parent) != null) {
                return onCreateEmptyViewHolder(parent);
            }
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(view);
        }
        // Any other type is a data type from getDataViewType and is handled by the subclass.
        return onCreateItemViewHolder(parent, viewType);
    }

    /**
     * 返回Loading状态的 i.
     * 子类可以重写该方法，返回自定义的Loading View.
     */
    public i onCreateLoadingViewHolder(ViewGroup parent) {
        // Returning null keeps the built-in item_loading row.
        return null;
    }

    /**
     * 返回空状态的 i.
     * 子类可以重写该方法，返回自定义的空状态View.
     */
    public i onCreateEmptyViewHolder(ViewGroup parent) {
        // Returning null keeps the built-in item_empty row. onBindViewHolder also calls this with
        // a null parent to test for a custom view, so an override has to accept null.
        return null;
    }

    /**
     * 创建列表数据数据项对应的 i.
     *
     * @param viewType 由getDataViewType(int)返回的 viewType.
     */
    protected abstract i onCreateItemViewHolder(ViewGroup parent, int viewType);

    public void setItemLongClickListener(com.jcodecraeer.xrecyclerview.b.c_2 itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    @Override
    public void onViewAttachedToWindow(i holder) {
        super.onViewAttachedToWindow(holder);
    }

    public void setRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setItemClickListener(com.jcodecraeer.xrecyclerview.b.b_2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void showLoading() {
        this.viewType = BaseViewType.Loading;
        // Clearing data makes getItemCount report only the loading row.
        this.data = null;
        notifyDataSetChanged();
    }

    public void setItemClickListener2(com.jcodecraeer.xrecyclerview.b.b_2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(i holder, int position) {
        try {
            // Binding branches on the adapter mode, not on the holder's type, so the holder must
            // match the mode; a mismatch throws a ClassCastException that the catch below only
            // prints.
            switch (viewType) {
                case Loading:
                    LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                    if (this.hideLoadingProgress) {
                        loadingViewHolder.binding.loadingView.setVisibility(View.INVISIBLE);
                    } else {
                        loadingViewHolder.binding.loadingView.setVisibility(View.VISIBLE);
                    }
                    break;
                case Error:
                    ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
                    // A new listener is set on every bind; a tap retries only when a retry
                    // listener has been set.
                    errorViewHolder.binding.retryButton.setOnClickListener(new RetryClickListener(this));
                    break;
                case Empty:
                    // A non-null result means the subclass supplies its own empty row, so binding
                    // goes to onBindEmptyViewHolder and the built-in fields are skipped.
                    if (onCreateEmptyViewHolder(null) != null) {
                        onBindEmptyViewHolder(holder, position);
                        return;
                    }
                    EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                    // Text left unset, or an image id of 0, keeps the layout's own text and icon.
                    if (!TextUtils.isEmpty(this.emptyText)) {
                        emptyViewHolder.binding.title.setText(this.emptyText);
                    }
                    if (this.emptyImageRes > 0) {
                        emptyViewHolder.binding.icon.setImageResource(this.emptyImageRes);
                    }
                    if (this.hideEmptyImage) {
                        emptyViewHolder.binding.innerLayout.setVisibility(View.GONE);
                    } else {
                        emptyViewHolder.binding.innerLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    // 页首头无需绑定
                    if (getItemViewType(position) == -1) {
                        // The header view is supplied complete, so nothing is bound for it.
                        return;
                    }
                    if (headerView != null && hasHeader) {
                        // Converts the adapter position to a data index: with a header, position 3
                        // becomes data index 2.
                        position--;
                    }
                    // 设置丁点击事件
                    holder.getView().setOnClickListener(new ItemClickListener(this, position, holder));
                    // 设置长按事件
                    holder.getView().setOnLongClickListener(new ItemLongClickListener(this, position, holder));
                    // The subclass gets the data index; the click listeners set just above hold
                    // this same index and holder.
                    onBindItemViewHolder(holder, position);
                    break;
            }
        } catch (Exception e) {
            // Binding failures are printed rather than rethrown.
            e.printStackTrace();
        }

    }

    /**
     * Hook for custom empty rows, called only when onCreateEmptyViewHolder returns non-null. It
     * does nothing by default.
     */
    public void onBindEmptyViewHolder(i holder, int position) {

    }

    protected abstract void onBindItemViewHolder(i holder, int position);

    @Override
    public void onViewDetachedFromWindow(i holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Holder for the built-in loading row; onBindViewHolder toggles its progress view through the
     * binding.
     */
    private class LoadingViewHolder extends i {
        public ItemLoadingBinding binding;

        public LoadingViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

    private class ErrorViewHolder extends i {
        public ButtonPanelBaseBinding binding;

        public ErrorViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

    private class EmptyViewHolder extends i {
        public ImageTextBinding4 binding;

        public EmptyViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }


    /**
     * Wraps the header view for the -1 row type.
     */
    private class FooterViewHolder extends  i {

        public FooterViewHolder(View headerView) {
            super(headerView);
        }

    }
    
    public interface OnRetryListener {
        public void onRetry();
    }

    /**
     * 枚举列表状态.
     */
    public enum BaseViewType {
        /**
         * Normal takes its value from a counter that starts at 0, so Normal gets 0 and the counter
         * moves to 1. The explicit values -2, -3 and -4 each reset the counter to one above
         * themselves.
         */
        Normal, Loading(-2), Error(-3), Empty(-4);

        private static int nextValue;
        private int value;

        BaseViewType() {
            this(ValueCounter.counter);
        }

        public int getValue() {
            return value;
        }

        BaseViewType(int value) {
            this.value = value;
            // Leaves the counter at value + 1 for the next constant declared without an explicit
            // value.
            ValueCounter.counter = value + 1;
        }

        /**
         * The counter sits in a nested class because an enum constructor cannot read the enum's
         * own static fields. The nested class is initialized the first time Normal's constructor
         * uses it.
         */
        private static class ValueCounter {
            private static int counter = 0;
        }
    }

}
