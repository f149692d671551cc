// Stand-in for the obfuscated HTTP helper's generic callback, written from the app's calls: parses
// the body with the serializer into the class that the subclass names as its type argument.
package b.d.a.a.b;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import okhttp3.Response;

public abstract class e<T> extends b<T> {
    private final f serializer;

    public e(f serializer) {
        this.serializer = serializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T a(Response response, int id) throws IOException {
        return serializer.a(response.body().string(), (Class<T>) resultClass());
    }

    /** The first class given for T walking up from the concrete callback; else T's bound. */
    private Class<?> resultClass() {
        Type bound = Object.class;
        for (Class<?> c = getClass(); c != e.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class) return (Class<?>) arg;
            if (arg instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) arg).getRawType();
            if (arg instanceof TypeVariable && bound == Object.class) bound = ((TypeVariable<?>) arg).getBounds()[0];
        }
        return bound instanceof Class ? (Class<?>) bound : Object.class;
    }
}
