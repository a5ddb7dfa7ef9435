/*
 * Inflates the simple image alert layout and holds typed references to its FrameLayout root and
 * five required children: a RelativeLayout content root, a title, a description, an image and a
 * single right button. Inflation runs through bind, which resolves each child by id below the
 * root. bind returns a binding only when every lookup succeeds, and otherwise throws with the
 * missing resource name.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class V2DialogAlertSimpleImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView title;

  private V2DialogAlertSimpleImageBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout contentRoot, @NonNull TextView description, @NonNull ImageView image,
      @NonNull Button rightButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.description = description;
    this.image = image;
    this.rightButton = rightButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2DialogAlertSimpleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2DialogAlertSimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The manual addView below is the sole attach
    // step, so asking to attach with a null parent fails there.
    View root = inflater.inflate(R.layout.v2_dialog_alert_simple_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2DialogAlertSimpleImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each miss jumps past the constructor call. Because id
    // is updated before every lookup, the thrown message always reports the view that was actually
    // missing, e.g. content_root if the layout lacks it even when later views are also absent.
    missingId: {
      id = R.id.content_root;
      RelativeLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.right_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new V2DialogAlertSimpleImageBinding((FrameLayout) rootView, contentRoot, description,
          image, rightButton, title);
    }
    // getResourceName yields the full package:type/entry form, which makes the message point at
    // the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
