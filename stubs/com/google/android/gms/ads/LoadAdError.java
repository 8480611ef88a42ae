// Stand-in for Google Mobile Ads (not served here): initialisation completes and every ad load ends in its failure callback (no fill).
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
