// Stand-in for the data binding base adapters library's mapper: that library has no layouts of its own,
// so it builds no binding and knows no tag.
package com.android.databinding.library.baseAdapters;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.databinding.DataBindingComponent;
import android.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<DataBinderMapper>();
    }
}
