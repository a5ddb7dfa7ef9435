/*
 * Inflates the match dialog layout and binds its CardView root to ten children: a ConstraintLayout
 * content root, a title, a description, two image views, a photos frame, left and right buttons
 * and two guidelines. bind resolves the eight non-guideline views as required, throwing a
 * NullPointerException that names the first one missing. The two guidelines are looked up without
 * a check and stored as they are. As a result, a binding may hold null guideline fields while all
 * other fields are guaranteed non-null.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class V2DialogMatchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageAlien;

  @NonNull
  public final ImageView imageMine;

  @NonNull
  public final Button leftButton;

  /**
   * May be null when the inflated view tree has no view with this id. Code reading lineLeft or
   * lineRight must check for null before using them.
   */
  @Nullable
  public final Guideline lineLeft;

  @Nullable
  public final Guideline lineRight;

  @NonNull
  public final FrameLayout photos;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView title;

  private V2DialogMatchBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull TextView description,
      @NonNull ImageView imageAlien, @NonNull ImageView imageMine, @NonNull Button leftButton,
      @Nullable Guideline lineLeft, @Nullable Guideline lineRight, @NonNull FrameLayout photos,
      @NonNull Button rightButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.description = description;
    this.imageAlien = imageAlien;
    this.imageMine = imageMine;
    this.leftButton = leftButton;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.photos = photos;
    this.rightButton = rightButton;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2DialogMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2DialogMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes this addView call throw, so callers that
    // attach must supply one.
    View root = inflater.inflate(R.layout.v2_dialog_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2DialogMatchBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first required view that is missing, leaving id set to that
    // view's id for the error message below.
    missingId: {
      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_alien;
      ImageView imageAlien = ViewBindings.findChildViewById(rootView, id);
      if (imageAlien == null) {
        break missingId;
      }

      id = R.id.image_mine;
      ImageView imageMine = ViewBindings.findChildViewById(rootView, id);
      if (imageMine == null) {
        break missingId;
      }

      id = R.id.left_button;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // Neither guideline lookup breaks out on null, so bind still succeeds without them. They
      // cannot be the view named in the exception, because id is reassigned before any later
      // check.
      id = R.id.line_left;
      Guideline lineLeft = ViewBindings.findChildViewById(rootView, id);

      id = R.id.line_right;
      Guideline lineRight = ViewBindings.findChildViewById(rootView, id);

      // From here the required checks resume. For example, if photos is absent, id now equals
      // R.id.photos and the message reports photos, not a guideline.
      id = R.id.photos;
      FrameLayout photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.right_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout's top-level view must be a CardView or this
      // line throws a ClassCastException.
      return new V2DialogMatchBinding((CardView) rootView, contentRoot, description, imageAlien,
          imageMine, leftButton, lineLeft, lineRight, photos, rightButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
