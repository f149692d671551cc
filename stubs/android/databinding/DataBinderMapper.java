// Stand-in for the data binding runtime's mapper base (android.databinding.DataBinderMapper), written from what com.cy.ganggang.bclp.DataBinderMapperImpl overrides.
package android.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {

    /** The binding of layoutId built on view, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id for a root tag "layout/<name>_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** The mappers of the libraries this one depends on. */
    public abstract List<DataBinderMapper> collectDependencies();
}
