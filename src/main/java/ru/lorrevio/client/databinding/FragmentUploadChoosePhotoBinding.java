/*
 * Gives typed access to the photo-chooser layout. It has a LinearLayout root holding a content
 * container, a crop area with a CropImageView and an extend button, a RecyclerView of photos, and
 * an upload ProgressButton in its own FrameLayout, plus three included sub-layouts for the empty,
 * error and progress states. inflate builds the tree and delegates to bind, which looks up all ten
 * children in a fixed order and stops at the first missing one, throwing with that child's
 * resource name. The included sub-layouts are stored as binding objects rather than raw views, so
 * callers reach their inner views through those bindings.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;
import ru.lorrevio.client.v3.ui.content.crop.CropImageView;

public final class FragmentUploadChoosePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentL;

  @NonNull
  public final ImageView cropExtendBtn;

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final FrameLayout cropL;

  @NonNull
  public final EmptyPhotosStubBinding emptyPhotosStubL;

  @NonNull
  public final PageErrorBinding errorL;

  @NonNull
  public final RecyclerView photosList;

  @NonNull
  public final PageProgressAnimBinding progressL;

  /**
   * The button and its FrameLayout container are separate lookups with separate ids, and both are
   * required.
   */
  @NonNull
  public final ProgressButton uploadButton;

  @NonNull
  public final FrameLayout uploadButtonL;

  private FragmentUploadChoosePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentL, @NonNull ImageView cropExtendBtn,
      @NonNull CropImageView cropImage, @NonNull FrameLayout cropL,
      @NonNull EmptyPhotosStubBinding emptyPhotosStubL, @NonNull PageErrorBinding errorL,
      @NonNull RecyclerView photosList, @NonNull PageProgressAnimBinding progressL,
      @NonNull ProgressButton uploadButton, @NonNull FrameLayout uploadButtonL) {
    this.rootView = rootView;
    this.contentL = contentL;
    this.cropExtendBtn = cropExtendBtn;
    this.cropImage = cropImage;
    this.cropL = cropL;
    this.emptyPhotosStubL = emptyPhotosStubL;
    this.errorL = errorL;
    this.photosList = photosList;
    this.progressL = progressL;
    this.uploadButton = uploadButton;
    this.uploadButtonL = uploadButtonL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form gives no parent and does no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. When attaching, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upload_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadChoosePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, if both crop_image and photos_list
      // are missing, the message names crop_image because it is checked first.
      id = R.id.content_l;
      LinearLayout contentL = ViewBindings.findChildViewById(rootView, id);
      if (contentL == null) {
        break missingId;
      }

      id = R.id.crop_extend_btn;
      ImageView cropExtendBtn = ViewBindings.findChildViewById(rootView, id);
      if (cropExtendBtn == null) {
        break missingId;
      }

      id = R.id.crop_image;
      CropImageView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.crop_l;
      FrameLayout cropL = ViewBindings.findChildViewById(rootView, id);
      if (cropL == null) {
        break missingId;
      }

      id = R.id.empty_photos_stub_l;
      View emptyPhotosStubL = ViewBindings.findChildViewById(rootView, id);
      if (emptyPhotosStubL == null) {
        break missingId;
      }
      // The include's root view is wrapped in its binding before the next lookup, so a later
      // failure still throws after this binding exists.
      EmptyPhotosStubBinding binding_emptyPhotosStubL = EmptyPhotosStubBinding.bind(emptyPhotosStubL);

      id = R.id.error_l;
      View errorL = ViewBindings.findChildViewById(rootView, id);
      if (errorL == null) {
        break missingId;
      }
      // The error include here uses PageErrorBinding, while FragmentThisIsMeBinding and
      // FragmentTrialProductBinding use PageErrorMaterialBinding for theirs.
      PageErrorBinding binding_errorL = PageErrorBinding.bind(errorL);

      id = R.id.photos_list;
      RecyclerView photosList = ViewBindings.findChildViewById(rootView, id);
      if (photosList == null) {
        break missingId;
      }

      id = R.id.progress_l;
      View progressL = ViewBindings.findChildViewById(rootView, id);
      if (progressL == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_progressL = PageProgressAnimBinding.bind(progressL);

      id = R.id.upload_button;
      ProgressButton uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.upload_button_l;
      FrameLayout uploadButtonL = ViewBindings.findChildViewById(rootView, id);
      if (uploadButtonL == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point. The root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new FragmentUploadChoosePhotoBinding((LinearLayout) rootView, contentL, cropExtendBtn,
          cropImage, cropL, binding_emptyPhotosStubL, binding_errorL, photosList,
          binding_progressL, uploadButton, uploadButtonL);
    }
    // This is reached only by a break, when id holds the id of the failed lookup. That id is
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
