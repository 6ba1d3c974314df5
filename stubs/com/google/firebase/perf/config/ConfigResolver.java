// Stand-in for com.google.firebase.perf.config.ConfigResolver (Firebase is not served here): a
// small working replacement with only the members this project calls.
package com.google.firebase.perf.config;

/** Performance monitoring's settings, resolved from the defaults and the remote settings. */
public class ConfigResolver {

    private static final ConfigResolver INSTANCE = new ConfigResolver();

    private ConfigResolver() {
    }

    /** The one resolver. */
    public static ConfigResolver getInstance() {
        return INSTANCE;
    }
}
