/*
 * Wraps fragment_list_settings_variants_range_toolbar: a LinearLayout root with an age-range
 * picker LinearLayout, a ConstraintLayout content root, from and to text views, two spinners, a
 * ProgressButton for saving, and a title_l view kept as a ChangeFieldTitleBinding. inflate builds
 * the tree and passes it to bind. bind resolves all eight children in a fixed order and throws a
 * NullPointerException naming the first one absent. Otherwise the private constructor stores the
 * children as final fields, available alongside getRoot.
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

public final class FragmentListSettingsVariantsRangeToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ageRangePickerLayout;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final AppCompatTextView fromText;

  @NonNull
  public final ProgressButton saveBtn;

  @NonNull
  public final AppCompatSpinner spinnerFrom;

  @NonNull
  public final AppCompatSpinner spinnerTo;

  /**
   * A nested binding built from the title_l view, not the view itself.
   */
  @NonNull
  public final ChangeFieldTitleBinding titleL;

  @NonNull
  public final AppCompatTextView toText;

  /**
   * The arguments arrive in the same order bind passes them, and none may be null.
   */
  private FragmentListSettingsVariantsRangeToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ageRangePickerLayout, @NonNull ConstraintLayout contentRoot,
      @NonNull AppCompatTextView fromText, @NonNull ProgressButton saveBtn,
      @NonNull AppCompatSpinner spinnerFrom, @NonNull AppCompatSpinner spinnerTo,
      @NonNull ChangeFieldTitleBinding titleL, @NonNull AppCompatTextView toText) {
    this.rootView = rootView;
    this.ageRangePickerLayout = ageRangePickerLayout;
    this.contentRoot = contentRoot;
    this.fromText = fromText;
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
  public static FragmentListSettingsVariantsRangeToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSettingsVariantsRangeToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes inflation but is not attached to here; with attachToParent true it must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_list_settings_variants_range_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSettingsVariantsRangeToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Children are tried in the order age_range_picker_layout, content_root, from_text, save_btn,
    // spinner_from, spinner_to, title_l, to_text. Example: if only spinner_to and to_text are
    // missing, the break after spinner_to leaves id there, so the message names spinner_to.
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

      id = R.id.from_text;
      AppCompatTextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.save_btn;
      ProgressButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.spinner_from;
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
      // Looked up as a plain View, because the stored field is the binding made from it.
      View titleL = ViewBindings.findChildViewById(rootView, id);
      if (titleL == null) {
        break missingId;
      }
      // Reached only when title_l exists; id then moves on to to_text, so a later miss is reported
      // as to_text.
      ChangeFieldTitleBinding binding_titleL = ChangeFieldTitleBinding.bind(titleL);

      id = R.id.to_text;
      AppCompatTextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentListSettingsVariantsRangeToolbarBinding((LinearLayout) rootView,
          ageRangePickerLayout, contentRoot, fromText, saveBtn, spinnerFrom, spinnerTo,
          binding_titleL, toText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
