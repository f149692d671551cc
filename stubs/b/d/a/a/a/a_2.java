// Stand-in for the obfuscated HTTP helper's base request builder (okhttputils-like), written from
// the app's calls: url, tag and headers, then a() builds the okhttp request into a runnable call.
package b.d.a.a.a;

import b.d.a.a.g;

import java.util.Map;

import okhttp3.Request;

public abstract class a_2 {
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;

    public a_2 a(String url) {
        this.url = url;
        return this;
    }

    public a_2 a(Object tag) {
        this.tag = tag;
        return this;
    }

    public a_2 a(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public g a() {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // okhttp refuses a null value; such a header is left out.
                if (header.getValue() != null) builder.addHeader(header.getKey(), header.getValue());
            }
        }
        return new g(method(builder).build());
    }

    /** Sets the method and body of the request. */
    protected abstract Request.Builder method(Request.Builder builder);
}
