/*
 * Wraps a layout with a ConstraintLayout root and exposes no child views, so the binding holds
 * only the root. bind does no lookups; it checks its argument for null and casts it.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

public final class FragmentUploadCropPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentUploadCropPhotoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching needs a non-null parent; otherwise parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_upload_crop_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadCropPhotoBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass the cast and yield a binding whose getRoot
    // returns null. The check throws NullPointerException with message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentUploadCropPhotoBinding((ConstraintLayout) rootView);
  }
}
