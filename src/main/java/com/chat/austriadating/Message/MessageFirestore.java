/*
 * Shows a live Firestore query of chat messages as a list, choosing one of two row layouts by
 * whether the signed-in user sent each message. getItemViewType() and onBindViewHolder() make the
 * same sender test, onCreateViewHolder() builds the matching holder, and the two bind methods fill
 * in text or an image, the sent time and, for own messages, a seen marker.
 * onAttachedToRecyclerView() stores the list and its layout manager, which onDataChanged() needs
 * before it posts a RefreshRunnable. The listening flag set by startListening() and
 * stopListening() also gates that post.
 */
package com.chat.austriadating.Message;

import bindings.ReceiverItemBinding;

import recycler.BaseViewHolder;
import recycler.ScrollListener;

import C1.f_2;

import auth.FirebaseUserImpl;

import holders.ReceiverViewHolder;
import holders.SenderViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chat.austriadating.Chats.ChatsClassNew;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import runnables.RefreshRunnable;

import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.Locale;

import m1.k_2;

import views.SenderItemBinding;

import t1.r_2;

import x1.g_2;

@SuppressWarnings({"unused", "ConstantConditions"})
public final class MessageFirestore extends FirestoreRecyclerAdapter<ChatsClassNew, BaseViewHolder> {

    // Compared against each message's sender; set once in the constructor.
    public final String userId;
    // Shared by both bind methods. The pattern gives day, month, two-digit year and a 12-hour time
    // with an AM/PM marker, in the US locale.
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("d-M-yy h:mm a", Locale.US);
    public final RequestManager requestManager;
    // Written by startListening() and stopListening() and read in onDataChanged(); volatile makes
    // a write visible to any thread that reads it next.
    public volatile boolean listening;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    // -1 is the reset value, restored on start, on stop and on detach.
    public int lastPosition = -1;
    // Built with this adapter; registered in onAttachedToRecyclerView() and removed in
    // onDetachedFromRecyclerView().
    private final ScrollListener scrollListener = new ScrollListener(this);
    public static final f_2 requestOptions;

    static {
        requestOptions = new f_2()
                .e(k_2.e)
                .n(r_2.f, k1.a_2.PREFER_RGB_565)
                .n(g_2.a, k1.a_2.PREFER_RGB_565);
    }

    public MessageFirestore(final FirestoreRecyclerOptions options, Context context) {
        super(options);
        final FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // With nobody signed in the id is empty, so only messages with an empty sender would count
        // as own.
        userId = firebaseUser != null ? ((FirebaseUserImpl) firebaseUser).userInfo.uid : "";// id of the signed-in user
        final RequestManager manager = Glide.with(context);
        synchronized (manager) {
            // Applies the shared requestOptions to the Glide manager that every image load in the
            // bind methods goes through.
            manager.r(requestOptions);
        }
        requestManager = manager;
        // enable stable ids
        setHasStableIds(true);
    }

    // Uses the sent time's seconds as the row id. A message still waiting for its server timestamp
    // has a null date and falls back to its position, as any failed lookup does.
    @Override
    public final long getItemId(int position) {
        try {
            final ChatsClassNew ccn = getItem(position);
            return ccn.getChatDateSent() != null ? ccn.getChatDateSent().getSeconds() : position;
        } catch (Exception ignored) {
            return position;
        }
    }

    // Returns 1 for rows sent by the signed-in user and 0 otherwise, including for a null sender.
    // onBindViewHolder makes the same test to pick the holder cast, so the two must stay in step.
    @Override
    public final int getItemViewType(int position) {
        try {
            return getItem(position).getChatSender().equals(userId) ? 1 : 0;
        } catch (Exception ignored) {
            return 0;
        }
    }

