/*
 * Binds the item_comment_gift layout into typed fields under a ConstraintLayout root: a gift
 * image, date, gift and location texts, a name and age view, a pencil image and a photo icon. The
 * two inflate overloads build the view tree and hand it to bind, and bind can also be called on a
 * view inflated elsewhere. bind resolves all seven ids in field order and either builds the holder
 * or throws, so a returned instance has every field non-null.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public final class ItemCommentGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentGift;

  @NonNull
  public final AppCompatTextView dateInfo;

  @NonNull
  public final AppCompatTextView giftText;

  @NonNull
  public final AppCompatTextView locationInfo;

  @NonNull
  public final NameAgeIndicatorsTextView nameAge;

  @NonNull
  public final ImageView pencilIcon;

  @NonNull
  public final PhotoIcon photo;

  private ItemCommentGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commentGift, @NonNull AppCompatTextView dateInfo,
      @NonNull AppCompatTextView giftText, @NonNull AppCompatTextView locationInfo,
      @NonNull NameAgeIndicatorsTextView nameAge, @NonNull ImageView pencilIcon,
      @NonNull PhotoIcon photo) {
    this.rootView = rootView;
    this.commentGift = commentGift;
    this.dateInfo = dateInfo;
    this.giftText = giftText;
    this.locationInfo = locationInfo;
    this.nameAge = nameAge;
    this.pencilIcon = pencilIcon;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from anywhere in this block skips the constructor call and lands on the error path,
    // with id still holding the id that failed. A full pass returns from inside the block.
    missingId: {
      id = R.id.comment_gift;
      ImageView commentGift = ViewBindings.findChildViewById(rootView, id);
      if (commentGift == null) {
        break missingId;
      }

      id = R.id.date_info;
      AppCompatTextView dateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateInfo == null) {
        break missingId;
      }

      id = R.id.gift_text;
      AppCompatTextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.location_info;
      AppCompatTextView locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.name_age;
      // The generic lookup returns whatever view carries name_age, and this assignment casts it to
      // NameAgeIndicatorsTextView. A view of another type with that id therefore throws
      // ClassCastException instead of taking the missing-view path.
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

      return new ItemCommentGiftBinding((ConstraintLayout) rootView, commentGift, dateInfo,
          giftText, locationInfo, nameAge, pencilIcon, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
