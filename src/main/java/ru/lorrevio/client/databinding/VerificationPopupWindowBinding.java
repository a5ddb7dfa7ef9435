/*
 * Binds the three required child views of the verification_popup_window layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * button, pointer and text in that order and throws naming the first id that is not found.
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

import com.facebook.R;

public final class VerificationPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView pointer;

  @NonNull
  public final TextView text;

  private VerificationPopupWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull ImageView pointer, @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.pointer = pointer;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from ru.mail.love.R, while the button and text ids in bind come
    // from the imported com.facebook.R; each lookup uses whichever R class its line names.
    View root = inflater.inflate(ru.mail.love.R.layout.verification_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the code after this block can report the one that
    // returned null. For example, with button present and pointer absent, the message names the
    // pointer resource.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.pointer;
      ImageView pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all three lookups have succeeded.
      return new VerificationPopupWindowBinding((LinearLayout) rootView, button, pointer, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
