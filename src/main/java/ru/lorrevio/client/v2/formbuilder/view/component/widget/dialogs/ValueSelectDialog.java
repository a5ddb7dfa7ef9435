/*
 * Lets the user pick one integer for a form field with a platform SeekBar, whose progress is
 * treated as 0 to 100 and mapped in a straight line onto a min to max range. The range comes from
 * RangeOptions when the factory gets them, otherwise from the field's min and max. A text view
 * shows the mapped value as the bar moves, and OK passes that value to the listener before
 * closing.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.R;

import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5;

import unnamed.AppLogger;
import androidx.lifecycle.viewmodel.CreationExtras;

public class ValueSelectDialog extends BaseWidgetDialog
{
    private static final String LOG_TAG = ValueSelectDialog.class.getSimpleName();
    private static final String BUNDLE_KEY_FIELD = "bundle_key_field";

    public interface OnValueSelectedListener
    {
        void onValueSelected(int value);
    }

    /**
     * The bounds are fixed when the object is built, and the current value stays 0 until
     * setCurrentValue is called; toString gives, for example, "5 - 20".
     */
    public static class RangeOptions {
        private final int mMinValue;
        private final int mMaxValue;
        private int mCurrentValue;

        public RangeOptions(int min, int max) {
            mMinValue = min;
            mMaxValue = max;
        }

        public int getCurrentValue() {
            return mCurrentValue;
        }

        public int getMaxValue() {
            return mMaxValue;
        }

        public int getMinValue() {
            return mMinValue;
        }

        public void setCurrentValue(int currentValue) {
            mCurrentValue = currentValue;
        }

        @Override
        public String toString() {
            return new StringBuilder(Integer.toString(mMinValue)).append(" - ").append(Integer.toString(mMaxValue)).toString();
        }
    }

    private SeekBar mSeekBar;
    private Button mOKButton;
    private Button mCancelButton;
    private TextView mSelectedValueTextView;

    private ViewGroup mSeekbarContainer;
    private OnValueSelectedListener mValueSelectedListener;

    private FieldDtoV5 mField;

    private RangeOptions mOptions;

    /**
     * The bounds in use, copied from the options or the field by leverageSeekbarValues before any
     * conversion.
     */
    private int mMaxValue;
    private int mMinValue;

    /**
     * Without options the field's own min and max set the range.
     */
    public static ValueSelectDialog newInstance(FieldDtoV5 field) {
        return init(field, null);
    }

    public static ValueSelectDialog newInstance(FieldDtoV5 field, RangeOptions options) {
        return init(field, options);
    }

    /**
     * The field goes in the arguments, so a dialog recreated by the system still has it; options
     * are kept in an instance field only.
     */
    private static ValueSelectDialog init(FieldDtoV5 field, RangeOptions options) {
        if (options != null) {
            AppLogger.info(LOG_TAG, "Options: " + options.toString());
        }

        final ValueSelectDialog dialog = new ValueSelectDialog();
        final Bundle args = new Bundle();
        args.putParcelable(BUNDLE_KEY_FIELD, field);
        dialog.setArguments(args);
        dialog.mOptions = options;

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // Read again from the arguments each time the view is created, so a dialog recreated by
        // the system gets the field back.
        mField = getArguments().getParcelable(BUNDLE_KEY_FIELD);

        View lRoot = inflater.inflate(2131559205, container, false);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView titleText = lRoot.findViewById(R.id.title);
        titleText.setSingleLine(false);
        titleText.setText(mField.name);

        mOKButton = lRoot.findViewById(2131361800);
        mCancelButton = lRoot.findViewById(2131361795);
        mSeekbarContainer = lRoot.findViewById(2131363638);
        mSeekBar = lRoot.findViewById(2131363637);
        mSelectedValueTextView = lRoot.findViewById(2131363651);

        mOKButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mValueSelectedListener != null) {
                    // Sends the value mapped from the bar's current progress.
                    mValueSelectedListener.onValueSelected(getSelectedValue());
                }

                dismiss();
            }
        });

        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without calling the listener.
                cancel();
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                    boolean fromUser) {
                // Shows the mapped value, not the raw progress.
                mSelectedValueTextView.setText(String.valueOf(String.valueOf(convertValueIntoRange(progress))));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // Runs after the listener is attached, so the setProgress call inside it also refreshes
        // the text.
        leverageSeekbarValues();

        return lRoot;
    }

    private void leverageSeekbarValues() {
        if (mOptions != null) {
            mMinValue = mOptions.getMinValue();
            mMaxValue = mOptions.getMaxValue();

            // The bounds are set first because getRawValue converts against them; with a range of
            // 10 to 50 and a current value of 20, the progress becomes 25.
            mSeekBar.setProgress(getRawValue(mOptions.getCurrentValue()));
        } else {
            // Without options the progress is left as the layout set it.
            mMinValue = mField.min;
            mMaxValue = mField.max;
        }

        // Written directly as well, because SeekBar does not call its listener when the progress
        // is unchanged.
        mSelectedValueTextView.setText(String.valueOf(getSelectedValue()));
    }

    public void setOnValueSelectedListener(OnValueSelectedListener listener)
    {
        this.mValueSelectedListener = listener;
    }

    private int convertValueIntoRange(int value) {
        // The product is an integer, the division is float and the cast truncates: min 10, max 50
        // and progress 25 give 10 + 1000/100 = 20, while min 0, max 7 and progress 50 give 3.5,
        // shown as 3.
        return (int) (mMinValue + ((value * (mMaxValue - mMinValue) / 100f)));
    }

    private int getRawValue(int value) {
        // The inverse of the mapping above and also truncated, so a round trip can come back
        // lower: 3 in 0 to 7 gives progress 42, which maps back to 2.
        return (int) ((100f * (value - mMinValue)) / (mMaxValue - mMinValue));
    }

    private int getSelectedValue() {
        return convertValueIntoRange(mSeekBar.getProgress());
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }
}
