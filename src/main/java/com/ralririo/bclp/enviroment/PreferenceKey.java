/*
 * Key names for SharedPreferenceManager. KEY_ENVIROMENT stores the server settings JSON written by
 * EnviromentManager, and KEY_USER stores the user JSON written by UserSession.
 */
package com.ralririo.bclp.enviroment;

public class PreferenceKey {
    public static final String KEY_ENVIROMENT = "key_enviroment";
    public static final String KEY_USER = "key_user";
    public static final String KEY_WAYBILL_RECALL_HINT = "key_waybill_recall_hint";
    public static final String KEY_APP_INSTALL = "key_app_installed";
    public static final String KEY_ACQUIRE_EASTIMATED_TIME = "key_acquire_eastimated_time";
    public static final String KEY_PUSH_VOICE = "key_push_voice";
    public static final String KEY_PUSH_PALLET = "key_push_pallet";

}
