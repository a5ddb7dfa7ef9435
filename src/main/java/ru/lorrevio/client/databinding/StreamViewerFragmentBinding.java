/*
 * Binds the stream_viewer_fragment layout, whose root is a LinearLayout, to six typed, final,
 * non-null fields: four text views, a ProfileView and one plain View. inflate creates the layout
 * and passes its root to bind. bind looks up the six ids in order and returns a binding only when
 * every one is found; otherwise it throws a NullPointerException naming the first id that is
 * missing.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v2.view.stream.profile.ProfileView;

public final class StreamViewerFragmentBinding implements ViewBinding {
  /**
   * The root is exposed through getRoot, and bind requires it to be a LinearLayout because of the
   * cast at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionAddToIgnore;

  @NonNull
  public final TextView actionChat;

  @NonNull
  public final TextView actionComplaint;

  @NonNull
  public final TextView actionViewProfile;

  @NonNull
  public final ProfileView streamProfile;

  /**
   * This field is kept as a plain View, so bind accepts any view class under this id and makes no
   * cast.
   */
  @NonNull
  public final View underscore;

  private StreamViewerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionAddToIgnore, @NonNull TextView actionChat,
      @NonNull TextView actionComplaint, @NonNull TextView actionViewProfile,
      @NonNull ProfileView streamProfile, @NonNull View underscore) {
    this.rootView = rootView;
    this.actionAddToIgnore = actionAddToIgnore;
    this.actionChat = actionChat;
    this.actionComplaint = actionComplaint;
    this.actionViewProfile = actionViewProfile;
    this.streamProfile = streamProfile;
    this.underscore = underscore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching. The explicit addView below does
    // the attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamViewerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A null result at any step breaks out of this block with id holding that step's id. Only the
    // first gap is reported; a second missing view is not noticed until the first is present.
    missingId: {
      id = R.id.action_add_to_ignore;
      TextView actionAddToIgnore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionAddToIgnore == null) {
        break missingId;
      }

      id = R.id.action_chat;
      TextView actionChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionChat == null) {
        break missingId;
      }

      id = R.id.action_complaint;
      TextView actionComplaint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionComplaint == null) {
        break missingId;
      }

      id = R.id.action_view_profile;
      TextView actionViewProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionViewProfile == null) {
        break missingId;
      }

      id = R.id.stream_profile;
      ProfileView streamProfile = (ProfileView) ViewBindings.findChildViewById(rootView, id);
      if (streamProfile == null) {
        break missingId;
      }

      id = R.id.underscore;
      View underscore = ViewBindings.findChildViewById(rootView, id);
      if (underscore == null) {
        break missingId;
      }

      // This is the sole success path. It is reached only when all six lookups returned views.
      return new StreamViewerFragmentBinding((LinearLayout) rootView, actionAddToIgnore, actionChat,
          actionComplaint, actionViewProfile, streamProfile, underscore);
    }
    // The resource name of the failing id is looked up only on this error path, and it becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
