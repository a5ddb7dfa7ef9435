/*
 * Binds the item_comment_sticker layout under a ConstraintLayout root. It exposes a sticker image,
 * date, location and name and age texts, a like view with count and icon, pencil and response
 * images, and a photo icon. The inflate overloads create the tree and pass it to bind, which
 * checks ten ids in field order. A null lookup sends control to the shared error path, which
 * throws NullPointerException with that id's resource name, and only a full pass builds the
 * immutable holder.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public final class ItemCommentStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentSticker;

  @NonNull
  public final AppCompatTextView dateInfo;

  @NonNull
  public final LinearLayout like;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final AppCompatTextView locationInfo;

  @NonNull
  public final NameAgeIndicatorsTextView nameAge;

  @NonNull
  public final ImageView pencilIcon;

  @NonNull
  public final PhotoIcon photo;

  @NonNull
  public final ImageView responseIcon;

  private ItemCommentStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commentSticker, @NonNull AppCompatTextView dateInfo,
      @NonNull LinearLayout like, @NonNull TextView likeCount, @NonNull ImageView likeIcon,
      @NonNull AppCompatTextView locationInfo, @NonNull NameAgeIndicatorsTextView nameAge,
      @NonNull ImageView pencilIcon, @NonNull PhotoIcon photo, @NonNull ImageView responseIcon) {
    this.rootView = rootView;
    this.commentSticker = commentSticker;
    this.dateInfo = dateInfo;
    this.like = like;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.locationInfo = locationInfo;
    this.nameAge = nameAge;
    this.pencilIcon = pencilIcon;
    this.photo = photo;
    this.responseIcon = responseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent, if any, supplies layout params only, and attaching happens on the
    // next lines. Passing attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_comment_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentStickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ten checks share one label, and each break leaves id at the value just assigned. The
    // error path turns that value into a name.
    missingId: {
      id = R.id.comment_sticker;
      ImageView commentSticker = ViewBindings.findChildViewById(rootView, id);
      if (commentSticker == null) {
        break missingId;
      }

      id = R.id.date_info;
      AppCompatTextView dateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateInfo == null) {
        break missingId;
      }

      id = R.id.like;
      LinearLayout like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.location_info;
      AppCompatTextView locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.name_age;
      NameAgeIndicatorsTextView nameAge = ViewBindings.findChildViewById(rootView, id);
      if (nameAge == null) {
        break missingId;
      }

      id = R.id.pencil_icon;
      ImageView pencilIcon = ViewBindings.findChildViewById(rootView, id);
      if (pencilIcon == null) {
        break missingId;
      }

      id = R.id.photo;
      PhotoIcon photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // response_icon is checked last, so it is reported only when all nine earlier views were
      // found.
      id = R.id.response_icon;
      ImageView responseIcon = ViewBindings.findChildViewById(rootView, id);
      if (responseIcon == null) {
        break missingId;
      }

      // The root cast comes after all ids resolve. A non-ConstraintLayout root with all children
      // present throws ClassCastException here, not a missing-view error.
      return new ItemCommentStickerBinding((ConstraintLayout) rootView, commentSticker, dateInfo,
          like, likeCount, likeIcon, locationInfo, nameAge, pencilIcon, photo, responseIcon);
    }
    // Example: if like resolves but like_count does not, the lookups stop before like_icon and the
    // exception names like_count, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
