/*
 * Wraps a chat message layout for photos, whose root LinearLayout also serves as the container for
 * photo views. Callers get an instance from inflate or bind, then use photosContainer to hold the
 * photos; getRoot returns the same layout.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.lorrevio.client.R;

public final class ChatMessageFramePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout photosContainer;

  private ChatMessageFramePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout photosContainer) {
    this.rootView = rootView;
    this.photosContainer = photosContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageFramePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageFramePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so asking to attach with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.chat_message_frame_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageFramePhotoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root LinearLayout is itself the photos container
    LinearLayout photosContainer = (LinearLayout) rootView;

    // Both fields point to the same view, and a root that is not a LinearLayout fails here with a
    // ClassCastException.
    return new ChatMessageFramePhotoBinding((LinearLayout) rootView, photosContainer);
  }
}
