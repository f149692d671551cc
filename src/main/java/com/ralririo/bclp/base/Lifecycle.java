/*
 * Stop and destroy callbacks that a host forwards to implementers such as BasePresenter.
 */
package com.ralririo.bclp.base;

public interface Lifecycle {

    public void onStop();

    public void onDestroy();

}
