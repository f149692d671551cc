// Stand-in for the obfuscated HTTP helper's GET builder, written from the app's calls.
package b.d.a.a.a;

import okhttp3.Request;

public class c_2 extends a_2 {
    @Override
    protected Request.Builder method(Request.Builder builder) {
        return builder.get();
    }
}
