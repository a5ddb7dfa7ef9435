/*
 * Binds the views of the verification_capture_photo_fragment layout. The public inflate methods
 * build the view tree and pass it to bind, and bind can also be called directly on a view that is
 * already inflated. bind looks up each required child by id in a fixed order, wraps the included
 * progress layout in its own binding, and only then calls the private constructor, which stores
 * every reference in a final field. If any required view is absent, nothing is returned and a
 * NullPointerException names the first missing id. An instance holds only these references and
 * keeps no other state.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class VerificationCapturePhotoFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Space betweenButtonSpace;

  @NonNull
  public final View bottomOverlay;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView close;

  @NonNull
  public final VideoView gesture;

  @NonNull
  public final CardView gestureContainer;

  @NonNull
  public final ImageView gestureImage;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final PreviewView photoPreview;

  @NonNull
  public final FrameLayout photoboothBackground;

  /**
   * A nested binding rather than a View: the included progress layout is found as a plain view and
   * its own children are bound through PageProgressAnimBinding.bind.
   */
  @NonNull
  public final PageProgressAnimBinding progressLl;

  @NonNull
  public final Button recaptureCamera;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * null once an instance exists.
   */
  private VerificationCapturePhotoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull Space betweenButtonSpace,
      @NonNull View bottomOverlay, @NonNull ImageView camera, @NonNull ImageView close,
      @NonNull VideoView gesture, @NonNull CardView gestureContainer,
      @NonNull ImageView gestureImage, @NonNull TextView helpText, @NonNull Guideline lineBottom,
      @NonNull Guideline lineLeft, @NonNull Guideline lineRight, @NonNull Guideline lineTop,
      @NonNull PreviewView photoPreview, @NonNull FrameLayout photoboothBackground,
      @NonNull PageProgressAnimBinding progressLl, @NonNull Button recaptureCamera,
      @NonNull AppCompatImageView thumbnail) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.betweenButtonSpace = betweenButtonSpace;
    this.bottomOverlay = bottomOverlay;
    this.camera = camera;
    this.close = close;
    this.gesture = gesture;
    this.gestureContainer = gestureContainer;
    this.gestureImage = gestureImage;
    this.helpText = helpText;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.photoPreview = photoPreview;
    this.photoboothBackground = photoboothBackground;
    this.progressLl = progressLl;
    this.recaptureCamera = recaptureCamera;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationCapturePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationCapturePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, so inflate returns the inflated root itself rather than the parent,
    // and that root is what bind receives.
    View root = inflater.inflate(R.layout.verification_capture_photo_fragment, parent, false);
    // A true attachToParent needs a non-null parent, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationCapturePhotoFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a failed lookup leaves the labeled block it
    // still holds the missing view's id. For example, if help_text is absent, the eight earlier
    // views are found, id equals R.id.help_text at the break, and the views found so far are
    // discarded.
    int id;
    // Breaking out of this block is the only way to reach the error path below; success returns
    // from inside it.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.between_button_space;
      Space betweenButtonSpace = ViewBindings.findChildViewById(rootView, id);
      if (betweenButtonSpace == null) {
        break missingId;
      }

      id = R.id.bottom_overlay;
      View bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.gesture;
      VideoView gesture = ViewBindings.findChildViewById(rootView, id);
      if (gesture == null) {
        break missingId;
      }

      id = R.id.gesture_container;
      CardView gestureContainer = ViewBindings.findChildViewById(rootView, id);
      if (gestureContainer == null) {
        break missingId;
      }

      id = R.id.gesture_image;
      ImageView gestureImage = ViewBindings.findChildViewById(rootView, id);
      if (gestureImage == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      Guideline lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_left;
      Guideline lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      Guideline lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.line_top;
      Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.photo_preview;
      PreviewView photoPreview = ViewBindings.findChildViewById(rootView, id);
      if (photoPreview == null) {
        break missingId;
      }

      id = R.id.photobooth_background;
      FrameLayout photoboothBackground = ViewBindings.findChildViewById(rootView, id);
      if (photoboothBackground == null) {
        break missingId;
      }

      id = R.id.progress_ll;
      // Found as a plain View because it is the root of an included layout. The nested bind runs
      // here, before the remaining lookups, so it runs even if a later view turns out to be
      // missing.
      View progressLl = ViewBindings.findChildViewById(rootView, id);
      if (progressLl == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_progressLl = PageProgressAnimBinding.bind(progressLl);

      id = R.id.recapture_camera;
      Button recaptureCamera = ViewBindings.findChildViewById(rootView, id);
      if (recaptureCamera == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new VerificationCapturePhotoFragmentBinding((ConstraintLayout) rootView, actionButton,
          betweenButtonSpace, bottomOverlay, camera, close, gesture, gestureContainer, gestureImage,
          helpText, lineBottom, lineLeft, lineRight, lineTop, photoPreview, photoboothBackground,
          binding_progressLl, recaptureCamera, thumbnail);
    }
    // getResourceName turns the numeric id into its resource name for the message. Only the first
    // missing view in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
