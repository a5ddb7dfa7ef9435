/*
 * Binds the dnd time setting layout. inflate builds the tree and passes the root to bind, which
 * looks up nine required views and returns them with the root ConstraintLayout. Two of them,
 * page_progress and title_l, are included layouts. Their roots are found like any other view and
 * then handed to PageProgressAnimBinding and ChangeFieldTitleBinding, so those two fields hold
 * nested bindings rather than views. The other fields are two text views, four spinners paired as
 * hours and minutes for a from and a to value, and timeRangePickerLayout.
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

public final class FragmentV3DndTimeSettingBinding implements ViewBinding {
  /**
   * Root of the layout, obtained by casting the view passed to bind to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fromText;

  /**
   * A nested binding, not a view. Its own root and children are reached through that binding.
   */
  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final AppCompatSpinner spinnerHoursFrom;

  @NonNull
  public final AppCompatSpinner spinnerHoursTo;

  @NonNull
  public final AppCompatSpinner spinnerMinutesFrom;

  @NonNull
  public final AppCompatSpinner spinnerMinutesTo;

  @NonNull
  public final LinearLayout timeRangePickerLayout;

  @NonNull
  public final ChangeFieldTitleBinding titleL;

  @NonNull
  public final AppCompatTextView toText;

  private FragmentV3DndTimeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fromText, @NonNull PageProgressAnimBinding pageProgress,
      @NonNull AppCompatSpinner spinnerHoursFrom, @NonNull AppCompatSpinner spinnerHoursTo,
      @NonNull AppCompatSpinner spinnerMinutesFrom, @NonNull AppCompatSpinner spinnerMinutesTo,
      @NonNull LinearLayout timeRangePickerLayout, @NonNull ChangeFieldTitleBinding titleL,
      @NonNull AppCompatTextView toText) {
    this.rootView = rootView;
    this.fromText = fromText;
    this.pageProgress = pageProgress;
    this.spinnerHoursFrom = spinnerHoursFrom;
    this.spinnerHoursTo = spinnerHoursTo;
    this.spinnerMinutesFrom = spinnerMinutesFrom;
    this.spinnerMinutesTo = spinnerMinutesTo;
    this.timeRangePickerLayout = timeRangePickerLayout;
    this.titleL = titleL;
    this.toText = toText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3DndTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3DndTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent shapes only the layout params, and the returned view is the
    // inflated root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_v3_dnd_time_setting, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, because addView is called on
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3DndTimeSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it identifies the first view missing,
    // checked in the order from_text, page_progress, the four spinners, time_range_picker_layout,
    // title_l, to_text.
    missingId: {
      id = R.id.from_text;
      AppCompatTextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.page_progress;
      // Looked up only as a plain View, since just its binding is stored. A null result breaks out
      // before the nested bind is attempted.
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // The nested bind runs right away, before the later lookups, so any exception it throws
      // comes ahead of a missing spinner, picker layout or title.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.spinner_hours_from;
      AppCompatSpinner spinnerHoursFrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHoursFrom == null) {
        break missingId;
      }

      id = R.id.spinner_hours_to;
      AppCompatSpinner spinnerHoursTo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHoursTo == null) {
        break missingId;
      }

      id = R.id.spinner_minutes_from;
      AppCompatSpinner spinnerMinutesFrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMinutesFrom == null) {
        break missingId;
      }

      id = R.id.spinner_minutes_to;
      AppCompatSpinner spinnerMinutesTo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMinutesTo == null) {
        break missingId;
      }

      id = R.id.time_range_picker_layout;
      LinearLayout timeRangePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeRangePickerLayout == null) {
        break missingId;
      }

      id = R.id.title_l;
      View titleL = ViewBindings.findChildViewById(rootView, id);
      if (titleL == null) {
        break missingId;
      }
      // Same pattern as page_progress: the found view goes to ChangeFieldTitleBinding.bind, and
      // only the resulting binding is kept.
      ChangeFieldTitleBinding binding_titleL = ChangeFieldTitleBinding.bind(titleL);

      id = R.id.to_text;
      AppCompatTextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException after every lookup has passed.
      return new FragmentV3DndTimeSettingBinding((ConstraintLayout) rootView, fromText,
          binding_pageProgress, spinnerHoursFrom, spinnerHoursTo, spinnerMinutesFrom,
          spinnerMinutesTo, timeRangePickerLayout, binding_titleL, toText);
    }
    // Turns the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
