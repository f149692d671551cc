// Stand-in for the obfuscated HTTP helper's callback base, written from the app's calls:
// a(Response,int) turns the reply into T off the main thread; the other two are called on it.
package b.d.a.a.b;

import okhttp3.Call;
import okhttp3.Response;

public abstract class b<T> {
    public abstract T a(Response response, int id) throws Exception;

    public abstract void a(Call call, Exception e, int id);

    public abstract void a(T response, int id);
}
