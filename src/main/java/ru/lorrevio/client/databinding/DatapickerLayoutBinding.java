/*
 * Binds the datapicker_layout layout: a LinearLayout root holding three AppCompatSpinner views for
 * day, month and year. Either inflate overload inflates the tree, optionally attaches it to a
 * parent, and calls bind, which finds the spinners in day, month, year order and throws a
 * NullPointerException naming the first one not found. The binding only holds references; it sets
 * no adapters or listeners on the spinners.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class DatapickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spinnerDay;

  @NonNull
  public final AppCompatSpinner spinnerMonth;

  @NonNull
  public final AppCompatSpinner spinnerYear;

  private DatapickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner spinnerDay, @NonNull AppCompatSpinner spinnerMonth,
      @NonNull AppCompatSpinner spinnerYear) {
    this.rootView = rootView;
    this.spinnerDay = spinnerDay;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatapickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatapickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.datapicker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatapickerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.spinner_day;
      AppCompatSpinner spinnerDay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDay == null) {
        break missingId;
      }

      // Checked only after spinner_day is found; a tree missing both day and month reports
      // spinner_day.
      id = R.id.spinner_month;
      AppCompatSpinner spinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      AppCompatSpinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      // All three spinners are non-null here, matching their @NonNull fields; the root cast to
      // LinearLayout throws ClassCastException for any other root type.
      return new DatapickerLayoutBinding((LinearLayout) rootView, spinnerDay, spinnerMonth,
          spinnerYear);
    }
    // getResourceName turns the stored int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
