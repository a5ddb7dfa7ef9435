/*
 * Provides typed references into a search promo card layout rooted at a CardView holding a
 * ConstraintLayout container, an image and two text views. inflate builds the view and calls bind,
 * which looks up container, promo_image, promo_text and promo_title in that order. The first
 * missing one stops binding with a NullPointerException naming its id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class RvItemSearchPromoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike the root-reusing containers in the other bindings, this is a child found by the id
   * container, not the CardView root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final TextView promoTitle;

  private RvItemSearchPromoBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView promoImage, @NonNull TextView promoText, @NonNull TextView promoTitle) {
    this.rootView = rootView;
    this.container = container;
    this.promoImage = promoImage;
    this.promoText = promoText;
    this.promoTitle = promoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSearchPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSearchPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_search_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSearchPromoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // The lookup searches below the root only, so the CardView itself never matches container.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      ImageView promoImage = ViewBindings.findChildViewById(rootView, R.id.promo_image);
      if (promoImage == null) {
        id = R.id.promo_image;
        break missingId;
      }
      TextView promoText = ViewBindings.findChildViewById(rootView, R.id.promo_text);
      if (promoText == null) {
        id = R.id.promo_text;
        break missingId;
      }
      // Checks stop at the first null, so with promo_text and promo_title both missing, the
      // message names promo_text.
      TextView promoTitle = ViewBindings.findChildViewById(rootView, R.id.promo_title);
      if (promoTitle == null) {
        id = R.id.promo_title;
        break missingId;
      }
      // The root is cast only here, after all four lookups, so a non-CardView root that has these
      // children throws ClassCastException at this point.
      return new RvItemSearchPromoBinding((CardView) rootView, container, promoImage, promoText,
          promoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
