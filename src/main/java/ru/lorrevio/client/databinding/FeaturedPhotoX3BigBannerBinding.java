/*
 * Binds the featured_photo_x3_big_banner layout: a LinearLayout root with description and title
 * TextViews, two button TextViews and a TimerWidget. The inflate overloads inflate the layout and
 * pass it to bind, and bind can also be used on a view inflated elsewhere. Lookups run in the
 * order description, first_button, second_button, timerWidget, title, and the binding is created
 * only if all five succeed.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.widget.TimerWidget;

public final class FeaturedPhotoX3BigBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView secondButton;

  @NonNull
  public final TimerWidget timerWidget;

  @NonNull
  public final TextView title;

  private FeaturedPhotoX3BigBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView firstButton,
      @NonNull TextView secondButton, @NonNull TimerWidget timerWidget,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.timerWidget = timerWidget;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedPhotoX3BigBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedPhotoX3BigBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the view is added to parent only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.featured_photo_x3_big_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedPhotoX3BigBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried, so the
    // thrown message names exactly one missing view, the first in lookup order.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.first_button;
      TextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      TextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.timerWidget;
      TimerWidget timerWidget = ViewBindings.findChildViewById(rootView, id);
      if (timerWidget == null) {
        break missingId;
      }

      // Unlike the other IDs, title is read from com.facebook.R rather than the app's own R class.
      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FeaturedPhotoX3BigBannerBinding((LinearLayout) rootView, description, firstButton,
          secondButton, timerWidget, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
