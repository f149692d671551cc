// Stand-in for the data binding runtime's DataBindingUtil under its obfuscated name (android.databinding.f),
// as the screens call it.
package android.databinding;

import android.view.View;

public class f {

    public static <T extends ViewDataBinding> T a(View root) {
        return DataBindingUtil.bind(root);
    }
}
