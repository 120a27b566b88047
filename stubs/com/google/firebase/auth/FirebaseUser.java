// Stand-in for Firebase Authentication's user.
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
