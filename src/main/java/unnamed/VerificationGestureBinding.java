package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;

/**
 * Binding for verification_gesture: the gesture to show (video and image), its loading and error blocks and the buttons.
 */
public final class VerificationGestureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button captureButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ErrorViewBinding errorLayout;

  @NonNull
  public final ImageView gestureImage;

  @NonNull
  public final VideoView gestureVideo;

  @NonNull
  public final ProgressViewBinding loadingLayout;

  @NonNull
  public final Button startButton;

  @NonNull
  public final ImageView videoPlaceholder;

  private VerificationGestureBinding(@NonNull FrameLayout rootView, @NonNull Button captureButton, @NonNull ImageView closeButton, @NonNull LinearLayout contentContainer, @NonNull ErrorViewBinding errorLayout, @NonNull ImageView gestureImage, @NonNull VideoView gestureVideo, @NonNull ProgressViewBinding loadingLayout, @NonNull Button startButton, @NonNull ImageView videoPlaceholder) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.errorLayout = errorLayout;
    this.gestureImage = gestureImage;
    this.gestureVideo = gestureVideo;
    this.loadingLayout = loadingLayout;
    this.startButton = startButton;
    this.videoPlaceholder = videoPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationGestureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verification_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationGestureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.capture_button;
      Button captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutView == null) {
        break missingId;
      }
      ErrorViewBinding errorLayout = ErrorViewBinding.bind(errorLayoutView);

      id = R.id.gesture_image;
      ImageView gestureImage = ViewBindings.findChildViewById(rootView, id);
      if (gestureImage == null) {
        break missingId;
      }

      id = R.id.gesture_video;
      VideoView gestureVideo = ViewBindings.findChildViewById(rootView, id);
      if (gestureVideo == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      ProgressViewBinding loadingLayout = ProgressViewBinding.bind(loadingLayoutView);

      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.video_placeholder;
      ImageView videoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaceholder == null) {
        break missingId;
      }

      return new VerificationGestureBinding((FrameLayout) rootView, captureButton, closeButton, contentContainer, errorLayout, gestureImage, gestureVideo, loadingLayout, startButton, videoPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
