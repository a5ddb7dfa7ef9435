/*
 * Gives a fragment typed access to the fragment_v2_payments layout: a LinearLayout root with
 * subscription title and description texts, a payment types list with its title, and included
 * error and progress sub-layouts. bind looks up six children by id in order and wraps the two
 * included ones in their own bindings. It either returns a holder with every field set or throws,
 * naming the first missing view. Both inflate overloads end in bind, so a binding made either way
 * is complete.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV2PaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding for the included error layout, not the raw view found under page_error.
   */
  @NonNull
  public final PageErrorBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  /**
   * The list view for payment types; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView paymentTypesList;

  @NonNull
  public final TextView paymentTypesTitle;

  @NonNull
  public final TextView subscriptionDescription;

  @NonNull
  public final TextView subscriptionTitle;

  private FragmentV2PaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull PageErrorBinding pageError, @NonNull PageProgressAnimBinding pageProgress,
      @NonNull RecyclerView paymentTypesList, @NonNull TextView paymentTypesTitle,
      @NonNull TextView subscriptionDescription, @NonNull TextView subscriptionTitle) {
    this.rootView = rootView;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.paymentTypesList = paymentTypesList;
    this.paymentTypesTitle = paymentTypesTitle;
    this.subscriptionDescription = subscriptionDescription;
    this.subscriptionTitle = subscriptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2PaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2PaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not delegated to the inflater but done by addView below, so a true
    // attachToParent needs a real parent.
    View root = inflater.inflate(R.layout.fragment_v2_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2PaymentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    // Because id is reassigned before every lookup, a break leaves it holding the failing id,
    // which is reported after the block.
    missingId: {
      id = R.id.page_error;
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      // The included error view is wrapped as soon as it is found, before the progress lookup.
      PageErrorBinding binding_pageError = PageErrorBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // The progress child is wrapped the same way, so nested views come through
      // binding_pageProgress.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.payment_types_list;
      RecyclerView paymentTypesList = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypesList == null) {
        break missingId;
      }

      id = R.id.payment_types_title;
      TextView paymentTypesTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypesTitle == null) {
        break missingId;
      }

      id = R.id.subscription_description;
      TextView subscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescription == null) {
        break missingId;
      }

      id = R.id.subscription_title;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentV2PaymentsBinding((LinearLayout) rootView, binding_pageError,
          binding_pageProgress, paymentTypesList, paymentTypesTitle, subscriptionDescription,
          subscriptionTitle);
    }
    // Runs only after a break; the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
