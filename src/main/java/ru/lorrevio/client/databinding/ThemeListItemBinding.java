/*
 * Wraps the theme_list_item layout, giving typed access to its lock icon, photo image and progress
 * bar, with the root layout also serving as the photo container. Both inflate overloads inflate
 * the layout unattached, optionally add it to the parent, and then pass the root to bind, which
 * performs every view lookup. bind either returns a binding with all fields set or throws, so a
 * returned binding never holds a null view.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.widgets.RoundedCornersLayout;

public final class ThemeListItemBinding implements ViewBinding {
  @NonNull
  private final RoundedCornersLayout rootView;

  @NonNull
  public final AppCompatImageView lockedIcon;

  @NonNull
  public final RoundedCornersLayout photoContainer;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ProgressBar progressBar;

  private ThemeListItemBinding(@NonNull RoundedCornersLayout rootView,
      @NonNull AppCompatImageView lockedIcon, @NonNull RoundedCornersLayout photoContainer,
      @NonNull ImageView photoImage, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.lockedIcon = lockedIcon;
    this.photoContainer = photoContainer;
    this.photoImage = photoImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RoundedCornersLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while leaving attachment to the
    // explicit addView call below.
    View root = inflater.inflate(R.layout.theme_list_item, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.locked_icon;
      AppCompatImageView lockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockedIcon == null) {
        break missingId;
      }

      // photoContainer is not looked up; it is the root itself cast to RoundedCornersLayout, so a
      // root of any other type throws ClassCastException here.
      RoundedCornersLayout photoContainer = (RoundedCornersLayout) rootView;

      id = R.id.photo_image;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // This ID is read from a different R class than the other views; the lookup succeeds only if
      // its value matches the ID the layout gives the progress bar.
      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ThemeListItemBinding((RoundedCornersLayout) rootView, lockedIcon, photoContainer,
          photoImage, progressBar);
    }
    // Reached only by a break, so id holds the first ID whose lookup returned null, e.g.
    // R.id.photo_image when the lock icon was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
