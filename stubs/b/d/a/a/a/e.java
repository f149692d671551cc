// Stand-in for the obfuscated HTTP helper's string-body POST builder, written from the app's calls.
package b.d.a.a.a;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class e extends a_2 {
    private MediaType mediaType;
    private String content;

    public e a(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public e b(String content) {
        this.content = content;
        return this;
    }

    @Override
    protected Request.Builder method(Request.Builder builder) {
        return builder.post(RequestBody.create(mediaType, content));
    }
}
