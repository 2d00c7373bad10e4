// Plain stand-in for the Firebase sign-in service, which isn't rebuilt here: it only
// remembers the signed-in user's id for this process.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** Signed-in user's id; null when signed out. */
    public volatile String f;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signIn(String userId) {
        f = userId;
    }

    /** Signs out. */
    public void b() {
        f = null;
    }
}
