/*
 * Wraps the multiple-photo message layout, whose root must be a ConstraintLayout, and exposes
 * eleven of its descendant views as final fields. Callers either use an inflate overload, which
 * inflates the layout resource and then delegates to bind, or call bind on a view they already
 * inflated. bind looks up every required child by resource id in a fixed order and builds the
 * holder only once all of them are found. Otherwise it throws with the name of the first id it
 * could not find. The private constructor assigns each field once, and none of them changes
 * afterwards.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ChatMessageFrameMultiplePhotoBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; every public view field below sits somewhere beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomLeft;

  @NonNull
  public final FrameLayout bottomLeftContainer;

  @NonNull
  public final AppCompatImageView bottomRight;

  @NonNull
  public final FrameLayout bottomRightContainer;

  @NonNull
  public final LinearLayout bottomStrip;

  @NonNull
  public final TextView photoCount;

  @NonNull
  public final AppCompatImageView topLeft;

  @NonNull
  public final FrameLayout topLeftContainer;

  @NonNull
  public final AppCompatImageView topRight;

  @NonNull
  public final FrameLayout topRightContainer;

  @NonNull
  public final LinearLayout topStrip;

  private ChatMessageFrameMultiplePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomLeft, @NonNull FrameLayout bottomLeftContainer,
      @NonNull AppCompatImageView bottomRight, @NonNull FrameLayout bottomRightContainer,
      @NonNull LinearLayout bottomStrip, @NonNull TextView photoCount,
      @NonNull AppCompatImageView topLeft, @NonNull FrameLayout topLeftContainer,
      @NonNull AppCompatImageView topRight, @NonNull FrameLayout topRightContainer,
      @NonNull LinearLayout topStrip) {
    this.rootView = rootView;
    this.bottomLeft = bottomLeft;
    this.bottomLeftContainer = bottomLeftContainer;
    this.bottomRight = bottomRight;
    this.bottomRightContainer = bottomRightContainer;
    this.bottomStrip = bottomStrip;
    this.photoCount = photoCount;
    this.topLeft = topLeft;
    this.topLeftContainer = topLeftContainer;
    this.topRight = topRight;
    this.topRightContainer = topRightContainer;
    this.topStrip = topStrip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageFrameMultiplePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageFrameMultiplePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root itself rather than the
    // parent. The parent is still passed so that the root gets layout params generated by that
    // parent.
    View root = inflater.inflate(R.layout.chat_message_frame_multiple_photo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the inflated root, not the parent, so the lookups stay inside this layout even
    // after it is attached.
    return bind(root);
  }

  @NonNull
  public static ChatMessageFrameMultiplePhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order, so when several views are absent only the earliest one in that
    // order is reported. For example, if bottom_left is found and bottom_left_container is not,
    // the block stops at the second check and the later ids are never searched.
    missingId: {
      id = R.id.bottom_left;
      // findChildViewById searches beneath the root and returns null when no view carries the id,
      // which is the case each null check tests.
      AppCompatImageView bottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeft == null) {
        break missingId;
      }

      id = R.id.bottom_left_container;
      FrameLayout bottomLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftContainer == null) {
        break missingId;
      }

      id = R.id.bottom_right;
      AppCompatImageView bottomRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomRight == null) {
        break missingId;
      }

      id = R.id.bottom_right_container;
      FrameLayout bottomRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightContainer == null) {
        break missingId;
      }

      id = R.id.bottom_strip;
      LinearLayout bottomStrip = ViewBindings.findChildViewById(rootView, id);
      if (bottomStrip == null) {
        break missingId;
      }

      id = R.id.photo_count;
      TextView photoCount = ViewBindings.findChildViewById(rootView, id);
      if (photoCount == null) {
        break missingId;
      }

      id = R.id.top_left;
      AppCompatImageView topLeft = ViewBindings.findChildViewById(rootView, id);
      if (topLeft == null) {
        break missingId;
      }

      id = R.id.top_left_container;
      FrameLayout topLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (topLeftContainer == null) {
        break missingId;
      }

      id = R.id.top_right;
      AppCompatImageView topRight = ViewBindings.findChildViewById(rootView, id);
      if (topRight == null) {
        break missingId;
      }

      id = R.id.top_right_container;
      FrameLayout topRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (topRightContainer == null) {
        break missingId;
      }

      id = R.id.top_strip;
      LinearLayout topStrip = ViewBindings.findChildViewById(rootView, id);
      if (topStrip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root is cast to ConstraintLayout, so a
      // layout with a different root type fails here with a ClassCastException instead of the
      // missing-view error.
      return new ChatMessageFrameMultiplePhotoBinding((ConstraintLayout) rootView, bottomLeft,
          bottomLeftContainer, bottomRight, bottomRightContainer, bottomStrip, photoCount, topLeft,
          topLeftContainer, topRight, topRightContainer, topStrip);
    }
    // Turns the last assigned id into its resource name, through the root view's resources, so the
    // message names the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This path never returns a binding; the missing view is reported as a NullPointerException
    // carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
