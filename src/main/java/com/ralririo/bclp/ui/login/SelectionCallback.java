package com.ralririo.bclp.ui.login;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Blocks the text-selection menu on the password field, so its text can't be copied or pasted.
 */
class SelectionCallback implements ActionMode.Callback {
    final LoginActivity activity;

    SelectionCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false; // 实现禁用选择，长按时不会出现选择和粘贴界面
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
