/*
 * Binds the upload-content method layout, a FrameLayout root with a background view and an icon.
 * inflate builds the view tree and hands it to bind, which checks the required children in order,
 * background then icon, so the first missing one is named in the exception. methodContainer is the
 * root itself, so that field and getRoot return the same object.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemV3UploadContentMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout methodContainer;

  private ItemV3UploadContentMethodBinding(@NonNull FrameLayout rootView,
      @NonNull View background, @NonNull AppCompatImageView icon,
      @NonNull FrameLayout methodContainer) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.methodContainer = methodContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV3UploadContentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV3UploadContentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, because attaching through the
    // inflater would return the parent instead; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_v3_upload_content_method, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV3UploadContentMethodBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its resource id for the error message.
    int id;
    missingId: {
      View background = ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        id = R.id.background;
        break missingId;
      }
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      // The root cast happens only after both children are found, so a missing child is reported
      // before a wrong root type could raise a ClassCastException.
      FrameLayout methodContainer = (FrameLayout) rootView;

      return new ItemV3UploadContentMethodBinding((FrameLayout) rootView, background, icon,
          methodContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
    rootView.getResources().getResourceName(id)));
  }
}
