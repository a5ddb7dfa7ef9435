/*
 * Connects the range-select dialog's view fields to views found in an inflated layout, and later
 * clears them. The constructor looks up each required view by resource id, casts it to the field's
 * type and assigns it to the target. It then resolves two colors from the source view's context.
 * unbind nulls the view fields and drops the target, so a second call throws.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget.dialogs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class RangeSelectDialogWithUnit_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null here means the bindings were already cleared.
   */
  public RangeSelectDialogWithUnit target;

  @UiThread
  public RangeSelectDialogWithUnit_ViewBinding(RangeSelectDialogWithUnit target, View source) {
    this.target = target;

    // Utils throws when the id is absent from source or the view is of another type; the quoted
    // string names the field in that error.
    target.mTabsContainer = Utils.findRequiredViewAsType(source, R.id.tabs_container, "field 'mTabsContainer'", ViewGroup.class);
    target.mLineSeparatorView = Utils.findRequiredView(source, R.id.line_separator, "field 'mLineSeparatorView'");
    target.mOKButton = Utils.findRequiredViewAsType(source, R.id.OK_button, "field 'mOKButton'", Button.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.CANCEL_button, "field 'mCancelButton'", Button.class);
    target.mFirstTab = Utils.findRequiredViewAsType(source, R.id.tab_first_button, "field 'mFirstTab'", Button.class);
    target.mSecondTab = Utils.findRequiredViewAsType(source, R.id.tab_second_button, "field 'mSecondTab'", Button.class);
    target.mFirstUnderscoreTab = Utils.findRequiredView(source, R.id.tab_first_button_underscore, "field 'mFirstUnderscoreTab'");
    target.mSecondUnderscoreTab = Utils.findRequiredView(source, R.id.tab_second_button_underscore, "field 'mSecondUnderscoreTab'");
    target.mSeekbarContainer = Utils.findRequiredViewAsType(source, R.id.seekbar_container, "field 'mSeekbarContainer'", ViewGroup.class);
    target.mFirstValueEditText = Utils.findRequiredViewAsType(source, R.id.first_value, "field 'mFirstValueEditText'", EditText.class);
    target.mSecondValueEditText = Utils.findRequiredViewAsType(source, R.id.second_value, "field 'mSecondValueEditText'", EditText.class);

    // ContextCompat.getColor returns a resolved color value for the current theme, so these two
    // fields hold colors rather than resource ids.
    Context context = source.getContext();
    target.mTabDisabledColorId = ContextCompat.getColor(context, R.color.search_settings_text_section);
    target.mTabEnabledColorId = ContextCompat.getColor(context, R.color.search_settings_text_active);
  }

  @Override
  @CallSuper
  public void unbind() {
    RangeSelectDialogWithUnit target = this.target;
    // The check comes before target is nulled below, so only the first unbind clears fields and
    // any later call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are reset; the two color fields keep their values.
    target.mTabsContainer = null;
    target.mLineSeparatorView = null;
    target.mOKButton = null;
    target.mCancelButton = null;
    target.mFirstTab = null;
    target.mSecondTab = null;
    target.mFirstUnderscoreTab = null;
    target.mSecondUnderscoreTab = null;
    target.mSeekbarContainer = null;
    target.mFirstValueEditText = null;
    target.mSecondValueEditText = null;
  }
}
