/*
 * Gives typed access to the views of the fragment_v3_registration_promo_code_success layout, whose
 * root is a ConstraintLayout. Both inflate overloads create the tree and pass it to bind. bind
 * looks up the content container, the description and info texts, four guidelines, the next button
 * and a Space, then returns a holder whose fields are all set. If any of them is missing, it
 * throws instead.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3RegistrationPromoCodeSuccessBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the one passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView info;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Space space;

  /**
   * The constructor is private, so only bind creates instances, and only after every child has
   * been found.
   */
  private FragmentV3RegistrationPromoCodeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull TextView description,
      @NonNull TextView info, @NonNull Guideline lineBottom, @NonNull Guideline lineLeft,
      @NonNull Guideline lineRight, @NonNull Guideline lineTop, @NonNull Button nextButton,
      @NonNull Space space) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.description = description;
    this.info = info;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.nextButton = nextButton;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3RegistrationPromoCodeSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3RegistrationPromoCodeSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only, since attachToRoot is false. attaching
    // happens below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_v3_registration_promo_code_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3RegistrationPromoCodeSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each search, so breaking out of this labeled block leaves it on the first
    // child that was not found. For example, a missing description view makes the message name
    // R.id.description.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The info ID is taken from com.facebook.R, while every other lookup in this method uses the
      // app's R class.
      id = com.facebook.R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      Guideline lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_left;
      Guideline lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      Guideline lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.line_top;
      Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // This runs only when all nine lookups return a view. A root that is not a ConstraintLayout
      // makes the cast throw ClassCastException.
      return new FragmentV3RegistrationPromoCodeSuccessBinding((ConstraintLayout) rootView,
          contentContainer, description, info, lineBottom, lineLeft, lineRight, lineTop, nextButton,
          space);
    }
    // Resolves the failing id to its resource name, which becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
