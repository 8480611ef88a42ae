// Stand-in for the UMP consent SDK (not served here): the consent update succeeds, no form is required, ads may be requested.
package com.google.android.ump;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
