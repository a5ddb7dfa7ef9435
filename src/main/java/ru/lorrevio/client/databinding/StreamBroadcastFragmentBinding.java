/*
 * Holds typed references to every view the stream broadcast layout needs, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and casts the root to FrameLayout. It
 * then hands all results to the private constructor. The first absent view stops the lookup with a
 * NullPointerException naming its resource. The fields are final, so a binding always refers to
 * the one hierarchy that was passed to bind.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.v2.view.stream.AspectFrameLayout;
import ru.lorrevio.client.v2.view.stream.IconTextView;
import ru.lorrevio.client.v2.view.stream.comments.CommentsListView;
import ru.lorrevio.client.v2.view.stream.glyph.GlyphSkyView;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

/**
 * Every public field is non-null once an instance exists, because the constructor is private and
 * bind, its only caller, checks each child lookup before calling it.
 */
public final class StreamBroadcastFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout; getRoot returns it, and rootLayout below holds
   * the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnGlyph;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final FrameLayout commentsContainer;

  @NonNull
  public final CommentsListView commentsListView;

  @NonNull
  public final GlyphSkyView glyphs;

  @NonNull
  public final View gradientShadowTop;

  @NonNull
  public final PhotoIcon imgStreamerAvatar;

  @NonNull
  public final IconTextView itvDiamondsCount;

  @NonNull
  public final IconTextView itvViewersCount;

  @NonNull
  public final LinearLayout landscapePlaceholder;

  @NonNull
  public final LinearLayout landscapePlaceholderRotateLayout;

  @NonNull
  public final LinearLayout llStreamStatus;

  @NonNull
  public final AspectFrameLayout previewAfl;

  /**
   * Same object as rootView, taken by casting the root rather than by a child lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageButton rotateCameraButton;

  @NonNull
  public final ImageView streamShareBtn;

  @NonNull
  public final View stubView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtGlyphsCounter;

  @NonNull
  public final TextView txtStreamStatus;

  @NonNull
  public final NameWithAgeTextView txtStreamerInfo;

  /**
   * Only stores its arguments; since bind is the single caller, the non-null contract of each
   * field rests on bind's checks.
   */
  private StreamBroadcastFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnGlyph, @NonNull ImageView btnMic,
      @NonNull FrameLayout commentsContainer, @NonNull CommentsListView commentsListView,
      @NonNull GlyphSkyView glyphs, @NonNull View gradientShadowTop,
      @NonNull PhotoIcon imgStreamerAvatar, @NonNull IconTextView itvDiamondsCount,
      @NonNull IconTextView itvViewersCount, @NonNull LinearLayout landscapePlaceholder,
      @NonNull LinearLayout landscapePlaceholderRotateLayout, @NonNull LinearLayout llStreamStatus,
      @NonNull AspectFrameLayout previewAfl, @NonNull FrameLayout rootLayout,
      @NonNull ImageButton rotateCameraButton, @NonNull ImageView streamShareBtn,
      @NonNull View stubView, @NonNull SurfaceView surfaceView, @NonNull Toolbar toolbar,
      @NonNull TextView txtGlyphsCounter, @NonNull TextView txtStreamStatus,
      @NonNull NameWithAgeTextView txtStreamerInfo) {
    this.rootView = rootView;
    this.btnGlyph = btnGlyph;
    this.btnMic = btnMic;
    this.commentsContainer = commentsContainer;
    this.commentsListView = commentsListView;
    this.glyphs = glyphs;
    this.gradientShadowTop = gradientShadowTop;
    this.imgStreamerAvatar = imgStreamerAvatar;
    this.itvDiamondsCount = itvDiamondsCount;
    this.itvViewersCount = itvViewersCount;
    this.landscapePlaceholder = landscapePlaceholder;
    this.landscapePlaceholderRotateLayout = landscapePlaceholderRotateLayout;
    this.llStreamStatus = llStreamStatus;
    this.previewAfl = previewAfl;
    this.rootLayout = rootLayout;
    this.rotateCameraButton = rotateCameraButton;
    this.streamShareBtn = streamShareBtn;
    this.stubView = stubView;
    this.surfaceView = surfaceView;
    this.toolbar = toolbar;
    this.txtGlyphsCounter = txtGlyphsCounter;
    this.txtStreamStatus = txtStreamStatus;
    this.txtStreamerInfo = txtStreamerInfo;
  }

  /**
   * Returns the FrameLayout root, narrowing the View type declared by ViewBinding so callers need
   * no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from one
   * and is never attached.
   */
  @NonNull
  public static StreamBroadcastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws NullPointerException at addView, so a
   * parent is required whenever attaching is asked for.
   */
  @NonNull
  public static StreamBroadcastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent in but passing false lets the inflater build layout params suited to
    // parent without attaching, so the returned root is the inflated layout itself rather than
    // parent.
    View root = inflater.inflate(R.layout.stream_broadcast_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static StreamBroadcastFragmentBinding bind(@NonNull View rootView) {
    // id always holds the resource last looked up, so when a break leaves the block it names the
    // view that was absent.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and reaching the
    // return means every lookup succeeded. For example, if btn_glyph and btn_mic are found but
    // comments_container is not, id equals R.id.comments_container at the break, and the exception
    // message names that entry.
    missingId: {
      id = R.id.btn_glyph;
      // findChildViewById returns null when no descendant has the id, or when rootView is not a
      // ViewGroup. The result is cast to the declared type at this assignment, so a view of
      // another class under this id throws ClassCastException instead of taking the missing path.
      AppCompatImageView btnGlyph = ViewBindings.findChildViewById(rootView, id);
      if (btnGlyph == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      ImageView btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.comments_container;
      FrameLayout commentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.comments_list_view;
      CommentsListView commentsListView = ViewBindings.findChildViewById(rootView, id);
      if (commentsListView == null) {
        break missingId;
      }

      id = R.id.glyphs;
      GlyphSkyView glyphs = ViewBindings.findChildViewById(rootView, id);
      if (glyphs == null) {
        break missingId;
      }

      id = R.id.gradient_shadow_top;
      View gradientShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (gradientShadowTop == null) {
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

      id = R.id.itv_viewers_count;
      IconTextView itvViewersCount = ViewBindings.findChildViewById(rootView, id);
      if (itvViewersCount == null) {
        break missingId;
      }

      id = R.id.landscape_placeholder;
      LinearLayout landscapePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (landscapePlaceholder == null) {
        break missingId;
      }

      id = R.id.landscape_placeholder_rotate_layout;
      LinearLayout landscapePlaceholderRotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (landscapePlaceholderRotateLayout == null) {
        break missingId;
      }

      id = R.id.ll_stream_status;
      LinearLayout llStreamStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStreamStatus == null) {
        break missingId;
      }

      id = R.id.preview_afl;
      AspectFrameLayout previewAfl = ViewBindings.findChildViewById(rootView, id);
      if (previewAfl == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here: the root itself is reused, and a root that is
      // not a FrameLayout fails with ClassCastException instead of the missing-view error.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.rotate_camera_button;
      ImageButton rotateCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateCameraButton == null) {
        break missingId;
      }

      id = R.id.stream_share_btn;
      ImageView streamShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (streamShareBtn == null) {
        break missingId;
      }

      id = R.id.stub_view;
      View stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_glyphs_counter;
      TextView txtGlyphsCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtGlyphsCounter == null) {
        break missingId;
      }

      id = R.id.txt_stream_status;
      TextView txtStreamStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStreamStatus == null) {
        break missingId;
      }

      id = R.id.txt_streamer_info;
      NameWithAgeTextView txtStreamerInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtStreamerInfo == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and rootLayout end up as
      // one object.
      return new StreamBroadcastFragmentBinding((FrameLayout) rootView, btnGlyph, btnMic,
          commentsContainer, commentsListView, glyphs, gradientShadowTop, imgStreamerAvatar,
          itvDiamondsCount, itvViewersCount, landscapePlaceholder,
          landscapePlaceholderRotateLayout, llStreamStatus, previewAfl, rootLayout,
          rotateCameraButton, streamShareBtn, stubView, surfaceView, toolbar, txtGlyphsCounter,
          txtStreamStatus, txtStreamerInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // carries a readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; any later required views are never looked up once a
    // break happens.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
