// Stand-in for the obfuscated HTTP helper's serializer interface, written from the app's calls.
package b.d.a.a.b;

public interface f {
    <T> T a(String json, Class<T> cl);
}
