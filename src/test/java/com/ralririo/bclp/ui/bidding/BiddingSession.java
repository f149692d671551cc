package com.ralririo.bclp.ui.bidding;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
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
import com.ralririo.bclp.ui.toubiao.TenderScreens;
import com.ralririo.bclp.ui.user.bean.UserBean;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Session, screen and view helpers of the order bidding, grab, price-bidding and rob-order tests. */
public final class BiddingSession {

    /** Logs a seeded user into one of his companies and saves the session as LoginCallback does. */
    public static UserBean login(String mobile, String companyId) {
        JsonObject body = new JsonObject();
        body.addProperty("loginName", mobile);
        body.addProperty("password", "abc123");
        body.addProperty("companyId", companyId);
        UserBean user = post("system/user/login", body).getData().get(0);
        user.setPassword("abc123");
        user.setInputName(mobile);
        user.setLoginIn(true);
        UserSession.getInstance().setUser(user);
        return user;
    }

    /** Runs the app's own opener from a plain activity and starts the screen it asked for. */
    public static <T extends Activity> T open(Class<T> screen, Consumer<Activity> opener) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        opener.accept(host);
        return start(screen, host);
    }

    /** Starts the screen that from just asked for. */
    public static <T extends Activity> T start(Class<T> screen, Activity from) {
        Intent next = TestBackend.awaitStarted(from);
        assertNotNull("no screen started from " + from, next);
        // The system hands the new screen its own copy of the intent's extras, as a parcel.
        Parcel parcel = Parcel.obtain();
        next.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        next = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return TenderScreens.launch(screen, next);
    }

    /** The shown TextViews under root whose text contains part. */
    public static List<TextView> texts(View root, String part) {
        List<TextView> out = new ArrayList<>();
        collect(root, part, out);
        return out;
    }

    public static TextView text(View root, String part) {
        List<TextView> found = texts(root, part);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The list row (a RecyclerView's child) that holds view. */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Clicks the shown view whose text contains part (or its nearest parent that takes clicks), inside root. */
    public static void click(View root, String part) {
        View view = text(root, part);
        assertNotNull("nothing shows " + part, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** Clicks the shown view whose whole text is text, inside root. */
    public static void tap(View root, String text) {
        for (TextView view : texts(root, text)) {
            if (view.getText().toString().equals(text)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("nothing shows exactly " + text);
    }

    /** Lets more time pass than ClickFilter takes for a double tap, so the next tap counts. */
    public static void pause() {
        try {
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    }

    /** The root view of the dialog shown last. */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The store's object of a collection whose key has value (null when there is none). */
    public static JsonObject stored(String collection, String key, String value) {
        for (JsonElement e : TestBackend.get().store().getAsJsonArray(collection)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The request the backend received last on path. */
    public static BackendServer.Request lastRequest(String path) {
        List<BackendServer.Request> all = TestBackend.get().requests(path);
        assertFalse("nothing asked on " + path, all.isEmpty());
        return all.get(all.size() - 1);
    }

    /** The request the backend received last on path with param key equal to value. */
    public static BackendServer.Request lastRequest(String path, String key, String value) {
        List<BackendServer.Request> all = TestBackend.get().requests(path);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (value.equals(all.get(i).param(key))) return all.get(i);
        }
        throw new AssertionError("nothing asked on " + path + " with " + key + "=" + value);
    }

    /** Backend time text of the given instant. */
    public static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static void collect(View view, String part, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), part, out);
        }
    }

    private static LoginResult post(String path, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.get().url() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            return new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), LoginResult.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
