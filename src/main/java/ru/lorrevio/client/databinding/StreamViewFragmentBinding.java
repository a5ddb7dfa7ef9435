/*
 * Holds typed references to the views of the stream_view_fragment layout, so callers use fields
 * instead of repeated id lookups. Both inflate methods create the layout and pass its root to
 * bind, and bind can also be called on a root that already exists. bind looks up each required id
 * in a fixed order and builds the binding only when all of them are found; otherwise it throws,
 * naming the first absent id. progressL and toolbar are not plain views but nested bindings, built
 * by calling their own bind on the view found under that id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.MambaProgressBarWhite;
import ru.lorrevio.client.v2.view.stream.comments.CommentInputView;
import ru.lorrevio.client.v2.view.stream.comments.CommentsListView;
import ru.lorrevio.client.v2.view.stream.glyph.GlyphSkyView;

/**
 * The constructor is private, so instances come only from bind. Every public field is final and
 * non-null once built, so a holder can keep the binding for as long as it keeps the view tree.
 */
public final class StreamViewFragmentBinding implements ViewBinding {
  /**
   * This is the layout's root, kept private and exposed through getRoot. bind casts the given root
   * to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnGlyph;

  /**
   * This field is typed only as View, so bind makes no cast for it and accepts any view class
   * under that id.
   */
  @NonNull
  public final View clickerView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final CommentInputView commentInput;

  @NonNull
  public final CommentsListView commentsListView;

  @NonNull
  public final AppCompatImageView complaintBtn;

  @NonNull
  public final RecyclerView giftsList;

  @NonNull
  public final LinearLayoutCompat giftsListContainer;

  @NonNull
  public final GlyphSkyView glyphs;

  @NonNull
  public final ConstraintLayout gradient;

  @NonNull
  public final AppCompatTextView informationText;

  @NonNull
  public final ConstraintLayout inputsContainer;

  @NonNull
  public final LinearLayout llStreamStatus;

  @NonNull
  public final AppCompatImageView minimizeBtn;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final MambaProgressBarWhite progressAnimPip;

  /**
   * This is a nested binding, not a view. bind hands the view under progress_l to
   * PageProgressAnimWithoutBackgroundBinding.bind, so that sub-layout's own required views must
   * exist as well.
   */
  @NonNull
  public final PageProgressAnimWithoutBackgroundBinding progressL;

  @NonNull
  public final ImageView streamSoundBtn;

  @NonNull
  public final LinearLayout streamViewControl;

  @NonNull
  public final ImageView stubView;

  @NonNull
  public final FrameLayout surfaceContainer;

  /**
   * Like progressL, this is a binding of its own, built from the view under the toolbar id, and it
   * carries that layout's required views.
   */
  @NonNull
  public final ToolbarViewStreamBinding toolbar;

  @NonNull
  public final TextView txtGlyphsCounter;

  @NonNull
  public final TextView txtStreamStatus;

