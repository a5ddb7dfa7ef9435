/*
 * Binds the item_comment_controls layout, whose ConstraintLayout root holds comments and like
 * views, each with a count text and an icon, plus a share image. Either inflate overload ends in
 * bind. bind resolves seven children by id in a fixed order and returns an immutable holder, or
 * throws NullPointerException naming the first id it could not find. The buttonsBlock field is not
 * a separate child: it is the root view itself, cast.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemCommentControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView. bind fills it by casting the root rather than by an id
   * lookup, so it can never take the missing-view path.
   */
  @NonNull
  public final ConstraintLayout buttonsBlock;

  @NonNull
  public final LinearLayout comments;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final ImageView commentsIcon;

  @NonNull
  public final LinearLayout like;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView share;

  private ItemCommentControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsBlock, @NonNull LinearLayout comments,
      @NonNull TextView commentsCount, @NonNull ImageView commentsIcon,
      @NonNull LinearLayout like, @NonNull TextView likeCount, @NonNull ImageView likeIcon,
      @NonNull ImageView share) {
    this.rootView = rootView;
    this.buttonsBlock = buttonsBlock;
    this.comments = comments;
    this.commentsCount = commentsCount;
    this.commentsIcon = commentsIcon;
    this.like = like;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout params for root and nothing is added yet. The
    // addView below therefore needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentControlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout buttonsBlock = (ConstraintLayout) rootView;

      id = R.id.comments;
      LinearLayout comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.comments_count;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.comments_icon;
      ImageView commentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentsIcon == null) {
        break missingId;
      }

      id = R.id.like;
      LinearLayout like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new ItemCommentControlsBinding((ConstraintLayout) rootView, buttonsBlock, comments,
          commentsCount, commentsIcon, like, likeCount, likeIcon, share);
    }
    // Example: if comments, comments_count, comments_icon and like resolve but like_count is
    // absent, id still holds R.id.like_count at the break, and the message ends with that
    // resource's full name. getResourceName throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
