/*
 * Binds a layout consisting only of a TextView root: inflate builds it detached, attaches it to
 * the parent when asked, and bind wraps it without searching for children.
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

public final class InterestBlobMoreHugeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private InterestBlobMoreHugeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestBlobMoreHugeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestBlobMoreHugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interest_blob_more_huge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestBlobMoreHugeBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView; a root of another view class throws
    // ClassCastException on the following cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InterestBlobMoreHugeBinding((TextView) rootView);
  }
}
