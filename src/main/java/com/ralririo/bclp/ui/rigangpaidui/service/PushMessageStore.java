/*
 * Keeps the push message history as one JSON array under the single key "riGangPaiDuiMes". Each
 * add reads the whole array, inserts the new entry at index 0 and writes the array back, so index
 * 0 is always the latest addition. A null or empty stored string reads as an empty list. Clearing
 * stores the empty string rather than removing the key.
 */
package com.ralririo.bclp.ui.rigangpaidui.service;

import android.text.TextUtils;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.push.bean.PushInfo;
import com.ralririo.bclp.utils.TimeUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

// Messages are kept as a JSON list in preferences, newest first
public class PushMessageStore {
    public static void addPush(PushInfo pushInfo) {
        String mesJson = SharedPreferenceManager.getInstance().getString("riGangPaiDuiMes");
        Gson gson = new Gson();

        ArrayList<PushInfo> pushInfoArrayList = mesJson == null || TextUtils.isEmpty(mesJson) ? new ArrayList<>() : gson.fromJson(mesJson, new PushListTypeForAdd().getType());
        // The entry is stored as given; unlike the typed and titled adds, no date is set here.
        pushInfoArrayList.add(0, pushInfo);

        SharedPreferenceManager.getInstance().setString("riGangPaiDuiMes", gson.toJson(pushInfoArrayList));
    }

    public static ArrayList<PushInfo> loadPushes() {
        String mesJson = SharedPreferenceManager.getInstance().getString("riGangPaiDuiMes");
        Gson gson = new Gson();

        return mesJson == null || TextUtils.isEmpty(mesJson) ? new ArrayList<>() : gson.fromJson(mesJson, new PushListTypeForRead().getType());
    }

    public static boolean containsPush(String message, String taskId) {
        ArrayList<PushInfo> pushInfoArrayList = loadPushes();
        for (PushInfo pushInfo :
                pushInfoArrayList) {
            // Titles double as task ids in this check. An entry matches only when its title equals
            // taskId and its text equals the message, and the stored list is parsed again on every
            // call.
            if (pushInfo.title.equals(taskId) && pushInfo.text.equals(message))
                return true;
        }
        return false;
    }

    public static void savePushes(ArrayList<PushInfo> pushInfoList) {
        Gson gson = new Gson();
        // Replaces the stored list wholesale with the given one, in the given order.
        SharedPreferenceManager.getInstance().setString("riGangPaiDuiMes", gson.toJson(pushInfoList));
    }

    public static void addPushWithType(String message, int type) {
        String mesJson = SharedPreferenceManager.getInstance().getString("riGangPaiDuiMes");
        Gson gson = new Gson();

        ArrayList<PushInfo> pushInfoArrayList = mesJson == null || TextUtils.isEmpty(mesJson) ? new ArrayList<>() : gson.fromJson(mesJson, new PushListTypeForTyped().getType());
        PushInfo tempInfo = new PushInfo();
        tempInfo.text = message;
        // Only types 10 and 20 set a fixed title. Any other type leaves the title at PushInfo's
        // default.
        switch (type) {
            case 10:
                tempInfo.title = "运输过程";
                break;
            case 20:
                tempInfo.title = "修改装载信息";
                break;
        }
        // The date is taken at insertion time, not from the message.
        tempInfo.date = TimeUtils.currentDateTime();
        pushInfoArrayList.add(0, tempInfo);

        SharedPreferenceManager.getInstance().setString("riGangPaiDuiMes", gson.toJson(pushInfoArrayList));
    }

    public static void addPushWithTitle(String message, String title) {
        String mesJson = SharedPreferenceManager.getInstance().getString("riGangPaiDuiMes");
        Gson gson = new Gson();

        ArrayList<PushInfo> pushInfoArrayList = mesJson == null || TextUtils.isEmpty(mesJson) ? new ArrayList<>() : gson.fromJson(mesJson, new PushListTypeForTitled().getType());

        PushInfo tempInfo = new PushInfo();
        tempInfo.text = message;
        tempInfo.title = title;
        tempInfo.date = TimeUtils.currentDateTime();
        pushInfoArrayList.add(0, tempInfo);

        SharedPreferenceManager.getInstance().setString("riGangPaiDuiMes", gson.toJson(pushInfoArrayList));
    }

    public static void clearPushes() {
        // Every reader in this class treats the empty string as an empty list, so the history
        // reads as cleared.
        SharedPreferenceManager.getInstance().setString("riGangPaiDuiMes", "");
    }
}
