/*
 * Wraps the item_profile_interests layout, exposing its ImageView and its InterestsFlowLayout
 * container along with the ConstraintLayout root. inflate builds the tree and bind resolves the
 * two children under that root, so a returned binding always has both fields set, and a layout
 * missing either one throws from bind.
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

public final class ItemProfileInterestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fieldIcon;

  @NonNull
  public final InterestsFlowLayout interestsContainer;

  private ItemProfileInterestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fieldIcon, @NonNull InterestsFlowLayout interestsContainer) {
    this.rootView = rootView;
    this.fieldIcon = fieldIcon;
    this.interestsContainer = interestsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item; with no parent the inflater has no container to derive the root's
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root rather than the parent;
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_profile_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileInterestsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.field_icon;
      ImageView fieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (fieldIcon == null) {
        break missingId;
      }

      id = R.id.interests_container;
      InterestsFlowLayout interestsContainer = ViewBindings.findChildViewById(rootView, id);
      if (interestsContainer == null) {
        break missingId;
      }

      return new ItemProfileInterestsBinding((ConstraintLayout) rootView, fieldIcon,
          interestsContainer);
    }
    // id holds whichever child was missing first, checked in the order field_icon then
    // interests_container, and its resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
