/*
 * Gson type token for ArrayList<PushInfo>, used when adding a message to parse the stored list.
 */
package com.ralririo.bclp.ui.lineUp.message;

import com.ralririo.bclp.push.bean.PushInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class PushListAddToken extends TypeToken<ArrayList<PushInfo>> {
}
