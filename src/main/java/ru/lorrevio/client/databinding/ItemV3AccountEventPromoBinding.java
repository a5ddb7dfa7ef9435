/*
 * Binds the item_v3_account_event_promo layout, whose root may be any View, to one required image
 * and two optional views. inflate creates the layout and passes its root to bind. bind fails only
 * when big_image is absent. The description and user photo fields stay null when their views are
 * not found, so callers must check them before use.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemV3AccountEventPromoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView bigImage;

  @Nullable
  public final AppCompatTextView internalDescription;

  @Nullable
  public final AppCompatImageView userPhoto;

  private ItemV3AccountEventPromoBinding(@NonNull View rootView, @NonNull AppCompatImageView bigImage,
      @Nullable AppCompatTextView internalDescription, @Nullable AppCompatImageView userPhoto) {
    this.rootView = rootView;
    this.bigImage = bigImage;
    this.internalDescription = internalDescription;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV3AccountEventPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV3AccountEventPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root; parent, if given, only
    // supplies layout params until it is added here.
    View root = inflater.inflate(R.layout.item_v3_account_event_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV3AccountEventPromoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.big_image;
      AppCompatImageView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      // The optional lookups still update id but have no break, so the only id the exception can
      // ever report is big_image.
      id = R.id.internal_description;
      AppCompatTextView internalDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.user_photo;
      AppCompatImageView userPhoto = ViewBindings.findChildViewById(rootView, id);

      return new ItemV3AccountEventPromoBinding(rootView, bigImage, internalDescription, userPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
