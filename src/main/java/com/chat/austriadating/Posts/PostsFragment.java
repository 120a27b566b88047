/*
 * Shows the Posts collection in a RecyclerView through a paging adapter, newest first. The
 * fragment owns the image request manager, one background thread and a main-looper handler, and
 * PostsAdapter gives all three to every holder. The adapter listens from onStart to onStop, and
 * the thread is stopped in onDestroy.
 */
package com.chat.austriadating.Posts;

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
import com.google.firebase.firestore.Query;

import paging.PagingOptions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The posts feed, newest first, a page at a time.
 */
public final class PostsFragment extends Fragment {
    public RequestManager requestManager;
    /**
     * With a single thread, the per-row poster reads run one at a time, in the order rows were
     * bound.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    private PostsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestManager is assigned only here, so it stays null until the view is created.
        requestManager = Glide.with(getActivity());
        // Descending post_date puts the newest post at the top of the list.
        final Query query = FirebaseFirestore.getInstance().collection("Posts").orderBy("post_date", Query.Direction.DESCENDING);
        adapter = new PostsAdapter(this, new PagingOptions<>(query, 5, PostsClass.class));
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
        // shutdownNow interrupts a read in progress and drops queued reads, so they never start
        // after the fragment is destroyed.
        executor.shutdownNow();
        super.onDestroy();
    }
}
