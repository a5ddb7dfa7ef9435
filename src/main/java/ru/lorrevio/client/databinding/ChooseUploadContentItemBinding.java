/*
 * Binds the choose_upload_content_item layout, whose RoundedCornersLayout root holds the photo,
 * choosenIndicator and progressBar views. inflate creates the tree and hands it to bind, which
 * resolves the children by id in order and throws on the first one missing; giftContainer needs no
 * lookup because it is the root itself.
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

public final class ChooseUploadContentItemBinding implements ViewBinding {
  @NonNull
  private final RoundedCornersLayout rootView;

  @NonNull
  public final ImageView choosenIndicator;

  @NonNull
  public final RoundedCornersLayout giftContainer;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ProgressBar progressBar;

  private ChooseUploadContentItemBinding(@NonNull RoundedCornersLayout rootView,
      @NonNull ImageView choosenIndicator, @NonNull RoundedCornersLayout giftContainer,
      @NonNull ImageView photo, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.choosenIndicator = choosenIndicator;
    this.giftContainer = giftContainer;
    this.photo = photo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RoundedCornersLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseUploadContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseUploadContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching is a separate addView step so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.choose_upload_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseUploadContentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.choosen_indicator;
      ImageView choosenIndicator = ViewBindings.findChildViewById(rootView, id);
      if (choosenIndicator == null) {
        break missingId;
      }

      // No lookup and no null check: giftContainer is the root view itself, so it cannot be
      // missing, though the cast throws ClassCastException if the root is another type.
      RoundedCornersLayout giftContainer = (RoundedCornersLayout) rootView;

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // This id comes from the com.facebook.R class rather than the app's R; if no child has it,
      // the exception reports that id's resource name.
      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // giftContainer and the root argument are the same object, so getRoot and giftContainer
      // return one view.
      return new ChooseUploadContentItemBinding((RoundedCornersLayout) rootView, choosenIndicator,
          giftContainer, photo, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
