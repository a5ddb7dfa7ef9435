/*
 * Binds the sticker layout, which is a single AppCompatImageView that serves as both the root and
 * the imageView field. bind does no id lookup; it only checks for null and casts the root.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

public final class ChatMessageFrameStickerBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * The same object as rootView, not a child of it.
   */
  @NonNull
  public final AppCompatImageView imageView;

  private ChatMessageFrameStickerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageFrameStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageFrameStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_frame_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageFrameStickerBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, because no lookup runs that would fail first; the
    // exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not an AppCompatImageView.
    AppCompatImageView imageView = (AppCompatImageView) rootView;

    return new ChatMessageFrameStickerBinding((AppCompatImageView) rootView, imageView);
  }
}
