/*
 * Binds the rate-support message layout: a LinearLayout root with three buttons and a message text
 * view. inflate inflates the resource, optionally adds it to the given parent and passes it to
 * bind. bind looks up the four children by id in the order button_bad, button_good, button_norm,
 * message_text. It builds the holder only when all four are present, and otherwise throws with the
 * resource name of the first absent one.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ChatMessageFrameRateSupportBinding implements ViewBinding {
  /**
   * The root returned by getRoot; the three buttons and the text view are descendants that bind
   * looks up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBad;

  @NonNull
  public final Button buttonGood;

  @NonNull
  public final Button buttonNorm;

  @NonNull
  public final AppCompatTextView messageText;

  private ChatMessageFrameRateSupportBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonBad, @NonNull Button buttonGood, @NonNull Button buttonNorm,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.buttonBad = buttonBad;
    this.buttonGood = buttonGood;
    this.buttonNorm = buttonNorm;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageFrameRateSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageFrameRateSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view, so the returned view is always the layout root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.chat_message_frame_rate_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageFrameRateSupportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // For example, if button_bad is present and button_good is absent, the block breaks at the
      // second check with id still holding button_good, and button_norm and message_text are never
      // searched.
      id = R.id.button_bad;
      Button buttonBad = ViewBindings.findChildViewById(rootView, id);
      if (buttonBad == null) {
        break missingId;
      }

      id = R.id.button_good;
      Button buttonGood = ViewBindings.findChildViewById(rootView, id);
      if (buttonGood == null) {
        break missingId;
      }

      id = R.id.button_norm;
      Button buttonNorm = ViewBindings.findChildViewById(rootView, id);
      if (buttonNorm == null) {
        break missingId;
      }

      id = R.id.message_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ChatMessageFrameRateSupportBinding((LinearLayout) rootView, buttonBad, buttonGood,
          buttonNorm, messageText);
    }
    // The name is resolved through the resources of the root view that was passed in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
