package com.igexin.sdk;

/**
 * Stand-in for Getui's Tag, written from the app's calls.
 */
public class Tag {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
