/*
 * Inflates or binds the gift chat message layout, whose root is a LinearLayoutCompat. It keeps
 * references to two text views, a flexbox container and an image view. The inflate overloads pass
 * the root view to bind, which looks up back_gift, back_gift_container, gift_time and image_view
 * in that order. The holder is built only when all four are found. Otherwise the first id not
 * found is reported by resource name in a NullPointerException.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ru.mail.love.R;

public final class ChatMessageFrameGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView backGift;

  @NonNull
  public final FlexboxLayout backGiftContainer;

  @NonNull
  public final AppCompatTextView giftTime;

  @NonNull
  public final AppCompatImageView imageView;

  private ChatMessageFrameGiftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView backGift, @NonNull FlexboxLayout backGiftContainer,
      @NonNull AppCompatTextView giftTime, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.backGift = backGift;
    this.backGiftContainer = backGiftContainer;
    this.giftTime = giftTime;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageFrameGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, so the caller adds the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageFrameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; attaching is done separately below. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.chat_message_frame_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageFrameGiftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back_gift;
      AppCompatTextView backGift = ViewBindings.findChildViewById(rootView, id);
      if (backGift == null) {
        break missingId;
      }

      id = R.id.back_gift_container;
      // The lookup's result is assigned to a FlexboxLayout variable, so a view of another type
      // under this id would throw ClassCastException rather than break out.
      FlexboxLayout backGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (backGiftContainer == null) {
        break missingId;
      }

      id = R.id.gift_time;
      AppCompatTextView giftTime = ViewBindings.findChildViewById(rootView, id);
      if (giftTime == null) {
        break missingId;
      }

      // image_view is looked up only beneath this layout's root, so other layouts that use the
      // same id name do not interfere.
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ChatMessageFrameGiftBinding((LinearLayoutCompat) rootView, backGift,
          backGiftContainer, giftTime, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
