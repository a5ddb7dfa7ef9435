/*
 * Binds the item_profile_visited_countries layout: a ConstraintLayout root holding an
 * InterestsFlowLayout for countries and an ImageView icon. The inflate overloads inflate without
 * attaching, optionally add the view to the parent, then call bind. bind looks up each required
 * child by ID and either builds the binding or throws naming the missing view.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.mvp.interests.widget.InterestsFlowLayout;

public final class ItemProfileVisitedCountriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InterestsFlowLayout countriesContainer;

  @NonNull
  public final ImageView fieldIcon;

  private ItemProfileVisitedCountriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull InterestsFlowLayout countriesContainer, @NonNull ImageView fieldIcon) {
    this.rootView = rootView;
    this.countriesContainer = countriesContainer;
    this.fieldIcon = fieldIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileVisitedCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileVisitedCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflated root as the return value so bind receives the
    // ConstraintLayout itself; the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_visited_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileVisitedCountriesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking the result, so breaking out of this block
    // leaves id set to the first view not found. For example, if countries_container is found but
    // field_icon is not, id ends as R.id.field_icon.
    missingId: {
      id = R.id.countries_container;
      InterestsFlowLayout countriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (countriesContainer == null) {
        break missingId;
      }

      id = R.id.field_icon;
      ImageView fieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (fieldIcon == null) {
        break missingId;
      }

      return new ItemProfileVisitedCountriesBinding((ConstraintLayout) rootView, countriesContainer,
          fieldIcon);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
