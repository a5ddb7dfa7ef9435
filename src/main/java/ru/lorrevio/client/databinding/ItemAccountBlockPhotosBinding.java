/*
 * Binds a layout whose root is a PhotosBlockView containing three CardViews and seven ImageViews,
 * including photo, stub and status icon views. inflate creates the root detached, adds it to the
 * parent on request and calls bind. bind looks up the ten children one at a time in alphabetical
 * field order and aborts with a NullPointerException naming the first missing id. On success the
 * binding exposes the root twice, through getRoot and through photosBlock.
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
import ru.lorrevio.client.v3.ui.account.PhotosBlockView;

public final class ItemAccountBlockPhotosBinding implements ViewBinding {
  @NonNull
  private final PhotosBlockView rootView;

  @NonNull
  public final CardView addPhotoCard;

  @NonNull
  public final ImageView addPhotoStub;

  @NonNull
  public final ImageView mainButtonStatusIcon;

  @NonNull
  public final ImageView mainPhoto;

  @NonNull
  public final CardView mainPhotoCard;

  @NonNull
  public final ImageView mainPhotoStub;

  /**
   * Not looked up: bind assigns the root cast to PhotosBlockView, so this equals getRoot().
   */
  @NonNull
  public final PhotosBlockView photosBlock;

  @NonNull
  public final ImageView secondButtonStatusIcon;

  @NonNull
  public final ImageView secondaryPhoto;

  @NonNull
  public final CardView secondaryPhotoCard;

  @NonNull
  public final ImageView secondaryPhotoStub;

  /**
   * Stores references only; bind is its sole caller and has already checked every child for null
   * before calling it.
   */
  private ItemAccountBlockPhotosBinding(@NonNull PhotosBlockView rootView,
      @NonNull CardView addPhotoCard, @NonNull ImageView addPhotoStub,
      @NonNull ImageView mainButtonStatusIcon, @NonNull ImageView mainPhoto,
      @NonNull CardView mainPhotoCard, @NonNull ImageView mainPhotoStub,
      @NonNull PhotosBlockView photosBlock, @NonNull ImageView secondButtonStatusIcon,
      @NonNull ImageView secondaryPhoto, @NonNull CardView secondaryPhotoCard,
      @NonNull ImageView secondaryPhotoStub) {
    this.rootView = rootView;
    this.addPhotoCard = addPhotoCard;
    this.addPhotoStub = addPhotoStub;
    this.mainButtonStatusIcon = mainButtonStatusIcon;
    this.mainPhoto = mainPhoto;
    this.mainPhotoCard = mainPhotoCard;
    this.mainPhotoStub = mainPhotoStub;
    this.photosBlock = photosBlock;
    this.secondButtonStatusIcon = secondButtonStatusIcon;
    this.secondaryPhoto = secondaryPhoto;
    this.secondaryPhotoCard = secondaryPhotoCard;
    this.secondaryPhotoStub = secondaryPhotoStub;
  }

  @Override
  @NonNull
  public PhotosBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBlockPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBlockPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent while still
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.item_account_block_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBlockPhotosBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step stores the id before its lookup so that, after a break, the code below can name
      // exactly which child was absent.
      id = R.id.add_photo_card;
      CardView addPhotoCard = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoCard == null) {
        break missingId;
      }

      id = R.id.add_photo_stub;
      ImageView addPhotoStub = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoStub == null) {
        break missingId;
      }

      id = R.id.main_button_status_icon;
      ImageView mainButtonStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonStatusIcon == null) {
        break missingId;
      }

      id = R.id.main_photo;
      ImageView mainPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mainPhoto == null) {
        break missingId;
      }

      id = R.id.main_photo_card;
      CardView mainPhotoCard = ViewBindings.findChildViewById(rootView, id);
      if (mainPhotoCard == null) {
        break missingId;
      }

      id = R.id.main_photo_stub;
      ImageView mainPhotoStub = ViewBindings.findChildViewById(rootView, id);
      if (mainPhotoStub == null) {
        break missingId;
      }

      // Placed where its field falls in the order, so a root that is not a PhotosBlockView throws
      // ClassCastException only after the first six children are found; a missing earlier child is
      // reported first.
      PhotosBlockView photosBlock = (PhotosBlockView) rootView;

      id = R.id.second_button_status_icon;
      ImageView secondButtonStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondButtonStatusIcon == null) {
        break missingId;
      }

      id = R.id.secondary_photo;
      ImageView secondaryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPhoto == null) {
        break missingId;
      }

      id = R.id.secondary_photo_card;
      CardView secondaryPhotoCard = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPhotoCard == null) {
        break missingId;
      }

      id = R.id.secondary_photo_stub;
      ImageView secondaryPhotoStub = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPhotoStub == null) {
        break missingId;
      }

      return new ItemAccountBlockPhotosBinding((PhotosBlockView) rootView, addPhotoCard,
          addPhotoStub, mainButtonStatusIcon, mainPhoto, mainPhotoCard, mainPhotoStub, photosBlock,
          secondButtonStatusIcon, secondaryPhoto, secondaryPhotoCard, secondaryPhotoStub);
    }
    // Example: if only secondary_photo_stub is missing, the first nine lookups succeed, id holds
    // that tenth id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
