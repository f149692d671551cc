package com.ralririo.bclp.ui.pswandphone.fragment;

/**
 * Blocks the text-selection menu on the old password field of ChangePasswordFragment.
 */
class OldPasswordActionModeCallback extends PasswordActionModeCallback {
    OldPasswordActionModeCallback(ChangePasswordFragment fragment) {
        super(fragment);
    }
}
