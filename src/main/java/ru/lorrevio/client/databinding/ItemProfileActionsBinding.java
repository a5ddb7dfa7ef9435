/*
 * Binds the item_profile_actions layout: three action slots, each a FrameLayout block with an
 * ImageView icon, inside a ConstraintLayout root. The block and the icon of each slot are exposed
 * as separate fields. inflate delegates to bind, which finds the six views in this order: blink
 * block and icon, then chat block and icon, then favorites block and icon. bind fails on the first
 * view that is absent.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemProfileActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each block is looked up separately from its icon, so bind does not require the icon to be a
   * direct child of its block. Both ids only have to exist somewhere under the root.
   */
  @NonNull
  public final FrameLayout blinkButtonBlockAction;

  @NonNull
  public final ImageView blinkIconAction;

  @NonNull
  public final FrameLayout chatButtonBlockAction;

  @NonNull
  public final ImageView chatIconAction;

  @NonNull
  public final FrameLayout favoritesButtonBlockAction;

  @NonNull
  public final ImageView favoritesIconAction;

  private ItemProfileActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout blinkButtonBlockAction, @NonNull ImageView blinkIconAction,
      @NonNull FrameLayout chatButtonBlockAction, @NonNull ImageView chatIconAction,
      @NonNull FrameLayout favoritesButtonBlockAction, @NonNull ImageView favoritesIconAction) {
    this.rootView = rootView;
    this.blinkButtonBlockAction = blinkButtonBlockAction;
    this.blinkIconAction = blinkIconAction;
    this.chatButtonBlockAction = chatButtonBlockAction;
    this.chatIconAction = chatIconAction;
    this.favoritesButtonBlockAction = favoritesButtonBlockAction;
    this.favoritesIconAction = favoritesIconAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the view handed to bind is always the inflated
    // item. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_profile_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With six lookups, the labeled block keeps one error path. For example, if chat_icon_action
    // is missing, the two blink lookups and chat_button_block_action succeed, and id ends as
    // R.id.chat_icon_action. The favorites views are then never searched.
    missingId: {
      id = R.id.blink_button_block_action;
      FrameLayout blinkButtonBlockAction = ViewBindings.findChildViewById(rootView, id);
      if (blinkButtonBlockAction == null) {
        break missingId;
      }

      id = R.id.blink_icon_action;
      ImageView blinkIconAction = ViewBindings.findChildViewById(rootView, id);
      if (blinkIconAction == null) {
        break missingId;
      }

      id = R.id.chat_button_block_action;
      FrameLayout chatButtonBlockAction = ViewBindings.findChildViewById(rootView, id);
      if (chatButtonBlockAction == null) {
        break missingId;
      }

      id = R.id.chat_icon_action;
      ImageView chatIconAction = ViewBindings.findChildViewById(rootView, id);
      if (chatIconAction == null) {
        break missingId;
      }

      id = R.id.favorites_button_block_action;
      FrameLayout favoritesButtonBlockAction = ViewBindings.findChildViewById(rootView, id);
      if (favoritesButtonBlockAction == null) {
        break missingId;
      }

      id = R.id.favorites_icon_action;
      ImageView favoritesIconAction = ViewBindings.findChildViewById(rootView, id);
      if (favoritesIconAction == null) {
        break missingId;
      }

      return new ItemProfileActionsBinding((ConstraintLayout) rootView, blinkButtonBlockAction,
          blinkIconAction, chatButtonBlockAction, chatIconAction, favoritesButtonBlockAction,
          favoritesIconAction);
    }
    // Reaching this line means the block was left by break, so id is the id of a missing view and
    // the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
