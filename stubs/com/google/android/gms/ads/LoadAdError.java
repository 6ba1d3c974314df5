// Stand-in for com.google.android.gms.ads.LoadAdError (Play services are not served here): a
// small working replacement with only the members this project calls.
package com.google.android.gms.ads;

/** Why an ad could not load. The stand-in's loads succeed, so it is handed to no callback. */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
