/*
 * Binds the featured_x3_promo_small layout: a CardView root containing a description TextView, a
 * first_button TextView, an AppCompatImageView icon and a TimerWidget, the same set of views as
 * the medium variant but read from a different layout resource. The inflate overloads inflate
 * featured_x3_promo_small and pass the view to bind. bind resolves the four children in order and
 * builds the binding only when none is missing.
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

public final class FeaturedX3PromoSmallBinding implements ViewBinding {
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

  private FeaturedX3PromoSmallBinding(@NonNull CardView rootView, @NonNull TextView description,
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
  public static FeaturedX3PromoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedX3PromoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is left to the next step
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.featured_x3_promo_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedX3PromoSmallBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the break skips the constructor call, and the exception built from id
    // names that view: a layout lacking timerWidget reports the timerWidget resource name.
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

      // A root that is not a CardView fails this cast with ClassCastException.
      return new FeaturedX3PromoSmallBinding((CardView) rootView, description, firstButton, icon,
          timerWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
