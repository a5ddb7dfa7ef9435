/*
 * Binds the item_profile_photo_more layout: a CardView root holding a photo, an overlay frame and
 * a count text. bind looks up the three children by id in order, taking the root itself as the
 * card, and throws naming the first id it cannot find. inflate inflates the layout, optionally
 * adds it to the parent, and hands its root to bind.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemProfilePhotoMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final CardView mainPhotoCard;

  @NonNull
  public final FrameLayout overlayShadow;

  @NonNull
  public final ImageView profilePhoto;

  /**
   * rootView and mainPhotoCard are given the same CardView by bind, the only caller, so the two
   * fields refer to one object.
   */
  private ItemProfilePhotoMoreBinding(@NonNull CardView rootView, @NonNull TextView count,
      @NonNull CardView mainPhotoCard, @NonNull FrameLayout overlayShadow,
      @NonNull ImageView profilePhoto) {
    this.rootView = rootView;
    this.count = count;
    this.mainPhotoCard = mainPhotoCard;
    this.overlayShadow = overlayShadow;
    this.profilePhoto = profilePhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilePhotoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilePhotoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_photo_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilePhotoMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before every lookup, so after a break it names the one that failed; the
    // cast of the root between the lookups sets no id and never causes a break.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The cast runs only after count is found, so a root that is not a CardView fails here with
      // a ClassCastException rather than with the missing-view message.
      CardView mainPhotoCard = (CardView) rootView;

      id = R.id.overlay_shadow;
      FrameLayout overlayShadow = ViewBindings.findChildViewById(rootView, id);
      if (overlayShadow == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      return new ItemProfilePhotoMoreBinding((CardView) rootView, count, mainPhotoCard,
          overlayShadow, profilePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
