package com.ralririo.app;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.session.UserSession;

import java.lang.reflect.Field;

/**
 * The application each test runs (robolectric.properties names it). A phone starts every process
 * with the app's statics empty, while the test JVM keeps them from one test to the next: the
 * preference wrapper and the cached user are dropped here before BaseApplication starts, so its
 * start-up request does not carry the previous test's session, which that test's own login has
 * since replaced.
 */
public class TestBaseApplication extends BaseApplication {

    @Override
    public void onCreate() {
        clear(SharedPreferenceManager.class, "mPreferencemManager", null);
        clear(UserSession.class, "user", UserSession.getInstance());
        super.onCreate();
    }

    private static void clear(Class<?> type, String name, Object owner) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
