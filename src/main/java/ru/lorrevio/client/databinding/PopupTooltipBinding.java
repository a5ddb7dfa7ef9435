/*
 * Binds the popup_tooltip layout, either by inflating it or by wrapping an existing root, and
 * exposes five child views as final fields. inflate inflates detached, adds the root to the parent
 * only when asked, and returns bind's result. Here the imported R is not the app's own class. The
 * button, content and text ids come from that imported class, while the layout, pointer and
 * temp_space are named through the fully qualified app R. bind stops at the first missing view and
 * throws with its resource name.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.R;

public final class PopupTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatImageView pointer;

  @NonNull
  public final Space tempSpace;

  @NonNull
  public final TextView text;

  private PopupTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull RelativeLayout content, @NonNull AppCompatImageView pointer,
      @NonNull Space tempSpace, @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.pointer = pointer;
    this.tempSpace = tempSpace;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and no container-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written with the full package because the unqualified R in this file refers
    // to the imported class.
    View root = inflater.inflate(ru.mail.love.R.layout.popup_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTooltipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the exception names only
      // the first one, button.
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.pointer;
      AppCompatImageView pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.temp_space;
      Space tempSpace = ViewBindings.findChildViewById(rootView, id);
      if (tempSpace == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the cast is reached only after all five children
      // are found.
      return new PopupTooltipBinding((ConstraintLayout) rootView, button, content, pointer,
          tempSpace, text);
    }
    // id holds the value that failed last, which getResourceName converts into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
