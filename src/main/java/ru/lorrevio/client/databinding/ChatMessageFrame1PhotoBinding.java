/*
 * Inflates or binds the single-photo chat message layout and keeps typed references to its image,
 * its reaction list, its status row and that row's parent. Both inflate overloads end in bind,
 * which looks up each view by id beneath the root. It also wraps the status container view in its
 * own nested binding. The holder is built only when every lookup succeeds. Otherwise the first
 * view not found stops the lookups, and its resource name goes into a NullPointerException.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ChatMessageFrame1PhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView reactionsList;

  @NonNull
  public final ChatMessageFrameStatusBinding statusContainer;

  @NonNull
  public final LinearLayoutCompat statusParent;

  private ChatMessageFrame1PhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull RecyclerView reactionsList,
      @NonNull ChatMessageFrameStatusBinding statusContainer,
      @NonNull LinearLayoutCompat statusParent) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.reactionsList = reactionsList;
    this.statusContainer = statusContainer;
    this.statusParent = statusParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageFrame1PhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is returned detached, so
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageFrame1PhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attaching is done by
    // hand below. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.chat_message_frame_1_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageFrame1PhotoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image_view;
      // findChildViewById searches only the root's descendants and returns null if the root is not
      // a ViewGroup. In that case bind fails on image_view, the first id.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.reactions_list;
      RecyclerView reactionsList = ViewBindings.findChildViewById(rootView, id);
      if (reactionsList == null) {
        break missingId;
      }

      id = R.id.status_container;
      View statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }
      // The nested bind runs before status_parent is checked, so a failure inside it surfaces
      // ahead of a missing status_parent.
      ChatMessageFrameStatusBinding binding_statusContainer = ChatMessageFrameStatusBinding.bind(statusContainer);

      id = R.id.status_parent;
      LinearLayoutCompat statusParent = ViewBindings.findChildViewById(rootView, id);
      if (statusParent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ChatMessageFrame1PhotoBinding((ConstraintLayout) rootView, imageView,
          reactionsList, binding_statusContainer, statusParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
