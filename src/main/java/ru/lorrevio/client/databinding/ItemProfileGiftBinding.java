/*
 * Binds the item_profile_gift layout, whose root is a single ImageView with no child lookups, so
 * the only exposed view is that root.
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

public final class ItemProfileGiftBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView giftIcon;

  private ItemProfileGiftBinding(@NonNull ImageView rootView, @NonNull ImageView giftIcon) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileGiftBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation besides the cast below. That
    // cast throws ClassCastException if the root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the gift icon.
    ImageView giftIcon = (ImageView) rootView;
    // Passing the same object twice makes getRoot and giftIcon refer to one view, so a change made
    // through either reference shows in both.
    return new ItemProfileGiftBinding(giftIcon, giftIcon);
  }
}
