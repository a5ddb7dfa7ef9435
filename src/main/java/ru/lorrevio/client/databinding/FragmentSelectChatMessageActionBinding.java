/*
 * Binds the fragment_select_chat_message_action layout, a ConstraintLayout root with six required
 * children. The children are an actions RecyclerView, a bubble marker image with a plain anchor
 * View, a FrameLayout for the more icon, and a reactions ConstraintLayout and RecyclerView.
 * inflate builds the tree and hands it to bind. bind checks the six ids in a fixed order and
 * returns the holder only when every one resolves; otherwise it throws with the resource name of
 * the first id that did not.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentSelectChatMessageActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView actionsList;

  @NonNull
  public final AppCompatImageView bubbleMarker;

  /**
   * Typed as a plain View because only its presence under this id is checked; no widget type is
   * required of it.
   */
  @NonNull
  public final View bubbleMarkerAnchor;

  @NonNull
  public final FrameLayout iconMore;

  /**
   * Required like every other child; bind throws if it is missing even though reactionsList is
   * looked up separately.
   */
  @NonNull
  public final ConstraintLayout reactionsContainer;

  @NonNull
  public final RecyclerView reactionsList;

  private FragmentSelectChatMessageActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actionsList, @NonNull AppCompatImageView bubbleMarker,
      @NonNull View bubbleMarkerAnchor, @NonNull FrameLayout iconMore,
      @NonNull ConstraintLayout reactionsContainer, @NonNull RecyclerView reactionsList) {
    this.rootView = rootView;
    this.actionsList = actionsList;
    this.bubbleMarker = bubbleMarker;
    this.bubbleMarkerAnchor = bubbleMarkerAnchor;
    this.iconMore = iconMore;
    this.reactionsContainer = reactionsContainer;
    this.reactionsList = reactionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectChatMessageActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectChatMessageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. Attachment is the
    // explicit addView below, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_chat_message_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectChatMessageActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each failure breaks with id naming the view that was
    // missing.
    missingId: {
      id = R.id.actions_list;
      RecyclerView actionsList = ViewBindings.findChildViewById(rootView, id);
      if (actionsList == null) {
        break missingId;
      }

      id = R.id.bubble_marker;
      AppCompatImageView bubbleMarker = ViewBindings.findChildViewById(rootView, id);
      if (bubbleMarker == null) {
        break missingId;
      }

      id = R.id.bubble_marker_anchor;
      View bubbleMarkerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bubbleMarkerAnchor == null) {
        break missingId;
      }

      id = R.id.icon_more;
      FrameLayout iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      // Example: if reactions_container is absent, the four lookups above succeed and the block
      // breaks here with id equal to R.id.reactions_container. The reactions_list lookup is never
      // reached, so the message names the container.
      id = R.id.reactions_container;
      ConstraintLayout reactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reactionsContainer == null) {
        break missingId;
      }

      id = R.id.reactions_list;
      RecyclerView reactionsList = ViewBindings.findChildViewById(rootView, id);
      if (reactionsList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentSelectChatMessageActionBinding((ConstraintLayout) rootView, actionsList,
          bubbleMarker, bubbleMarkerAnchor, iconMore, reactionsContainer, reactionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
