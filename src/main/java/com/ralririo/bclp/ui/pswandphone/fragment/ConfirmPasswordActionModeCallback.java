package com.ralririo.bclp.ui.pswandphone.fragment;

/**
 * Blocks the text-selection menu on the confirm password field of ChangePasswordFragment.
 */
class ConfirmPasswordActionModeCallback extends PasswordActionModeCallback {
    ConfirmPasswordActionModeCallback(ChangePasswordFragment fragment) {
        super(fragment);
    }
}
