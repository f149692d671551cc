package com.ralririo.bclp.ui.waybill;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.responseresult.LoginResult;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.main.MainScreens;
import com.ralririo.bclp.ui.main.bean.FunctionItem;
import com.ralririo.bclp.ui.main.bean.UserFormResult;
import com.ralririo.bclp.ui.user.bean.UserBean;
import com.ralririo.bclp.utils.store.UserDataStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The carrier 李四 (13800000002) of 顺通物流 (C200, role 30), logged in against the backend stand-in and saved the
 * way LoginCallback and UserFormCallback save a login; the home grid he then sees; and what the tests of his
 * screens look at.
 */
public final class CarrierSession {

    public static UserBean logIn() {
        TestBackend.get();
        Map<String, String> login = new HashMap<>();
        login.put("loginName", "13800000002");
        login.put("password", "abc123");
        login.put("companyId", "C200");
        UserBean user = new Gson().fromJson(post("system/user/login", login), LoginResult.class).getData().get(0);
        user.setLoginIn(true);
        UserSession.getInstance().setUser(user);
        Map<String, String> form = new HashMap<>();
        form.put("companyId", user.getCompanyId());
        form.put("roleId", user.getRoleId());
        form.put("userId", user.getUserId());
        UserDataStore.save(new Gson().fromJson(post("system/appuserform/getAppUserFormArea", form), UserFormResult.class).getData());
        return user;
    }

    /** Logs in on the login screen, which opens the main screen, and taps the home grid's tile of item; returns the screen it starts. */
    public static Intent openFromHome(FunctionItem item) {
        MainActivity main = MainScreens.login("13800000002", "顺通物流有限公司");
        View tile = find(main.getWindow().getDecorView(), item);
        assertNotNull("home tile " + item, tile);
        // ClickFilter drops a tap that comes within 1.5 s of the one before (of an earlier test too).
        SystemClock.sleep(1600);
        try {
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        tile.performClick();
        return started(main);
    }

    /** The next screen of the app that activity starts (system intents such as permission requests skipped), or null. */
    public static Intent started(Activity activity) {
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getPackageName().equals(activity.getPackageName()));
        return next[0];
    }

    /** Starts the screen an intent names, as Android would. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Saves the store's collections as they are; the returned task puts them back. */
    public static Runnable keep(String... collections) {
        JsonObject store = TestBackend.get().store();
        Map<String, JsonElement> saved = new HashMap<>();
        for (String collection : collections) {
            saved.put(collection, store.get(collection).deepCopy());
        }
        return () -> saved.forEach(store::add);
    }

    /** The backend's stored record of the collection whose key has this value, or null. */
    public static JsonObject stored(String collection, String key, String value) {
        for (JsonElement e : TestBackend.get().store().getAsJsonArray(collection)) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Runs the main looper for about half a second, so that replies already on their way arrive. */
    public static void settle() {
        int[] turns = {0};
        TestBackend.await(() -> ++turns[0] > 20);
    }

    /** The dialog shown last, once it shows and holds a view of this id (a loading dialog does not count). */
    public static Dialog awaitDialog(int viewId) {
        Dialog[] shown = new Dialog[1];
        TestBackend.await(() -> (shown[0] = ShadowDialog.getLatestDialog()) != null && shown[0].isShowing()
                && shown[0].findViewById(viewId) != null);
        assertNotNull("a dialog", shown[0]);
        return shown[0];
    }

    /** True when a view on screen (not hidden, not on a pager page not shown) has exactly this text. */
    public static boolean shows(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text) != null;
    }

    /** The view on screen in this tree with exactly this text, or null. */
    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                View found = view instanceof ViewPager && !isCurrentPage((ViewPager) view, child) ? null : withText(child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Of a pager's pages only the one it shows (or slides to) is on screen. */
    private static boolean isCurrentPage(ViewPager pager, View page) {
        if (pager.getAdapter() instanceof FragmentPagerAdapter) {
            return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView() == page;
        }
        return page.getLeft() == pager.getScrollX();
    }

    /** The list row (a direct child of its RecyclerView) that holds the view with this text on screen. */
    public static View row(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, Object tag) {
        if (tag.equals(view.getTag())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String post(String path, Map<String, String> params) {
        try {
            return new OkHttpClient().newCall(new Request.Builder().url(TestBackend.get().url() + path)
                    .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))).build())
                    .execute().body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
