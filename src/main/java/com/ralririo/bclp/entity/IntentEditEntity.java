/*
 * Serializable holder of a title, an input string, an input hint and an int named editMaxNum, all
 * reached through plain getters and setters. Being Serializable, an instance can be put into an
 * Intent extra or a Bundle. editMaxNum stays 0 until it is set.
 */
package com.ralririo.bclp.entity;

import java.io.Serializable;

public class IntentEditEntity implements Serializable {
    private String title;
    private String input;
    private int editMaxNum;
    private String inputHint;

    public int getEditMaxNum() {
        return editMaxNum;
    }

    public void setEditMaxNum(int editMaxNum) {
        this.editMaxNum = editMaxNum;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getInputHint() {
        return inputHint;
    }

    public void setInputHint(String inputHint) {
        this.inputHint = inputHint;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
