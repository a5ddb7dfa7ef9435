/*
 * Binds a layout that is a single TextView root; inflate creates it without attaching, adds it to
 * the parent on request, and bind only wraps it.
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

public final class InterestBlobPassiveBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private InterestBlobPassiveBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestBlobPassiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestBlobPassiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interest_blob_passive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestBlobPassiveBinding bind(@NonNull View rootView) {
    // Null is rejected with the message rootView before the cast; a root that is not a TextView
    // fails on the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InterestBlobPassiveBinding((TextView) rootView);
  }
}
