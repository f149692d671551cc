/*
 * Contract for views that either show an error message or show their loaded content.
 */
package com.ralririo.bclp.base;

public interface LoadView {

    void showError(String error);

    void showContent();

}
