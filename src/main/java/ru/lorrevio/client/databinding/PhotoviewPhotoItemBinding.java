/*
 * Binds the photoview_photo_item layout, either by inflating it with a LayoutInflater or by
 * wrapping a root that is already inflated. It looks up four child views by id and exposes them as
 * final fields. Both inflate overloads inflate the layout detached and end in bind. When asked,
 * they add the root to the parent themselves. bind checks each child in a fixed order and throws
 * before any binding object is built if one is absent. The nested progress view is wrapped in its
 * own PageProgressAnimWhiteBinding, so its children are reached through that object.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class PhotoviewPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final PageProgressAnimWhiteBinding pageProgress;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final ImageView shadow;

  private PhotoviewPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout overlayLayout, @NonNull PageProgressAnimWhiteBinding pageProgress,
      @NonNull AppCompatImageView photo, @NonNull ImageView shadow) {
    this.rootView = rootView;
    this.overlayLayout = overlayLayout;
    this.pageProgress = pageProgress;
    this.photo = photo;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoviewPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated views get no layout params from a container, and the returned
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoviewPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent; if
    // attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.photoview_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoviewPhotoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.overlay_layout;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root view is found, before photo and shadow are
      // looked up.
      PageProgressAnimWhiteBinding binding_pageProgress = PageProgressAnimWhiteBinding.bind(pageProgress);

      id = R.id.photo;
      AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException here, only after all four lookups have succeeded.
      return new PhotoviewPhotoItemBinding((ConstraintLayout) rootView, overlayLayout,
          binding_pageProgress, photo, shadow);
    }
    // getResourceName turns the int id left by the last assignment into a "package:id/name"
    // string, so a layout lacking only the shadow view yields a message ending in "id/shadow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
