/*
 * Radio-group callback for IdentifyActivity: checking the first or second button sets
 * certificateType and shows the matching fragment, keeping the two in step, while any other id
 * changes nothing.
 */
package com.ralririo.bclp.ui.identify;

import android.widget.RadioGroup;

import com.cy.ganggang.bclp.R;

class IdentifyCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final IdentifyActivity activity;

    IdentifyCheckedListener(IdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Writes the activity's package-private fields directly, so this class has to stay in
        // IdentifyActivity's package.
        switch (i) {
            case R.id.first_button:
                activity.certificateType = IdentifyActivity.CertificateType.HAVE_CERTIFICATE;
                activity.openFragment(activity.haveCertificateFragment);
                break;
            case R.id.second_button:
                activity.certificateType = IdentifyActivity.CertificateType.NONE_CERTIFICATE;
                activity.openFragment(activity.noneCertificateFragment);
                break;
        }
    }
}
