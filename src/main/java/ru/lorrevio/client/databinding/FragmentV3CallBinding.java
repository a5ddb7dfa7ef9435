/*
 * Binds the call screen layout. inflate builds it from the app's fragment_v3_call layout. bind
 * resolves 26 required children by id, including the two TextureViewRenderer video surfaces, the
 * draggable media container, the call buttons, the chronometer and eight guidelines, and wraps
 * them with the ConstraintLayout root. Lookups run in field order and stop at the first missing
 * id, whose resource name goes into a NullPointerException. R is imported from com.facebook, so
 * each bare R.id reference uses that class, while ids written as ru.mail.love.R.id and the layout
 * come from the app's R.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.R;

import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;
import ru.lorrevio.client.v3.ui.call.widgets.CallChronometer;
import ru.lorrevio.client.v3.ui.call.widgets.DraggableMediaLayout;
import ru.lorrevio.client.v3.ui.call.widgets.TextAndAnimationView;
import ru.lorrevio.client.v3.ui.call.widgets.TextureViewRenderer;

public final class FragmentV3CallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through a bare R.id reference, so the id constant comes from com.facebook.R.
   */
  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final ImageView audioButton;

  /**
   * bottom, left, right and top use com.facebook.R ids, while the four guideline* fields use the
   * app's R ids. All eight must exist in the layout.
   */
  @NonNull
  public final Guideline bottom;

  @NonNull
  public final TextAndAnimationView callStatus;

  @NonNull
  public final ImageView changeCameraButton;

  @NonNull
  public final DraggableMediaLayout dragContainer;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView hangUpButton;

  @NonNull
  public final Guideline left;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final NameAgeIndicatorsTextView name;

  /**
   * Typed as plain View, so any view class with the overlay id satisfies the lookup.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final LinearLayout pipButton;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final FrameLayout profileImageContainer;

  @NonNull
  public final Guideline right;

  @NonNull
  public final CallChronometer timer;

  @NonNull
  public final Guideline top;

  @NonNull
  public final ImageView videoButton;

  /**
   * Looked up like every other field and must be present; a missing one aborts bind.
   */
  @NonNull
  public final FrameLayout videoContainerSmallStub;

  /**
   * Both renderers share a type, so only argument order in bind decides which surface is large and
   * which is small.
   */
  @NonNull
  public final TextureViewRenderer videoRenderLarge;

  @NonNull
  public final TextureViewRenderer videoRenderSmall;

  @NonNull
  public final ConstraintLayout viewInterface;

  /**
   * Many parameters share a type: eight Guideline, five ImageView, two each of
   * TextureViewRenderer, FrameLayout and LinearLayout, plus the two ConstraintLayouts. Argument
   * order is the only thing tying each view to its field, and the compiler cannot catch a swap.
   */
  private FragmentV3CallBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actions,
      @NonNull ImageView audioButton, @NonNull Guideline bottom,
      @NonNull TextAndAnimationView callStatus, @NonNull ImageView changeCameraButton,
      @NonNull DraggableMediaLayout dragContainer, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageView hangUpButton,
      @NonNull Guideline left, @NonNull ImageView muteButton, @NonNull NameAgeIndicatorsTextView name,
      @NonNull View overlay, @NonNull LinearLayout pipButton, @NonNull ImageView profileImage,
      @NonNull FrameLayout profileImageContainer, @NonNull Guideline right,
      @NonNull CallChronometer timer, @NonNull Guideline top, @NonNull ImageView videoButton,
      @NonNull FrameLayout videoContainerSmallStub,
      @NonNull TextureViewRenderer videoRenderLarge,
      @NonNull TextureViewRenderer videoRenderSmall,
      @NonNull ConstraintLayout viewInterface) {
    this.rootView = rootView;
    this.actions = actions;
    this.audioButton = audioButton;
    this.bottom = bottom;
    this.callStatus = callStatus;
    this.changeCameraButton = changeCameraButton;
    this.dragContainer = dragContainer;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.hangUpButton = hangUpButton;
    this.left = left;
    this.muteButton = muteButton;
    this.name = name;
    this.overlay = overlay;
    this.pipButton = pipButton;
    this.profileImage = profileImage;
    this.profileImageContainer = profileImageContainer;
    this.right = right;
    this.timer = timer;
    this.top = top;
    this.videoButton = videoButton;
    this.videoContainerSmallStub = videoContainerSmallStub;
    this.videoRenderLarge = videoRenderLarge;
    this.videoRenderSmall = videoRenderSmall;
    this.viewInterface = viewInterface;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3CallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout reference is fully qualified because bare R means com.facebook.R in this file.
   * attachToParent true requires a non-null parent, since addView runs on it directly.
   */
  @NonNull
  public static FragmentV3CallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ru.mail.love.R.layout.fragment_v3_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3CallBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. For example, if the timer id is absent, id still holds
    // ru.mail.love.R.id.timer at the break, and top through viewInterface are never searched.
    missingId: {
      id = R.id.actions;
      // findChildViewById's result is cast to the declared field type. A view with this id but a
      // different class throws ClassCastException here rather than reaching the missing-id
      // message.
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.audio_button;
      ImageView audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.bottom;
      Guideline bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.call_status;
      TextAndAnimationView callStatus = ViewBindings.findChildViewById(rootView, id);
      if (callStatus == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.change_camera_button;
      ImageView changeCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (changeCameraButton == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.drag_container;
      DraggableMediaLayout dragContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragContainer == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.hang_up_button;
      AppCompatImageView hangUpButton = ViewBindings.findChildViewById(rootView, id);
      if (hangUpButton == null) {
        break missingId;
      }

      id = R.id.left;
      Guideline left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.mute_button;
      ImageView muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.name;
      // Must be a NameAgeIndicatorsTextView; a plain TextView with this id would fail the cast.
      NameAgeIndicatorsTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.pip_button;
      LinearLayout pipButton = ViewBindings.findChildViewById(rootView, id);
      if (pipButton == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.profile_image_container;
      FrameLayout profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.right;
      Guideline right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.timer;
      // The timer is bound as a CallChronometer; its id comes from the app's R, unlike the bare-R
      // guidelines on either side of it.
      CallChronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.video_button;
      ImageView videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.video_container_small_stub;
      FrameLayout videoContainerSmallStub = ViewBindings.findChildViewById(rootView, id);
      if (videoContainerSmallStub == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.video_render_large;
      TextureViewRenderer videoRenderLarge = ViewBindings.findChildViewById(rootView, id);
      if (videoRenderLarge == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.video_render_small;
      TextureViewRenderer videoRenderSmall = ViewBindings.findChildViewById(rootView, id);
      if (videoRenderSmall == null) {
        break missingId;
      }

      id = ru.mail.love.R.id.view_interface;
      // A second ConstraintLayout found among the root's descendants. It is separate from the
      // root, which bind casts on its own.
      ConstraintLayout viewInterface = ViewBindings.findChildViewById(rootView, id);
      if (viewInterface == null) {
        break missingId;
      }

      // Arguments are passed in constructor order, with the root cast to ConstraintLayout. Any
      // other root type fails with ClassCastException.
      return new FragmentV3CallBinding((ConstraintLayout) rootView, actions, audioButton, bottom,
          callStatus, changeCameraButton, dragContainer, guidelineBottom, guidelineLeft,
          guidelineRight, guidelineTop, hangUpButton, left, muteButton, name, overlay, pipButton,
          profileImage, profileImageContainer, right, timer, top, videoButton,
          videoContainerSmallStub, videoRenderLarge, videoRenderSmall, viewInterface);
    }
    // Resources.getResourceName throws Resources.NotFoundException for an id that is not in the
    // resources. Otherwise it returns the package:type/entry name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
