/*
 * Connects a BroadcastStreamFragment to the views inside an inflated layout and later disconnects
 * it. The constructor looks up twenty views by resource id under the given root and stores each in
 * a matching field of the fragment. unbind then drops the link to the fragment and clears the same
 * twenty fields. The two calls must come in that order, once each, because a second unbind throws.
 */
package ru.lorrevio.client.v2.view.stream.broadcast;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.v2.view.stream.AspectFrameLayout;
import ru.lorrevio.client.v2.view.stream.IconTextView;
import ru.lorrevio.client.v2.view.stream.comments.CommentsListView;
import ru.lorrevio.client.v2.view.stream.glyph.GlyphSkyView;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public class BroadcastStreamFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while the bindings are live and becomes null after unbind; that null is
   * what the guard in unbind checks.
   */
  public BroadcastStreamFragment target;

  /**
   * Must run on the UI thread, with source being the root of the fragment's inflated layout. Every
   * lookup is required: Butterknife's Utils throws IllegalStateException naming the quoted field
   * when an id is missing. findRequiredViewAsType also throws when the view is not of the given
   * class, so a mismatched layout fails here at bind time rather than later as a
   * NullPointerException.
   */
  @UiThread
  public BroadcastStreamFragment_ViewBinding(BroadcastStreamFragment target, View source) {
    this.target = target;

    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", FrameLayout.class);
    // Fields filled with findRequiredView, like this one, keep the plain View type, so no class
    // check is done for them.
    target.mStubView = Utils.findRequiredView(source, R.id.stub_view, "field 'mStubView'");
    target.mAspectFrameLayout = Utils.findRequiredViewAsType(source, R.id.preview_afl, "field 'mAspectFrameLayout'", AspectFrameLayout.class);
    // The playback field is typed as SurfaceView, so the element with id surface_view must be a
    // SurfaceView or a subclass of it.
    target.mPlaybackView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mPlaybackView'", SurfaceView.class);
    target.mProgressBar = Utils.findRequiredView(source, R.id.pb, "field 'mProgressBar'");
    target.mCommentsContainer = Utils.findRequiredView(source, R.id.comments_container, "field 'mCommentsContainer'");
    target.mStreamShareButton = Utils.findRequiredView(source, R.id.stream_share_btn, "field 'mStreamShareButton'");
    target.mGlyphs = Utils.findRequiredViewAsType(source, R.id.glyphs, "field 'mGlyphs'", GlyphSkyView.class);
    target.mComments = Utils.findRequiredViewAsType(source, R.id.comments_list_view, "field 'mComments'", CommentsListView.class);
    target.mViewersCount = Utils.findRequiredViewAsType(source, R.id.itv_viewers_count, "field 'mViewersCount'", IconTextView.class);
    target.mDiamondsCount = Utils.findRequiredViewAsType(source, R.id.itv_diamonds_count, "field 'mDiamondsCount'", IconTextView.class);
    target.mFlipCameraButton = Utils.findRequiredViewAsType(source, R.id.rotate_camera_button, "field 'mFlipCameraButton'", ImageButton.class);
    target.mLandscapePlaceholder = Utils.findRequiredViewAsType(source, R.id.landscape_placeholder, "field 'mLandscapePlaceholder'", LinearLayout.class);
    target.mLandscapePlaceholderRotateLayout = Utils.findRequiredViewAsType(source, R.id.landscape_placeholder_rotate_layout, "field 'mLandscapePlaceholderRotateLayout'", LinearLayout.class);
    target.mMicBtn = Utils.findRequiredViewAsType(source, R.id.btn_mic, "field 'mMicBtn'", ImageView.class);
    target.mStreamerAvatar = Utils.findRequiredViewAsType(source, R.id.img_streamer_avatar, "field 'mStreamerAvatar'", PhotoIcon.class);
    target.mStreamerNameTV = Utils.findRequiredViewAsType(source, R.id.txt_streamer_info, "field 'mStreamerNameTV'", NameWithAgeTextView.class);
    target.mGlyphsCounterTV = Utils.findRequiredViewAsType(source, R.id.txt_glyphs_counter, "field 'mGlyphsCounterTV'", TextView.class);
    target.mStreamStatusView = Utils.findRequiredView(source, R.id.ll_stream_status, "field 'mStreamStatusView'");
    target.mStreamStatusText = Utils.findRequiredViewAsType(source, R.id.txt_stream_status, "field 'mStreamStatusText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // repeated call finds null and throws instead of clearing twice.
    BroadcastStreamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field means the fragment no longer holds these views after unbind; code
    // in the fragment that reads these fields afterwards sees null.
    target.mRootLayout = null;
    target.mStubView = null;
    target.mAspectFrameLayout = null;
    target.mPlaybackView = null;
    target.mProgressBar = null;
    target.mCommentsContainer = null;
    target.mStreamShareButton = null;
    target.mGlyphs = null;
    target.mComments = null;
    target.mViewersCount = null;
    target.mDiamondsCount = null;
    target.mFlipCameraButton = null;
    target.mLandscapePlaceholder = null;
    target.mLandscapePlaceholderRotateLayout = null;
    target.mMicBtn = null;
    target.mStreamerAvatar = null;
    target.mStreamerNameTV = null;
    target.mGlyphsCounterTV = null;
    target.mStreamStatusView = null;
    target.mStreamStatusText = null;
  }
}
