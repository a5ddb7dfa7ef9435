/*
 * Binds the message status layout, whose LinearLayout root is also exposed as statusInfoContainer.
 * bind looks up message_time and then status_icon beneath the root. It then casts the root for the
 * container field and builds the holder. If a child is missing, bind throws with that id's
 * resource name.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ChatMessageFrameStatusBinding implements ViewBinding {
  /**
   * After binding, this field shares its object with statusInfoContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView messageTime;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final LinearLayout statusInfoContainer;

  private ChatMessageFrameStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView messageTime, @NonNull AppCompatImageView statusIcon,
      @NonNull LinearLayout statusInfoContainer) {
    this.rootView = rootView;
    this.messageTime = messageTime;
    this.statusIcon = statusIcon;
    this.statusInfoContainer = statusInfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageFrameStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageFrameStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when requested, and then it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_message_frame_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageFrameStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.message_time;
      AppCompatTextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // If message_time was found but this lookup fails, the error names status_icon.
      id = R.id.status_icon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The container is the root itself rather than a descendant, so no lookup or null check is
      // needed and id is not updated. A root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout statusInfoContainer = (LinearLayout) rootView;

      return new ChatMessageFrameStatusBinding((LinearLayout) rootView, messageTime, statusIcon,
          statusInfoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
