/*
 * Binds the views of the view_navigation_menu_item_counter layout, whose root is a
 * RippleAnimationLayout. inflate produces that root and hands it to bind. bind looks up bullet,
 * counter, counter_anchor, icon and padding in that order, throwing for the first absent id. The
 * root itself fills both rootView and rippleLayout, so getRoot and rippleLayout return the same
 * object.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.widgets.RippleAnimationLayout;

public final class ViewNavigationMenuItemCounterBinding implements ViewBinding {
  @NonNull
  private final RippleAnimationLayout rootView;

  @NonNull
  public final ImageView bullet;

  @NonNull
  public final TextView counter;

  @NonNull
  public final View counterAnchor;

  /**
   * Typed as AppCompatImageView, so a view of another type under the icon id makes the assignment
   * in bind throw ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View padding;

  /**
   * Not looked up by id: bind assigns the cast root here.
   */
  @NonNull
  public final RippleAnimationLayout rippleLayout;

  private ViewNavigationMenuItemCounterBinding(@NonNull RippleAnimationLayout rootView,
      @NonNull ImageView bullet, @NonNull TextView counter, @NonNull View counterAnchor,
      @NonNull AppCompatImageView icon, @NonNull View padding,
      @NonNull RippleAnimationLayout rippleLayout) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.counter = counter;
    this.counterAnchor = counterAnchor;
    this.icon = icon;
    this.padding = padding;
    this.rippleLayout = rippleLayout;
  }

  @Override
  @NonNull
  public RippleAnimationLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationMenuItemCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationMenuItemCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params. The root is attached separately when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_navigation_menu_item_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationMenuItemCounterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves the failing id for the message. If
    // counter_anchor is absent, bullet and counter have passed and the error names counter_anchor.
    missingId: {
      id = R.id.bullet;
      ImageView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.counter_anchor;
      View counterAnchor = ViewBindings.findChildViewById(rootView, id);
      if (counterAnchor == null) {
        break missingId;
      }

      // icon comes from com.facebook.R while the surrounding ids use the imported R.
      id = com.facebook.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.padding;
      View padding = ViewBindings.findChildViewById(rootView, id);
      if (padding == null) {
        break missingId;
      }

      // This cast and the one in the constructor call both assume the root is a
      // RippleAnimationLayout. They run after all five lookups.
      RippleAnimationLayout rippleLayout = (RippleAnimationLayout) rootView;

      return new ViewNavigationMenuItemCounterBinding((RippleAnimationLayout) rootView, bullet,
          counter, counterAnchor, icon, padding, rippleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
