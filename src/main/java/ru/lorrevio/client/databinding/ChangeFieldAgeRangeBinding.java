/*
 * Holds typed references to the change_field_age_range layout. It covers two spinners with from
 * and to labels inside a picker layout, a save button, and included sub-layouts for the title, two
 * descriptions, the error page and the progress animation. bind looks up each child by id in a
 * fixed order and wraps the root of each included layout in its own binding. It throws on the
 * first id it cannot find. The same description layout appears twice, told apart only by the
 * description_additional and description_l ids.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;

public final class ChangeFieldAgeRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ageRangePickerLayout;

  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * descriptionAdditional and descriptionL share a type, and only the id each was found under
   * tells them apart. Swapping those ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final ChangeFieldDescriptionBinding descriptionAdditional;

  @NonNull
  public final ChangeFieldDescriptionBinding descriptionL;

  @NonNull
  public final AppCompatTextView fromText;

  @NonNull
  public final PageErrorBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final ProgressButton saveBtn;

  @NonNull
  public final AppCompatSpinner spinnerFrom;

  @NonNull
  public final AppCompatSpinner spinnerTo;

  @NonNull
  public final ChangeFieldTitleBinding titleL;

  @NonNull
  public final AppCompatTextView toText;

  /**
   * Private, so instances come only from bind. It takes the thirteen values in field order, each
   * already checked non-null.
   */
  private ChangeFieldAgeRangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ageRangePickerLayout, @NonNull ConstraintLayout contentRoot,
      @NonNull ChangeFieldDescriptionBinding descriptionAdditional,
      @NonNull ChangeFieldDescriptionBinding descriptionL, @NonNull AppCompatTextView fromText,
      @NonNull PageErrorBinding pageError, @NonNull PageProgressAnimBinding pageProgress,
      @NonNull ProgressButton saveBtn, @NonNull AppCompatSpinner spinnerFrom,
      @NonNull AppCompatSpinner spinnerTo, @NonNull ChangeFieldTitleBinding titleL,
      @NonNull AppCompatTextView toText) {
    this.rootView = rootView;
    this.ageRangePickerLayout = ageRangePickerLayout;
    this.contentRoot = contentRoot;
    this.descriptionAdditional = descriptionAdditional;
    this.descriptionL = descriptionL;
    this.fromText = fromText;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.saveBtn = saveBtn;
    this.spinnerFrom = spinnerFrom;
    this.spinnerTo = spinnerTo;
    this.titleL = titleL;
    this.toText = toText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeFieldAgeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeFieldAgeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, while a non-null parent
    // still provides its layout params.
    View root = inflater.inflate(R.layout.change_field_age_range, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeFieldAgeRangeBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the lookup that failed, and the successful path
    // returns from inside it.
    missingId: {
      id = R.id.age_range_picker_layout;
      LinearLayout ageRangePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageRangePickerLayout == null) {
        break missingId;
      }

      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.description_additional;
      // Found as a plain View because it is the root of an included layout.
      // ChangeFieldDescriptionBinding.bind then wraps it.
      View descriptionAdditional = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAdditional == null) {
        break missingId;
      }
      ChangeFieldDescriptionBinding binding_descriptionAdditional = ChangeFieldDescriptionBinding.bind(descriptionAdditional);

      // The second inclusion of the same description layout gets its own binding instance over a
      // different view.
      id = R.id.description_l;
      View descriptionL = ViewBindings.findChildViewById(rootView, id);
      if (descriptionL == null) {
        break missingId;
      }
      ChangeFieldDescriptionBinding binding_descriptionL = ChangeFieldDescriptionBinding.bind(descriptionL);

      id = R.id.from_text;
      AppCompatTextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.page_error;
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      PageErrorBinding binding_pageError = PageErrorBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.save_btn;
      ProgressButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.spinner_from;
      // The assignment casts the found view, so any widget under spinner_from that is not an
      // AppCompatSpinner throws ClassCastException.
      AppCompatSpinner spinnerFrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFrom == null) {
        break missingId;
      }

      id = R.id.spinner_to;
      AppCompatSpinner spinnerTo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTo == null) {
        break missingId;
      }

      id = R.id.title_l;
      View titleL = ViewBindings.findChildViewById(rootView, id);
      if (titleL == null) {
        break missingId;
      }
      ChangeFieldTitleBinding binding_titleL = ChangeFieldTitleBinding.bind(titleL);

      // to_text is checked last, so it is reported as missing only when every earlier id was
      // found.
      id = R.id.to_text;
      AppCompatTextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      // Several parameters share a type: two ChangeFieldDescriptionBinding, two AppCompatSpinner
      // and two AppCompatTextView. Swapping two of the same type would compile and silently
      // mis-assign the fields, so the argument order must match the constructor exactly. The root
      // must also be a LinearLayout.
      return new ChangeFieldAgeRangeBinding((LinearLayout) rootView, ageRangePickerLayout,
          contentRoot, binding_descriptionAdditional, binding_descriptionL, fromText,
          binding_pageError, binding_pageProgress, saveBtn, spinnerFrom, spinnerTo, binding_titleL,
          toText);
    }
    // Turns the failed id into its resource name. If spinner_from and title_l are both missing,
    // the message names spinner_from because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
