/*
 * Holds typed references to the views of the change_field_number_range layout: inflate builds the
 * view tree and hands it to bind, which finds each required child by id and builds the immutable
 * holder. The title child is wrapped in its own ChangeFieldTitleBinding, so its text view is
 * reached as titleL.title rather than through a direct field. Callers place the tree with getRoot
 * and use the public final fields to configure the two number pickers and their labels.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

import ru.mail.love.R;

public final class ChangeFieldNumberRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final NumberPicker numberPickerFrom;

  @NonNull
  public final NumberPicker numberPickerTo;

  @NonNull
  public final LinearLayout rangePickerLayout;

  @NonNull
  public final ChangeFieldTitleBinding titleL;

  @NonNull
  public final TextView toText;

  @NonNull
  public final TextView unitString;

  private ChangeFieldNumberRangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fromText, @NonNull NumberPicker numberPickerFrom,
      @NonNull NumberPicker numberPickerTo, @NonNull LinearLayout rangePickerLayout,
      @NonNull ChangeFieldTitleBinding titleL, @NonNull TextView toText,
      @NonNull TextView unitString) {
    this.rootView = rootView;
    this.fromText = fromText;
    this.numberPickerFrom = numberPickerFrom;
    this.numberPickerTo = numberPickerTo;
    this.rangePickerLayout = rangePickerLayout;
    this.titleL = titleL;
    this.toText = toText;
    this.unitString = unitString;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeFieldNumberRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeFieldNumberRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToParent is forced to false, so the inflater can take layout
    // params from the parent without adding the view. The addView call below does the attaching,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.change_field_number_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeFieldNumberRangeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // at the first missing view in field order. For example, if from_text exists but
    // number_picker_from does not, the message names number_picker_from and the later ids are
    // never checked.
    missingId: {
      id = R.id.from_text;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.number_picker_from;
      NumberPicker numberPickerFrom = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerFrom == null) {
        break missingId;
      }

      id = R.id.number_picker_to;
      NumberPicker numberPickerTo = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerTo == null) {
        break missingId;
      }

      id = R.id.range_picker_layout;
      LinearLayout rangePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rangePickerLayout == null) {
        break missingId;
      }

      id = R.id.title_l;
      View titleL = ViewBindings.findChildViewById(rootView, id);
      if (titleL == null) {
        break missingId;
      }
      // The nested bind casts title_l to TextView, so a title_l of another type throws
      // ClassCastException here, before to_text is looked up.
      ChangeFieldTitleBinding binding_titleL = ChangeFieldTitleBinding.bind(titleL);

      id = R.id.to_text;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.unit_string;
      TextView unitString = ViewBindings.findChildViewById(rootView, id);
      if (unitString == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ChangeFieldNumberRangeBinding((LinearLayout) rootView, fromText, numberPickerFrom,
          numberPickerTo, rangePickerLayout, binding_titleL, toText, unitString);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
