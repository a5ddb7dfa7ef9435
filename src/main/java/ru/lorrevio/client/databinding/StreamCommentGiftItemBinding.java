/*
 * Binds the stream gift comment row. inflate builds the layout and passes its root to bind, which
 * looks up four required children in order and reuses the LinearLayout root as llBack. bind throws
 * a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;

public final class StreamCommentGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentTextContainer;

  /**
   * Same object as rootView; it comes from casting the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView message;

  @NonNull
  public final NameAgeIndicatorsTextView name;

  @NonNull
  public final ImageView photo;

  private StreamCommentGiftItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentTextContainer, @NonNull LinearLayout llBack,
      @NonNull TextView message, @NonNull NameAgeIndicatorsTextView name, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.commentTextContainer = commentTextContainer;
    this.llBack = llBack;
    this.message = message;
    this.name = name;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamCommentGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamCommentGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the item itself; attaching, when asked,
    // goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_comment_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamCommentGiftItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_text_container;
      LinearLayout commentTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentTextContainer == null) {
        break missingId;
      }

      // Cast rather than looked up, so it can never trigger the missing-view path, but a root of
      // another type throws ClassCastException.
      LinearLayout llBack = (LinearLayout) rootView;

      // The message id comes from a library's R class, not the app's own R, so the lookup matches
      // only a view carrying that shared id.
      id = com.facebook.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      NameAgeIndicatorsTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      return new StreamCommentGiftItemBinding((LinearLayout) rootView, commentTextContainer, llBack,
          message, name, photo);
    }
    // id still holds the last id tried, for example R.id.name if comment_text_container and
    // message were found but name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
