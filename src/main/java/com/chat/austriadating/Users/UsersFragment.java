/*
 * Shows the Users collection in a RecyclerView through a paging adapter. It creates the Glide
 * request manager, one background executor and a main-looper handler that UsersAdapter hands to
 * every holder. The adapter listens from onStart to onStop, and the executor is shut down in
 * onDestroy.
 */
package com.chat.austriadating.Users;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.firebase.firestore.FirebaseFirestore;

import paging.PagingOptions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The users list, a page at a time.
 */
public final class UsersFragment extends Fragment {
    /**
     * Assigned only in onCreateView, so it is null until the view exists.
     */
    public RequestManager glide;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    private UsersAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        glide = Glide.with(getActivity());
        // No orderBy is applied, so items come in Firestore's default document-id order.
        adapter = new UsersAdapter(this, new PagingOptions<>(FirebaseFirestore.getInstance().collection("Users"), 5, UsersClass.class));
        final RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        adapter.startListening();
    }

    @Override
    public void onStop() {
        adapter.stopListening();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // shutdownNow drops queued UserBindTask runs, so they never start after the fragment is
        // destroyed.
        executor.shutdownNow();
        super.onDestroy();
    }
}
