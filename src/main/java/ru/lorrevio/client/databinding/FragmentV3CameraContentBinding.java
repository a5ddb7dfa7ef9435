/*
 * Holds typed references to the views of the fragment_v3_camera_content layout, built either by
 * inflating that layout or by binding a root that is already inflated. Both inflate overloads end
 * in bind. bind looks up each required child by id, throws if one is absent, and otherwise passes
 * the root plus six children to the private constructor. The root itself doubles as
 * cameraContainer, so the object holds eight references to seven distinct views, all final and set
 * once.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3CameraContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView: bind assigns the root here rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final AppCompatImageView flipButton;

  @NonNull
  public final Flow methodOptions;

  @NonNull
  public final AppCompatImageView removeButton;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final Button uploadAction;

  @NonNull
  public final PreviewView viewFinder;

  private FragmentV3CameraContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraContainer, @NonNull AppCompatImageView flipButton,
      @NonNull Flow methodOptions, @NonNull AppCompatImageView removeButton,
      @NonNull AppCompatImageView thumbnail, @NonNull Button uploadAction,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.flipButton = flipButton;
    this.methodOptions = methodOptions;
    this.removeButton = removeButton;
    this.thumbnail = thumbnail;
    this.uploadAction = uploadAction;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3CameraContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3CameraContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches, though a non-null parent still supplies
    // layout params for the root. When attachToParent is true, parent must be non-null, because
    // the root is then added with addView.
    View root = inflater.inflate(R.layout.fragment_v3_camera_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3CameraContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException rather than with the missing-view message.
      ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still names the view not found.
      // findChildViewById searches the root's descendants and returns null when none has the id.
      id = R.id.flip_button;
      AppCompatImageView flipButton = ViewBindings.findChildViewById(rootView, id);
      if (flipButton == null) {
        break missingId;
      }

      id = R.id.method_options;
      Flow methodOptions = ViewBindings.findChildViewById(rootView, id);
      if (methodOptions == null) {
        break missingId;
      }

      id = R.id.remove_button;
      AppCompatImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.upload_action;
      Button uploadAction = ViewBindings.findChildViewById(rootView, id);
      if (uploadAction == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      return new FragmentV3CameraContentBinding((ConstraintLayout) rootView, cameraContainer,
          flipButton, methodOptions, removeButton, thumbnail, uploadAction, viewFinder);
    }
    // Example: if flip_button and method_options are found but remove_button is not, id still
    // holds R.id.remove_button. getResourceName turns it into its full package:type/name form, and
    // the exception message names remove_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
