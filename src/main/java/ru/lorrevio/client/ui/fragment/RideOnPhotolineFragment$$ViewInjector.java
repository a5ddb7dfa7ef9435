package ru.lorrevio.client.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.lorrevio.client.R;

/**
 * Binds the fragment's views and click handlers. findRequiredView fails when the layout lacks one
 * of these ids.
 */
public class RideOnPhotolineFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ru.lorrevio.client.ui.fragment.RideOnPhotolineFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photos_strip, "field 'mPhotosStrip'");
    target.mPhotosStrip = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.txt_counts_spinner, "field 'mCountsSpinner' and method 'onSpinnerClick'");
    target.mCountsSpinner = (TextView) view;
    // Tapping the count label opens the count selection dialog.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onSpinnerClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edt_comment, "field 'mMessageEdit'");
    target.mMessageEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.txt_counter, "field 'mCounterView'");
    target.mCounterView = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_ride, "method 'onRideButtonClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onRideButtonClick();
      }
    });
  }

  /**
   * Drops the view references so the fragment does not hold views after they are destroyed. Click
   * listeners are left on the views.
   */
  public static void reset(ru.lorrevio.client.ui.fragment.RideOnPhotolineFragment target) {
    target.mPhotosStrip = null;
    target.mCountsSpinner = null;
    target.mMessageEdit = null;
    target.mCounterView = null;
  }
}
