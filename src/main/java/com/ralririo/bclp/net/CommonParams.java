/*
 * Shared request parameters and a result callback type used by the network layer.
 */
package com.ralririo.bclp.net;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.responseresult.Result;

import java.util.HashMap;
import java.util.Map;

public class CommonParams {

    /**
     * Returns a new mutable map on each call, filled from the session user's company id, user id
     * and company type; callers can add their own entries.
     */
    protected static Map<String, Object> build() {
        Map<String, Object> params = new HashMap<>();
        params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        params.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        params.put("requestCompanyType", UserSession.getInstance().getUser().getCompanyType());
        return params;
    }


    /**
     * Callback for one request: onResult receives the parsed Result, and onError receives a
     * message.
     */
    public interface ResultListener<T extends Result> {

        void onResult(T result);

        void onError(String message);
    }


}
