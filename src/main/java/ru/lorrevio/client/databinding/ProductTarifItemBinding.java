/*
 * Binds the product_tarif_item layout, either by inflating it or by wrapping an existing root, and
 * exposes its text views, containers and header as final fields. Both inflate overloads inflate
 * detached and finish in bind, adding the root to the parent only when attachToParent is true.
 * bind finds seven children by id in a fixed order. It also uses the root LinearLayout itself as
 * purchaseItemContainer. The first missing child ends the search with a NullPointerException that
 * names it.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ProductTarifItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout purchaseButton;

  @NonNull
  public final LinearLayout purchaseItemContainer;

  @NonNull
  public final FrameLayout purchasePopularHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tryBubble;

  @NonNull
  public final TextView tryDesc;

  private ProductTarifItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cost,
      @NonNull TextView discount, @NonNull LinearLayout purchaseButton,
      @NonNull LinearLayout purchaseItemContainer, @NonNull FrameLayout purchasePopularHeader,
      @NonNull TextView title, @NonNull TextView tryBubble, @NonNull TextView tryDesc) {
    this.rootView = rootView;
    this.cost = cost;
    this.discount = discount;
    this.purchaseButton = purchaseButton;
    this.purchaseItemContainer = purchaseItemContainer;
    this.purchasePopularHeader = purchasePopularHeader;
    this.title = title;
    this.tryBubble = tryBubble;
    this.tryDesc = tryDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductTarifItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTarifItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.product_tarif_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTarifItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      LinearLayout purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      // purchaseItemContainer is the root itself, not a child; the cast runs only after cost,
      // discount and purchase_button are found, so a missing one of those is reported before a
      // wrong root type would throw ClassCastException.
      LinearLayout purchaseItemContainer = (LinearLayout) rootView;

      id = R.id.purchase_popular_header;
      FrameLayout purchasePopularHeader = ViewBindings.findChildViewById(rootView, id);
      if (purchasePopularHeader == null) {
        break missingId;
      }

      // The title id is taken from a different R class than the others; the search uses whatever
      // int that field holds.
      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.try_bubble;
      TextView tryBubble = ViewBindings.findChildViewById(rootView, id);
      if (tryBubble == null) {
        break missingId;
      }

      id = R.id.try_desc;
      TextView tryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tryDesc == null) {
        break missingId;
      }

      // rootView and purchaseItemContainer are passed as the same LinearLayout, so getRoot and
      // purchaseItemContainer return one object.
      return new ProductTarifItemBinding((LinearLayout) rootView, cost, discount, purchaseButton,
          purchaseItemContainer, purchasePopularHeader, title, tryBubble, tryDesc);
    }
    // Converts the first missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
