// Stand-in for the data binding runtime's text view adapter under its obfuscated name
// (android.databinding.adapters.e), as the bindings call it.
package android.databinding.adapters;

import android.widget.TextView;

public class e {

    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
