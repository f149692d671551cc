/*
 * View holder that binds its item view once at construction, leaving callers to cast binding to
 * the layout's generated type.
 */
package com.ralririo.bclp.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jcodecraeer.xrecyclerview.i;

public class BindingViewHolder extends i {

    public ViewDataBinding binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

}
