/*
 * Closes the dialog held by DialogUtil on any click, ignoring the view's id; built with the
 * line-up activity.
 */
package com.ralririo.bclp.ui.lineUp;

import android.view.View;

import com.ralririo.bclp.utils.DialogUtil;

class DialogDismissClickListener implements View.OnClickListener {

	final LineUpActivity activity;

	DialogDismissClickListener(LineUpActivity lineUpActivity) {
		this.activity = lineUpActivity;
	}

	@Override
	public void onClick(View v) {
		DialogUtil.cancelDialog();
	}
}
