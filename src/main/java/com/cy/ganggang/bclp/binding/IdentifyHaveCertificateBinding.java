/*
 * Holds the inputs of a certified company form, two TextView pickers and six EditText fields, as
 * final fields a subclass sets once. IdentifyHaveCertificateFragBinding passes them in from tags
 * binding_1 to binding_8. No data is bound, so callers read and write the views directly.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Base of the certified company form: the licence pickers and the company inputs. Each view is set
 * once by the constructor.
 */
public abstract class IdentifyHaveCertificateBinding extends ViewDataBinding {
    @NonNull
    public final TextView busiLicenseSelect;
    @NonNull
    public final TextView transRoadPermitSelect;
    @NonNull
    public final EditText companyNameEdit;
    @NonNull
    public final EditText shortNameEdit;
    @NonNull
    public final EditText creditCodeEdit;
    @NonNull
    public final EditText addressEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText emailEdit;

    /**
     * Each argument is stored as given. The order is the two pickers first, then name, short name,
     * credit code, address, phone and email, and it matches the tag order the subclass reads.
     */
    protected IdentifyHaveCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView busiLicenseSelect, TextView transRoadPermitSelect, EditText companyNameEdit, EditText shortNameEdit, EditText creditCodeEdit, EditText addressEdit, EditText phoneEdit, EditText emailEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.busiLicenseSelect = busiLicenseSelect;
        this.transRoadPermitSelect = transRoadPermitSelect;
        this.companyNameEdit = companyNameEdit;
        this.shortNameEdit = shortNameEdit;
        this.creditCodeEdit = creditCodeEdit;
        this.addressEdit = addressEdit;
        this.phoneEdit = phoneEdit;
        this.emailEdit = emailEdit;
    }
}
