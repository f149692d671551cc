// Stand-in for the Android data binding runtime (android.databinding.DataBindingUtil), written from the
// app's calls: a layout's root view is bound by reading its tag "layout/<name>_0", turning it into the
// layout id through the app's mapper (com.cy.ganggang.bclp.DataBinderMapperImpl and the mappers it names)
// and letting the mapper build that layout's binding.
package android.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    private static final DataBinderMapper MAPPER = new com.cy.ganggang.bclp.DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T bind(View root) {
        @SuppressWarnings("unchecked")
        T existing = (T) ViewDataBinding.getBinding(root);
        if (existing != null) {
            return existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = layoutIdOf(MAPPER, (String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        // This stub passes a null component, while the library's bind(View) passes its default
        // component, the one set through setDefaultComponent.
        return bind(null, root, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View[] children = new View[content.getChildCount()];
        for (int i = 0; i < children.length; i++) {
            children[i] = content.getChildAt(i);
        }
        if (children.length == 1) {
            // This also binds with a null component, unlike the library's setContentView(Activity,
            // int), which uses the default component.
            return bind(null, children[0], layoutId);
        }
        @SuppressWarnings("unchecked")
        T binding = (T) bind(MAPPER, null, children, layoutId);
        return binding;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        return (T) bind(MAPPER, component, root, layoutId);
    }

    /** Asks mapper, then the mappers it depends on, for the binding of layoutId. */
    private static ViewDataBinding bind(DataBinderMapper mapper, DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            if (binding == null) {
                binding = bind(dependency, component, root, layoutId);
            }
        }
        return binding;
    }

    private static ViewDataBinding bind(DataBinderMapper mapper, DataBindingComponent component, View[] roots, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(component, roots, layoutId);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            if (binding == null) {
                binding = bind(dependency, component, roots, layoutId);
            }
        }
        return binding;
    }

    private static int layoutIdOf(DataBinderMapper mapper, String tag) {
        int layoutId = mapper.getLayoutId(tag);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            if (layoutId == 0) {
                layoutId = layoutIdOf(dependency, tag);
            }
        }
        return layoutId;
    }
}
