/*
 * Binds the views of the advanced_payment_mobile_id_form layout to typed fields: a buy button and
 * two text views under a ConstraintLayout root. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by id and returns a binding only when all
 * three are found; otherwise it throws, naming the first one missing.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class AdvancedPaymentMobileIdFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button adpPaymentBuyBtn;

  @NonNull
  public final AppCompatTextView adpPaymentDesc;

  @NonNull
  public final AppCompatTextView adpPaymentTitle;

  private AdvancedPaymentMobileIdFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button adpPaymentBuyBtn, @NonNull AppCompatTextView adpPaymentDesc,
      @NonNull AppCompatTextView adpPaymentTitle) {
    this.rootView = rootView;
    this.adpPaymentBuyBtn = adpPaymentBuyBtn;
    this.adpPaymentDesc = adpPaymentDesc;
    this.adpPaymentTitle = adpPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedPaymentMobileIdFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedPaymentMobileIdFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while the call still
    // returns the new layout rather than parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.advanced_payment_mobile_id_form, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedPaymentMobileIdFormBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that failed; for
      // example, with the button present but adp_payment_desc absent, id ends as
      // R.id.adp_payment_desc.
      id = R.id.adp_payment_buy_btn;
      Button adpPaymentBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (adpPaymentBuyBtn == null) {
        break missingId;
      }

      id = R.id.adp_payment_desc;
      AppCompatTextView adpPaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (adpPaymentDesc == null) {
        break missingId;
      }

      id = R.id.adp_payment_title;
      AppCompatTextView adpPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (adpPaymentTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AdvancedPaymentMobileIdFormBinding((ConstraintLayout) rootView, adpPaymentBuyBtn,
          adpPaymentDesc, adpPaymentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
