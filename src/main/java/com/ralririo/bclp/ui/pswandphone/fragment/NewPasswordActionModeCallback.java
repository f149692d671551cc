package com.ralririo.bclp.ui.pswandphone.fragment;

/**
 * Blocks the text-selection menu on the new password field of ChangePasswordFragment.
 */
class NewPasswordActionModeCallback extends PasswordActionModeCallback {
    NewPasswordActionModeCallback(ChangePasswordFragment fragment) {
        super(fragment);
    }
}
