/*
 * Binds the gift_popup_window layout, whose root is a CardView holding a photo, name, location and
 * message texts, a gift button, four guidelines and a barrier. The inflate overloads create the
 * root and hand it to bind. bind resolves each child in a fixed order and stops at the first
 * missing id with a NullPointerException carrying that id's name. The card field and getRoot refer
 * to the same CardView object.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;

public final class GiftPopupWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier buttonBarrier;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final Button giftButton;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMessage;

  /**
   * Typed as NameAgeIndicatorsTextView, so the view under tv_name must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final NameAgeIndicatorsTextView tvName;

  private GiftPopupWindowBinding(@NonNull CardView rootView, @NonNull Barrier buttonBarrier,
      @NonNull CardView card, @NonNull Button giftButton, @NonNull Guideline lineBottom,
      @NonNull Guideline lineLeft, @NonNull Guideline lineRight, @NonNull Guideline lineTop,
      @NonNull ImageView photo, @NonNull TextView tvLocation, @NonNull TextView tvMessage,
      @NonNull NameAgeIndicatorsTextView tvName) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.card = card;
    this.giftButton = giftButton;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.photo = photo;
    this.tvLocation = tvLocation;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching is left to the addView below,
    // so the value returned by inflate here is the card itself.
    View root = inflater.inflate(R.layout.gift_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftPopupWindowBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.button_barrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a CardView throws
      // ClassCastException only after button_barrier has been found, and before gift_button is
      // checked.
      CardView card = (CardView) rootView;

      id = R.id.gift_button;
      Button giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      // The four guidelines are checked in bottom, left, right, top order. When more than one is
      // missing, this order decides which name the exception carries.
      id = R.id.line_bottom;
      Guideline lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_left;
      Guideline lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      Guideline lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.line_top;
      Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NameAgeIndicatorsTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and both casts yield the same CardView
      // object that is held in card.
      return new GiftPopupWindowBinding((CardView) rootView, buttonBarrier, card, giftButton,
          lineBottom, lineLeft, lineRight, lineTop, photo, tvLocation, tvMessage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
