// Stand-in for com.google.android.gms.common.ConnectionResult (Play services are not served here):
// a small working replacement with only the members this project calls.
package com.google.android.gms.common;

/** The result codes of connecting to Play services. */
public final class ConnectionResult {

    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;
    public static final int SERVICE_INVALID = 9;

    private ConnectionResult() {
    }
}
