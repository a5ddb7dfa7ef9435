/*
 * Wraps the stream_view_profile layout, whose root is a ConstraintLayout, in an object with one
 * final, non-null field for each of its six required child views. inflate creates the layout and
 * hands its root to bind. bind finds the six ids in a fixed order and builds the binding only if
 * all of them are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.v2.view.stream.IconTextView;
import ru.lorrevio.client.v2.view.stream.VerticalTextView;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public final class StreamViewProfileBinding implements ViewBinding {
  /**
   * bind casts the root it is given to ConstraintLayout, so the layout's top element must be a
   * ConstraintLayout, or bind throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView streamProfileDescription;

  @NonNull
  public final TextView streamProfileGeoLastAccess;

  @NonNull
  public final VerticalTextView streamProfileLiveStatus;

  @NonNull
  public final PhotoIcon streamProfilePhoto;

  @NonNull
  public final NameWithAgeTextView streamProfileTitle;

  @NonNull
  public final IconTextView streamViewersCount;

  /**
   * Reached only from bind, once all six views are found. The constructor only assigns its
   * arguments.
   */
  private StreamViewProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView streamProfileDescription, @NonNull TextView streamProfileGeoLastAccess,
      @NonNull VerticalTextView streamProfileLiveStatus, @NonNull PhotoIcon streamProfilePhoto,
      @NonNull NameWithAgeTextView streamProfileTitle,
      @NonNull IconTextView streamViewersCount) {
    this.rootView = rootView;
    this.streamProfileDescription = streamProfileDescription;
    this.streamProfileGeoLastAccess = streamProfileGeoLastAccess;
    this.streamProfileLiveStatus = streamProfileLiveStatus;
    this.streamProfilePhoto = streamProfilePhoto;
    this.streamProfileTitle = streamProfileTitle;
    this.streamViewersCount = streamViewersCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root is neither attached nor given parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added manually
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.stream_view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamViewProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // The label lets any null lookup jump past the return straight to the error code, with id left
    // at the failing id. If the title and the viewer count are both absent, only the title's id is
    // reported, because it is checked first.
    missingId: {
      id = R.id.stream_profile_description;
      // A view found under this id but of another class makes the cast throw a ClassCastException,
      // not the missing-view NullPointerException.
      TextView streamProfileDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (streamProfileDescription == null) {
        break missingId;
      }

      id = R.id.stream_profile_geo_last_access;
      TextView streamProfileGeoLastAccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (streamProfileGeoLastAccess == null) {
        break missingId;
      }

      id = R.id.stream_profile_live_status;
      VerticalTextView streamProfileLiveStatus = (VerticalTextView) ViewBindings.findChildViewById(rootView, id);
      if (streamProfileLiveStatus == null) {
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

      id = R.id.stream_viewers_count;
      IconTextView streamViewersCount = (IconTextView) ViewBindings.findChildViewById(rootView, id);
      if (streamViewersCount == null) {
        break missingId;
      }

      // All six lookups succeeded, so every field receives a non-null view.
      return new StreamViewProfileBinding((ConstraintLayout) rootView, streamProfileDescription,
          streamProfileGeoLastAccess, streamProfileLiveStatus, streamProfilePhoto,
          streamProfileTitle, streamViewersCount);
    }
    // getResourceName converts the numeric id that failed into its resource name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
