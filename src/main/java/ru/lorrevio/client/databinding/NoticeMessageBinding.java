/*
 * Binds the notice_message layout, rooted at a CardView, to its description, image, title and the
 * frame around the title. inflate creates the layout, optionally adds it to a parent, and binds
 * the root. bind checks four ids in order and throws with the name of the first missing one. Its
 * structure matches NoticeMessageToastBinding, and only the layout differs.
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

public final class NoticeMessageBinding implements ViewBinding {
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

  private NoticeMessageBinding(@NonNull CardView rootView, @NonNull TextView description,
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
  public static NoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the flag below alone decides whether the root joins parent.
    View root = inflater.inflate(R.layout.notice_message, parent, false);
    // true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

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

      // Built only after all four lookups succeed. A root that is not a CardView throws a
      // ClassCastException here.
      return new NoticeMessageBinding((CardView) rootView, description, image, title,
          titleFramelayout);
    }
    // With a layout lacking title_framelayout, the first three lookups pass, and the message names
    // title_framelayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
