/*
 * Inflates or binds the three-photo chat message layout. It keeps references to three image views,
 * a frame container for each, and a linear strip. The views are named as two bottom photos and one
 * top-middle photo. Both inflate overloads feed the root view to bind, which checks seven ids in
 * order: the bottom-left pair, the bottom-right pair, the bottom strip, then the top-middle pair.
 * All seven must be present to get a holder. The first absent id is reported by resource name in a
 * NullPointerException.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ChatMessageFrame3PhotoBinding implements ViewBinding {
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
  public final AppCompatImageView topMiddle;

  @NonNull
  public final FrameLayout topMiddleContainer;

  private ChatMessageFrame3PhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomLeft, @NonNull FrameLayout bottomLeftContainer,
      @NonNull AppCompatImageView bottomRight, @NonNull FrameLayout bottomRightContainer,
      @NonNull LinearLayout bottomStrip, @NonNull AppCompatImageView topMiddle,
      @NonNull FrameLayout topMiddleContainer) {
    this.rootView = rootView;
    this.bottomLeft = bottomLeft;
    this.bottomLeftContainer = bottomLeftContainer;
    this.bottomRight = bottomRight;
    this.bottomRightContainer = bottomRightContainer;
    this.bottomStrip = bottomStrip;
    this.topMiddle = topMiddle;
    this.topMiddleContainer = topMiddleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageFrame3PhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // params and is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageFrame3PhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the addView call below would
    // otherwise throw a NullPointerException.
    View root = inflater.inflate(R.layout.chat_message_frame_3_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageFrame3PhotoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order and stop at the first failure. For example, if only
    // top_middle is absent, the five bottom lookups succeed and the break happens with id equal to
    // R.id.top_middle. Then top_middle_container is not checked, even if it is also absent.
    missingId: {
      id = R.id.bottom_left;
      // Each lookup searches beneath rootView only, not rootView itself, so none of these ids can
      // match the root view.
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

      id = R.id.top_middle;
      AppCompatImageView topMiddle = ViewBindings.findChildViewById(rootView, id);
      if (topMiddle == null) {
        break missingId;
      }

      id = R.id.top_middle_container;
      FrameLayout topMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (topMiddleContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. That check
      // happens only after all seven lookups have succeeded.
      return new ChatMessageFrame3PhotoBinding((ConstraintLayout) rootView, bottomLeft,
          bottomLeftContainer, bottomRight, bottomRightContainer, bottomStrip, topMiddle,
          topMiddleContainer);
    }
    // Only the first failing id is named; other absent views are not reported, so fixing one may
    // reveal the next on a later bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
