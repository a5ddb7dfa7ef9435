/*
 * Binds the private-stream message layout, a LinearLayout root that holds a message text view and
 * a button. The inflate overloads inflate the resource and hand the root to bind. bind looks up
 * message_text and then open_button, and builds the holder only if both exist; otherwise it throws
 * with the missing id's resource name.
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

public final class ChatMessageFramePrivateStreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final Button openButton;

  private ChatMessageFramePrivateStreamBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView messageText, @NonNull Button openButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.openButton = openButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageFramePrivateStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageFramePrivateStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_frame_private_stream, parent, false);
    // Passing attachToParent as true with a null parent fails on this call, so callers that pass
    // true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageFramePrivateStreamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.message_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reached only after message_text was found, so a failure here names open_button.
      id = R.id.open_button;
      Button openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws a ClassCastException even
      // though both lookups succeeded.
      return new ChatMessageFramePrivateStreamBinding((LinearLayout) rootView, messageText,
          openButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
