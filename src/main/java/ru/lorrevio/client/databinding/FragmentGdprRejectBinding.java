/*
 * Wraps the fragment_gdpr_reject layout and keeps only its root LinearLayout. No child view is
 * looked up, so bind just checks the root for null and casts it.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

public final class FragmentGdprRejectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGdprRejectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGdprRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGdprRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation; if attachToParent is true, it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_gdpr_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGdprRejectBinding bind(@NonNull View rootView) {
    // A null root is rejected here explicitly, with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new FragmentGdprRejectBinding((LinearLayout) rootView);
  }
}
