/*
 * Closes the dialog currently held by DialogUtil on any click, without checking the view's id, for
 * the line-up detail screen.
 */
package com.ralririo.bclp.ui.lineUp;

import android.view.View;

import com.ralririo.bclp.utils.DialogUtil;

class DetailDismissClickListener implements View.OnClickListener {

	final LineUpDetailActivity activity;

	DetailDismissClickListener(LineUpDetailActivity lineUpDetailActivity) {
		this.activity = lineUpDetailActivity;
	}

	@Override
	public void onClick(View v) {
		DialogUtil.cancelDialog();
	}
}
