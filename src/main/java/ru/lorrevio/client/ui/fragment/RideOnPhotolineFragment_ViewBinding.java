/*
 * Binds RideOnPhotolineFragment's views and wires two clicks: the counts label calls
 * onSpinnerClick and the ride button calls onRideButtonClick. Both go through a
 * DebouncingOnClickListener, which ignores rapid repeat clicks. The two clicked views are kept in
 * this object's own fields so unbind can remove their listeners. This works even though the ride
 * button has no field in the fragment.
 */
package ru.lorrevio.client.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class RideOnPhotolineFragment_ViewBinding implements Unbinder {
  private RideOnPhotolineFragment target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View viewCountsSpinner;

  private View viewRideButton;

  @UiThread
  public RideOnPhotolineFragment_ViewBinding(final RideOnPhotolineFragment target, View source) {
    this.target = target;

    View view;
    target.mPhotosStrip = Utils.findRequiredViewAsType(source, R.id.photos_strip, "field 'mPhotosStrip'", LinearLayout.class);
    // This view serves as both a field and a click target, so it is looked up once and then cast.
    // The error message names both uses.
    view = Utils.findRequiredView(source, R.id.txt_counts_spinner, "field 'mCountsSpinner' and method 'onSpinnerClick'");
    target.mCountsSpinner = Utils.castView(view, R.id.txt_counts_spinner, "field 'mCountsSpinner'", TextView.class);
    viewCountsSpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpinnerClick();
      }
    });
    target.mMessageEdit = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'mMessageEdit'", EditText.class);
    target.mCounterView = Utils.findRequiredViewAsType(source, R.id.txt_counter, "field 'mCounterView'", TextView.class);
    // The ride button is looked up but not stored on the fragment; only its click is wired.
    view = Utils.findRequiredView(source, R.id.btn_ride, "method 'onRideButtonClick'");
    viewRideButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRideButtonClick();
      }
    });
  }

  /**
   * Drops the view references so the fragment does not hold views after they are destroyed, and
   * takes the click listeners off the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    RideOnPhotolineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotosStrip = null;
    target.mCountsSpinner = null;
    target.mMessageEdit = null;
    target.mCounterView = null;

    // Listeners are removed before the references are dropped because the anonymous listeners
    // reach the fragment through target.
    viewCountsSpinner.setOnClickListener(null);
    viewCountsSpinner = null;
    viewRideButton.setOnClickListener(null);
    viewRideButton = null;
  }
}
