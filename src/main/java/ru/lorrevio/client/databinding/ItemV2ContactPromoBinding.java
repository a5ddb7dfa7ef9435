/*
 * Binds the item_v2_contact_promo layout: a FrameLayout root with an ImageView and a TextView.
 * inflate builds the tree and hands its root to bind, which finds promo_img and then promo_text by
 * ID. The first view that is absent ends in an exception naming it; otherwise all three views are
 * stored in an instance whose fields never change.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemV2ContactPromoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView promoImg;

  @NonNull
  public final TextView promoText;

  private ItemV2ContactPromoBinding(@NonNull FrameLayout rootView, @NonNull ImageView promoImg,
      @NonNull TextView promoText) {
    this.rootView = rootView;
    this.promoImg = promoImg;
    this.promoText = promoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV2ContactPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV2ContactPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies its layout parameters while still
    // returning the layout root; the addView below attaches only when asked.
    View root = inflater.inflate(R.layout.item_v2_contact_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV2ContactPromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.promo_img;
      ImageView promoImg = ViewBindings.findChildViewById(rootView, id);
      if (promoImg == null) {
        break missingId;
      }

      id = R.id.promo_text;
      TextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast assumes a FrameLayout root and throws
      // ClassCastException otherwise.
      return new ItemV2ContactPromoBinding((FrameLayout) rootView, promoImg, promoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
