// Stand-in for performance monitoring's configuration resolver, which the code names by its shrunk
// name com.google.firebase.perf.config.a_2 (Firebase is not served here): a small working
// replacement with only the members this project calls.
package com.google.firebase.perf.config;

/** Performance monitoring's settings, resolved from the defaults and the remote settings. */
public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    /** getInstance: the one resolver. */
    public static a_2 g() {
        return INSTANCE;
    }
}
