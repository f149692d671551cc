/*
 * Recycler adapter for lists that mix row types. Each item is a MultiItem that reports its view
 * type, and registerItemLayout maps that type to a layout id. onCreateItemViewHolder inflates the
 * mapped layout into a BindingViewHolder, and binding casts the item and hands it to the
 * subclass's convert.
 */
package com.ralririo.bclp.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public abstract class BaseMultiItemAdapter extends BaseRecyclerAdapter {

    /**
     * Must contain every type getDataViewType can return, including the fallback 0; a missing type
     * makes get return null, and unboxing it throws NullPointerException.
     */
    HashMap<Integer, Integer> itemLayouts = new HashMap<>();

    public BaseMultiItemAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected void onBindItemViewHolder(com.jcodecraeer.xrecyclerview.i holder, int position) {
        BindingViewHolder binderHolder = (BindingViewHolder) holder;
        MultiItem item = null;
        // Any failure, such as an item that is not a MultiItem, is printed and the row is left
        // unbound.
        try {
            item = (MultiItem) data.get(position);
            convert(binderHolder, item);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void registerItemLayout(int type, int layoutId) {
        itemLayouts.put(type, layoutId);
    }

    public abstract void convert(BindingViewHolder holder, MultiItem item);

    @Override
    protected BindingViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the layout root's XML layout params are not applied.
        View view = LayoutInflater.from(context).inflate(itemLayouts.get(viewType), null);
        BindingViewHolder holder = new BindingViewHolder(view);
        return holder;
    }

    @Override
    protected int getDataCount() {
        return data.size();
    }

    @Override
    protected int getDataViewType(int position) {
        MultiItem item = null;
        try {
            item = (MultiItem) data.get(position);
            return item.getItemViewType();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to type 0 when the item cannot be read as a MultiItem.
        return 0;
    }
}
