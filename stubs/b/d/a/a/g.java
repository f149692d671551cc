// Stand-in for the obfuscated HTTP helper's request call, written from the app's calls:
// runs the request on okhttp and delivers the callback's results on the Android main thread.
package b.d.a.a;

import android.os.Handler;
import android.os.Looper;

import b.d.a.a.b.b;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class g {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Request request;

    public g(Request request) {
        this.request = request;
    }

    /** Runs the call asynchronously; a non-2xx reply fails with its HTTP code in the message. */
    public <T> void b(final b<T> callback) {
        d_2.c().client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        fail(callback, call, new IOException("Canceled"));
                    } else if (!response.isSuccessful()) {
                        fail(callback, call, new IOException("request failed, response code is: " + response.code()));
                    } else {
                        final T result = callback.a(response, 0);
                        MAIN.post(() -> callback.a(result, 0));
                    }
                } catch (Exception e) {
                    fail(callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(final b<?> callback, final Call call, final Exception e) {
        MAIN.post(() -> callback.a(call, e, 0));
    }
}
