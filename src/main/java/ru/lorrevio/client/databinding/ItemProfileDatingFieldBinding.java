/*
 * Binds the item_profile_dating_field layout: a ConstraintLayout root containing a CardView, a
 * LinearLayout, a ScrollView, a nested ConstraintLayout, an ImageView and a TextView, each exposed
 * as a final field. Both inflate overloads end in bind. bind finds the six views by id in
 * declaration order and returns the holder only when all are present, throwing with the name of
 * the first missing one otherwise.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemProfileDatingFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView fieldBackground;

  @NonNull
  public final LinearLayout fieldBackgroundContainer;

  @NonNull
  public final ScrollView fieldBackgroundScroll;

  /**
   * fieldBlock has the same type as the root but is a separate descendant found by id. getRoot
   * returns the outer layout, not this one.
   */
  @NonNull
  public final ConstraintLayout fieldBlock;

  @NonNull
  public final ImageView fieldIcon;

  @NonNull
  public final TextView fieldTitle;

  private ItemProfileDatingFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView fieldBackground, @NonNull LinearLayout fieldBackgroundContainer,
      @NonNull ScrollView fieldBackgroundScroll, @NonNull ConstraintLayout fieldBlock,
      @NonNull ImageView fieldIcon, @NonNull TextView fieldTitle) {
    this.rootView = rootView;
    this.fieldBackground = fieldBackground;
    this.fieldBackgroundContainer = fieldBackgroundContainer;
    this.fieldBackgroundScroll = fieldBackgroundScroll;
    this.fieldBlock = fieldBlock;
    this.fieldIcon = fieldIcon;
    this.fieldTitle = fieldTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileDatingFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileDatingFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from it, while
    // attaching is left to addView below, so the flag alone decides it. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_profile_dating_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileDatingFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups search the whole subtree under the root, so a view nested several levels down is
    // found the same way as a direct child.
    missingId: {
      id = R.id.field_background;
      CardView fieldBackground = ViewBindings.findChildViewById(rootView, id);
      if (fieldBackground == null) {
        break missingId;
      }

      id = R.id.field_background_container;
      LinearLayout fieldBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldBackgroundContainer == null) {
        break missingId;
      }

      id = R.id.field_background_scroll;
      ScrollView fieldBackgroundScroll = ViewBindings.findChildViewById(rootView, id);
      if (fieldBackgroundScroll == null) {
        break missingId;
      }

      id = R.id.field_block;
      ConstraintLayout fieldBlock = ViewBindings.findChildViewById(rootView, id);
      if (fieldBlock == null) {
        break missingId;
      }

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

      // The cast is the only check on the root's type. A root other than a ConstraintLayout throws
      // ClassCastException here.
      return new ItemProfileDatingFieldBinding((ConstraintLayout) rootView, fieldBackground,
          fieldBackgroundContainer, fieldBackgroundScroll, fieldBlock, fieldIcon, fieldTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