    // Keeps the view and its LinearLayoutManager for onDataChanged(). With any other layout
    // manager, layoutManager stays null and onDataChanged() never posts.
    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Stacking from the end makes a short list sit at the bottom, next to the newest
            // messages.
            layoutManager.setStackFromEnd(true);
        }
        recyclerView.setHasFixedSize(true);
        // With no item animator, changes from the live query show at once without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setItemViewCacheSize(30);
        recyclerView.addOnScrollListener(scrollListener);
    }
    
    @NonNull
    @Override
    public final BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {// own messages
            // Each lookup below first stores its id in missingId, so when a view is absent the
            // exception names the exact resource that failed. Every view must be present or no
            // holder is built.
            final View view = inflater.inflate(2131492972, parent, false);
            int missingId = 2131296405;
            // This view is only checked for presence; it is not passed to the binding.
            if (ViewBindings.findChildViewById(view, 2131296405) != null) {
                missingId = 2131296622;
                final ImageView firstImage = ViewBindings.findChildViewById(view, 2131296622);
                if (firstImage != null) {
                    missingId = 2131296623;
                    final ImageView secondImage = ViewBindings.findChildViewById(view, 2131296623);
                    if (secondImage != null) {
                        missingId = 2131296624;
                        final ImageView thirdImage = ViewBindings.findChildViewById(view, 2131296624);
                        if (thirdImage != null) {
                            missingId = 2131297153;
                            final TextView firstText = ViewBindings.findChildViewById(view, 2131297153);
                            if (firstText != null) {
                                missingId = 2131297156;
                                final TextView secondText = ViewBindings.findChildViewById(view, 2131297156);
                                if (secondText != null) {
                                    missingId = 2131297373;
                                    final View extraView = ViewBindings.findChildViewById(view, 2131297373);
                                    if (extraView != null) {
                                        // The inflated root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        final ConstraintLayout root = (ConstraintLayout) view;
                                        return new SenderViewHolder(new SenderItemBinding(root, firstImage, secondImage, thirdImage, firstText, secondText, extraView));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Any view type other than 1 gets the received-message layout, which needs one image where
        // the own-message layout needs three.
        final View view = inflater.inflate(2131492971, parent, false);
        int missingId = 2131296405;
        if (ViewBindings.findChildViewById(view, 2131296405) != null) {
            missingId = 2131296622;
            final ImageView image = ViewBindings.findChildViewById(view, 2131296622);
            if (image != null) {
                missingId = 2131297153;
                final TextView firstText = ViewBindings.findChildViewById(view, 2131297153);
                if (firstText != null) {
                    missingId = 2131297156;
                    final TextView secondText = ViewBindings.findChildViewById(view, 2131297156);
                    if (secondText != null) {
                        missingId = 2131297373;
                        final View extraView = ViewBindings.findChildViewById(view, 2131297373);
                        if (extraView != null) {
                            final ConstraintLayout root = (ConstraintLayout) view;
                            return new ReceiverViewHolder(new ReceiverItemBinding(root, image, firstText, secondText, extraView));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    // Drops the references taken in onAttachedToRecyclerView, so the adapter holds no view after this.
    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(scrollListener);
        this.recyclerView = null;
        layoutManager = null;
        lastPosition = -1;
    }
    
    // Exceptions from binding are swallowed. A row with a null sender keeps whatever the reused
    // holder showed before.
    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull ChatsClassNew chatsClassNew) {
        try {
            if (chatsClassNew.getChatSender().equals(userId)) {
                bindSenderMessage((SenderViewHolder) holder, chatsClassNew);
            } else {
                bindReceiverMessage((ReceiverViewHolder) holder, chatsClassNew);
            }
        } catch (Exception ignored) {}
    }
    
    // Used for messages from the other side; unlike bindSenderMessage() it sets no seen marker.
    public final void bindReceiverMessage(@NonNull ReceiverViewHolder holder, @NonNull ChatsClassNew chatsClassNew) {
        final boolean emptyImage = TextUtils.isEmpty(chatsClassNew.getChatImage());
        // INVISIBLE rather than GONE keeps the hidden view's space in the layout. When text is
        // shown, no image is loaded.
        holder.binding.messageText.setVisibility(emptyImage ? View.VISIBLE : View.INVISIBLE);
        holder.binding.messageImage.setVisibility(emptyImage ? View.INVISIBLE : View.VISIBLE);
        if (emptyImage) {
            holder.binding.messageText.setText(chatsClassNew.getChatMessage());
        } else {
            // Glide loads the image string asynchronously into the view, so the picture can appear
            // after binding returns.
            requestManager.load(chatsClassNew.getChatImage()).into(holder.binding.messageImage);
        }
        // The sent date is null until the server sets it.
        final String date = chatsClassNew.getChatDateSent() == null ? "" : dateFormat.format(chatsClassNew.getChatDateSent().toDate());
        holder.binding.dateText.setText(date);
    }

    public final void bindSenderMessage(@NonNull SenderViewHolder holder, @NonNull ChatsClassNew chatsClassNew) {
        final boolean emptyImage = TextUtils.isEmpty(chatsClassNew.getChatImage());
        holder.binding.messageText.setVisibility(emptyImage ? View.VISIBLE : View.INVISIBLE);
        holder.binding.messageImage.setVisibility(emptyImage ? View.INVISIBLE : View.VISIBLE);
        if (emptyImage) {
            holder.binding.messageText.setText(chatsClassNew.getChatMessage());
        } else {
            requestManager.load(chatsClassNew.getChatImage()).into(holder.binding.messageImage);
        }
        final String date = chatsClassNew.getChatDateSent() == null ? "" : dateFormat.format(chatsClassNew.getChatDateSent().toDate());
        holder.binding.dateText.setText(date);
        // Only the exact string "yes" counts as seen; null or any other value shows the unseen
        // icon. The two icons are always set opposite to each other.
        final boolean yes = "yes".equals(chatsClassNew.getChatSeenChat());
        holder.binding.unseenIcon.setVisibility(yes ? View.INVISIBLE : View.VISIBLE);
        holder.binding.seenIcon.setVisibility(yes ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final void startListening() {
        // The guard keeps repeated calls from starting the underlying listener again. listening
        // turns true only after super.startListening() returns.
        if (!listening) {
            lastPosition = -1;
            super.startListening();
            listening = true;
        }
    }

    @Override
    public final void stopListening() {
        if (listening) {
            // Cleared before stopping, so an onDataChanged() call during or after the stop posts nothing.
            listening = false;
            lastPosition = -1;
            super.stopListening();
        }
    }

    @Override
    public final void onDataChanged() {
        if (listening && layoutManager != null && recyclerView != null) {
            // The refresh runs later on the view's message queue, not inside the data callback.
            recyclerView.post(new RefreshRunnable(this));
        }
    }
}
