/*
 * Holds typed references to the views of the fragment_v3_charged_account_view layout, including a
 * custom PromoCarousel and a nested binding for an included toolbar layout. Both inflate overloads
 * end in bind, which finds each of the three required children by id and throws on the first one
 * absent. The toolbar child is then wrapped by ToolbarWithDelimiterBinding.bind before all parts
 * go to the private constructor.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.topup.PromoCarousel;

public final class FragmentV3ChargedAccountViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PromoCarousel promoCarousel;

  @NonNull
  public final Button purchaseBtn;

  /**
   * This is not a view but the binding of the toolbar_group child. Its inner views are reached
   * through this object, and its root is that child view.
   */
  @NonNull
  public final ToolbarWithDelimiterBinding toolbarGroup;

  private FragmentV3ChargedAccountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PromoCarousel promoCarousel, @NonNull Button purchaseBtn,
      @NonNull ToolbarWithDelimiterBinding toolbarGroup) {
    this.rootView = rootView;
    this.promoCarousel = promoCarousel;
    this.purchaseBtn = purchaseBtn;
    this.toolbarGroup = toolbarGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3ChargedAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3ChargedAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added by addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_v3_charged_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3ChargedAccountViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.promo_carousel;
      PromoCarousel promoCarousel = ViewBindings.findChildViewById(rootView, id);
      if (promoCarousel == null) {
        break missingId;
      }

      id = R.id.purchase_btn;
      Button purchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_group;
      View toolbarGroup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGroup == null) {
        break missingId;
      }
      // Runs only after the toolbar_group view was found, so the returned object is complete, with
      // the toolbar's own bindings already resolved.
      ToolbarWithDelimiterBinding binding_toolbarGroup = ToolbarWithDelimiterBinding.bind(toolbarGroup);

      return new FragmentV3ChargedAccountViewBinding((ConstraintLayout) rootView, promoCarousel,
          purchaseBtn, binding_toolbarGroup);
    }
    // id holds the last id assigned before the break. For example, it is R.id.purchase_btn when
    // the carousel was found but the button was not, so the message names purchase_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
