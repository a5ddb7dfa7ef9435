/*
 * Lets the user pick an integer range for a form field with a RangeSeekBar and two text inputs,
 * plus a pair of unit tabs when the field's unit field has more than one variant. newInstance puts
 * the field and an enable flag in the arguments, onCreate reads them, and onCreateView builds the
 * views, picks the first unit and wires the listeners. The seek bar and both inputs feed each
 * other, and two skip flags stop one text watcher from reacting when the other watcher has just
 * rewritten its input. When enabled, OK hands the selected variant and the bar's min and max to
 * the listener.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.viewmodel.CreationExtras;

import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.IVariant;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.views.RangeSeekBar;

import unnamed.AppLogger;
import unnamed.DialogRangeSelectBinding;

public class RangeSelectDialogWithUnit extends BaseWidgetDialog {
    
    private static final String LOG_TAG = RangeSelectDialogWithUnit.class.getSimpleName();
    private static final String BUNDLE_KEY_FIELD = "bundle_key_field";
    private static final String BUNDLE_KEY_ENABLE_OPTIONS = "bundle_key_enable_options";

    /**
     * Receives the unit variant, which is null when no tab is selected, and the min and max read
     * from the seek bar on OK.
     */
    public interface OnRangeSelectedListener {
        void onRangeSelected(IVariant variant, int min, int max);
    }

    private IField mField;
    private DialogRangeSelectBinding mBinding;
    private RangeSeekBar<Integer> mSeekBar;
    private OnRangeSelectedListener mRangeSelectedListener;
    /**
     * Set just before a watcher writes the min input, so the min input's watcher skips that one
     * change and clears the flag; the next field does the same for the max input.
     */
    private boolean mFirstValueTextUpdateSkip;
    private boolean mSecondValueTextUpdateSkip;
    /**
     * Taken from the arguments; when false the controls are disabled and OK closes the dialog
     * without reporting.
     */
    private boolean mEnabled;
    /**
     * Null when there are no unit tabs or no variant matches the field's current unit.
     */
    private IVariant mSelectedUnitVariant;

    /**
     * Only the bar, the inputs and the tabs follow mEnabled, so OK and Cancel stay active.
     */
    private void changeEnableMode() {
        mSeekBar.setEnabled(mEnabled);
        mBinding.minValueInput.setEnabled(mEnabled);
        mBinding.maxValueInput.setEnabled(mEnabled);
        mBinding.firstUnitTab.setEnabled(mEnabled);
        mBinding.secondUnitTab.setEnabled(mEnabled);
    }

    /**
     * Writing the input also runs the max input's watcher, which clamps the value, sets the bar
     * again and may lower the selected min.
     */
    private void setSelectedMaxValue(int maxValue) {
        mSeekBar.setSelectedMaxValue(maxValue);
        mBinding.maxValueInput.setText(String.valueOf(maxValue));
    }

    /**
     * Writing the input also runs the min input's watcher, which may raise the selected max.
     */
    private void setSelectedMinValue(int minValue) {
        mSeekBar.setSelectedMinValue(minValue);
        mBinding.minValueInput.setText(String.valueOf(minValue));
    }

    /**
     * The tab strip and the unit label are always shown or hidden together.
     */
    private void changeTabsVisibility(boolean visibility) {
        mBinding.unitTabs.setVisibility(visibility ? View.VISIBLE: View.GONE);
        mBinding.unitLabel.setVisibility(visibility ? View.VISIBLE: View.GONE);
    }

    /**
     * Sets the tab text from a colour resource and clears the indicator.
     */
    private void disableTab(Button unit, View unitIndicator) {
        unit.setTextColor(
                ContextCompat.getColor(requireContext(),
                        2131100195));
        unitIndicator.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * The tab text and its indicator take the same colour resource.
     */
    private void enableTab(Button unit, View unitIndicator) {
        unit.setTextColor(
                ContextCompat.getColor(requireContext(),
                        2131100189));
        unitIndicator.setBackgroundColor(
                ContextCompat.getColor(requireContext(),
                        2131100189));
    }

    /**
     * Only the field and the flag travel in the arguments, so the listener has to be set
     * separately.
     */
    public static RangeSelectDialogWithUnit newInstance(IField field, boolean enableOptions) {
        final RangeSelectDialogWithUnit dialog = new RangeSelectDialogWithUnit();

        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_KEY_FIELD, field);
        args.putBoolean(BUNDLE_KEY_ENABLE_OPTIONS, enableOptions);
        dialog.setArguments(args);

        return dialog;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        mFirstValueTextUpdateSkip = false;
        mSecondValueTextUpdateSkip = false;

        final Bundle args = getArguments();
        mField = args.getParcelable(BUNDLE_KEY_FIELD);
        mEnabled = args.getBoolean(BUNDLE_KEY_ENABLE_OPTIONS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DialogRangeSelectBinding.inflate(inflater, container, false);

        // A window feature has to be requested before the dialog's content is set, which happens
        // after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding.titleText.setSingleLine(false);
        mBinding.titleText.setText(mField.getName());

        // Built in code because changeSelectedVariant below sets its limits; it is added to the
        // layout near the end.
        mSeekBar = new RangeSeekBar<Integer>(getActivity());

        // Only the first two variants get tabs, but the matching loop can still select a later
        // variant, which leaves both tabs greyed.
        if (mField.getUnitField() != null && mField.getUnitField().getVariants().size() > 1) {
            changeTabsVisibility(true);

            mBinding.firstUnitTab.setText(mField.getUnitField().getVariants().get(0).getName());
            mBinding.firstUnitTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeSelectedVariant(mField.getUnitField().getVariants().get(0));
                }
            });

            mBinding.secondUnitTab.setText(mField.getUnitField().getVariants().get(1).getName());
            mBinding.secondUnitTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeSelectedVariant(mField.getUnitField().getVariants().get(1));
                }
            });

            // Selects the variant whose value matches the field's current unit. If several match,
            // the last one wins. If none matches, no tab is highlighted, mSelectedUnitVariant
            // stays null and range and selection come from mField itself.
            boolean lUnitMatched = false;
            for (IVariant variant : mField.getUnitField().getVariants()) {
                if (variant.getValue().equals(mField.getRangeUnitValue())) {
                    changeSelectedVariant(variant);
                    lUnitMatched = true;
                }
            }
            if (!lUnitMatched) {
                changeSelectedVariant(null);
            }
        } else {
            changeTabsVisibility(false);
            changeSelectedVariant(null);
        }

        mBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEnabled) {
                    if (mRangeSelectedListener != null) {
                        // Values come from the seek bar rather than the inputs, so text that did
                        // not parse is reported as the clamped value the bar holds.
                        mRangeSelectedListener.onRangeSelected(mSelectedUnitVariant, mSeekBar.getSelectedMinValue(), mSeekBar.getSelectedMaxValue());
                    }
                } else {
                    AppLogger.info(TAG, "Dialog has been disabled for any selection");
                }
                // Runs in both cases, so on a disabled dialog OK just closes it.
                dismiss();
            }
        });

        mBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the range listener.
                cancel();
            }
        });

        mBinding.minValueInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mFirstValueTextUpdateSkip) {
                    mFirstValueTextUpdateSkip = false;
                    return;
                }

                // Starts from the bar's lower limit, so text below it or text that is not an
                // integer, such as an empty input, resolves to that limit; with a limit of 10, "5"
                // or "" gives 10 and "25" gives 25.
                int lMinValueKey = mSeekBar.getAbsoluteMinValue();
                try {
                    int tmpKey = Integer.parseInt(editable.toString());

                    if (tmpKey >= lMinValueKey) {
                        lMinValueKey = tmpKey;
                    }
                } catch (NumberFormatException e) {
                    // Not a valid integer, value unaffected
                }

                // A new min above the selected max but within the upper limit raises the max to
                // match and rewrites the max input with its watcher skipped; with max 40 and limit
                // 100, a min of 60 raises the max to 60, while 150 leaves it alone.
                if (lMinValueKey > mSeekBar.getSelectedMaxValue() && lMinValueKey <= mSeekBar.getAbsoluteMaxValue()) {
                    mSeekBar.setSelectedMaxValue(lMinValueKey);
                    mSecondValueTextUpdateSkip = true;
                    mBinding.maxValueInput.setText(String.valueOf(lMinValueKey));
                }

                // Set after any raise of the max, so a min within the limits never lands above the
                // max.
                mSeekBar.setSelectedMinValue(lMinValueKey);
            }
        });
        mBinding.maxValueInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mSecondValueTextUpdateSkip) {
                    mSecondValueTextUpdateSkip = false;
                    return;
                }

                // Mirrors the min watcher, so text above the upper limit or text that does not
                // parse resolves to the limit; with a limit of 100, "130" gives 100.
                int lMaxValueKey = mSeekBar.getAbsoluteMaxValue();
                try {
                    int tmpKey = Integer.parseInt(editable.toString());

                    if (tmpKey <= lMaxValueKey) {
                        lMaxValueKey = tmpKey;
                    }
                } catch (NumberFormatException e) {
                    // Not a valid integer, value unaffected
                }

                // A max below the selected min but not below the lower limit drags the min down to
                // it and rewrites the min input with its watcher skipped.
                if (lMaxValueKey < mSeekBar.getSelectedMinValue() && lMaxValueKey >= mSeekBar.getAbsoluteMinValue()) {
                    mSeekBar.setSelectedMinValue(lMaxValueKey);
                    mFirstValueTextUpdateSkip = true;
                    mBinding.minValueInput.setText(String.valueOf(lMaxValueKey));
                }

                mSeekBar.setSelectedMaxValue(lMaxValueKey);
            }
        });

        // Reports values during a drag, so the inputs follow the thumbs as they move.
        mSeekBar.setNotifyWhileDragging(true);
        mSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                // handle changed range values
                AppLogger.info(TAG, "Selected range: from = " + minValue + ", to = " + maxValue);
                // These writes run both text watchers, which set the same values back on the bar.
                mBinding.minValueInput.setText(String.valueOf(minValue));
                mBinding.maxValueInput.setText(String.valueOf(maxValue));
            }
        });

        mBinding.seekBarContainer.addView(mSeekBar);
        // Runs after the initial values are set, so a disabled dialog still shows the field's
        // range.
        changeEnableMode();
        
        return mBinding.getRoot();
    }
    
    /**
     * A variant supplies its own field for limits and saved range; null uses mField. The tab is
     * matched by comparing the variant name with the tabs' texts.
     */
    private void changeSelectedVariant(IVariant variant) {
        // Stored first because OK reports this variant, while the values below come from the
        // variant's field.
        mSelectedUnitVariant = variant;

        IField lField = variant != null ? variant.getField() : mField;
        if (variant != null) {
            String firstUnitName = mBinding.firstUnitTab.getText().toString();
            // A name equal to the first tab's text highlights the first tab and greys the second;
            // any other name highlights the second tab and greys the first.
            enableTab(firstUnitName.equals(variant.getName()) ? mBinding.firstUnitTab : mBinding.secondUnitTab,
                    firstUnitName.equals(variant.getName()) ? mBinding.firstUnitIndicator : mBinding.secondUnitIndicator);
            disableTab(firstUnitName.equals(variant.getName()) ? mBinding.secondUnitTab : mBinding.firstUnitTab,
                    firstUnitName.equals(variant.getName()) ? mBinding.secondUnitIndicator : mBinding.firstUnitIndicator);
            // For a name that matches neither tab, this undoes the highlight just put on the
            // second tab and leaves both greyed.
            if (!firstUnitName.equals(variant.getName())
                    && !mBinding.secondUnitTab.getText().toString().equals(variant.getName())) {
                disableTab(mBinding.secondUnitTab, mBinding.secondUnitIndicator);
            }
        }
        // Limits are set before the selection so that the input watchers clamp against the new
        // bounds.
        setRangeValues(lField.getMin(), lField.getMax());
        // A saved from value of zero or less counts as unset, so the field's min is used: from 0
        // with min 5 gives 5, and from 12 gives 12. The min is set first, so its watcher compares
        // against the previous max and may raise it.
        setSelectedMinValue(lField.getRangeFromValue() > 0 ? lField.getRangeFromValue() : lField.getMin());
        // Same rule for the upper end: a to value of 0 with max 200 gives 200.
        setSelectedMaxValue(lField.getRangeToValue() > 0 ? lField.getRangeToValue() : lField.getMax());
    }

    private void setRangeValues(int min, int max) {
        mSeekBar.setRangeValues(min, max);
    }

    /**
     * Kept only in an instance field, so the caller has to set it on every new instance.
     */
    public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        mRangeSelectedListener = listener;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }
}
