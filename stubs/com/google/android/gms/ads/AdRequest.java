// Stand-in for com.google.android.gms.ads.AdRequest (Play services are not served here): a small
// working replacement with only the members this project calls.
package com.google.android.gms.ads;

/** A request for an ad. The stand-in's requests carry no targeting. */
public final class AdRequest {

    private AdRequest() {
    }

    /** Builds a request. */
    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
