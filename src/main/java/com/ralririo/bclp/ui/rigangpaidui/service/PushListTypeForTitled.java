/*
 * Gson type token for ArrayList<PushInfo>, used by addPushWithTitle to parse the stored message
 * list.
 */
package com.ralririo.bclp.ui.rigangpaidui.service;

import com.ralririo.bclp.push.bean.PushInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class PushListTypeForTitled extends TypeToken<ArrayList<PushInfo>> {
}
