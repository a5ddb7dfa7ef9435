/*
 * Gives typed access to the advanced_payment_native_form layout: a buy button, a description, a
 * product price and a product title, all under a ConstraintLayout root. inflate builds the tree
 * from the layout resource and hands it to bind, and bind can also be called on a tree inflated
 * elsewhere. The four lookups run in a fixed order, and the first one that comes back null ends
 * the search with an exception, so a returned binding always holds four non-null views.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class AdvancedPaymentNativeFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button adpPaymentBuyBtn;

  @NonNull
  public final TextView adpPaymentDesc;

  @NonNull
  public final TextView adpProductPrice;

  @NonNull
  public final TextView adpProductTitle;

  private AdvancedPaymentNativeFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button adpPaymentBuyBtn, @NonNull TextView adpPaymentDesc,
      @NonNull TextView adpProductPrice, @NonNull TextView adpProductTitle) {
    this.rootView = rootView;
    this.adpPaymentBuyBtn = adpPaymentBuyBtn;
    this.adpPaymentDesc = adpPaymentDesc;
    this.adpProductPrice = adpProductPrice;
    this.adpProductTitle = adpProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedPaymentNativeFormBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedPaymentNativeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when the caller wants attaching, because
    // inflating with true would return parent instead of the new root that bind expects.
    View root = inflater.inflate(R.layout.advanced_payment_native_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedPaymentNativeFormBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // A break from this block skips the return and falls through to the throw below, with id still
    // holding the view that failed.
    missingId: {
      id = R.id.adp_payment_buy_btn;
      Button adpPaymentBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (adpPaymentBuyBtn == null) {
        break missingId;
      }

      id = R.id.adp_payment_desc;
      TextView adpPaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (adpPaymentDesc == null) {
        break missingId;
      }

      id = R.id.adp_product_price;
      TextView adpProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (adpProductPrice == null) {
        break missingId;
      }

      id = R.id.adp_product_title;
      TextView adpProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (adpProductTitle == null) {
        break missingId;
      }

      return new AdvancedPaymentNativeFormBinding((ConstraintLayout) rootView, adpPaymentBuyBtn,
          adpPaymentDesc, adpProductPrice, adpProductTitle);
    }
    // The message carries the full resource name, for example one ending in id/adp_product_price
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
