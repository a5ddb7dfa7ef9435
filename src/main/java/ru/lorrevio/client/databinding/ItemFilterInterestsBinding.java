/*
 * Holds typed references to the views of the item_filter_interests layout: a LinearLayout root
 * with two image views, an InterestsFlowLayout, a FrameLayout container and a title text. Callers
 * either inflate the layout through one of the two inflate methods or pass an existing view to
 * bind, and both paths end in bind. bind finds each child by id and builds the immutable holder.
 * If any of the five children is absent, bind throws instead of returning a partly filled object.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.mvp.interests.widget.InterestsFlowLayout;

public final class ItemFilterInterestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final InterestsFlowLayout interests;

  @NonNull
  public final FrameLayout interestsContainer;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemFilterInterestsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView editIcon, @NonNull AppCompatImageView icon,
      @NonNull InterestsFlowLayout interests, @NonNull FrameLayout interestsContainer,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.icon = icon;
    this.interests = interests;
    this.interestsContainer = interestsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is left to the next step. This way bind always receives the inflated root itself
    // rather than the parent. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_filter_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterInterestsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_icon;
      AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = com.facebook.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.interests;
      InterestsFlowLayout interests = ViewBindings.findChildViewById(rootView, id);
      if (interests == null) {
        break missingId;
      }

      id = R.id.interests_container;
      FrameLayout interestsContainer = ViewBindings.findChildViewById(rootView, id);
      if (interestsContainer == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemFilterInterestsBinding((LinearLayout) rootView, editIcon, icon, interests,
          interestsContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
