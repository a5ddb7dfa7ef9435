/*
 * Binds the item_my_gift layout: a ConstraintLayout root whose gift image, comment text,
 * hide-comment button, progress bar, sender location and NameAgeIndicatorsTextView are exposed as
 * final fields. inflate turns the layout resource into a view tree and passes it to bind, and bind
 * can also be called directly on a view inflated elsewhere. bind looks up the six children in a
 * fixed order and either returns a complete holder or throws, so a returned holder has no null
 * field.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;

public final class ItemMyGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftComment;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final Button hideGiftCommentButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView senderLocation;

  @NonNull
  public final NameAgeIndicatorsTextView senderNameWithAge;

  private ItemMyGiftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView giftComment,
      @NonNull ImageView giftIcon, @NonNull Button hideGiftCommentButton,
      @NonNull ProgressBar progressBar, @NonNull TextView senderLocation,
      @NonNull NameAgeIndicatorsTextView senderNameWithAge) {
    this.rootView = rootView;
    this.giftComment = giftComment;
    this.giftIcon = giftIcon;
    this.hideGiftCommentButton = hideGiftCommentButton;
    this.progressBar = progressBar;
    this.senderLocation = senderLocation;
    this.senderNameWithAge = senderNameWithAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and adding to it happens separately below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_my_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. On success the
    // return inside the block skips that path, so the code after the block runs only for a missing
    // view.
    missingId: {
      id = R.id.gift_comment;
      TextView giftComment = ViewBindings.findChildViewById(rootView, id);
      if (giftComment == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.hide_gift_comment_button;
      Button hideGiftCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (hideGiftCommentButton == null) {
        break missingId;
      }

      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sender_location;
      TextView senderLocation = ViewBindings.findChildViewById(rootView, id);
      if (senderLocation == null) {
        break missingId;
      }

      id = R.id.sender_name_with_age;
      NameAgeIndicatorsTextView senderNameWithAge = ViewBindings.findChildViewById(rootView, id);
      if (senderNameWithAge == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the root is not a ConstraintLayout, the cast
      // throws ClassCastException before any holder is built.
      return new ItemMyGiftBinding((ConstraintLayout) rootView, giftComment, giftIcon,
          hideGiftCommentButton, progressBar, senderLocation, senderNameWithAge);
    }
    // getResourceName turns the recorded id into its full name, of the form package:id/entry_name,
    // so the message names the absent view. If the id is unknown to these resources,
    // getResourceName itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
