/*
 * Holds typed references to the views of the verification photo capture layout, with the included
 * progress layout kept as its own binding. Either inflate overload creates the tree and passes its
 * root to bind. bind looks up thirteen ids in a fixed order and throws for the first one missing.
 * Only a complete set reaches the private constructor, together with the ConstraintLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;

/**
 * Binding for fragment_verification_capture_photo: the camera preview, the gesture to repeat, the captured photo and the buttons.
 */
public final class FragmentVerificationCapturePhotoBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to ConstraintLayout, so another root type
   * fails with a ClassCastException after every lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView gestureIconView;

  @NonNull
  public final VideoView gestureVideoView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final FrameLayout introContainer;

  /**
   * Typed only as View, so bind accepts any view carrying the intro_overlay id and no
   * widget-specific methods are offered.
   */
  @NonNull
  public final View introOverlay;

  @NonNull
  public final ImageView photoPreview;

  /**
   * The binding built from the included progress_layout view, not the view itself.
   */
  @NonNull
  public final ProgressViewBinding progressLayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout reviewPanel;

  @NonNull
  public final FrameLayout videoContainer;

  private FragmentVerificationCapturePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton, @NonNull PreviewView cameraPreview, @NonNull ImageView closeButton, @NonNull ImageView gestureIconView, @NonNull VideoView gestureVideoView, @NonNull TextView hintText, @NonNull FrameLayout introContainer, @NonNull View introOverlay, @NonNull ImageView photoPreview, @NonNull ProgressViewBinding progressLayout, @NonNull Button retryButton, @NonNull LinearLayout reviewPanel, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cameraPreview = cameraPreview;
    this.closeButton = closeButton;
    this.gestureIconView = gestureIconView;
    this.gestureVideoView = gestureVideoView;
    this.hintText = hintText;
    this.introContainer = introContainer;
    this.introOverlay = introOverlay;
    this.photoPreview = photoPreview;
    this.progressLayout = progressLayout;
    this.retryButton = retryButton;
    this.reviewPanel = reviewPanel;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCapturePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCapturePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so inflate returns the layout root. The parent,
    // when given, only supplies layout params, and addView below attaches the root when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verification_capture_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCapturePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id set to the first missing view in this
    // order. For example, with close_button and retry_button both absent, the message names
    // close_button.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.gesture_icon_view;
      ImageView gestureIconView = ViewBindings.findChildViewById(rootView, id);
      if (gestureIconView == null) {
        break missingId;
      }

      id = R.id.gesture_video_view;
      VideoView gestureVideoView = ViewBindings.findChildViewById(rootView, id);
      if (gestureVideoView == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.intro_container;
      FrameLayout introContainer = ViewBindings.findChildViewById(rootView, id);
      if (introContainer == null) {
        break missingId;
      }

      id = R.id.intro_overlay;
      View introOverlay = ViewBindings.findChildViewById(rootView, id);
      if (introOverlay == null) {
        break missingId;
      }

      id = R.id.photo_preview;
      ImageView photoPreview = ViewBindings.findChildViewById(rootView, id);
      if (photoPreview == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // The included view is bound here, in the middle of the sequence, before retry_button,
      // review_panel and video_container are checked.
      ProgressViewBinding progressLayout = ProgressViewBinding.bind(progressLayoutView);

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.review_panel;
      LinearLayout reviewPanel = ViewBindings.findChildViewById(rootView, id);
      if (reviewPanel == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new FragmentVerificationCapturePhotoBinding((ConstraintLayout) rootView, actionButton, cameraPreview, closeButton, gestureIconView, gestureVideoView, hintText, introContainer, introOverlay, photoPreview, progressLayout, retryButton, reviewPanel, videoContainer);
    }
    // Resource name of the id the block broke on, used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
