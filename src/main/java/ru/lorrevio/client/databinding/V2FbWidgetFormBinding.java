/*
 * Wraps a layout that exposes only its LinearLayout root, with no child views bound. The inflate
 * methods build the tree, and bind only null-checks and casts it, so nothing inside the layout is
 * verified.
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

public final class V2FbWidgetFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private V2FbWidgetFormBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FbWidgetFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FbWidgetFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_fb_widget_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FbWidgetFormBinding bind(@NonNull View rootView) {
    // Casting null does not throw. Without this check, a null argument would pass the cast and
    // leave the binding holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new V2FbWidgetFormBinding((LinearLayout) rootView);
  }
}
