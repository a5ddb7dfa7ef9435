/*
 * Binds the geo_restriction_encounters_popup layout, whose root is a ConstraintLayout holding a
 * content container, a pointer image, a spacer, a text and a secondary button. Inflation either
 * creates a free-standing root or inflates against a parent and adds the root to it on request.
 * The root then goes to bind, which looks up the five children in order and throws a
 * NullPointerException naming the first missing id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class GeoRestrictionEncountersPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatImageView pointer;

  @NonNull
  public final Space tempSpace;

  @NonNull
  public final TextView text;

  private GeoRestrictionEncountersPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSecondary, @NonNull RelativeLayout content,
      @NonNull AppCompatImageView pointer, @NonNull Space tempSpace, @NonNull TextView text) {
    this.rootView = rootView;
    this.buttonSecondary = buttonSecondary;
    this.content = content;
    this.pointer = pointer;
    this.tempSpace = tempSpace;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoRestrictionEncountersPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoRestrictionEncountersPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done with addView only when requested, so bind always receives
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.geo_restriction_encounters_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoRestrictionEncountersPopupBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.button_secondary;
      Button buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      // content and text use ids from com.facebook.R, while the other three children use the app's
      // R class.
      id = com.facebook.R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.pointer;
      AppCompatImageView pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.temp_space;
      Space tempSpace = ViewBindings.findChildViewById(rootView, id);
      if (tempSpace == null) {
        break missingId;
      }

      id = com.facebook.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all the lookups, so a wrong root type surfaces as
      // a ClassCastException only once every child has been found.
      return new GeoRestrictionEncountersPopupBinding((ConstraintLayout) rootView, buttonSecondary,
          content, pointer, tempSpace, text);
    }
    // The id resolved here is whatever was last assigned before the break. For example, if
    // button_secondary and content are found but pointer is absent, the message names pointer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
