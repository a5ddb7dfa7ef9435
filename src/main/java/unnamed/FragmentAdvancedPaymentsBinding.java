/*
 * Holds the advanced payments layout's root FrameLayout and its four children: the form container,
 * the loading overlay, the nested page progress binding and the payment type tabs. inflate loads
 * R.layout.fragment_advanced_payments and defers to bind, which finds the children in declared
 * order and throws a NullPointerException naming the first id that is missing. The page progress
 * entry is an included layout, so bind wraps the found view in its own PageProgressAnimBinding
 * rather than keeping the raw view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import ru.lorrevio.client.R;
import ru.lorrevio.client.databinding.PageProgressAnimBinding;

/**
 * Binding for fragment_advanced_payments: the payment types' tabs, the container of the payment form, its loading overlay and the page progress.
 */
public final class FragmentAdvancedPaymentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adpFormContainer;

  @NonNull
  public final FrameLayout adpLoadingOverlay;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final TabLayout paymentTypesTabs;

  private FragmentAdvancedPaymentsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adpFormContainer, @NonNull FrameLayout adpLoadingOverlay, @NonNull PageProgressAnimBinding pageProgress, @NonNull TabLayout paymentTypesTabs) {
    this.rootView = rootView;
    this.adpFormContainer = adpFormContainer;
    this.adpLoadingOverlay = adpLoadingOverlay;
    this.pageProgress = pageProgress;
    this.paymentTypesTabs = paymentTypesTabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so inflate can still take the parent's layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_advanced_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last lookup, so the break hands the error the missing view's id; the
    // message then reads like Missing required view with ID: package:id/adp_loading_overlay.
    missingId: {
      id = R.id.adp_form_container;
      FrameLayout adpFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (adpFormContainer == null) {
        break missingId;
      }

      id = R.id.adp_loading_overlay;
      FrameLayout adpLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (adpLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // The nested bind runs before the tabs are looked up, so any failure it raises comes before
      // payment_types_tabs is checked.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.payment_types_tabs;
      TabLayout paymentTypesTabs = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypesTabs == null) {
        break missingId;
      }

      // rootView must be the layout's FrameLayout, or this cast throws ClassCastException.
      return new FragmentAdvancedPaymentsBinding((FrameLayout) rootView, adpFormContainer, adpLoadingOverlay, binding_pageProgress, paymentTypesTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
