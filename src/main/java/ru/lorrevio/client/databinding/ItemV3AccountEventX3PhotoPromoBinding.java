/*
 * Binds the item_v3_account_event_x3_photo_promo layout, rooted at a ConstraintLayout, to its
 * large image, timer, user photo with its stroke, and several optional sticker and description
 * views. Both inflate overloads create the layout and hand its root to bind, which looks up nine
 * child views in a fixed order. Four of them are required and cause a NullPointerException naming
 * the first one missing. The other five become null fields when absent.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.widget.TimerWidget;

public final class ItemV3AccountEventX3PhotoPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bigImage;

  @Nullable
  public final AppCompatTextView internalDescription;

  @Nullable
  public final ConstraintLayout parentConstraint;

  @NonNull
  public final TimerWidget timerWidget;

  @NonNull
  public final AppCompatImageView userPhoto;

  @NonNull
  public final AppCompatImageView userPhotoStroke;

  @Nullable
  public final AppCompatImageView x3Sticker;

  @Nullable
  public final ConstraintLayout x3StickerGroup;

  @Nullable
  public final View x3StickerGuide;

  private ItemV3AccountEventX3PhotoPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bigImage, @Nullable AppCompatTextView internalDescription,
      @Nullable ConstraintLayout parentConstraint, @NonNull TimerWidget timerWidget,
      @NonNull AppCompatImageView userPhoto, @NonNull AppCompatImageView userPhotoStroke,
      @Nullable AppCompatImageView x3Sticker, @Nullable ConstraintLayout x3StickerGroup,
      @Nullable View x3StickerGuide) {
    this.rootView = rootView;
    this.bigImage = bigImage;
    this.internalDescription = internalDescription;
    this.parentConstraint = parentConstraint;
    this.timerWidget = timerWidget;
    this.userPhoto = userPhoto;
    this.userPhotoStroke = userPhotoStroke;
    this.x3Sticker = x3Sticker;
    this.x3StickerGroup = x3StickerGroup;
    this.x3StickerGuide = x3StickerGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV3AccountEventX3PhotoPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV3AccountEventX3PhotoPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root; parent only supplies
    // layout params until it is added by hand when requested.
    View root = inflater.inflate(R.layout.item_v3_account_event_x3_photo_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV3AccountEventX3PhotoPromoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Only big_image, timerWidget, user_photo and user_photo_stroke can break out. Example: if
    // both the timer and user_photo are missing, the timer is checked first, so timerWidget is the
    // id reported.
    missingId: {
      id = R.id.big_image;
      AppCompatImageView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.internal_description;
      AppCompatTextView internalDescription = ViewBindings.findChildViewById(rootView, id);

      // Looked up among the root's descendants, so this field is a nested ConstraintLayout and not
      // the root, and it may be null.
      id = R.id.parent_constraint;
      ConstraintLayout parentConstraint = ViewBindings.findChildViewById(rootView, id);

      id = R.id.timerWidget;
      TimerWidget timerWidget = ViewBindings.findChildViewById(rootView, id);
      if (timerWidget == null) {
        break missingId;
      }

      id = R.id.user_photo;
      AppCompatImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_photo_stroke;
      AppCompatImageView userPhotoStroke = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoStroke == null) {
        break missingId;
      }

      // The three sticker lookups have no break, so reaching the constructor needs only the four
      // required views.
      id = R.id.x3_sticker;
      AppCompatImageView x3Sticker = ViewBindings.findChildViewById(rootView, id);

      id = R.id.x3_sticker_group;
      ConstraintLayout x3StickerGroup = ViewBindings.findChildViewById(rootView, id);

      id = R.id.x3_sticker_guide;
      View x3StickerGuide = ViewBindings.findChildViewById(rootView, id);

      return new ItemV3AccountEventX3PhotoPromoBinding((ConstraintLayout) rootView, bigImage,
          internalDescription, parentConstraint, timerWidget, userPhoto, userPhotoStroke, x3Sticker,
          x3StickerGroup, x3StickerGuide);
    }
    // getResourceName turns the last id assigned before the break into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
