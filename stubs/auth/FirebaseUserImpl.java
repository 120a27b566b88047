// Stand-in for Firebase Authentication's signed-in user: its id.
package auth;

import K4.k_2;

public final class FirebaseUserImpl extends k_2 {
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
