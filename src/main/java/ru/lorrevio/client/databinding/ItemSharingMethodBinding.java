/*
 * Binds the item_sharing_method layout: a LinearLayout root containing an image and a text view
 * for one sharing option. The inflate overloads inflate without attaching, optionally add the view
 * to the parent, then call bind. bind looks up both children in order, image first, and either
 * returns a binding holding them or throws naming the first ID it could not find.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemSharingMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sharingMethodImage;

  @NonNull
  public final TextView sharingMethodText;

  private ItemSharingMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sharingMethodImage, @NonNull TextView sharingMethodText) {
    this.rootView = rootView;
    this.sharingMethodImage = sharingMethodImage;
    this.sharingMethodText = sharingMethodText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; when attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sharing_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharingMethodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then text, each recording its ID in id before the null check. If
    // both are missing, the exception names sharing_method_image, because the block is left at the
    // first failure.
    missingId: {
      id = R.id.sharing_method_image;
      ImageView sharingMethodImage = ViewBindings.findChildViewById(rootView, id);
      if (sharingMethodImage == null) {
        break missingId;
      }

      id = R.id.sharing_method_text;
      TextView sharingMethodText = ViewBindings.findChildViewById(rootView, id);
      if (sharingMethodText == null) {
        break missingId;
      }

      // Reached only when both children were found; the root is cast to LinearLayout, so another
      // root type would throw ClassCastException.
      return new ItemSharingMethodBinding((LinearLayout) rootView, sharingMethodImage,
          sharingMethodText);
    }
    // Converts the last ID tried into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
