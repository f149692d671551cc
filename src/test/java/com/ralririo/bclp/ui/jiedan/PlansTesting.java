package com.ralririo.bclp.ui.jiedan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.responseresult.LoginResult;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.user.bean.UserBean;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/** What the plans tests share: the session, the plans they put in the store, and finding rows and dialogs. */
public final class PlansTesting {
    private static int serial;
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private final JsonObject saved = new JsonObject();

    /** Keeps copies of the store collections the test changes; restore() puts them back. */
    public PlansTesting(String... collections) {
        for (String c : collections) saved.add(c, TestBackend.get().store().get(c).deepCopy());
    }

    /** Closes the screens the test opened and puts the kept collections back. */
    public void restore() {
        for (ActivityController<?> screen : screens) {
            if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        }
        for (String c : saved.keySet()) TestBackend.get().store().add(c, saved.get(c));
    }

    /** Logs in with the backend's login and keeps the user as LoginCallback does. */
    public static UserBean login(String loginName, String companyId) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("loginName", loginName);
        body.addProperty("password", "abc123");
        if (companyId != null) body.addProperty("companyId", companyId);
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.get().url() + "system/user/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        LoginResult result = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), LoginResult.class);
        UserBean user = result.getData().get(0);
        user.setPassword("abc123");
        user.setInputName(loginName);
        user.setLoginIn(true);
        UserSession.getInstance().setUser(user);
        return user;
    }

    /** A plan of company C900 for the driver in the store, created at the given time. */
    public static JsonObject plan(String driverId, String status, long createdAtMillis) {
        String planNo = "JT" + System.currentTimeMillis() % 100000 + (++serial);
        JsonObject p = new JsonObject();
        p.addProperty("planNo", planNo);
        p.addProperty("orderNo", "DT" + serial);
        p.addProperty("companyId", "C900");
        p.addProperty("driverId", driverId);
        p.addProperty("planStatus", status);
        p.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(createdAtMillis)));
        p.addProperty("planWeight", "32");
        p.addProperty("planQuantity", "3");
        p.addProperty("requireTime", "2024-05-06");
        p.addProperty("startPointName", "日照港");
        p.addProperty("endPointName", "临沂仓库");
        p.addProperty("startLatitude", 35.38);
        p.addProperty("startLongitude", 119.53);
        p.addProperty("prodnames", "热轧卷板");
        p.addProperty("truckWeight", "32");
        JsonObject item = new JsonObject();
        item.addProperty("companyId", "C900");
        item.addProperty("planNo", planNo);
        item.addProperty("orderNo", "DT" + serial);
        item.addProperty("parentCompanyId", "C900");
        item.addProperty("prodName", "热轧卷板");
        JsonArray items = new JsonArray();
        items.add(item);
        p.add("planItems", items);
        TestBackend.get().store().getAsJsonArray("plans").add(p);
        return p;
    }

    /** Starts the screen from the intent the app built and keeps it to be closed at the end. */
    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The intent that an open(activity) of the app starts, from a plain host activity. */
    public Intent intentFrom(Consumer<Activity> open) {
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        screens.add(host);
        open.accept(host.get());
        return shadowOf(host.get()).getNextStartedActivity();
    }

    /** The binding of the list row that matches, or null; every row of the list is laid out. */
    public static <T> T row(RecyclerView list, Class<T> type, Predicate<T> match) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof BindingViewHolder && type.isInstance(((BindingViewHolder) holder).binding)
                    && match.test(type.cast(((BindingViewHolder) holder).binding))) {
                return type.cast(((BindingViewHolder) holder).binding);
            }
        }
        return null;
    }

    /** Waits for the matching row of the list. */
    public static <T> T awaitRow(RecyclerView list, Class<T> type, Predicate<T> match) {
        Object[] found = new Object[1];
        TestBackend.await(() -> (found[0] = row(list, type, match)) != null);
        return type.cast(found[0]);
    }

    /** Picks the item at index in the option picker shown last and confirms it. */
    public static void pick(int index) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(root, NumberPicker.class, p -> true).setValue(index);
        click(ShadowDialog.getLatestDialog(), "确定");
    }

    /** Clicks the view showing text in the dialog. */
    public static void click(Dialog dialog, String text) {
        find(dialog.getWindow().getDecorView(), TextView.class, v -> text.equals(v.getText().toString())).performClick();
    }

    public static boolean shows(View root, String text) {
        return find(root, TextView.class, v -> v.isShown() && v.getText().toString().contains(text)) != null;
    }

    public static <V extends View> V find(View view, Class<V> type, Predicate<V> match) {
        if (type.isInstance(view) && match.test(type.cast(view))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type, match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** ClickFilter takes taps less than 1.5 s apart as one; the user waits before the next. */
    public static void waitBetweenTaps() throws InterruptedException {
        Thread.sleep(1600);
    }
}
