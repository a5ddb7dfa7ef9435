/*
 * Wraps the activity_v2_splash layout, whose root is a RelativeLayout, in a ViewBinding that
 * exposes only that root; both inflate overloads end in bind, which null-checks, casts and wraps
 * the view.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

public final class ActivityV2SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityV2SplashBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV2SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV2SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view, so when attachToParent is true the parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.activity_v2_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV2SplashBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException.
    return new ActivityV2SplashBinding((RelativeLayout) rootView);
  }
}
