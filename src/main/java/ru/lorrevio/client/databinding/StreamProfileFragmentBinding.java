/*
 * Gives the stream profile screen typed access to its avatar, name and town text, three icon-text
 * counters, three action texts and a divider view. Both inflate overloads create the layout and
 * pass its root to bind, which looks up all ten child views in declaration order. The private
 * constructor runs only when every lookup succeeds, so each public field is non-null. The first
 * view that cannot be found ends bind with a NullPointerException naming that view's resource id.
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
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.v2.view.stream.IconTextView;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public final class StreamProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionComplaint;

  @NonNull
  public final TextView actionFavourite;

  @NonNull
  public final TextView actionViewProfile;

  @NonNull
  public final PhotoIcon imgStreamerAvatar;

  @NonNull
  public final IconTextView itvDiamondsCount;

  @NonNull
  public final IconTextView itvTime;

  @NonNull
  public final IconTextView itvViewersCount;

  @NonNull
  public final NameWithAgeTextView txtStreamerInfo;

  @NonNull
  public final TextView txtStreamerTown;

  @NonNull
  public final View underscore;

  /**
   * All eleven views, root included, are assigned once and the fields are final, so a binding
   * keeps pointing at the views it was built from even if the hierarchy later changes.
   */
  private StreamProfileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionComplaint, @NonNull TextView actionFavourite,
      @NonNull TextView actionViewProfile, @NonNull PhotoIcon imgStreamerAvatar,
      @NonNull IconTextView itvDiamondsCount, @NonNull IconTextView itvTime,
      @NonNull IconTextView itvViewersCount, @NonNull NameWithAgeTextView txtStreamerInfo,
      @NonNull TextView txtStreamerTown, @NonNull View underscore) {
    this.rootView = rootView;
    this.actionComplaint = actionComplaint;
    this.actionFavourite = actionFavourite;
    this.actionViewProfile = actionViewProfile;
    this.imgStreamerAvatar = imgStreamerAvatar;
    this.itvDiamondsCount = itvDiamondsCount;
    this.itvTime = itvTime;
    this.itvViewersCount = itvViewersCount;
    this.txtStreamerInfo = txtStreamerInfo;
    this.txtStreamerTown = txtStreamerTown;
    this.underscore = underscore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that will attach the root themselves; the result has no parent
    // and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the inflated root, not the parent, as
    // the view handed to bind, since an attaching inflate returns the parent instead.
    View root = inflater.inflate(R.layout.stream_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamProfileFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each break leaves this block with id set to the lookup that failed. For example, a layout
    // lacking itv_time throws after the first five views are found, naming itv_time, and the later
    // four are never searched.
    missingId: {
      id = R.id.action_complaint;
      TextView actionComplaint = ViewBindings.findChildViewById(rootView, id);
      if (actionComplaint == null) {
        break missingId;
      }

      id = R.id.action_favourite;
      TextView actionFavourite = ViewBindings.findChildViewById(rootView, id);
      if (actionFavourite == null) {
        break missingId;
      }

      id = R.id.action_view_profile;
      TextView actionViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (actionViewProfile == null) {
        break missingId;
      }

      id = R.id.img_streamer_avatar;
      PhotoIcon imgStreamerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgStreamerAvatar == null) {
        break missingId;
      }

      id = R.id.itv_diamonds_count;
      IconTextView itvDiamondsCount = ViewBindings.findChildViewById(rootView, id);
      if (itvDiamondsCount == null) {
        break missingId;
      }

      id = R.id.itv_time;
      IconTextView itvTime = ViewBindings.findChildViewById(rootView, id);
      if (itvTime == null) {
        break missingId;
      }

      id = R.id.itv_viewers_count;
      IconTextView itvViewersCount = ViewBindings.findChildViewById(rootView, id);
      if (itvViewersCount == null) {
        break missingId;
      }

      id = R.id.txt_streamer_info;
      NameWithAgeTextView txtStreamerInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtStreamerInfo == null) {
        break missingId;
      }

      id = R.id.txt_streamer_town;
      TextView txtStreamerTown = ViewBindings.findChildViewById(rootView, id);
      if (txtStreamerTown == null) {
        break missingId;
      }

      id = R.id.underscore;
      // Looked up as a plain View, so any view type with this id satisfies the check.
      View underscore = ViewBindings.findChildViewById(rootView, id);
      if (underscore == null) {
        break missingId;
      }

      return new StreamProfileFragmentBinding((LinearLayout) rootView, actionComplaint,
          actionFavourite, actionViewProfile, imgStreamerAvatar, itvDiamondsCount, itvTime,
          itvViewersCount, txtStreamerInfo, txtStreamerTown, underscore);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
