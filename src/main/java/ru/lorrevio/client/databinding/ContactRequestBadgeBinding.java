/*
 * Binds the contact_request_badge layout, a LinearLayoutCompat root with one required child, the
 * streamerOnlineIcon image. inflate produces the tree and bind resolves that single id, returning
 * the binding or throwing a NullPointerException with the id's resource name.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ContactRequestBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView streamerOnlineIcon;

  private ContactRequestBadgeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView streamerOnlineIcon) {
    this.rootView = rootView;
    this.streamerOnlineIcon = streamerOnlineIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactRequestBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactRequestBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params;
    // attachment, if requested, follows via addView.
    View root = inflater.inflate(R.layout.contact_request_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactRequestBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // With one lookup, id can only hold R.id.streamer_online_icon when the exception path runs.
      id = R.id.streamer_online_icon;
      AppCompatImageView streamerOnlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (streamerOnlineIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type fails here with
      // ClassCastException after the child is found.
      return new ContactRequestBadgeBinding((LinearLayoutCompat) rootView, streamerOnlineIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
