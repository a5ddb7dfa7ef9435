/*
 * Wraps one inflated photo item layout and holds typed references to its rounded root, an image
 * and a progress bar, so callers do not repeat lookups. Either inflate overload inflates the
 * layout and hands the root to bind, which finds the children and builds the instance. bind can
 * also be called on a view inflated elsewhere. The root is exposed twice, as getRoot and as
 * photoContainer, because both refer to the same object.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.widgets.RoundedCornersLayout;

public final class PublishPhotoItemBinding implements ViewBinding {
  @NonNull
  private final RoundedCornersLayout rootView;

  @NonNull
  public final RoundedCornersLayout photoContainer;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ProgressBar progressBar;

  private PublishPhotoItemBinding(@NonNull RoundedCornersLayout rootView,
      @NonNull RoundedCornersLayout photoContainer, @NonNull ImageView photoImage,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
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
  public static PublishPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout params from the
    // parent while still returning the item root. Attaching happens on the next lines instead, and
    // asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.publish_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishPhotoItemBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing, for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails here with a
      // ClassCastException rather than the missing-view error below.
      RoundedCornersLayout photoContainer = (RoundedCornersLayout) rootView;

      id = R.id.photo_image;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // This id comes from another package's R class, not the one used for the layout and the
      // image.
      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new PublishPhotoItemBinding((RoundedCornersLayout) rootView, photoContainer,
          photoImage, progressBar);
    }
    // This line is reached only through a break, and id then holds the lookup that came back null.
    // For example, a missing progress bar leaves the progress bar id here, and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
