// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor, written from the app's calls: keeps
// cookies in SharedPreferences "CookiePersistence", each stored as "<url> <Set-Cookie text>".
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Object value : prefs.getAll().values()) {
            String text = String.valueOf(value);
            int space = text.indexOf(' ');
            HttpUrl url = space > 0 ? HttpUrl.parse(text.substring(0, space)) : null;
            Cookie cookie = url == null ? null : Cookie.parse(url, text.substring(space + 1));
            if (cookie != null) cookies.add(cookie);
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            String key = SetCookieCache.key(cookie);
            // Each value is the URL part of the key plus the cookie's Set-Cookie text. The library
            // stores a serialized cookie as hex instead, so such entries have no space, and
            // loadAll skips them.
            editor.putString(key, key.substring(0, key.lastIndexOf('|')) + " " + cookie);
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.remove(SetCookieCache.key(cookie));
        }
        editor.apply();
    }
}
