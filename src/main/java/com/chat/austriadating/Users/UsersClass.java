/*
 * Data holder that Firestore fills from a Users document through the no-argument constructor,
 * matching keys to the getter names.
 */
package com.chat.austriadating.Users;

@SuppressWarnings({"unused"})
public final class UsersClass {

    // UsersAdapter and UserBindTask show a profile only when this is exactly "yes".
    private String show_profile;
    private String user_name;
    private String user_gender;
    private String user_thumb;

    // Firestore needs this public no-argument constructor to build objects from documents.
    public UsersClass() {
    }

    public String getShow_profile() {
        return show_profile;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public String getUser_thumb() {
        return user_thumb;
    }
}
