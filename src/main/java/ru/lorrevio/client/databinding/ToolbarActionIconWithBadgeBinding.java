/*
 * Wraps the toolbar_action_icon_with_badge layout, exposing a badge text view, the view it is
 * anchored to, and an icon under a ConstraintLayout root. Inflation funnels into bind, which
 * resolves the three children in the order badge, badge_anchor, icon and stops at the first one
 * that is absent. A returned binding therefore holds all three views; otherwise a
 * NullPointerException names the missing ID.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ToolbarActionIconWithBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final View badgeAnchor;

  @NonNull
  public final AppCompatImageView icon;

  private ToolbarActionIconWithBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView badge, @NonNull View badgeAnchor, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.badge = badge;
    this.badgeAnchor = badgeAnchor;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarActionIconWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarActionIconWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the parent's layout parameters and defers attachment to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_action_icon_with_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarActionIconWithBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.badge;
      AppCompatTextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.badge_anchor;
      // badgeAnchor is typed as a plain View, so a view of any type carrying this ID satisfies the
      // lookup.
      View badgeAnchor = ViewBindings.findChildViewById(rootView, id);
      if (badgeAnchor == null) {
        break missingId;
      }

      // The icon's ID comes from a separate R class, so the lookup depends on its value matching
      // the ID used in this layout.
      id = com.facebook.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new ToolbarActionIconWithBadgeBinding((ConstraintLayout) rootView, badge, badgeAnchor,
          icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
