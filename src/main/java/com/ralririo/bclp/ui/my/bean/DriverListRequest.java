/*
 * Paging request that takes the session user's mobile and user id when it is built, and defaults
 * to page 1 with length 10.
 */
package com.ralririo.bclp.ui.my.bean;

import com.ralririo.bclp.session.UserSession;

public class DriverListRequest {
    public String mobile = UserSession.getInstance().getUser().getMobile();
    public String userId = UserSession.getInstance().getUser().getUserId();
    public int page = 1;
    public int length = 10;
}
