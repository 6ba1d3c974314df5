// Stand-in for com.google.firebase.perf.config.RemoteConfigManager (Firebase is not served here):
// a small working replacement with only the members this project calls.
package com.google.firebase.perf.config;

/** Performance monitoring's remote settings. The stand-in fetches none. */
public class RemoteConfigManager {

    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
