/*
 * Handles the buttons of the logout confirmation dialog held in the adapter: the cancel button
 * dismisses it, and any other button calls adapter.logout().
 */
package com.ralririo.bclp.ui.my.adapter;

import android.view.View;

import com.ralririo.app.R;

/**
 * 退出登录对话框按钮点击监听器
 */
class LogoutDialogClickListener implements View.OnClickListener {

    final MineFunctionClickListener owner;

    LogoutDialogClickListener(MineFunctionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_btn) {
            if (owner.adapter.dialog != null && owner.adapter.dialog.isShowing()) {
                owner.adapter.dialog.dismiss();
            }
        } else {
            owner.adapter.logout();
        }
        // Closes the dialog after logout. After cancel this is skipped, because dismiss has
        // already hidden it.
        if (owner.adapter.dialog != null && owner.adapter.dialog.isShowing()) {
            owner.adapter.dialog.cancel();
        }
    }
}
