/*
 * Binds the fragment_v3_gifts_category layout to typed references for its eleven required child
 * views, under a RelativeLayout root. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view to bind directly. bind
 * looks up each child by id and builds the holder only when every lookup succeeds. Otherwise it
 * throws an exception naming the first missing id. getRoot then returns the top view to the
 * caller.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.widgets.KeyboardEventsEditText;

public final class FragmentV3GiftsCategoryBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot; bind casts it to RelativeLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat anonymous;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ConstraintLayout buttonBlock;

  @NonNull
  public final TextView charCounter;

  @NonNull
  public final ConstraintLayout enterWidget;

  @NonNull
  public final TextView getBtnDescription;

  @NonNull
  public final KeyboardEventsEditText giftMessage;

  @NonNull
  public final RecyclerView giftsList;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final Button sendGift;

  @NonNull
  public final Button sendGiftRight;

  private FragmentV3GiftsCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat anonymous, @NonNull View bottomSpace,
      @NonNull ConstraintLayout buttonBlock, @NonNull TextView charCounter,
      @NonNull ConstraintLayout enterWidget, @NonNull TextView getBtnDescription,
      @NonNull KeyboardEventsEditText giftMessage, @NonNull RecyclerView giftsList,
      @NonNull ScrollView scrollContainer, @NonNull Button sendGift, @NonNull Button sendGiftRight) {
    this.rootView = rootView;
    this.anonymous = anonymous;
    this.bottomSpace = bottomSpace;
    this.buttonBlock = buttonBlock;
    this.charCounter = charCounter;
    this.enterWidget = enterWidget;
    this.getBtnDescription = getBtnDescription;
    this.giftMessage = giftMessage;
    this.giftsList = giftsList;
    this.scrollContainer = scrollContainer;
    this.sendGift = sendGift;
    this.sendGiftRight = sendGiftRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no LayoutParams from a container and is attached nowhere.
   */
  @NonNull
  public static FragmentV3GiftsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3GiftsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent is still passed so the
    // root's layout attributes are resolved against it, and attachment is done separately below.
    View root = inflater.inflate(R.layout.fragment_v3_gifts_category, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks a required id fails at inflation
    // rather than on first use of the field.
    return bind(root);
  }

  /**
   * No inflation happens here; bind only searches beneath rootView for each id and wraps what it
   * finds.
   */
  @NonNull
  public static FragmentV3GiftsCategoryBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; on the first miss, id holds the missing one.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path below,
    // skipping the constructor; reaching the return means all eleven views were found.
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first in this
      // sequence is reported.
      id = R.id.anonymous;
      SwitchCompat anonymous = ViewBindings.findChildViewById(rootView, id);
      if (anonymous == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.button_block;
      ConstraintLayout buttonBlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlock == null) {
        break missingId;
      }

      id = R.id.char_counter;
      TextView charCounter = ViewBindings.findChildViewById(rootView, id);
      if (charCounter == null) {
        break missingId;
      }

      id = R.id.enter_widget;
      ConstraintLayout enterWidget = ViewBindings.findChildViewById(rootView, id);
      if (enterWidget == null) {
        break missingId;
      }

      id = R.id.get_btn_description;
      TextView getBtnDescription = ViewBindings.findChildViewById(rootView, id);
      if (getBtnDescription == null) {
        break missingId;
      }

      id = R.id.gift_message;
      KeyboardEventsEditText giftMessage = ViewBindings.findChildViewById(rootView, id);
      if (giftMessage == null) {
        break missingId;
      }

      id = R.id.gifts_list;
      RecyclerView giftsList = ViewBindings.findChildViewById(rootView, id);
      if (giftsList == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.send_gift;
      Button sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.send_gift_right;
      Button sendGiftRight = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftRight == null) {
        break missingId;
      }

      // Example: if anonymous and bottom_space are found but button_block is not, control leaves
      // at the third break with id equal to R.id.button_block and never gets here.
      return new FragmentV3GiftsCategoryBinding((RelativeLayout) rootView, anonymous, bottomSpace,
          buttonBlock, charCounter, enterWidget, getBtnDescription, giftMessage, giftsList,
          scrollContainer, sendGift, sendGiftRight);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, in line with the non-null contract the
    // public fields promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
