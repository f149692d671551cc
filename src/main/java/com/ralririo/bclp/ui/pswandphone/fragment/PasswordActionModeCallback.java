package com.ralririo.bclp.ui.pswandphone.fragment;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.ralririo.bclp.base.BaseFragment;

/**
 * Blocks the text-selection menu on a password field, so its text can't be copied or pasted.
 */
class PasswordActionModeCallback implements ActionMode.Callback {
    final BaseFragment fragment;

    PasswordActionModeCallback(BaseFragment fragment) {
        this.fragment = fragment;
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
