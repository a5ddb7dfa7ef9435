/*
 * Wraps the item_profile_horoscope_field layout, a ConstraintLayout root with one ImageView and
 * one TextView child. inflate creates the views and delegates to bind, which looks up both
 * children and either returns a binding holding them or throws naming the absent one.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemProfileHoroscopeFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fieldIcon;

  @NonNull
  public final TextView fieldTitle;

  private ItemProfileHoroscopeFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fieldIcon, @NonNull TextView fieldTitle) {
    this.rootView = rootView;
    this.fieldIcon = fieldIcon;
    this.fieldTitle = fieldTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileHoroscopeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileHoroscopeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root as the item
    // itself, which bind needs because it searches under and casts exactly that view.
    View root = inflater.inflate(R.layout.item_profile_horoscope_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileHoroscopeFieldBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.field_icon;
      ImageView fieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (fieldIcon == null) {
        break missingId;
      }

      id = R.id.field_title;
      TextView fieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (fieldTitle == null) {
        break missingId;
      }

      // Both children were found; the root cast fails with ClassCastException if the layout's top
      // element is not a ConstraintLayout.
      return new ItemProfileHoroscopeFieldBinding((ConstraintLayout) rootView, fieldIcon,
          fieldTitle);
    }
    // If field_icon is missing, the break leaves id at field_icon and field_title is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
