/*
 * Binds the viewholder_billing_test_description layout, a ConstraintLayout root with one TextView,
 * description. Either inflate method produces the view and passes it to bind. bind looks up
 * description by id and wraps both views in an instance, or throws naming the id when it is
 * absent.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ViewholderBillingTestDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  private ViewholderBillingTestDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBillingTestDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the result is a detached root without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBillingTestDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_billing_test_description, parent, false);
    // The view is inflated with attach false and added by hand here, so a non-null parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderBillingTestDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast fails only after description has been found.
      return new ViewholderBillingTestDescriptionBinding((ConstraintLayout) rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
