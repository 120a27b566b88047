// Stand-in for Firebase Authentication's signed-in user: its id.
package auth;

import com.google.firebase.auth.FirebaseUser;

public final class FirebaseUserImpl extends FirebaseUser {
    public final UserInfo userInfo;

    public FirebaseUserImpl(String uid) {
        userInfo = new UserInfo(uid);
    }

    public static final class UserInfo {
        public final String uid;

        UserInfo(String uid) {
            this.uid = uid;
        }
    }
}
