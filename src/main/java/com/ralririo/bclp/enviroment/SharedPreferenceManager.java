/*
 * Process-wide wrapper around the private SharedPreferences file saveInfo. init must run once with
 * a Context before getInstance, which otherwise throws; later init calls change nothing. Reads go
 * straight to the preferences, and each setter commits through one shared Editor.
 */
package com.ralririo.bclp.enviroment;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceManager {
    private static final String PREFERENCE_NAME = "saveInfo";

    /**
     * These fields are static, so the single instance, the preferences and the Editor are shared
     * by every caller.
     */
    private static SharedPreferenceManager mPreferencemManager = null;
    private static SharedPreferences mSharedPreferences = null;
    private static SharedPreferences.Editor editor = null;

    private SharedPreferenceManager(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME,Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
    };

    public static synchronized SharedPreferenceManager getInstance() {
        if (mPreferencemManager == null) {
            throw new RuntimeException("please init first!");
        }
        return mPreferencemManager;
    }

    public synchronized static void init(Context context) {
        if (mPreferencemManager == null) {
            mPreferencemManager = new SharedPreferenceManager(context);
        }
    }

    public void delete(String key) {
        editor.remove(key);
        editor.commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * A missing key reads as 0.
     */
    public long getLong(String key) {
        return mSharedPreferences.getLong(key,0);
    }

    /**
     * Returns null for a missing key; UserSession checks with TextUtils.isEmpty, so both null and
     * an empty string mean no saved user there.
     */
    public String getString(String key) {
        return mSharedPreferences.getString(key, null);
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void setLong(String key, long value) {
        editor.putLong(key,value);
        editor.commit();
    }

    /**
     * commit writes synchronously and blocks the calling thread until the value is stored.
     */
    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void clear() {

    }
}
