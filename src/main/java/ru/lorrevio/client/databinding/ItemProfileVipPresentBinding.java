/*
 * Binds the item_profile_vip_present layout, whose root is a single ImageView that also serves as
 * the vipPresentIcon field. The inflate overloads inflate the layout and delegate to bind, which
 * rejects a null view and casts it. No child lookup is needed, so binding cannot fail on a missing
 * ID.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

public final class ItemProfileVipPresentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same ImageView object as rootView, because the layout's root is the icon itself.
   */
  @NonNull
  public final ImageView vipPresentIcon;

  private ItemProfileVipPresentBinding(@NonNull ImageView rootView,
      @NonNull ImageView vipPresentIcon) {
    this.rootView = rootView;
    this.vipPresentIcon = vipPresentIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileVipPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileVipPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent;
    // attaching is done separately below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_profile_vip_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileVipPresentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The icon is the root view itself, so the same cast object fills both constructor arguments.
    ImageView vipPresentIcon = (ImageView) rootView;

    return new ItemProfileVipPresentBinding((ImageView) rootView, vipPresentIcon);
  }
}
