/*
 * Binds views from an inflated layout to the view fields of a VerificationCapturePhotoFragment
 * through ButterKnife's Utils lookups, and clears them again on unbind. The constructor runs on
 * the UI thread with the fragment's root view as source. unbind may run once, after which the
 * binding holds no fragment.
 */
package ru.lorrevio.client.v3.ui.verification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v3.ui.widgets.PhotoBooth;

public class VerificationCapturePhotoFragment_ViewBinding implements Unbinder {
  public VerificationCapturePhotoFragment fragment;

  @UiThread
  public VerificationCapturePhotoFragment_ViewBinding(VerificationCapturePhotoFragment fragment,
      View source) {
    // Kept so unbind knows which fragment to clear; null marks a binding that is already cleared.
    this.fragment = fragment;

    // Every lookup is required, so a missing id fails here, and the AsType variants also cast the
    // found view to the named widget class.
    fragment.mRecaptureButton = Utils.findRequiredViewAsType(source, R.id.recapture_camera, "field 'mRecaptureButton'", TextView.class);
    fragment.mHelpText = Utils.findRequiredViewAsType(source, R.id.help_text, "field 'mHelpText'", TextView.class);
    fragment.mPhotoBooth = Utils.findRequiredViewAsType(source, R.id.photo_booth, "field 'mPhotoBooth'", PhotoBooth.class);
    fragment.mActionButton = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'mActionButton'", Button.class);
    // These three are kept as plain View, so no cast is made.
    fragment.mProgressView = Utils.findRequiredView(source, R.id.progress, "field 'mProgressView'");
    fragment.mPhotoBoothBack = Utils.findRequiredView(source, R.id.photobooth_background, "field 'mPhotoBoothBack'");
    fragment.mCameraCircle = Utils.findRequiredView(source, R.id.camera, "field 'mCameraCircle'");
    fragment.mGestureView = Utils.findRequiredViewAsType(source, R.id.gesture, "field 'mGestureView'", ImageView.class);
    fragment.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationCapturePhotoFragment fragment = this.fragment;
    // A second unbind throws rather than doing nothing, because the fragment reference is already
    // gone.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the check above.
    this.fragment = null;

    // Dropping every view reference lets the old view tree be garbage-collected while the fragment
    // object lives on.
    fragment.mRecaptureButton = null;
    fragment.mHelpText = null;
    fragment.mPhotoBooth = null;
    fragment.mActionButton = null;
    fragment.mProgressView = null;
    fragment.mPhotoBoothBack = null;
    fragment.mCameraCircle = null;
    fragment.mGestureView = null;
    fragment.mClose = null;
  }
}
