/*
 * Binds the item_v2_contact_link_promo layout, whose root is itself a PhotoIcon, and exposes that
 * root both through getRoot and through promoIcon. bind does no child lookups; it only checks for
 * null and casts.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public final class ItemV2ContactLinkPromoBinding implements ViewBinding {
  @NonNull
  private final PhotoIcon rootView;

  @NonNull
  public final PhotoIcon promoIcon;

  private ItemV2ContactLinkPromoBinding(@NonNull PhotoIcon rootView, @NonNull PhotoIcon promoIcon) {
    this.rootView = rootView;
    this.promoIcon = promoIcon;
  }

  @Override
  @NonNull
  public PhotoIcon getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV2ContactLinkPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV2ContactLinkPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_v2_contact_link_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV2ContactLinkPromoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // promoIcon is the root itself rather than a child found by ID, so both fields refer to one
    // object, and a root of another type fails here with ClassCastException.
    PhotoIcon promoIcon = (PhotoIcon) rootView;

    return new ItemV2ContactLinkPromoBinding((PhotoIcon) rootView, promoIcon);
  }
}
