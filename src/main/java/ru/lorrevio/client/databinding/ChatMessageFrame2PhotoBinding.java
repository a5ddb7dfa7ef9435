/*
 * Inflates or binds the two-photo chat message layout and keeps references to two image views,
 * their two frame containers and a linear strip. The inflate overloads produce the root view and
 * hand it to bind, which looks up the five ids in a fixed order. Only when all five are found does
 * it build the holder. The first id that resolves to null ends the search and is reported by
 * resource name in a NullPointerException.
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

public final class ChatMessageFrame2PhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ChatMessageFrame2PhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView topLeft, @NonNull FrameLayout topLeftContainer,
      @NonNull AppCompatImageView topRight, @NonNull FrameLayout topRightContainer,
      @NonNull LinearLayout topStrip) {
    this.rootView = rootView;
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
  public static ChatMessageFrame2PhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling the three-argument overload with no parent and no
    // attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageFrame2PhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same end state as attaching
    // at inflate time. It also keeps root pointing at the new layout's root rather than at parent.
    View root = inflater.inflate(R.layout.chat_message_frame_2_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageFrame2PhotoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned just before each lookup, so when a break happens it still holds the id that
    // failed. For example, if top_left and top_left_container exist but top_right does not, id is
    // R.id.top_right at the break, and the two later ids are never looked up.
    missingId: {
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

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new ChatMessageFrame2PhotoBinding((ConstraintLayout) rootView, topLeft,
          topLeftContainer, topRight, topRightContainer, topStrip);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
