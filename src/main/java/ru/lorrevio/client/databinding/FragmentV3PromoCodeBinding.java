/*
 * Binds the promo code screen's layout. inflate loads it without letting the inflater attach it.
 * bind then looks up the five required children in a fixed order and stops at the first absent
 * one, throwing with its resource name. On success the private constructor stores the root, cast
 * to LinearLayout, together with the content container, the input field, its TextInputLayout
 * wrapper, a spacer and the apply button.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.mail.love.R;

public final class FragmentV3PromoCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AppCompatEditText promoCode;

  @NonNull
  public final TextInputLayout promoCodeLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final Button usePromoButton;

  private FragmentV3PromoCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull AppCompatEditText promoCode,
      @NonNull TextInputLayout promoCodeLayout, @NonNull Space space,
      @NonNull Button usePromoButton) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.promoCode = promoCode;
    this.promoCodeLayout = promoCodeLayout;
    this.space = space;
    this.usePromoButton = usePromoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3PromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3PromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below so that bind receives the inflated root itself;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_v3_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3PromoCodeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // content_container is looked up as a child by id here, so unlike the profile binding it is
      // not the same object as the root.
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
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

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.use_promo_button;
      Button usePromoButton = ViewBindings.findChildViewById(rootView, id);
      if (usePromoButton == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new FragmentV3PromoCodeBinding((LinearLayout) rootView, contentContainer, promoCode,
          promoCodeLayout, space, usePromoButton);
    }
    // id holds the lookup that failed; if promo_code is absent, for example, the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
