/*
 * Binds the promo_code_block layout, either by inflating it or by wrapping an existing root, and
 * exposes two text views, an icon and two guidelines as final fields. Each inflate overload
 * inflates detached, optionally adds the root to the parent, and returns bind's result. bind looks
 * up all five children by id in a fixed order. It stops at the first null and throws with that
 * id's resource name. The root is cast to LinearLayout only once every child is found.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class PromoCodeBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final TextView nothingPublishedText;

  private PromoCodeBlockBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull AppCompatImageView icon, @NonNull Guideline lineBottom, @NonNull Guideline lineTop,
      @NonNull TextView nothingPublishedText) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.nothingPublishedText = nothingPublishedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout's own root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.promo_code_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The icon id is read from a different R class than the other ids; the search uses whatever
      // int that field holds.
      id = com.facebook.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child view, so a layout without line_bottom or
      // line_top fails to bind.
      id = R.id.line_bottom;
      Guideline lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.nothing_published_text;
      TextView nothingPublishedText = ViewBindings.findChildViewById(rootView, id);
      if (nothingPublishedText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here, after all
      // five lookups succeed.
      return new PromoCodeBlockBinding((LinearLayout) rootView, description, icon, lineBottom,
          lineTop, nothingPublishedText);
    }
    // The first id that failed is turned into a "package:id/name" string and appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
