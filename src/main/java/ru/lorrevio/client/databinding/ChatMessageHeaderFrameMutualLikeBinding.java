/*
 * Binds the chat_message_header_frame_mutual_like layout to typed fields: a ConstraintLayout root
 * with two image views, each inside its own FrameLayout. Both inflate overloads end in bind, which
 * finds all four children by id or throws a NullPointerException naming the first missing one.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ChatMessageHeaderFrameMutualLikeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final FrameLayout leftImageContainer;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final FrameLayout rightImageContainer;

  private ChatMessageHeaderFrameMutualLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leftImage, @NonNull FrameLayout leftImageContainer,
      @NonNull AppCompatImageView rightImage, @NonNull FrameLayout rightImageContainer) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.leftImageContainer = leftImageContainer;
    this.rightImage = rightImage;
    this.rightImageContainer = rightImageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageHeaderFrameMutualLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageHeaderFrameMutualLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching: the parent, if given, only supplies layout
    // params, and the root is added with addView below before bind runs.
    View root = inflater.inflate(R.layout.chat_message_header_frame_mutual_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageHeaderFrameMutualLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first missing view; for example, if left_image is
    // found but left_image_container is not, id still holds R.id.left_image_container when the
    // break fires.
    missingId: {
      id = R.id.left_image;
      AppCompatImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_image_container;
      FrameLayout leftImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftImageContainer == null) {
        break missingId;
      }

      id = R.id.right_image;
      AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_image_container;
      FrameLayout rightImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightImageContainer == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ChatMessageHeaderFrameMutualLikeBinding((ConstraintLayout) rootView, leftImage,
          leftImageContainer, rightImage, rightImageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
