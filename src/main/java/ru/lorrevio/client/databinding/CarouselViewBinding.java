/*
 * Holds typed references to the carousel_view layout under a ConstraintLayout root: two overlay
 * views, a page indicator, a CrossFader for photos, and a stub container with its image. Instances
 * come only from bind, called directly or through inflate. bind checks each child by id and throws
 * on the first one missing, so no field of a returned instance is null.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v2.view.widget.indicator.AnimatedPageIndicator;
import ru.lorrevio.client.v3.ui.widget.CrossFader;

public final class CarouselViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View overlayBottom;

  @NonNull
  public final View overlayTop;

  @NonNull
  public final AnimatedPageIndicator pagesIndicator;

  @NonNull
  public final CrossFader photos;

  @NonNull
  public final FrameLayout stubContainer;

  @NonNull
  public final ImageView stubImage;

  private CarouselViewBinding(@NonNull ConstraintLayout rootView, @NonNull View overlayBottom,
      @NonNull View overlayTop, @NonNull AnimatedPageIndicator pagesIndicator,
      @NonNull CrossFader photos, @NonNull FrameLayout stubContainer,
      @NonNull ImageView stubImage) {
    this.rootView = rootView;
    this.overlayBottom = overlayBottom;
    this.overlayTop = overlayTop;
    this.pagesIndicator = pagesIndicator;
    this.photos = photos;
    this.stubContainer = stubContainer;
    this.stubImage = stubImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout's root; a non-null parent
    // still provides its layout params.
    View root = inflater.inflate(R.layout.carousel_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either continues or breaks out of this block. Only a break reaches the throw
    // below, and the successful path returns inside it.
    missingId: {
      id = R.id.overlay_bottom;
      View overlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (overlayBottom == null) {
        break missingId;
      }

      id = R.id.overlay_top;
      View overlayTop = ViewBindings.findChildViewById(rootView, id);
      if (overlayTop == null) {
        break missingId;
      }

      id = R.id.pages_indicator;
      // findChildViewById returns a generic type, so assigning it here casts it. Any view under
      // pages_indicator that is not an AnimatedPageIndicator throws ClassCastException.
      AnimatedPageIndicator pagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagesIndicator == null) {
        break missingId;
      }

      id = R.id.photos;
      CrossFader photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.stub_container;
      FrameLayout stubContainer = ViewBindings.findChildViewById(rootView, id);
      if (stubContainer == null) {
        break missingId;
      }

      id = R.id.stub_image;
      ImageView stubImage = ViewBindings.findChildViewById(rootView, id);
      if (stubImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, checked only after all six child lookups have
      // succeeded.
      return new CarouselViewBinding((ConstraintLayout) rootView, overlayBottom, overlayTop,
          pagesIndicator, photos, stubContainer, stubImage);
    }
    // id still holds the failed lookup's id. If photos and stub_image are both missing, the
    // message names photos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
