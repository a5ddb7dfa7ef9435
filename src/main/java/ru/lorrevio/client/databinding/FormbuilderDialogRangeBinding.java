/*
 * Wraps the range dialog layout, whose LinearLayout root holds two NumberPicker children for the
 * maximum and the minimum, so callers reach them through fields rather than id lookups. Both
 * inflate overloads end in bind, which finds each picker by id and builds the holder. bind can
 * also be called on its own for a view already inflated from this layout.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.formbuilder.widget.internal.NumberPicker;

public final class FormbuilderDialogRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker numberPickerMax;

  @NonNull
  public final NumberPicker numberPickerMin;

  /**
   * Private, so every instance comes from bind, which has already checked that both pickers exist.
   */
  private FormbuilderDialogRangeBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPickerMax, @NonNull NumberPicker numberPickerMin) {
    this.rootView = rootView;
    this.numberPickerMax = numberPickerMax;
    this.numberPickerMin = numberPickerMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderDialogRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderDialogRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params without adding
    // the view yet; the view is added below only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.formbuilder_dialog_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderDialogRangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Max is looked up before min, so when both are absent the message names number_picker_max.
      id = R.id.number_picker_max;
      NumberPicker numberPickerMax = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerMax == null) {
        break missingId;
      }

      id = R.id.number_picker_min;
      NumberPicker numberPickerMin = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerMin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FormbuilderDialogRangeBinding((LinearLayout) rootView, numberPickerMax,
          numberPickerMin);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
