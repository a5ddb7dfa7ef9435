/*
 * Binds the featured_x3_promo_medium layout, whose root is a CardView holding a description
 * TextView, a first_button TextView, an AppCompatImageView icon and a TimerWidget. Both inflate
 * overloads end in bind, which also serves views inflated elsewhere. bind looks up description,
 * first_button, icon and timerWidget in that order and throws on the first absent one, so a
 * returned binding has all four fields set.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.widget.TimerWidget;

public final class FeaturedX3PromoMediumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TimerWidget timerWidget;

  private FeaturedX3PromoMediumBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull TextView firstButton, @NonNull AppCompatImageView icon,
      @NonNull TimerWidget timerWidget) {
    this.rootView = rootView;
    this.description = description;
    this.firstButton = firstButton;
    this.icon = icon;
    this.timerWidget = timerWidget;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedX3PromoMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedX3PromoMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is not attached twice; the addView below attaches it
    // only on request, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.featured_x3_promo_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedX3PromoMediumBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the code after the block can turn it into a resource name
    // for the NullPointerException message.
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

      // The icon ID is taken from com.facebook.R, not the app's R class.
      id = com.facebook.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.timerWidget;
      TimerWidget timerWidget = ViewBindings.findChildViewById(rootView, id);
      if (timerWidget == null) {
        break missingId;
      }

      return new FeaturedX3PromoMediumBinding((CardView) rootView, description, firstButton, icon,
          timerWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
