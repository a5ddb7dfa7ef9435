/*
 * Binds the text message layout: a LinearLayout root with two text views, message_not_sent_text
 * and message_text. The inflate overloads inflate the resource and hand it to bind. bind looks up
 * both views in that order and builds the holder only if both exist; otherwise it throws with the
 * resource name of the first missing id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ChatMessageFrameTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView messageNotSentText;

  @NonNull
  public final AppCompatTextView messageText;

  private ChatMessageFrameTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView messageNotSentText, @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.messageNotSentText = messageNotSentText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageFrameTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params until the caller adds it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageFrameTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_frame_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageFrameTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This view is checked first, so when both text views are absent the error names
      // message_not_sent_text.
      id = R.id.message_not_sent_text;
      AppCompatTextView messageNotSentText = ViewBindings.findChildViewById(rootView, id);
      if (messageNotSentText == null) {
        break missingId;
      }

      id = R.id.message_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ChatMessageFrameTextBinding((LinearLayout) rootView, messageNotSentText,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
