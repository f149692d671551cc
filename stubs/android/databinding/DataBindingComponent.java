// Stand-in for the data binding runtime's DataBindingComponent: the bindings only pass it along.
package android.databinding;

public interface DataBindingComponent {
}
