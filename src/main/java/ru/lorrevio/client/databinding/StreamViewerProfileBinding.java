/*
 * Binds the stream_viewer_profile layout, rooted in a LinearLayout, to six typed, final, non-null
 * fields, among them a FrameLayout and an ImageView found under stream_vip_photo_background and
 * vip. inflate creates the layout and hands the root to bind. bind looks up the ids in order,
 * builds the binding once all are present, and otherwise throws a NullPointerException naming the
 * first missing id. Several ids are shared with StreamViewProfileBinding, but the root class
 * differs, so each binding fits only its own layout.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public final class StreamViewerProfileBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout. Passing the root of a layout whose top element is
   * another class throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView streamProfileDescription;

  @NonNull
  public final TextView streamProfileGeoLastAccess;

  @NonNull
  public final PhotoIcon streamProfilePhoto;

  @NonNull
  public final NameWithAgeTextView streamProfileTitle;

  @NonNull
  public final FrameLayout streamVipPhotoBackground;

  @NonNull
  public final ImageView vip;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private StreamViewerProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView streamProfileDescription, @NonNull TextView streamProfileGeoLastAccess,
      @NonNull PhotoIcon streamProfilePhoto, @NonNull NameWithAgeTextView streamProfileTitle,
      @NonNull FrameLayout streamVipPhotoBackground, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.streamProfileDescription = streamProfileDescription;
    this.streamProfileGeoLastAccess = streamProfileGeoLastAccess;
    this.streamProfilePhoto = streamProfilePhoto;
    this.streamProfileTitle = streamProfileTitle;
    this.streamVipPhotoBackground = streamVipPhotoBackground;
    this.vip = vip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamViewerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching, so the result is a detached
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamViewerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true, addView is called
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_viewer_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamViewerProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Each break leaves this block with id naming the view that was not found. For example, if
    // only vip is absent, the five earlier lookups succeed and the message names vip.
    missingId: {
      id = R.id.stream_profile_description;
      TextView streamProfileDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (streamProfileDescription == null) {
        break missingId;
      }

      id = R.id.stream_profile_geo_last_access;
      TextView streamProfileGeoLastAccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (streamProfileGeoLastAccess == null) {
        break missingId;
      }

      id = R.id.stream_profile_photo;
      PhotoIcon streamProfilePhoto = (PhotoIcon) ViewBindings.findChildViewById(rootView, id);
      if (streamProfilePhoto == null) {
        break missingId;
      }

      id = R.id.stream_profile_title;
      NameWithAgeTextView streamProfileTitle = (NameWithAgeTextView) ViewBindings.findChildViewById(rootView, id);
      if (streamProfileTitle == null) {
        break missingId;
      }

      id = R.id.stream_vip_photo_background;
      FrameLayout streamVipPhotoBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (streamVipPhotoBackground == null) {
        break missingId;
      }

      id = R.id.vip;
      // The vip id is the last one checked, so it is reported only when every other required view
      // is present.
      ImageView vip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // Reached only when all six views exist, so every field of the new binding is non-null.
      return new StreamViewerProfileBinding((LinearLayout) rootView, streamProfileDescription,
          streamProfileGeoLastAccess, streamProfilePhoto, streamProfileTitle,
          streamVipPhotoBackground, vip);
    }
    // id is the one whose lookup returned null. Its resource name is put into the
    // NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
