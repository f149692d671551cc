/*
 * Signals an exit with an optional message and login flag. Each of the three constructors sets
 * isExit plus at most one other field, so the rest keep their defaults.
 */
package com.ralririo.bclp.event;

/**
 * 用户退出应用，在当前Activity回启检测
 */

public class ExitAppEvent {

    /**
     * Written by setExit and read by isExit; the accessor names drop the "is" prefix of the field.
     */
    private boolean isExit;
    private String message;
    private boolean login;

    public String getMessage() {
        return message;
    }

    public boolean isExit() {
        return isExit;
    }

    public boolean isLogin() {
        return login;
    }

    public void setExit(boolean exit) {
        isExit = exit;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * login stays false with this constructor.
     */
    public ExitAppEvent(boolean isExit, String message) {
        this.isExit = isExit;
        this.message = message;
    }

    /**
     * message stays null and login stays false.
     */
    public ExitAppEvent(boolean isExit) {
        this.isExit = isExit;
    }

    /**
     * message stays null with this constructor.
     */
    public ExitAppEvent(boolean isExit, boolean isLogin) {
        this.isExit = isExit;
        this.login = isLogin;
    }
}
