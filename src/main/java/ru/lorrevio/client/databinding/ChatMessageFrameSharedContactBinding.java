/*
 * Binds the shared-contact message layout, whose ConstraintLayout root also serves as the
 * serviceContainer field. The inflate overloads inflate the resource and pass its root to bind.
 * bind casts the root for serviceContainer and then looks up the service_icon, service_title,
 * service_value and titles views by id. It builds the holder only when all four lookups succeed;
 * otherwise it throws with the resource name of the first missing id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ChatMessageFrameSharedContactBinding implements ViewBinding {
  /**
   * After binding, this is the same object as serviceContainer, because both fields are set from
   * the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself to this field, so a change to this view is
   * a change to the root.
   */
  @NonNull
  public final ConstraintLayout serviceContainer;

  @NonNull
  public final AppCompatImageView serviceIcon;

  @NonNull
  public final AppCompatTextView serviceTitle;

  @NonNull
  public final AppCompatTextView serviceValue;

  @NonNull
  public final LinearLayoutCompat titles;

  private ChatMessageFrameSharedContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout serviceContainer, @NonNull AppCompatImageView serviceIcon,
      @NonNull AppCompatTextView serviceTitle, @NonNull AppCompatTextView serviceValue,
      @NonNull LinearLayoutCompat titles) {
    this.rootView = rootView;
    this.serviceContainer = serviceContainer;
    this.serviceIcon = serviceIcon;
    this.serviceTitle = serviceTitle;
    this.serviceValue = serviceValue;
    this.titles = titles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageFrameSharedContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageFrameSharedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_frame_shared_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageFrameSharedContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The container is the root view itself, and findChildViewById only searches beneath the
      // root, so the container is taken by a cast instead of a lookup. This cast also runs before
      // any lookup, so a root of another type fails with a ClassCastException before any
      // missing-view check.
      ConstraintLayout serviceContainer = (ConstraintLayout) rootView;

      id = R.id.service_icon;
      AppCompatImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.service_title;
      AppCompatTextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.service_value;
      AppCompatTextView serviceValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceValue == null) {
        break missingId;
      }

      // titles is looked up last, so it is reported only when the icon, title and value views were
      // all found.
      id = R.id.titles;
      LinearLayoutCompat titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field and is the same object as
      // serviceContainer.
      return new ChatMessageFrameSharedContactBinding((ConstraintLayout) rootView, serviceContainer,
          serviceIcon, serviceTitle, serviceValue, titles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
