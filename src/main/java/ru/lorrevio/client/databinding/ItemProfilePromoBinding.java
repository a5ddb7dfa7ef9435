/*
 * Wraps the item_profile_promo layout, which has a ConstraintLayout root and no child views
 * referenced here, so the binding holds only its root.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

public final class ItemProfilePromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemProfilePromoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilePromoBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there are no children to look up; the cast below
    // throws ClassCastException if the root is another kind of view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProfilePromoBinding((ConstraintLayout) rootView);
  }
}
