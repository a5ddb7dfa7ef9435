/*
 * Binds a layout made of a single TextView root, so there are no child lookups: inflate creates
 * the view detached, adds it to the parent when asked, and bind only wraps it.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

public final class InterestBlobActiveBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private InterestBlobActiveBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestBlobActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestBlobActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interest_blob_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestBlobActiveBinding bind(@NonNull View rootView) {
    // An explicit null root fails here with the message rootView; a root of another view type
    // instead fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InterestBlobActiveBinding((TextView) rootView);
  }
}
