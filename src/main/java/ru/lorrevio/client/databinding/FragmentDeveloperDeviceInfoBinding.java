/*
 * Inflates the developer device-info layout and binds its one required child, the info
 * LinearLayout, under a ConstraintLayout root. bind throws a NullPointerException with the child's
 * resource name when the child is absent, so a built instance always holds both views.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentDeveloperDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout infoContainer;

  private FragmentDeveloperDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout infoContainer) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeveloperDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeveloperDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns this layout's root, which bind needs. addView
    // then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_developer_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeveloperDeviceInfoBinding bind(@NonNull View rootView) {
    // The search runs under rootView for the info_container id. A null result leads straight to
    // the exception below.
    LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, R.id.info_container);
    if (infoContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.info_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
    return new FragmentDeveloperDeviceInfoBinding((ConstraintLayout) rootView, infoContainer);
  }
}
