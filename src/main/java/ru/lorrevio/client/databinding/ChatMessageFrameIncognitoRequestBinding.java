/*
 * Inflates or binds the incognito request chat message layout, whose root is a LinearLayout. It
 * keeps references to an accept button, a decline button and a message text view. Both inflate
 * overloads pass the root view to bind, which looks up accept_button, decline_button and
 * message_text in that order. A holder comes back only when all three exist. Otherwise the first
 * absent id is reported by resource name in a NullPointerException.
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

public final class ChatMessageFrameIncognitoRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final AppCompatTextView messageText;

  private ChatMessageFrameIncognitoRequestBinding(@NonNull LinearLayout rootView,
      @NonNull Button acceptButton, @NonNull Button declineButton,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageFrameIncognitoRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching, so the caller
    // is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageFrameIncognitoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes the root's layout params, and addView then
    // attaches when asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_message_frame_incognito_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageFrameIncognitoRequestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookups stop at the first missing view. For example, if accept_button exists but
    // decline_button does not, the exception names decline_button and message_text is never
    // searched.
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.decline_button;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.message_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout, which includes its
      // subclasses.
      return new ChatMessageFrameIncognitoRequestBinding((LinearLayout) rootView, acceptButton,
          declineButton, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
