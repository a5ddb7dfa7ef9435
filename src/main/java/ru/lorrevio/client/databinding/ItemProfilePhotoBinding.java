/*
 * Binds the item_profile_photo layout, whose root is a CardView holding one image view. inflate
 * inflates the layout and passes its root to bind, which treats the root itself as the card and
 * looks up the single image by id, throwing an exception naming that id if it is absent.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView mainPhotoCard;

  @NonNull
  public final ImageView profilePhoto;

  /**
   * Both rootView and mainPhotoCard receive the same CardView object from bind, so either field
   * refers to the root.
   */
  private ItemProfilePhotoBinding(@NonNull CardView rootView, @NonNull CardView mainPhotoCard,
      @NonNull ImageView profilePhoto) {
    this.rootView = rootView;
    this.mainPhotoCard = mainPhotoCard;
    this.profilePhoto = profilePhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilePhotoBinding bind(@NonNull View rootView) {
    // The root view itself is the main photo card.
    CardView mainPhotoCard = (CardView) rootView;

    int id = R.id.profile_photo;
    ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
    if (profilePhoto == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This is the same cast as for mainPhotoCard, so a root that is not a CardView has already
    // failed above with a ClassCastException.
    return new ItemProfilePhotoBinding((CardView) rootView, mainPhotoCard, profilePhoto);
  }
}
