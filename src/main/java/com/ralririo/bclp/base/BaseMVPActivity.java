/*
 * Activity base that holds a presenter from createPresenter and forwards onStop and onDestroy to
 * it after the activity's own handling.
 */
package com.ralririo.bclp.base;

import android.os.Bundle;

public abstract class BaseMVPActivity<T extends Lifecycle> extends BaseTitleActivity {

    protected T presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so the presenter already exists while the parent onCreate
        // chain runs.
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    /**
     * The default returns null; every use of presenter in this class is null-checked.
     */
    protected T createPresenter() {
        return null;
    }

}
