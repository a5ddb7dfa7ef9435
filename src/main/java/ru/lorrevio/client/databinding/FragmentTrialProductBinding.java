/*
 * Gives typed access to a layout whose root LinearLayout holds two included sub-layouts, an error
 * page and a progress page, each wrapped in its own binding class. inflate builds the tree and
 * passes it to bind. bind resolves the two includes in order and throws on the first missing one,
 * naming its id. The root is kept in two fields, root and rootView, which reference the same
 * object.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentTrialProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PageErrorMaterialBinding pageErrorV2;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final LinearLayout rootView;

  private FragmentTrialProductBinding(@NonNull LinearLayout root,
      @NonNull PageErrorMaterialBinding pageErrorV2,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull LinearLayout rootView) {
    this.root = root;
    this.pageErrorV2 = pageErrorV2;
    this.pageProgress = pageProgress;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTrialProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form gives no parent and does no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_trial_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrialProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.page_error_v2;
      View pageErrorV2 = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorV2 == null) {
        break missingId;
      }
      // The error binding is built before the progress lookup, so a missing progress include still
      // throws after this binding has been created.
      PageErrorMaterialBinding binding_pageErrorV2 = PageErrorMaterialBinding.bind(pageErrorV2);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      // This field needs no lookup: the root view itself is cast and stored, so getRoot() and
      // rootView return the same LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new FragmentTrialProductBinding((LinearLayout) rootView, binding_pageErrorV2,
          binding_pageProgress, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
