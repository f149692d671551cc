/*
 * Click handler for an item list in a dialog: the clicked row's ChooseItem value is dialed through
 * DialogUtil.callPhone, and the dialog is then cancelled.
 */
package com.ralririo.bclp.utils;

import android.app.Activity;
import android.app.Dialog;

import java.util.ArrayList;

final class ChooseItemListener implements com.jcodecraeer.xrecyclerview.b.b_2 {

    final Activity activity;
    /**
     * Must hold DialogUtil.ChooseItem objects in row order, because the click position indexes
     * this list directly and the element is cast.
     */
    final ArrayList items;
    final Dialog dialog;

    ChooseItemListener(Activity activity, ArrayList arraylist, Dialog dialog) {
        this.activity = activity;
        items = arraylist;
        this.dialog = dialog;
    }

    @Override
    public void a(int position, com.jcodecraeer.xrecyclerview.i source) {
        DialogUtil.callPhone(activity, ((DialogUtil.ChooseItem) items.get(position)).item);
        dialog.cancel();
    }
}
