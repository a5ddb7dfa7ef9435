/*
 * Wraps the gift item layout in a binding with typed fields for its image, image container,
 * progress bar and price text. Inflate creates the views and hands the root to bind. Bind treats
 * that root as the gift container and looks up the other four views under it. A missing view stops
 * bind with a NullPointerException naming the id that was not found.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class StreamGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout giftContainer;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtPrice;

  private StreamGiftItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout giftContainer,
      @NonNull ImageView giftImage, @NonNull FrameLayout imageContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.giftContainer = giftContainer;
    this.giftImage = giftImage;
    this.imageContainer = imageContainer;
    this.progressBar = progressBar;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is added to it afterwards when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.stream_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamGiftItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The gift container is the root itself, not a child, so giftContainer and getRoot return
      // the same object; the cast also throws ClassCastException before any lookup if the root is
      // not a LinearLayout.
      LinearLayout giftContainer = (LinearLayout) rootView;

      id = R.id.gift_image;
      // findChildViewById searches below the root, so these views must be descendants; the root's
      // own id is not matched.
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      return new StreamGiftItemBinding((LinearLayout) rootView, giftContainer, giftImage,
          imageContainer, progressBar, txtPrice);
    }
    // Reached only through a break; id holds the last id tried, which is the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
