/*
 * Binds the fragment_v3_advanced_payment layout, whose root is a ConstraintLayout holding a
 * Toolbar, a TabLayout of payment types, a divider view, three Guidelines, two FrameLayouts for
 * the form and a loading overlay, and an included progress page. As in the other bindings, inflate
 * inflates detached, optionally attaches to the parent and calls bind. bind resolves the nine IDs
 * in field order, wraps only the progress page in its own binding, and throws a
 * NullPointerException naming the first ID not found. The fields are final and set once, so the
 * instance mirrors the tree it was bound to.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.mail.love.R;

public final class FragmentV3AdvancedPaymentBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout, so a tree with another root type fails with
   * ClassCastException after all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adpFormContainer;

  @NonNull
  public final FrameLayout adpLoadingOverlay;

  /**
   * Held as a plain View, so the lookup only checks that a view with this ID exists and imposes no
   * type.
   */
  @NonNull
  public final View delimiter;

  /**
   * Guidelines are ConstraintLayout helper views found by ID like any other child; all three must
   * be present for bind to succeed.
   */
  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  /**
   * The only included layout here, wrapped in its own binding.
   */
  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final TabLayout paymentTypesTabs;

  /**
   * Here toolbar is the androidx Toolbar widget itself, found directly rather than wrapped in a
   * nested binding.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentV3AdvancedPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adpFormContainer, @NonNull FrameLayout adpLoadingOverlay,
      @NonNull View delimiter, @NonNull Guideline lineBottom, @NonNull Guideline lineLeft,
      @NonNull Guideline lineRight, @NonNull PageProgressAnimBinding pageProgress,
      @NonNull TabLayout paymentTypesTabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adpFormContainer = adpFormContainer;
    this.adpLoadingOverlay = adpLoadingOverlay;
    this.delimiter = delimiter;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.pageProgress = pageProgress;
    this.paymentTypesTabs = paymentTypesTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3AdvancedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent, so the result is unattached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3AdvancedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind needs, while a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_v3_advanced_payment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3AdvancedPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup below leaves this labeled block, skipping the return, with id set to the
    // ID that failed.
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

      id = R.id.delimiter;
      // Only existence matters for the delimiter, since it is stored as a generic View.
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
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

      id = R.id.page_progress;
      // Found as a plain View, then PageProgressAnimBinding.bind resolves its inner views.
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.payment_types_tabs;
      TabLayout paymentTypesTabs = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypesTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Assigned to a Toolbar variable, so a view of an unrelated class under the toolbar ID fails
      // with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All children exist at this point, and only now is the root cast.
      return new FragmentV3AdvancedPaymentBinding((ConstraintLayout) rootView, adpFormContainer,
          adpLoadingOverlay, delimiter, lineBottom, lineLeft, lineRight, binding_pageProgress,
          paymentTypesTabs, toolbar);
    }
    // For example, if line_right is absent, id holds R.id.line_right and the message ends with
    // "id/line_right".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
