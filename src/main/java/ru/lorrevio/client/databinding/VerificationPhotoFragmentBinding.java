/*
 * Holds typed references to the views of the verification_photo_fragment layout, so callers do not
 * repeat id lookups. An instance comes only from bind. Callers can use bind on an already inflated
 * root, or one of the inflate overloads, which inflate the layout and pass its root to bind. bind
 * looks up each required id in a fixed order and stops at the first one absent, throwing with that
 * id's resource name. Otherwise it casts the root to ConstraintLayout and hands every found view
 * to the private constructor, with the two included sections wrapped in their own binding classes.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class VerificationPhotoFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose override narrows the ViewBinding return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomOverlay;

  @NonNull
  public final ImageView close;

  /**
   * The four Guideline fields are ConstraintLayout positioning guides, but bind treats them as
   * required views like any other, so a layout without one makes bind throw.
   */
  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  /**
   * Holds a nested binding built in bind from the view found under R.id.page_error, so the error
   * section's own children are reached through this field rather than through this class.
   */
  @NonNull
  public final PageErrorMaterialBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final Button startButton;

  @NonNull
  public final Button startImageButton;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together; stubGroup
   * and stubImageGroup are two such groups in this layout.
   */
  @NonNull
  public final Group stubGroup;

  @NonNull
  public final ImageView stubImage;

  @NonNull
  public final Group stubImageGroup;

  @NonNull
  public final TextView stubImageInfo;

  @NonNull
  public final TextView stubInfo;

  @NonNull
  public final VideoView stubVideo;

  @NonNull
  public final RelativeLayout videoBlock;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is
   * assigned once and none holds null.
   */
  private VerificationPhotoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomOverlay, @NonNull ImageView close, @NonNull Guideline lineBottom,
      @NonNull Guideline lineLeft, @NonNull Guideline lineRight, @NonNull Guideline lineTop,
      @NonNull PageErrorMaterialBinding pageError, @NonNull PageProgressAnimBinding pageProgress,
      @NonNull Button startButton, @NonNull Button startImageButton, @NonNull Group stubGroup,
      @NonNull ImageView stubImage, @NonNull Group stubImageGroup, @NonNull TextView stubImageInfo,
      @NonNull TextView stubInfo, @NonNull VideoView stubVideo, @NonNull RelativeLayout videoBlock) {
    this.rootView = rootView;
    this.bottomOverlay = bottomOverlay;
    this.close = close;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.startButton = startButton;
    this.startImageButton = startImageButton;
    this.stubGroup = stubGroup;
    this.stubImage = stubImage;
    this.stubImageGroup = stubImageGroup;
    this.stubImageInfo = stubImageInfo;
    this.stubInfo = stubInfo;
    this.stubVideo = stubVideo;
    this.videoBlock = videoBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached to a container nor given layout
   * params from one.
   */
  @NonNull
  public static VerificationPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build the root's layout params from
   * parent without adding it. The view is then added by hand when attachToParent is true, and the
   * inflated root, not parent, goes to bind. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static VerificationPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verification_photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before the lookup, so after a break id still holds the id that
   * failed. Example: if bottom_overlay and close are found but line_bottom is not, the break skips
   * the return and the exception names the line_bottom resource.
   */
  @NonNull
  public static VerificationPhotoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_overlay;
      View bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = R.id.page_error;
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      // page_error is fetched as a plain View first and only then handed to
      // PageErrorMaterialBinding.bind; page_progress follows the same two-step pattern below.
      PageErrorMaterialBinding binding_pageError = PageErrorMaterialBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.start_image_button;
      Button startImageButton = ViewBindings.findChildViewById(rootView, id);
      if (startImageButton == null) {
        break missingId;
      }

      id = R.id.stub_group;
      Group stubGroup = ViewBindings.findChildViewById(rootView, id);
      if (stubGroup == null) {
        break missingId;
      }

      id = R.id.stub_image;
      ImageView stubImage = ViewBindings.findChildViewById(rootView, id);
      if (stubImage == null) {
        break missingId;
      }

      id = R.id.stub_image_group;
      Group stubImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (stubImageGroup == null) {
        break missingId;
      }

      id = R.id.stub_image_info;
      TextView stubImageInfo = ViewBindings.findChildViewById(rootView, id);
      if (stubImageInfo == null) {
        break missingId;
      }

      id = R.id.stub_info;
      TextView stubInfo = ViewBindings.findChildViewById(rootView, id);
      if (stubInfo == null) {
        break missingId;
      }

      id = R.id.stub_video;
      VideoView stubVideo = ViewBindings.findChildViewById(rootView, id);
      if (stubVideo == null) {
        break missingId;
      }

      id = R.id.video_block;
      RelativeLayout videoBlock = ViewBindings.findChildViewById(rootView, id);
      if (videoBlock == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass. A root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-id message.
      return new VerificationPhotoFragmentBinding((ConstraintLayout) rootView, bottomOverlay, close,
          lineBottom, lineLeft, lineRight, lineTop, binding_pageError, binding_pageProgress,
          startButton, startImageButton, stubGroup, stubImage, stubImageGroup, stubImageInfo,
          stubInfo, stubVideo, videoBlock);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name for the message, and the failure is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
