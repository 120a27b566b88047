/*
 * Shows a paged Firestore list of posts, each row built from one inflated layout whose child views
 * are checked and wrapped in a PostItemBinding. Binding sets the text, time, image and user
 * details on the calling thread, then hands the holder and the post to the fragment's executor
 * through a BindPostRunnable. The fragment supplies the Glide manager, executor and handler that
 * every holder shares. onViewRecycled() undoes each holder's pending work in that shared state
 * before the holder is reused.
 */
package com.chat.austriadating.Posts;

import items.PostItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.a_2;
import com.chat.austriadating.R;
import com.chat.austriadating.java.CircleImageView;
import com.chat.austriadating.java.RelativeTimeTextView;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;

import B5.c_2;

import androidx.viewbinding.ViewBindings;

import paging.PagingOptions;

import helpers.RequestCancelHelper;

import m1.k_2;

class PostsAdapter extends FirestorePagingAdapter<PostsClass, PostViewHolder> {
    
    /**
     * Must be set before any holder is created, since onCreateViewHolder() reads its
     * requestManager, executor and handler.
     */
    public final PostsFragment fragment;
    
    public PostsAdapter(PostsFragment fragment, PagingOptions options) {
        super(options);
        this.fragment = fragment;
    }
    
    @NonNull
    @Override
    public final PostViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Fourteen child views are looked up in order, each id first stored in missingId, so the
        // exception at the end names the first one absent.
        final View view = LayoutInflater.from(parent.getContext()).inflate(2131493032, parent, false);
        int missingId = 2131296522;
        final View firstView = ViewBindings.findChildViewById(view, 2131296522);
        if (firstView != null) {
            missingId = 2131296523;
            final View secondView = ViewBindings.findChildViewById(view, 2131296523);
            if (secondView != null) {
                missingId = 2131296633;
                final ImageView postImage = ViewBindings.findChildViewById(view, 2131296633);
                if (postImage != null) {
                    missingId = 2131296634;
                    final CircleImageView userThumb = ViewBindings.findChildViewById(view, 2131296634);
                    if (userThumb != null) {
                        missingId = 2131296700;
                        // This view is only checked for presence and not kept.
                        if (ViewBindings.findChildViewById(view, 2131296700) != null) {
                            // The layout root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            final LinearLayout root = (LinearLayout) view;
                            missingId = 2131296993;
                            final RelativeTimeTextView postTime = ViewBindings.findChildViewById(view, 2131296993);
                            if (postTime != null) {
                                missingId = 2131297200;
                                final TextView text1 = ViewBindings.findChildViewById(view, 2131297200);
                                if (text1 != null) {
                                    missingId = 2131297201;
                                    final TextView text2 = ViewBindings.findChildViewById(view, 2131297201);
                                    if (text2 != null) {
                                        missingId = 2131297202;
                                        final TextView text3 = ViewBindings.findChildViewById(view, 2131297202);
                                        if (text3 != null) {
                                            missingId = 2131297203;
                                            final TextView text4 = ViewBindings.findChildViewById(view, 2131297203);
                                            if (text4 != null) {
                                                missingId = 2131297204;
                                                final TextView text5 = ViewBindings.findChildViewById(view, 2131297204);
                                                if (text5 != null) {
                                                    missingId = 2131297205;
                                                    final TextView text6 = ViewBindings.findChildViewById(view, 2131297205);
                                                    if (text6 != null) {
                                                        missingId = 2131297206;
                                                        final TextView text7 = ViewBindings.findChildViewById(view, 2131297206);
                                                        if (text7 != null) {
                                                            missingId = 2131297207;
                                                            final TextView text8 = ViewBindings.findChildViewById(view, 2131297207);
                                                            if (text8 != null) {
                                                                // The root is passed twice, filling two slots of the
                                                                // binding.
                                                                final PostItemBinding binding = new PostItemBinding(root, firstView, secondView, postImage,
                                                                        userThumb, root, postTime, text1, text2, text3,
                                                                        text4, text5, text6, text7, text8);
                                                                // Every holder gets the same three shared objects
                                                                // from the fragment, so cleanup in onViewRecycled()
                                                                // must touch only what belongs to that holder.
                                                                return new PostViewHolder(
                                                                    binding,
                                                                    fragment.requestManager,
                                                                    fragment.executor,
                                                                    fragment.handler
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewRecycled(@NonNull PostViewHolder viewHolder) {
        // Clearing both image targets stops a load started for an earlier post from finishing into
        // a holder that now shows another post.
        viewHolder.requestManager.clear(viewHolder.binding.postImage);
        viewHolder.requestManager.clear(viewHolder.binding.userThumb);
        // cancel the pending load, if any
        if (viewHolder.loadRequest != null && !viewHolder.loadRequest.isDone()) {
            RequestCancelHelper.cancel(viewHolder.loadRequest);
        }
        // removes only what was posted for this holder
        viewHolder.handler.removeCallbacksAndMessages(viewHolder);
    }
    
    /**
     * Null posts and posts with an empty uid are collapsed rather than removed, so positions keep
     * matching the paged data.
     */
    @Override
    public final void onBindViewHolder(@NonNull final PostViewHolder viewHolder, int position, final PostsClass postsClass) {
        // filter items
        if (postsClass == null || postsClass.getPostUid().isEmpty()) {
            // hide empty items
            viewHolder.binding.postLayout.setVisibility(View.GONE);
            // Height 0 together with GONE makes the row take no space.
            viewHolder.binding.postLayout.getLayoutParams().height = 0;
        } else {
            viewHolder.binding.postLayout.setVisibility(View.VISIBLE);
            // Holders are reused, so a row collapsed for an earlier item must get its height back
            // to WRAP_CONTENT here.
            viewHolder.binding.postLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Text shows only when non-null and non-empty; GONE takes the empty text view out of
            // the layout.
            final boolean textExists = postsClass.getPostTexts() != null && !postsClass.getPostTexts().isEmpty();
            viewHolder.binding.postText.setVisibility(textExists ? View.VISIBLE : View.GONE);
            if (textExists) viewHolder.binding.postText.setText(postsClass.getPostTexts());
            if (postsClass.getPostDate() != null) {
                // save time of post
                final long postTime = postsClass.getPostDate().toDate().getTime();
                // The reference time is in epoch milliseconds, taken from the post's Timestamp
                // converted to a Date.
                viewHolder.binding.postTime.setReferenceTime(postTime);
            }
            viewHolder.bindUserName(postsClass.getPostUname());
            viewHolder.bindUserThumb(postsClass.getPostUthumb());
            // The literal string "image" is treated like null: no image is loaded and the view is
            // hidden.
            final boolean imageExists = postsClass.getPostImage() != null && !"image".equals(postsClass.getPostImage());
            viewHolder.binding.postImage.setVisibility(imageExists ? View.VISIBLE : View.GONE);
            if (imageExists) {
                final a_2 transitionOptions = new a_2();
                transitionOptions.a = new c_2(5);
                // Loads through the holder's shared Glide manager into postImage, with the options
                // chained below.
                viewHolder.requestManager.load(postsClass.getPostImage())
                    .j(R.drawable.user_dark)
                    .f(R.drawable.user_dark)
                    .G(transitionOptions)
                    .e(k_2.b)
                    .into(viewHolder.binding.postImage);
            }
        }
        // Runs for every position, collapsed ones included, so BindPostRunnable may receive a null
        // postsClass.
        fragment.executor.execute(new BindPostRunnable(viewHolder, postsClass));
    }
}
