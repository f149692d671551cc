package com.ralririo.bclp.ui.my;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;
import com.ralririo.bclp.responseresult.LoginResult;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.main.bean.UserFormResult;
import com.ralririo.bclp.ui.user.bean.UserBean;
import com.ralririo.bclp.utils.store.UserDataStore;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/** Logs a seeded user in against the backend stand-in and saves the session as LoginCallback and UserFormCallback do. */
public final class MineSession {

    public static UserBean login(String mobile) {
        return login(mobile, null);
    }

    /** companyId picks one company of a user who belongs to several (as the login's company choice does). */
    public static UserBean login(String mobile, String companyId) {
        JsonObject login = new JsonObject();
        login.addProperty("loginName", mobile);
        login.addProperty("password", "abc123");
        login.addProperty("companyId", companyId);
        UserBean user = post("system/user/login", login, LoginResult.class).getData().get(0);
        user.setPassword("abc123");
        user.setInputName(mobile);
        user.setLoginIn(true);
        UserSession.getInstance().setUser(user);
        loadForm(user);
        return user;
    }

    private static void loadForm(UserBean user) {
        JsonObject form = new JsonObject();
        form.addProperty("companyId", user.getCompanyId());
        form.addProperty("roleId", user.getRoleId());
        form.addProperty("userId", user.getUserId());
        UserDataStore.save(post("system/appuserform/getAppUserFormArea", form, UserFormResult.class).getData());
    }

    private static JsonArray formsBefore;

    /**
     * Gives the logged-in user's role these mine-tab entries (SSQY70, id/name pairs) on the server and
     * loads the form as the login does (the app refreshes it from the server too). Undone by restoreForms.
     */
    public static void mineMenu(String... idsAndNames) {
        JsonArray forms = TestBackend.get().store().getAsJsonArray("userForms");
        if (formsBefore == null) formsBefore = forms.deepCopy();
        String role = UserSession.getInstance().getUser().getRoleId();
        for (int i = forms.size() - 1; i >= 0; i--) {
            JsonObject f = forms.get(i).getAsJsonObject();
            if (role.equals(f.get("roleId").getAsString()) && "SSQY70".equals(f.get("areaId").getAsString())) forms.remove(i);
        }
        for (int i = 0; i < idsAndNames.length; i += 2) {
            JsonObject f = new JsonObject();
            f.addProperty("roleId", role);
            f.addProperty("areaId", "SSQY70");
            f.addProperty("formId", idsAndNames[i]);
            f.addProperty("formName", idsAndNames[i + 1]);
            forms.add(f);
        }
        loadForm(UserSession.getInstance().getUser());
    }

    public static void restoreForms() {
        if (formsBefore != null) {
            TestBackend.get().store().add("userForms", formsBefore);
            formsBefore = null;
        }
    }

    /** The first record of a collection of the backend's store whose key has the value, or null. */
    public static JsonObject stored(String collection, String key, String value) {
        for (com.google.gson.JsonElement e : TestBackend.get().store().getAsJsonArray(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString())) return o;
        }
        return null;
    }

    /** The last request the backend received on the path. */
    public static BackendServer.Request last(String path) {
        java.util.List<BackendServer.Request> received = TestBackend.get().requests(path);
        return received.get(received.size() - 1);
    }

    private static <T> T post(String path, JsonObject body, Class<T> type) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.get().url() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            return new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), type);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
