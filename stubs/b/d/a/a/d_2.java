// Stand-in for the obfuscated HTTP helper facade (okhttputils-like), written from the app's calls:
// hands out the request builders and cancels calls by tag on one shared okhttp client.
package b.d.a.a;

import b.d.a.a.a.c_2;
import b.d.a.a.a.d;
import b.d.a.a.a.e;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class d_2 {
    private static d_2 instance;
    final OkHttpClient client = new OkHttpClient();

    public static synchronized d_2 c() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    /** POST of a string body. */
    public static e f() {
        return new e();
    }

    /** Multipart form POST. */
    public static d e() {
        return new d();
    }

    /** GET. */
    public static c_2 a() {
        return new c_2();
    }

    /** Cancels every queued or running call whose request carries this tag. */
    public void a(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
