/*
 * Binds the notice_message_toast layout, rooted at a CardView, to its description, image, title
 * and title frame. Either inflate overload creates the views and passes the root to bind, which
 * looks up four ids in order and throws, naming the first one missing. Its fields and steps mirror
 * NoticeMessageBinding, but it reads a different layout resource.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class NoticeMessageToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleFramelayout;

  private NoticeMessageToastBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView title,
      @NonNull FrameLayout titleFramelayout) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
    this.titleFramelayout = titleFramelayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeMessageToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout parameters, and the caller attaches
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeMessageToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses notice_message_toast, the only difference from NoticeMessageBinding. Attachment is left
    // to the flag below.
    View root = inflater.inflate(R.layout.notice_message_toast, parent, false);
    // Only when the flag is true is the root added, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeMessageToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // image and title are read with com.facebook.R ids, while description and title_framelayout
      // use the app's R.
      id = com.facebook.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_framelayout;
      FrameLayout titleFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (titleFramelayout == null) {
        break missingId;
      }

      // All four views exist here. The CardView cast throws a ClassCastException for a root of
      // another class.
      return new NoticeMessageToastBinding((CardView) rootView, description, image, title,
          titleFramelayout);
    }
    // id names the first failed lookup, for example R.id.description when even the first view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
