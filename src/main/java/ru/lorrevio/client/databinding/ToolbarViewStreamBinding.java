/*
 * Holds typed references to the avatar, counter, info and background views inside a stream toolbar
 * layout. Both inflate overloads build the layout through the inflater and pass its root to bind.
 * bind looks up each required child by id and returns a binding only when all of them are found;
 * otherwise it throws, naming the first id it could not find. The root must itself be a Toolbar,
 * which getRoot returns and the public toolbar field also holds.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.v2.view.stream.IconTextView;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public final class ToolbarViewStreamBinding implements ViewBinding {
  /**
   * The same object as the toolbar field, kept private so that callers reach it through getRoot.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final PhotoIcon imgStreamerAvatar;

  @NonNull
  public final IconTextView itvDiamondsCount;

  @NonNull
  public final IconTextView itvViewersCount;

  @NonNull
  public final LinearLayout llStreamerInfo;

  @NonNull
  public final AppCompatImageView streamerAvatarBackground;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NameWithAgeTextView txtStreamerInfo;

  private ToolbarViewStreamBinding(@NonNull Toolbar rootView, @NonNull PhotoIcon imgStreamerAvatar,
      @NonNull IconTextView itvDiamondsCount, @NonNull IconTextView itvViewersCount,
      @NonNull LinearLayout llStreamerInfo, @NonNull AppCompatImageView streamerAvatarBackground,
      @NonNull Toolbar toolbar, @NonNull NameWithAgeTextView txtStreamerInfo) {
    this.rootView = rootView;
    this.imgStreamerAvatar = imgStreamerAvatar;
    this.itvDiamondsCount = itvDiamondsCount;
    this.itvViewersCount = itvViewersCount;
    this.llStreamerInfo = llStreamerInfo;
    this.streamerAvatarBackground = streamerAvatarBackground;
    this.toolbar = toolbar;
    this.txtStreamerInfo = txtStreamerInfo;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarViewStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarViewStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because with true the inflater would return the parent instead of the
    // inflated root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.toolbar_view_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarViewStreamBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several children are missing the exception names
      // the first of them, here the avatar.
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

      id = R.id.itv_viewers_count;
      IconTextView itvViewersCount = ViewBindings.findChildViewById(rootView, id);
      if (itvViewersCount == null) {
        break missingId;
      }

      id = R.id.ll_streamer_info;
      LinearLayout llStreamerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStreamerInfo == null) {
        break missingId;
      }

      id = R.id.streamer_avatar_background;
      AppCompatImageView streamerAvatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (streamerAvatarBackground == null) {
        break missingId;
      }

      // The toolbar is the root itself rather than a child, so it is cast instead of looked up. A
      // root of any other type throws ClassCastException here, before the last lookup runs.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.txt_streamer_info;
      NameWithAgeTextView txtStreamerInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtStreamerInfo == null) {
        break missingId;
      }

      // rootView and toolbar receive the same Toolbar instance.
      return new ToolbarViewStreamBinding((Toolbar) rootView, imgStreamerAvatar, itvDiamondsCount,
          itvViewersCount, llStreamerInfo, streamerAvatarBackground, toolbar, txtStreamerInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
