/*
 * Calls a() on the dialog it was built with; GrabDialog attaches it to the close button.
 */
package com.ralririo.bclp.ui.grab.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    GrabDialog dialog;
    DismissClickListener(GrabDialog dialog){
        this.dialog=dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.a();
    }
}
