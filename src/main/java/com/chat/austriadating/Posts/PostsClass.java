/*
 * Maps one Firestore post document to Java. Firestore builds it through the no-argument
 * constructor and fills the private fields by their @PropertyName keys, and PostsAdapter reads
 * them through the getters.
 */
package com.chat.austriadating.Posts;

import com.google.firebase.Timestamp;

import com.google.firebase.firestore.PropertyName;

@SuppressWarnings({"unused"})
public final class PostsClass {

    // Each field and its getter carry the same @PropertyName, so the snake_case document key maps
    // to both when reading and writing.
    @PropertyName("post_uid")
    private String postUid;
    @PropertyName("post_texts")
    private String postTexts;
    // PostsAdapter turns this Timestamp into epoch milliseconds for the relative time view.
    @PropertyName("post_date")
    private Timestamp postDate;
    @PropertyName("post_uname")
    private String postUname;
    @PropertyName("post_uthumb")
    private String postUthumb;
    @PropertyName("post_image")
    private String postImage;

    // Firestore needs this public no-argument constructor to build objects from documents.
    public PostsClass() {
    }

    @PropertyName("post_uid")
    public String getPostUid() {
        return postUid;
    }

    @PropertyName("post_texts")
    public String getPostTexts() {
        return postTexts;
    }

    @PropertyName("post_date")
    public Timestamp getPostDate() {
        return postDate;
    }

    @PropertyName("post_uname")
    public String getPostUname() {
        return postUname;
    }

    @PropertyName("post_uthumb")
    public String getPostUthumb() {
        return postUthumb;
    }

    @PropertyName("post_image")
    public String getPostImage() {
        return postImage;
    }
}
