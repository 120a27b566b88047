/*
 * Shows one conversation as a live list. The signed-in user's id and the other user's id from the
 * Intent select a Firestore collection of messages ordered by send date, and the adapter listens
 * only while the activity is started.
 */
package com.chat.austriadating.Message;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import auth.FirebaseUserImpl;

import com.chat.austriadating.Chats.ChatsClassNew;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import com.firebase.ui.firestore.FirestoreRecyclerOptions;

/**
 * The chat between the signed-in user and the user whose id comes in the Intent as "user_id".
 */
public final class MessageActivity extends Activity {
    public static final String USER_ID = "user_id";
    private MessageFirestore adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // The cast assumes the current user is a FirebaseUserImpl; with no signed-in user the uid
        // falls back to an empty string.
        final String uid = user != null ? ((FirebaseUserImpl) user).userInfo.uid : "";
        // The path is Chats/<own uid>/<other user's id>, and ascending chat_datesent puts older
        // messages first.
        final Query query = FirebaseFirestore.getInstance()
                .collection("Chats/" + uid + "/" + getIntent().getStringExtra(USER_ID))
                .orderBy("chat_datesent");
        final RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageFirestore(new FirestoreRecyclerOptions<>(query, ChatsClassNew.class), this);
        list.setAdapter(adapter);
        setContentView(list);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // startListening here pairs with stopListening in onStop, so no updates arrive while the
        // activity is not visible.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        adapter.stopListening();
        super.onStop();
    }
}
