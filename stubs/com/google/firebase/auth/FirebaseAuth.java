// Stand-in for Firebase Authentication: holds the signed-in user, nothing more.
package com.google.firebase.auth;

import K4.k_2;

public final class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    // the signed-in user, null when nobody is signed in
    public k_2 f;

    public static FirebaseAuth getInstance() {
        return instance;
    }
}
