/*
 * Binds the photoview_photo_promo_item layout, either by inflating it or by wrapping an existing
 * root, and exposes its text, image, button and guideline views as final fields. The inflate
 * overloads always inflate detached, optionally add the root to the parent, and then call bind.
 * bind treats the root itself as the content view and finds the other nine views by id in a fixed
 * order. The first lookup that returns null stops the search and is reported by its resource name.
 * No binding exists unless every view is present.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class PhotoviewPhotoPromoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button sendGift;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button writeMessage;

  private PhotoviewPhotoPromoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView description,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ImageView image, @NonNull Button sendGift, @NonNull TextView title,
      @NonNull Button writeMessage) {
    this.rootView = rootView;
    this.content = content;
    this.description = description;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.image = image;
    this.sendGift = sendGift;
    this.title = title;
    this.writeMessage = writeMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoviewPhotoPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoviewPhotoPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; attachment happens only through the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.photoview_photo_promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoviewPhotoPromoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // content is the root view itself, not a child, so rootView and content hold the same
      // ConstraintLayout; because this cast runs before any lookup, a root of another type fails
      // with ClassCastException instead of the missing-view error.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Guidelines are views in the tree, so they are found by id like the visible widgets, and a
      // layout without them fails to bind.
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // The image and title ids are read from a different R class than the others; the lookup
      // searches the tree for whatever int that field holds.
      id = com.facebook.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.send_gift;
      Button sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.write_message;
      Button writeMessage = ViewBindings.findChildViewById(rootView, id);
      if (writeMessage == null) {
        break missingId;
      }

      // Every argument has been checked non-null by this point, which keeps the @NonNull promise
      // on each public field.
      return new PhotoviewPhotoPromoItemBinding((ConstraintLayout) rootView, content, description,
          guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, image, sendGift, title,
          writeMessage);
    }
    // The int id still holds the last id tried, and that is the first one found missing; it is
    // turned into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
