// Stand-in for the data binding runtime's component type as the mapper names it (obfuscated
// android.databinding.e); the bindings take it or DataBindingComponent alike.
package android.databinding;

public interface e extends DataBindingComponent {
}
