// Stand-in for the UMP consent SDK (not served here): the consent update succeeds, no form is required, ads may be requested.
package com.google.android.ump;

// Never produced here: the consent update does not fail.
public abstract class FormError {
    public abstract int getErrorCode();

    public abstract String getMessage();
}
