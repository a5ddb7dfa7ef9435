/*
 * Gives typed access to the views of the fragment_v3_registration_promo_code layout, whose root is
 * a ConstraintLayout. Both inflate overloads inflate the layout and delegate to bind. bind
 * searches the tree for ten required children in a fixed order: four guidelines, the promo code
 * field and its layout, the skip and use-promo buttons, a Space and the title container. It either
 * returns a holder with every field set or throws on the first missing one.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.mail.love.R;

public final class FragmentV3RegistrationPromoCodeBinding implements ViewBinding {
  /**
   * This holds the view given to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final AppCompatEditText promoCode;

  @NonNull
  public final TextInputLayout promoCodeLayout;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Space space;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final Button usePromoButton;

  /**
   * The constructor is private and is called only from bind after all ten children are found, so
   * no field is ever null.
   */
  private FragmentV3RegistrationPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineBottom, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull Guideline lineTop, @NonNull AppCompatEditText promoCode,
      @NonNull TextInputLayout promoCodeLayout, @NonNull Button skipButton, @NonNull Space space,
      @NonNull LinearLayout titleContainer, @NonNull Button usePromoButton) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.promoCode = promoCode;
    this.promoCodeLayout = promoCodeLayout;
    this.skipButton = skipButton;
    this.space = space;
    this.titleContainer = titleContainer;
    this.usePromoButton = usePromoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3RegistrationPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is inflated without a parent, so it gets no parent layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3RegistrationPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes layout params and attaching is
    // done explicitly below. attachToParent true requires a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_v3_registration_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3RegistrationPromoCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The search order decides which ID is reported when several children are missing. If both
    // skip_button and space were absent, the break at skip_button exits first, so id still holds
    // R.id.skip_button.
    missingId: {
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

      id = R.id.promo_code;
      AppCompatEditText promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promo_code_layout;
      TextInputLayout promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.use_promo_button;
      Button usePromoButton = ViewBindings.findChildViewById(rootView, id);
      if (usePromoButton == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentV3RegistrationPromoCodeBinding((ConstraintLayout) rootView, lineBottom,
          lineLeft, lineRight, lineTop, promoCode, promoCodeLayout, skipButton, space,
          titleContainer, usePromoButton);
    }
    // The exception message names the missing view by its resource name, which getResourceName
    // looks up from the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
