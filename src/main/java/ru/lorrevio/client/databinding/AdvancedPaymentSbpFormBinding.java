/*
 * Holds typed references to the advanced_payment_sbp_form layout's AppCompat buy button and its
 * product price and title text views, beneath a ConstraintLayout root. Inflating passes the new
 * tree to bind. bind resolves each child by id in the order button, price, title, and either
 * returns a full binding or throws for the first id it cannot find.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class AdvancedPaymentSbpFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton adpPaymentBuyBtn;

  @NonNull
  public final AppCompatTextView adpProductPrice;

  @NonNull
  public final AppCompatTextView adpProductTitle;

  private AdvancedPaymentSbpFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton adpPaymentBuyBtn, @NonNull AppCompatTextView adpProductPrice,
      @NonNull AppCompatTextView adpProductTitle) {
    this.rootView = rootView;
    this.adpPaymentBuyBtn = adpPaymentBuyBtn;
    this.adpProductPrice = adpProductPrice;
    this.adpProductTitle = adpProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedPaymentSbpFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedPaymentSbpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advanced_payment_sbp_form, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation rather than through the inflater; with attachToParent
      // true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedPaymentSbpFormBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.adp_payment_buy_btn;
      // The found view is taken as an AppCompatButton, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view error.
      AppCompatButton adpPaymentBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (adpPaymentBuyBtn == null) {
        break missingId;
      }

      id = R.id.adp_product_price;
      AppCompatTextView adpProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (adpProductPrice == null) {
        break missingId;
      }

      id = R.id.adp_product_title;
      AppCompatTextView adpProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (adpProductTitle == null) {
        break missingId;
      }

      // Reaching here means all three lookups returned non-null, which keeps the binding's
      // @NonNull fields valid.
      return new AdvancedPaymentSbpFormBinding((ConstraintLayout) rootView, adpPaymentBuyBtn,
          adpProductPrice, adpProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
