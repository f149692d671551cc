package com.ralririo.bclp.utils.store;

import android.text.TextUtils;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.ui.main.bean.UserFormResult;
import com.ralririo.bclp.utils.JsonUtil;

/**
 * Keeps the user's app form (the modules the user may open, grouped SSQY10..SSQY70) in memory and
 * in the preferences, so the home, history and mine tabs can build their menus after a restart.
 */
public class UserDataStore {

    private static final String KEY_USER_FORM = "key_user_form";
    private static UserFormResult.UserForm userForm;

    /** The stored form; null when none was ever saved. */
    public static synchronized UserFormResult.UserForm getUserForm() {
        if (userForm == null) {
            String json = SharedPreferenceManager.getInstance().getString(KEY_USER_FORM);
            if (!TextUtils.isEmpty(json)) {
                userForm = JsonUtil.fromJsonSafe(json, UserFormResult.UserForm.class);
            }
        }
        return userForm;
    }

    public static synchronized void setUserForm(UserFormResult.UserForm form) {
        userForm = form;
        SharedPreferenceManager.getInstance().setString(KEY_USER_FORM, form == null ? null : JsonUtil.toJson2(form));
    }

    public static void saveUserForm(UserFormResult.UserForm form) {
        setUserForm(form);
    }

    public static void save(UserFormResult.UserForm form) {
        setUserForm(form);
    }
}
