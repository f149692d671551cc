/*
 * Keeps the line-up message list in shared preferences as one JSON string under the key
 * "lineUpMes". Each add reads the whole list, puts the new message at index 0 and writes the whole
 * list back. An empty or missing string reads as an empty list, which is also what clearMessages
 * leaves behind.
 */
package com.ralririo.bclp.ui.lineUp.message;

import android.text.TextUtils;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.push.bean.PushInfo;
import com.ralririo.bclp.utils.TimeUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

// Messages are kept newest first as a JSON list in shared preferences
public class LineUpMessageStore {

    public static void addMessage(PushInfo pushInfo) {
        String jsonString = SharedPreferenceManager.getInstance().getString("lineUpMes");
        Gson gson = new Gson();
        ArrayList<PushInfo> messages;
        if (TextUtils.isEmpty(jsonString))
            messages = new ArrayList<>();
        else
            messages = gson.fromJson(jsonString, new PushListAddToken().getType());
        // Inserting at index 0 is what keeps the newest message at the top when the list is read
        // back.
        messages.add(0, pushInfo);
        SharedPreferenceManager.getInstance().setString("lineUpMes", gson.toJson(messages));
    }

    public static ArrayList<PushInfo> getMessages() {
        String jsonString = SharedPreferenceManager.getInstance().getString("lineUpMes");
        Gson gson = new Gson();
        ArrayList<PushInfo> messages;
        if (TextUtils.isEmpty(jsonString))
            messages = new ArrayList<>();
        else
            messages = gson.fromJson(jsonString, new PushListLoadToken().getType());
        return messages;
    }

    /**
     * Replaces the whole stored list with the given one, so any message left out of pushInfoList
     * is dropped.
     */
    public static void saveMessages(ArrayList<PushInfo> pushInfoList) {
        Gson gson = new Gson();
        SharedPreferenceManager.getInstance().setString("lineUpMes", gson.toJson(pushInfoList));
    }

    /**
     * Builds a message from text and a type code, stamps it with the current date and time, and
     * inserts it newest first. Type 10 gets the title "transport process" and 20 gets "modify
     * loading information". Any other type leaves the title at its PushInfo default.
     */
    public static void addTypedMessage(String content, int type) {
        String jsonString = SharedPreferenceManager.getInstance().getString("lineUpMes");
        Gson gson = new Gson();
        ArrayList<PushInfo> messages;
        if (TextUtils.isEmpty(jsonString))
            messages = new ArrayList<>();
        else
            messages = gson.fromJson(jsonString, new PushListInsertToken().getType());
        PushInfo pushInfo = new PushInfo();
        pushInfo.text = content;
        switch (type) {
            case 10:
                pushInfo.title = "运输过程";
                break;
            case 20:
                pushInfo.title = "修改装载信息";
                break;
        }
        pushInfo.date = TimeUtils.currentDateTime();
        messages.add(0, pushInfo);
        SharedPreferenceManager.getInstance().setString("lineUpMes", gson.toJson(messages));
    }

    /**
     * An empty string, not a removed key, marks the list as cleared. The readers above turn that
     * back into a new empty list.
     */
    public static void clearMessages() {
        SharedPreferenceManager.getInstance().setString("lineUpMes", "");
    }
}
