/*
 * Wraps the fragment_progress_shade layout, a FrameLayout whose single bound child is an included
 * progress layout exposed through PageProgressAnimBinding.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentProgressShadeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageProgressAnimBinding progressL;

  private FragmentProgressShadeBinding(@NonNull FrameLayout rootView,
      @NonNull PageProgressAnimBinding progressL) {
    this.rootView = rootView;
    this.progressL = progressL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressShadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressShadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_progress_shade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, root is added to parent, so parent must then be non-null.
    return bind(root);
  }

  @NonNull
  public static FragmentProgressShadeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_l;
      // progress_l is the only id checked, so any failure in this block names it, while failures
      // inside the include come from the nested bind instead.
      View progressL = ViewBindings.findChildViewById(rootView, id);
      if (progressL == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_progressL = PageProgressAnimBinding.bind(progressL);

      // The FrameLayout cast happens only here, so a root of another class that still contains
      // progress_l fails with ClassCastException rather than the missing-view error.
      return new FragmentProgressShadeBinding((FrameLayout) rootView, binding_progressL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
