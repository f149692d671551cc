/*
 * Displays the message passed in the "data" string extra and closes when its close button is
 * tapped.
 */
package com.ralririo.bclp.ui.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.ralririo.bclp.base.BaseActivity;
import com.cy.ganggang.bclp.R;

public class DialogActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog);
        setupViews();
    }

    private void setupViews() {
        TextView contentTextView = (TextView) findViewById(R.id.content_text);
        contentTextView.setText(getIntent().getStringExtra("data"));
        TextView closeTextView = (TextView) findViewById(R.id.close_btn);
        // CloseClickListener holds this activity and calls finish() on it.
        closeTextView.setOnClickListener(new CloseClickListener(this));
    }

}
