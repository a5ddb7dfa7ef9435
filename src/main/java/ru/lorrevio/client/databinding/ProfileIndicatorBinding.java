/*
 * Binds the profile_indicator layout, whose root is a single ImageView exposed both through
 * getRoot and as image. There are no child lookups, so bind does only two things: it rejects a
 * null root and casts it. The inflate overloads inflate detached and optionally attach the root to
 * the parent before calling bind.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

public final class ProfileIndicatorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ProfileIndicatorBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileIndicatorBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would fail on a null root, so it is checked here
    // explicitly and the exception text is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image and rootView are the same object; a root that is not an ImageView throws
    // ClassCastException here.
    ImageView image = (ImageView) rootView;

    return new ProfileIndicatorBinding((ImageView) rootView, image);
  }
}
