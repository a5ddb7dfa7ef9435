/*
 * Inflates or binds the photo-comment header layout. It keeps references to one image view and to
 * the ConstraintLayout that contains it, which is the root itself. bind performs a single id
 * lookup, for the image. The image is the only view whose absence raises the NullPointerException
 * that carries its resource name.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.R;

public final class ChatMessageFrameHeaderPhotoCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout imageContainer;

  private ChatMessageFrameHeaderPhotoCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull ConstraintLayout imageContainer) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageFrameHeaderPhotoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageFrameHeaderPhotoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView below is called on it.
    View root = inflater.inflate(ru.mail.love.R.layout.chat_message_frame_header_photo_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageFrameHeaderPhotoCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // imageContainer is not looked up. The root view is reused, so getRoot() and imageContainer
      // return the same object, and the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout imageContainer = (ConstraintLayout) rootView;

      return new ChatMessageFrameHeaderPhotoCommentBinding((ConstraintLayout) rootView, image,
          imageContainer);
    }
    // This line is reached only through the single break above, so id here is always the image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
