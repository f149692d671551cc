// Stand-in for the data binding runtime's InverseBindingListener: told when a view's bound attribute
// changed, so the binding copies it back into its variable.
package android.databinding;

public interface InverseBindingListener {
    void onChange();
}
