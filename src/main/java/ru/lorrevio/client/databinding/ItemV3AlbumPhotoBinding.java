/*
 * Binds the item_v3_album_photo layout, rooted at a ConstraintLayout, to a photo card holding its
 * image, placeholder, status and badge icons, and a progress bar. inflate creates the layout and
 * passes its root to bind, which looks up all eight child views. Each one is required, so a holder
 * is built only when the layout contains every view. The NullPointerException names the first
 * missing id in lookup order.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemV3AlbumPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainPhotoIcon;

  @NonNull
  public final ImageView noPhoto;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final CardView photoBlock;

  @NonNull
  public final ImageView photoStatus;

  @NonNull
  public final ImageView portraitPhotoIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView verifiedPhotoIcon;

  /**
   * Private so every instance passes through bind's checks; all eight views are stored exactly as
   * given.
   */
  private ItemV3AlbumPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mainPhotoIcon, @NonNull ImageView noPhoto, @NonNull ImageView photo,
      @NonNull CardView photoBlock, @NonNull ImageView photoStatus,
      @NonNull ImageView portraitPhotoIcon, @NonNull ProgressBar progressBar,
      @NonNull ImageView verifiedPhotoIcon) {
    this.rootView = rootView;
    this.mainPhotoIcon = mainPhotoIcon;
    this.noPhoto = noPhoto;
    this.photo = photo;
    this.photoBlock = photoBlock;
    this.photoStatus = photoStatus;
    this.portraitPhotoIcon = portraitPhotoIcon;
    this.progressBar = progressBar;
    this.verifiedPhotoIcon = verifiedPhotoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV3AlbumPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV3AlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root, with parent only
    // supplying layout params; it is added to parent by hand when requested.
    View root = inflater.inflate(R.layout.item_v3_album_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV3AlbumPhotoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // The order of checks decides the message: with both photo and progress_bar missing, photo is
    // checked first, so its name is the one reported.
    missingId: {
      id = R.id.main_photo_icon;
      ImageView mainPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainPhotoIcon == null) {
        break missingId;
      }

      id = R.id.no_photo;
      ImageView noPhoto = ViewBindings.findChildViewById(rootView, id);
      if (noPhoto == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_block;
      CardView photoBlock = ViewBindings.findChildViewById(rootView, id);
      if (photoBlock == null) {
        break missingId;
      }

      id = R.id.photo_status;
      ImageView photoStatus = ViewBindings.findChildViewById(rootView, id);
      if (photoStatus == null) {
        break missingId;
      }

      id = R.id.portrait_photo_icon;
      ImageView portraitPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (portraitPhotoIcon == null) {
        break missingId;
      }

      // progress_bar is read from another package's R class, not the app's, so the layout's
      // progress view must carry that id for the lookup to succeed.
      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.verified_photo_icon;
      ImageView verifiedPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifiedPhotoIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, when the root is
      // not a ConstraintLayout.
      return new ItemV3AlbumPhotoBinding((ConstraintLayout) rootView, mainPhotoIcon, noPhoto, photo,
          photoBlock, photoStatus, portraitPhotoIcon, progressBar, verifiedPhotoIcon);
    }
    // getResourceName turns the int id into its package:type/name form so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
