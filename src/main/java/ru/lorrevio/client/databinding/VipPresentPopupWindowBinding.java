/*
 * Binds the vip_present_popup_window layout, whose root is a CardView containing four guidelines,
 * location, message and name texts, and a button. The inflate methods produce the view and pass it
 * to bind. bind takes the card from the root, then looks up the eight children by id in a fixed
 * order and builds the instance only if every one is found. The card field and getRoot() therefore
 * return the same CardView. The first missing child ends the lookups, and the exception reports
 * its resource name.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;

public final class VipPresentPopupWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMessage;

  /**
   * The field is typed as NameAgeIndicatorsTextView, so the view with id tv_name must be of that
   * class. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NameAgeIndicatorsTextView tvName;

  @NonNull
  public final Button vipButton;

  private VipPresentPopupWindowBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull Guideline lineBottom, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull Guideline lineTop, @NonNull TextView tvLocation, @NonNull TextView tvMessage,
      @NonNull NameAgeIndicatorsTextView tvName, @NonNull Button vipButton) {
    this.rootView = rootView;
    this.card = card;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.tvLocation = tvLocation;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.vipButton = vipButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPresentPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPresentPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here. The view is added to parent on the
    // next line only if attachToParent is true, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.vip_present_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPresentPopupWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a CardView therefore throws
      // ClassCastException before any id is checked.
      CardView card = (CardView) rootView;

      // The guidelines are checked first, in the order bottom, left, right, top. If lineLeft is
      // missing, id holds R.id.line_left and the six lookups after it never run.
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

      id = R.id.vip_button;
      // This is the last lookup, so reaching the constructor means all eight children were found.
      Button vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      // rootView is cast again for the root field, which gives root and card the same reference.
      return new VipPresentPopupWindowBinding((CardView) rootView, card, lineBottom, lineLeft,
          lineRight, lineTop, tvLocation, tvMessage, tvName, vipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
