/*
 * Binds the billing test settings layout, which has a ConstraintLayout root with a RecyclerView
 * list and a reset button. inflate builds the views and hands the root to bind. bind looks up both
 * children by id and returns the binding only when both are present; otherwise it throws
 * NullPointerException naming the missing id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3BillingTestsSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button resetButton;

  private FragmentV3BillingTestsSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull Button resetButton) {
    this.rootView = rootView;
    this.list = list;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3BillingTestsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The root is added only after inflation, which
   * ran with attach set to false.
   */
  @NonNull
  public static FragmentV3BillingTestsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v3_billing_tests_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3BillingTestsSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: list first, then reset_button. If both are missing, only list is
    // reported, because the break happens before reset_button is searched.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a view of any other type fails this cast with
      // ClassCastException.
      return new FragmentV3BillingTestsSettingsBinding((ConstraintLayout) rootView, list,
          resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
