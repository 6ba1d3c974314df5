// Stand-in for com.google.android.gms.ads.AdError (Play services are not served here): a small
// working replacement with only the members this project calls.
package com.google.android.gms.ads;

/** Why an ad could not load or show: a code, a message and the domain that set them. */
public class AdError {

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return domain + " error " + code + ": " + message;
    }
}
