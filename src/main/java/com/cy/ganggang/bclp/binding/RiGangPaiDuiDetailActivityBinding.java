package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of layout ri_gang_pai_dui_detail_activity. The layout is the line-up detail page that
 * PaiDuiDetailActivityBinding maps, so this class is that binding under the name the mapper uses.
 */
public class RiGangPaiDuiDetailActivityBinding extends PaiDuiDetailActivityBinding {

    public RiGangPaiDuiDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