  /**
   * Only bind calls this, after every lookup has succeeded. It stores the arguments and makes no
   * checks of its own.
   */
  private StreamViewFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnGlyph, @NonNull View clickerView,
      @NonNull AppCompatImageView closeBtn, @NonNull CommentInputView commentInput,
      @NonNull CommentsListView commentsListView, @NonNull AppCompatImageView complaintBtn,
      @NonNull RecyclerView giftsList, @NonNull LinearLayoutCompat giftsListContainer,
      @NonNull GlyphSkyView glyphs, @NonNull ConstraintLayout gradient,
      @NonNull AppCompatTextView informationText, @NonNull ConstraintLayout inputsContainer,
      @NonNull LinearLayout llStreamStatus, @NonNull AppCompatImageView minimizeBtn,
      @NonNull PlayerView playerView, @NonNull MambaProgressBarWhite progressAnimPip,
      @NonNull PageProgressAnimWithoutBackgroundBinding progressL,
      @NonNull ImageView streamSoundBtn, @NonNull LinearLayout streamViewControl,
      @NonNull ImageView stubView, @NonNull FrameLayout surfaceContainer,
      @NonNull ToolbarViewStreamBinding toolbar, @NonNull TextView txtGlyphsCounter,
      @NonNull TextView txtStreamStatus) {
    this.rootView = rootView;
    this.btnGlyph = btnGlyph;
    this.clickerView = clickerView;
    this.closeBtn = closeBtn;
    this.commentInput = commentInput;
    this.commentsListView = commentsListView;
    this.complaintBtn = complaintBtn;
    this.giftsList = giftsList;
    this.giftsListContainer = giftsListContainer;
    this.glyphs = glyphs;
    this.gradient = gradient;
    this.informationText = informationText;
    this.inputsContainer = inputsContainer;
    this.llStreamStatus = llStreamStatus;
    this.minimizeBtn = minimizeBtn;
    this.playerView = playerView;
    this.progressAnimPip = progressAnimPip;
    this.progressL = progressL;
    this.streamSoundBtn = streamSoundBtn;
    this.streamViewControl = streamViewControl;
    this.stubView = stubView;
    this.surfaceContainer = surfaceContainer;
    this.toolbar = toolbar;
    this.txtGlyphsCounter = txtGlyphsCounter;
    this.txtStreamStatus = txtStreamStatus;
  }

  /**
   * Returns the same FrameLayout that was given to bind, narrowed from the View type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from any parent and is attached nowhere.
    // The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attachment is held
    // back and done by addView below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.stream_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so when a required view is absent the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static StreamViewFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id it tried. The only
    // normal exit is the return at the block's end, so any code after the block handles an absent
    // view. For example, if both clicker_view and close_btn are absent, the break happens at
    // clicker_view and only that name is reported.
    missingId: {
      id = R.id.btn_glyph;
      // The cast assumes the view under this id has this class. If it has a different class, a
      // ClassCastException is thrown instead of the missing-view error.
      AppCompatImageView btnGlyph = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnGlyph == null) {
        break missingId;
      }

      id = R.id.clicker_view;
      View clickerView = ViewBindings.findChildViewById(rootView, id);
      if (clickerView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.comment_input;
      CommentInputView commentInput = (CommentInputView) ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comments_list_view;
      CommentsListView commentsListView = (CommentsListView) ViewBindings.findChildViewById(rootView, id);
      if (commentsListView == null) {
        break missingId;
      }

      id = R.id.complaint_btn;
      AppCompatImageView complaintBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (complaintBtn == null) {
        break missingId;
      }

      id = R.id.gifts_list;
      RecyclerView giftsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (giftsList == null) {
        break missingId;
      }

      id = R.id.gifts_list_container;
      LinearLayoutCompat giftsListContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (giftsListContainer == null) {
        break missingId;
      }

      id = R.id.glyphs;
      GlyphSkyView glyphs = (GlyphSkyView) ViewBindings.findChildViewById(rootView, id);
      if (glyphs == null) {
        break missingId;
      }

      id = R.id.gradient;
      ConstraintLayout gradient = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.information_text;
      AppCompatTextView informationText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      id = R.id.inputs_container;
      ConstraintLayout inputsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputsContainer == null) {
        break missingId;
      }

      id = R.id.ll_stream_status;
      LinearLayout llStreamStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStreamStatus == null) {
        break missingId;
      }

      id = R.id.minimize_btn;
      AppCompatImageView minimizeBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (minimizeBtn == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_anim_pip;
      MambaProgressBarWhite progressAnimPip = (MambaProgressBarWhite) ViewBindings.findChildViewById(rootView, id);
      if (progressAnimPip == null) {
        break missingId;
      }

      id = R.id.progress_l;
      View progressL = ViewBindings.findChildViewById(rootView, id);
      if (progressL == null) {
        break missingId;
      }
      // This line runs only once progress_l exists. A view missing inside that sub-layout is
      // reported by that binding's bind, and its checks run before the lookups that follow here.
      PageProgressAnimWithoutBackgroundBinding binding_progressL = PageProgressAnimWithoutBackgroundBinding.bind(progressL);

      id = R.id.stream_sound_btn;
      ImageView streamSoundBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (streamSoundBtn == null) {
        break missingId;
      }

      id = R.id.stream_view_control;
      LinearLayout streamViewControl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (streamViewControl == null) {
        break missingId;
      }

      id = R.id.stub_view;
      ImageView stubView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with progress_l, the toolbar view goes to its own binding. A failure there stops bind
      // before txt_glyphs_counter is looked up.
      ToolbarViewStreamBinding binding_toolbar = ToolbarViewStreamBinding.bind(toolbar);

      id = R.id.txt_glyphs_counter;
      TextView txtGlyphsCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGlyphsCounter == null) {
        break missingId;
      }

      id = R.id.txt_stream_status;
      TextView txtStreamStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStreamStatus == null) {
        break missingId;
      }

      // All lookups have succeeded at this point. The root cast throws a ClassCastException if the
      // layout's top element is not a FrameLayout.
      return new StreamViewFragmentBinding((FrameLayout) rootView, btnGlyph, clickerView, closeBtn,
          commentInput, commentsListView, complaintBtn, giftsList, giftsListContainer, glyphs,
          gradient, informationText, inputsContainer, llStreamStatus, minimizeBtn, playerView,
          progressAnimPip, binding_progressL, streamSoundBtn, streamViewControl, stubView,
          surfaceContainer, binding_toolbar, txtGlyphsCounter, txtStreamStatus);
    }
    // id still holds the last id tried, which is the one that came back null. getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id therefore fails here, at bind time, with the id named,
    // rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
