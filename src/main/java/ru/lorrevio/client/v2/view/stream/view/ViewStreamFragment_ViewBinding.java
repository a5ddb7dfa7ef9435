/*
 * Wires a ViewStreamFragment's view fields to child views of an inflated layout and routes clicks
 * on seven of those views to the fragment's toggleInterfaceVisibility. The constructor looks up
 * each view by resource id and casts it where the field has a narrower type. For each clickable
 * view it also keeps its own reference, so that unbind can later detach the listeners. unbind can
 * succeed once: it nulls every assigned fragment field, clears each stored listener and drops the
 * target, and a second call throws. The description string passed with each lookup names the field
 * or method in the error raised when a required view is absent or of the wrong type.
 */
package ru.lorrevio.client.v2.view.stream.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.v2.view.stream.IconTextView;
import ru.lorrevio.client.v2.view.stream.comments.CommentInputView;
import ru.lorrevio.client.v2.view.stream.comments.CommentsListView;
import ru.lorrevio.client.v2.view.stream.glyph.GlyphSkyView;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public class ViewStreamFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  public ViewStreamFragment target;

  /**
   * Each view kept in these fields gets a click listener in the constructor; holding them lets
   * unbind remove those listeners, including for clickerView and interfaceToggleView, which have
   * no matching field on the fragment.
   */
  public View inputsContainerView;

  public View glyphsView;

  public View commentInputView;

  public View commentsListView;

  public View gradientView;

  public View clickerView;

  public View interfaceToggleView;

  @UiThread
  public ViewStreamFragment_ViewBinding(final ViewStreamFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same object can be assigned to the fragment field,
    // stored for unbind and given a listener.
    View view;
    target.mSurfaceContainer = Utils.findRequiredView(source, R.id.surface_container, "field 'mSurfaceContainer'");
    target.mPlaybackView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'mPlaybackView'", PlayerView.class);
    target.mProgressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBarPip = Utils.findRequiredView(source, R.id.progress_anim_pip, "field 'mProgressBarPip'");
    // One lookup serves both the field and the click handler, which is why the description
    // mentions both.
    view = Utils.findRequiredView(source, R.id.inputs_container, "field 'mCommentsContainer' and method 'toggleInterfaceVisibility'");
    target.mCommentsContainer = view;
    inputsContainerView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap toggles the interface once instead of showing and hiding it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleInterfaceVisibility();
      }
    });
    target.mStreamSoundButton = Utils.findRequiredView(source, R.id.stream_sound_btn, "field 'mStreamSoundButton'");
    target.streamStatusLL = Utils.findRequiredViewAsType(source, R.id.ll_stream_status, "field 'streamStatusLL'", LinearLayout.class);
    target.streamStatusTextView = Utils.findRequiredViewAsType(source, R.id.txt_stream_status, "field 'streamStatusTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.glyphs, "field 'mGlyphs' and method 'toggleInterfaceVisibility'");
    // castView checks the found view against GlyphSkyView and reports a mismatch under this
    // field's name; the untyped reference is what gets stored for unbind.
    target.mGlyphs = Utils.castView(view, R.id.glyphs, "field 'mGlyphs'", GlyphSkyView.class);
    glyphsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleInterfaceVisibility();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_input, "field 'mCommentInputView' and method 'toggleInterfaceVisibility'");
    target.mCommentInputView = Utils.castView(view, R.id.comment_input, "field 'mCommentInputView'", CommentInputView.class);
    commentInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleInterfaceVisibility();
      }
    });
    view = Utils.findRequiredView(source, R.id.comments_list_view, "field 'mComments' and method 'toggleInterfaceVisibility'");
    target.mComments = Utils.castView(view, R.id.comments_list_view, "field 'mComments'", CommentsListView.class);
    commentsListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleInterfaceVisibility();
      }
    });
    target.mViewersCount = Utils.findRequiredViewAsType(source, R.id.itv_viewers_count, "field 'mViewersCount'", IconTextView.class);
    target.mDiamondsCount = Utils.findRequiredViewAsType(source, R.id.itv_diamonds_count, "field 'mDiamondsCount'", IconTextView.class);
    target.mGlyphBtn = Utils.findRequiredViewAsType(source, R.id.btn_glyph, "field 'mGlyphBtn'", ImageView.class);
    target.mStubImageView = Utils.findRequiredViewAsType(source, R.id.stub_view, "field 'mStubImageView'", ImageView.class);
    target.mStreamerAvatar = Utils.findRequiredViewAsType(source, R.id.img_streamer_avatar, "field 'mStreamerAvatar'", PhotoIcon.class);
    target.mStreamerNameTV = Utils.findRequiredViewAsType(source, R.id.txt_streamer_info, "field 'mStreamerNameTV'", NameWithAgeTextView.class);
    target.mGlyphsCounterTV = Utils.findRequiredViewAsType(source, R.id.txt_glyphs_counter, "field 'mGlyphsCounterTV'", TextView.class);
    target.mStreamerInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_streamer_info, "field 'mStreamerInfoLayout'", LinearLayout.class);
    target.mButtonSendGift = Utils.findRequiredView(source, R.id.btn_gift_dialog, "field 'mButtonSendGift'");
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'mCloseButton'", ImageView.class);
    target.mMinimizeButton = Utils.findRequiredViewAsType(source, R.id.minimize_btn, "field 'mMinimizeButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.gradient, "field 'mGradient' and method 'toggleInterfaceVisibility'");
    target.mGradient = Utils.castView(view, R.id.gradient, "field 'mGradient'", ViewGroup.class);
    gradientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleInterfaceVisibility();
      }
    });
    target.mInformationText = Utils.findRequiredViewAsType(source, R.id.information_text, "field 'mInformationText'", TextView.class);
    // No fragment field takes this view; it is looked up only to forward clicks, so clickerView
    // holds its sole reference.
    view = Utils.findRequiredView(source, R.id.clicker_view, "method 'toggleInterfaceVisibility'");
    clickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleInterfaceVisibility();
      }
    });
    view = Utils.findRequiredView(source, R.id.interface_toggle_view, "method 'toggleInterfaceVisibility'");
    interfaceToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleInterfaceVisibility();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the fragment stays reachable below
    // while this.target already reads null.
    ViewStreamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's references so it no longer holds views from this layout.
    target.mSurfaceContainer = null;
    target.mPlaybackView = null;
    target.mProgressBar = null;
    target.mProgressBarPip = null;
    target.mCommentsContainer = null;
    target.mStreamSoundButton = null;
    target.streamStatusLL = null;
    target.streamStatusTextView = null;
    target.mGlyphs = null;
    target.mCommentInputView = null;
    target.mComments = null;
    target.mViewersCount = null;
    target.mDiamondsCount = null;
    target.mGlyphBtn = null;
    target.mStubImageView = null;
    target.mStreamerAvatar = null;
    target.mStreamerNameTV = null;
    target.mGlyphsCounterTV = null;
    target.mStreamerInfoLayout = null;
    target.mButtonSendGift = null;
    target.mCloseButton = null;
    target.mMinimizeButton = null;
    target.mGradient = null;
    target.mInformationText = null;

    // Listeners are removed before the stored references are dropped; each anonymous listener
    // captures the fragment, so leaving them set would keep the fragment reachable from these
    // views.
    inputsContainerView.setOnClickListener(null);
    inputsContainerView = null;
    glyphsView.setOnClickListener(null);
    glyphsView = null;
    commentInputView.setOnClickListener(null);
    commentInputView = null;
    commentsListView.setOnClickListener(null);
    commentsListView = null;
    gradientView.setOnClickListener(null);
    gradientView = null;
    clickerView.setOnClickListener(null);
    clickerView = null;
    interfaceToggleView.setOnClickListener(null);
    interfaceToggleView = null;
  }
}
