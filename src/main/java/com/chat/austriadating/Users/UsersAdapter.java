/*
 * Shows a paged Firestore query as a RecyclerView list of user rows. onCreateViewHolder inflates
 * the row layout, checks that each required child view exists, and wraps them in a
 * UsersItemBinding. A UsersViewHolder holds that binding together with the fragment's glide,
 * executor and handler. onBindViewHolder sets the name and gender texts on the calling thread,
 * then hands the holder and item to a UserBindTask on the fragment's executor. onViewRecycled
 * clears the profile image through the holder's glide before the row is reused.
 */
package com.chat.austriadating.Users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.austriadating.java.CircleImageView;
import com.chat.austriadating.java.roundedimageview.RoundedImageView;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;

import paging.PagingOptions;

import databinding.UsersItemBinding;

import androidx.viewbinding.ViewBindings;

class UsersAdapter extends FirestorePagingAdapter {
   /**
    * Read on every create and bind, not cached, so each holder and bind task gets the fragment's
    * current glide, executor and handler.
    */
   public final UsersFragment fragment;

   public UsersAdapter(UsersFragment fragment, PagingOptions options) {
      super(options);
      this.fragment = fragment;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the row to the list itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(2131493084, parent, false);
      // Look up every child view; the first one not found is reported below
      int missingId = 2131296424;
      CircleImageView firstCircle = ViewBindings.findChildViewById(view, 2131296424);
      if (firstCircle != null) {
         missingId = 2131296425;
         CircleImageView secondCircle = ViewBindings.findChildViewById(view, 2131296425);
         if (secondCircle != null) {
            missingId = 2131296671;
            RoundedImageView profileImage = ViewBindings.findChildViewById(view, 2131296671);
            if (profileImage != null) {
               missingId = 2131297039;
               View overlayView = ViewBindings.findChildViewById(view, 2131297039);
               if (overlayView != null) {
                  missingId = 2131297304;
                  TextView firstText = ViewBindings.findChildViewById(view, 2131297304);
                  if (firstText != null) {
                     missingId = 2131297305;
                     TextView secondText = ViewBindings.findChildViewById(view, 2131297305);
                     if (secondText != null) {
                        missingId = 2131297306;
                        TextView thirdText = ViewBindings.findChildViewById(view, 2131297306);
                        if (thirdText != null) {
                           missingId = 2131297307;
                           TextView fourthText = ViewBindings.findChildViewById(view, 2131297307);
                           if (fourthText != null) {
                              // The binding needs a FrameLayout root, so a layout with any other
                              // root type fails here with a ClassCastException.
                              FrameLayout layout = (FrameLayout) view;
                              UsersItemBinding binding = new UsersItemBinding(layout, firstCircle, secondCircle,
                                      profileImage, overlayView, firstText, secondText, thirdText, fourthText);
                              return new UsersViewHolder(binding, this.fragment.glide, this.fragment.executor, this.fragment.handler);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // missingId holds the ID of the first lookup that returned null, e.g. if only the second
      // circle is absent it is still 2131296425 and its resource name goes into the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onViewRecycled(RecyclerView.ViewHolder holder) {
      UsersViewHolder usersHolder = (UsersViewHolder) holder;
      // Clearing cancels and releases any load aimed at this image view, so a load started for the
      // row's earlier user cannot fill it after reuse.
      usersHolder.glide.clear(usersHolder.binding.profileImage);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
      UsersViewHolder usersHolder = (UsersViewHolder) holder;
      UsersClass user = (UsersClass) item;
      UsersItemBinding binding = usersHolder.binding;
      // Only a non-null user whose show_profile is exactly "yes" (case-sensitive) gets the name
      // and gender texts; otherwise the image is hidden and the texts are emptied.
      if (user != null && "yes".equals(user.getShow_profile())) {
         binding.profileImage.setVisibility(View.VISIBLE);
         String userName = user.getUser_name();
         String label;
         if (userName != null && !userName.trim().isEmpty()) {
            // Keeps only the first word, e.g. "  Anna Maria " trims to "Anna Maria" and splits to
            // "Anna"; a null or blank name falls to "N/A".
            label = userName.trim().split("\\s+")[0];
         } else {
            label = "N/A";
         }

         binding.nameText.setText(label);
         // Case is ignored, so "MALE" or "male" give "M"; null, "other" or any other value gives
         // "F".
         if (user.getUser_gender() != null && user.getUser_gender().equalsIgnoreCase("Male")) {
            label = "M";
         } else {
            label = "F";
         }

         binding.genderText.setText(label);
      } else {
         // GONE rather than INVISIBLE, so a hidden row's image takes no space.
         binding.profileImage.setVisibility(View.GONE);
         binding.nameText.setText("");
         binding.genderText.setText("");
      }

      // Runs for every item, including null and hidden users, and only after the texts above are
      // set.
      this.fragment.executor.execute(new UserBindTask(usersHolder, user));
   }
}
