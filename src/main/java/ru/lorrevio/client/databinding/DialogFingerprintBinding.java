/*
 * Binds the dialog_fingerprint layout, whose ConstraintLayout root holds a cancel button, an icon
 * and two text views. inflate loads the layout and hands it to bind. bind looks up the four
 * children in order and throws on the first one missing, so every public field is non-null once an
 * instance exists.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.R;

public final class DialogFingerprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView fingerprintFabIcon;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView titleTextView;

  private DialogFingerprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ImageView fingerprintFabIcon,
      @NonNull TextView hintTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.fingerprintFabIcon = fingerprintFabIcon;
    this.hintTextView = hintTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that this call returns the layout root itself. Attaching, when requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(ru.mail.love.R.layout.dialog_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerprintBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still holds the ID that failed. For
    // instance, a missing hint_text_view leaves that ID for the message.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.fingerprint_fab_icon;
      ImageView fingerprintFabIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintFabIcon == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.hint_text_view;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found; any other
      // root type throws ClassCastException.
      return new DialogFingerprintBinding((ConstraintLayout) rootView, cancelButton,
          fingerprintFabIcon, hintTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the resource name rather than the number identifies which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
