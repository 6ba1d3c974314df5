// Stand-in for com.google.firebase.perf.session.SessionManager (Firebase is not served here): a
// small working replacement with only the members this project calls.
package com.google.firebase.perf.session;

/** Keeps performance monitoring's session. The stand-in records no sessions. */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
