/*
 * Singleton that caches the current UserBean and mirrors it as JSON under KEY_USER. getUser loads
 * it lazily on first use, and setUser, saveUser and logout write it back. When there is no user,
 * an empty string is stored.
 */
package com.ralririo.bclp.session;

import android.text.TextUtils;

import com.ralririo.bclp.enviroment.PreferenceKey;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.ui.user.bean.UserBean;
import com.ralririo.bclp.utils.JsonUtil;

public class UserSession {
    private UserBean user;

    private static UserSession instance = new UserSession();
    private UserSession() {
    }
    public static UserSession getInstance() {
        return instance;
    }

    public UserBean getUser() {
        // With nothing stored, each call returns a new, uncached empty UserBean, so edits to it
        // are lost unless passed to setUser.
        if(user == null) {
            String userjson = SharedPreferenceManager.getInstance().getString(PreferenceKey.KEY_USER);
            if (!TextUtils.isEmpty(userjson)) {
                user = JsonUtil.fromJson2(userjson, UserBean.class);
            }

            // 未保存用户时返回一个空用户，不缓存
            if(user == null) {
                return new UserBean();
            }
        }
        return user;
    }

    public void logout() {
        // Without a cached user the stored entry becomes an empty string. Otherwise the user is
        // kept in memory and saved after setLoginIn(false).
        String userJson = "";
        if(user != null) {
            user.setLoginIn(false);
            userJson = JsonUtil.toJsonObject(user);
        }
        SharedPreferenceManager.getInstance().setString(PreferenceKey.KEY_USER, userJson);
    }

    /**
     * 保存用户类
     */
    public void saveUser() {
        if (user != null) {
            String userJson = JsonUtil.toJsonObject(user);
            SharedPreferenceManager.getInstance().setString(PreferenceKey.KEY_USER, userJson);
        }
    }

    public void setUser(UserBean user) {
        String userJson = "";
        if(user != null) {
            userJson = JsonUtil.toJsonObject(user);
        }
        SharedPreferenceManager.getInstance().setString(PreferenceKey.KEY_USER, userJson);
        this.user = user;
    }

}
