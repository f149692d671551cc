// Stand-in for the data binding base adapters library's mapper: that library has no layouts of its own,
// so it builds no binding and knows no tag.
package com.android.databinding.library.baseAdapters;

import android.databinding.ViewDataBinding;
import android.databinding.d;
import android.databinding.e;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends d {

    @Override
    public ViewDataBinding a(e component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(e component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int a(String tag) {
        return 0;
    }

    @Override
    public List<d> a() {
        return new ArrayList<d>();
    }
}
