package com.ralririo.bclp.responseresult;

import com.ralririo.bclp.ui.user.bean.UserBean;

import java.util.List;

/**
 * Login reply: one user entry per company the account belongs to.
 */
public class LoginResult extends Result {
    private List<UserBean> data;

    public List<UserBean> getData() {
        return data;
    }
}
