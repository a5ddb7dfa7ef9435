/*
 * Dialog fragment that shows a field's variants as checkboxes and, on OK, writes the choices back
 * into the field's variants and hands the selected ones to a listener. The field and Options
 * travel through the fragment arguments as Parcelables and are read back in onCreate, and
 * onCreateView builds one OverlayCheckBox and one VariantProxy per variant, in variant order.
 * Checkbox changes touch only the proxies and mSelectedItemsCounter; the field changes only on OK,
 * in migrateFromProxyToVariants, which pairs proxies and variants by index. Options.selectMode
 * limits ticking: single mode rejects a tick while one is counted, zero mode rejects every tick.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.IVariant;

import unnamed.AppLogger;
import unnamed.CheckBoxTinter;

public class MultiSelectDialog extends BaseWidgetDialog {

    /**
     * Argument keys: init writes both and onCreate reads them back.
     */
    private static final String BUNDLE_KEY_FIELD = "bundle_key_field";
    private static final String BUNDLE_KEY_OPTIONS = "bundle_key_options";
    private static final String LOG_TAG = MultiSelectDialog.class.getSimpleName();
    /**
     * Working copies of each variant's selected flag, index-aligned with mField.getVariants();
     * rebuilt in fillVariants.
     */
    private List<VariantProxy> mVariantProxies;
    private IField mField;
    private ViewGroup mItemsContainer;
    private LayoutInflater mInflater;
    private Button mOKButton;
    private Button mCancelButton;
    private OnVariantsSelectedListener mVariantsSelectedListener;
    private Options mOptions;
    private OnSelectedAnyVariantsListener mSelectedAnyVariantsListener;
    private OnSelectedManyVariantsInSingleModeListener mSelectedManyVariantsInSingleModeListener;
    /**
     * Number of ticked variants: reset from the field by getSelectedVariants, then moved by one on
     * each accepted tick or untick.
     */
    private int mSelectedItemsCounter = 0;
    private OnSelectedAnyVariantsInZeroModeListener mSelectedAnyVariantsInZeroModeListener;

    /**
     * Box and proxy of the last tick reported to an OnSelectedAnyVariantsListener; uncheckLast
     * reverts them.
     */
    private CompoundButton lastCheckedCheckBox;
    private VariantProxy lastVariantProxy;

    /**
     * Rebuilds from scratch by clearing proxies and views first, so a repeated call does not
     * duplicate entries; each checkbox listener closes over its own proxy.
     */
    private void fillVariants(ViewGroup viewport) {
        mVariantProxies.clear();

        viewport.removeAllViews();

        int counter = 0;
        for (final IVariant variant : mField.getVariants()) {
            AppLogger.info(TAG, "Hash field: " + mField.hashCode() + ", " + variant.toString());

            final VariantProxy variantProxy = new VariantProxy(variant);

            mVariantProxies.add(variantProxy);

            final OverlayCheckBox tile = new OverlayCheckBox(getActivity().getBaseContext());

            tile.setText(variant.getName());
            // Initial state is set before the change listener is attached, so it touches neither
            // the counter nor the proxy.
            tile.setChecked(variant.isSelected());

            tile.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    AppLogger.info(TAG, "Checked changed: " + variantProxy.getName() + ", flag = " + isChecked);

                    // Rejection applies only to ticks; unticking is always accepted. A rejected
                    // tick notifies the listener for its mode and reverts the box.
                    if (mOptions != null && isChecked) { // disable many choice
                        if (mOptions.selectMode == Options.SELECT_MODE_SINGLE && mSelectedItemsCounter > 0) {
                            AppLogger.error(TAG, "Single Mode: detected attempt to set more than single element checked");

                            if (mSelectedManyVariantsInSingleModeListener != null) {
                                mSelectedManyVariantsInSingleModeListener.onSelected();
                            }

                            buttonView.setChecked(false);

                            return;
                        } else if (mOptions.selectMode == Options.SELECT_MODE_ZERO) {
                            AppLogger.error(TAG, "Zero Mode: detected attempt to set an element checked");

                            if (mSelectedAnyVariantsInZeroModeListener != null) {
                                mSelectedAnyVariantsInZeroModeListener.onSelected();
                            }

                            buttonView.setChecked(false);

                            return;
                        }
                    }

                    // Accepted change: the proxy mirrors the box and the counter moves by one,
                    // e.g. counter 0, tick gives 1, untick gives 0 again.
                    variantProxy.setSelected(isChecked);

                    if (isChecked) {
                        mSelectedItemsCounter += 1;

                        if (mSelectedAnyVariantsListener != null) {

                            // The box is remembered before the listener runs, so the listener can
                            // call uncheckLast to refuse this tick.
                            lastCheckedCheckBox = buttonView;
                            lastVariantProxy = variantProxy;

                            mSelectedAnyVariantsListener.onSelected(mSelectedItemsCounter);
                        }

                    } else {
                        mSelectedItemsCounter -= 1;
                    }
                }
            });

            // In zero mode every tile is dimmed by its overlay; otherwise the real checkbox is
            // enabled according to the variant.
            if (mOptions != null && mOptions.selectMode == Options.SELECT_MODE_ZERO) {
                tile.setEnabled(false);
            } else {
                tile.forceEnabled(variant.isEnabled());
            }

            viewport.addView(tile, counter++);
        }
    }

    /**
     * Returns the field's selected variants in field order and also resets mSelectedItemsCounter
     * to their count; onCreateView calls it only for that reset.
     */
    private List<IVariant> getSelectedVariants() {
        final List<IVariant> variants = new ArrayList<>(mField.getVariants().size());

        for (final IVariant variant : mField.getVariants()) {
            if (variant.isSelected()) {
                variants.add(variant);
            }
        }

        mSelectedItemsCounter = variants.size();

        AppLogger.info(TAG, "Already selected variants counter: " + mSelectedItemsCounter);

        return variants;
    }

    /**
     * options may be null, in which case the checkbox listener applies no mode limits since it
     * tests mOptions for null.
     */
    private static MultiSelectDialog init(IField field, Options options) {
        if (options != null) {
            AppLogger.info(LOG_TAG, "Options: " + options.toString());
        }

        final MultiSelectDialog dialog = new MultiSelectDialog();
        final Bundle args = new Bundle();

        args.putParcelable(BUNDLE_KEY_FIELD, field);
        args.putParcelable(BUNDLE_KEY_OPTIONS, options);

        dialog.setArguments(args);

        return dialog;
    }

    /**
     * Proxies were added in variant order, so proxy i is copied onto variant i; this holds as long
     * as the variant list is unchanged since fillVariants.
     */
    private void migrateFromProxyToVariants() {
        int index = 0;

        for (final VariantProxy proxy : mVariantProxies) {
            mField.getVariants().get(index++).setSelected(proxy.isSelected());
        }
    }

    public static MultiSelectDialog newInstance(IField field) {
        return init(field, null);
    }

    public static MultiSelectDialog newInstance(IField field, Options options) {
        return init(field, options);
    }

    /**
     * Switches the dialog to multi select mode
     */
    @Override
    public void forceAction() {
        super.forceAction();

        // Only later checkbox changes see the new mode; tiles already built keep their enabled and
        // overlay state. With no options there is no mode to switch.
        if (mOptions != null) {
            mOptions.selectMode = Options.SELECT_MODE_MULTI;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();

        // mOptions stays null when the dialog came from newInstance(field).
        mField = args.getParcelable(BUNDLE_KEY_FIELD);
        mOptions = args.getParcelable(BUNDLE_KEY_OPTIONS);

        mVariantProxies = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mInflater = inflater;

        final View view = inflater.inflate(2131559203, container, false);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        TextView title = view.findViewById(R.id.title);
        title.setSingleLine(false);

        // The title comes from Options.name when non-empty, else from the field's name.
        if (mOptions != null && !TextUtils.isEmpty(mOptions.name)) {
            title.setText(mOptions.name);
        } else {
            title.setText(mField.getName());
        }

        mOKButton = view.findViewById(ru.lorrevio.client.R.id.button_ok);
        mCancelButton = view.findViewById(ru.lorrevio.client.R.id.button_cancel);

        mItemsContainer = view.findViewById(ru.lorrevio.client.R.id.controls_container);

        // ok button
        mOKButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a listener, OK only dismisses and the field's variants keep their old
                // flags.
                if (mVariantsSelectedListener != null) {
                    migrateFromProxyToVariants();

                    mVariantsSelectedListener.onVariantsSelected(getSelectedVariants());
                }

                dismiss();
            }
        });

        // cancel button
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is left unchanged here, since only OK copies the proxies back.
                cancel();
            }
        });

        // Tiles first, then the counter is synced to the variants already selected, e.g. two
        // preselected variants give a counter of 2 before the user taps anything.
        fillVariants(mItemsContainer);

        getSelectedVariants();

        return view;
    }

    public void setOnSelectedAnyVariantsInZeroModeListener(OnSelectedAnyVariantsInZeroModeListener listener) {
        mSelectedAnyVariantsInZeroModeListener = listener;
    }

    public void setOnSelectedAnyVariantsListener(OnSelectedAnyVariantsListener listener) {
        mSelectedAnyVariantsListener = listener;
    }

    public void setOnSelectedManyVariantsInSingleMode(OnSelectedManyVariantsInSingleModeListener listener) {
        mSelectedManyVariantsInSingleModeListener = listener;
    }

    public void setOnVariantsSelectedListener(OnVariantsSelectedListener listener) {
        mVariantsSelectedListener = listener;
    }

    /**
     * Reverts the last tick reported to the OnSelectedAnyVariantsListener; needs such a tick
     * first, because the remembered box and proxy are set only there.
     */
    public void uncheckLast() {

        lastCheckedCheckBox.setChecked(false);
        mSelectedItemsCounter -= 1;

        lastVariantProxy.setSelected(false);
    }

    public interface OnSelectedAnyVariantsInZeroModeListener {
        public void onSelected();
    }

    public interface OnSelectedAnyVariantsListener {
        public void onSelected(int counter);
    }

    public interface OnSelectedManyVariantsInSingleModeListener {
        public void onSelected();
    }

    public interface OnVariantsSelectedListener {
        public void onVariantsSelected(List<IVariant> variants);
    }

    /**
     * Parcelable carrying the title override and select mode; writeToParcel and the Parcel
     * constructor must keep the same order, name then mode.
     */
    public static class Options implements Parcelable {
        public static final int SELECT_MODE_MULTI = 0, SELECT_MODE_SINGLE = 1, SELECT_MODE_ZERO = 2;
        public String name;
        public int selectMode;
        public static final Creator<Options> CREATOR = new Creator<Options>() {
            @Override
            public Options createFromParcel(Parcel parcel) {
                return new Options(parcel);
            }

            @Override
            public Options[] newArray(int size) {
                return new Options[size];
            }
        };

        private Options(Parcel parcel) {
            name = parcel.readString();
            selectMode = parcel.readInt();
        }

        /**
         * A new instance is in multi mode with no name.
         */
        public Options() {
            selectMode = SELECT_MODE_MULTI;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(name);
            parcel.writeInt(selectMode);
        }

        @Override
        public String toString() {
            // String.valueOf renders a null name as "null", e.g. "null, 1" for an unnamed
            // single-mode instance.
            return new StringBuilder(String.valueOf(name)).append(", ").append(Integer.toString(selectMode)).toString();
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface SelectMode {
        }
    }

    /**
     * Snapshot of a variant's key, name and selected flag taken at construction; only the flag
     * changes afterwards.
     */
    public static class VariantProxy {
        private final String mKey;
        private final String mName;

        private boolean mIsSelected;

        private VariantProxy(IVariant variant) {
            mKey = variant.getValue();
            mName = variant.getName();
            mIsSelected = variant.isSelected();
        }

        private String getKey() {
            return mKey;
        }

        private String getName() {
            return mName;
        }

        private boolean isSelected() {
            return mIsSelected;
        }

        private void setSelected(boolean flag) {
            mIsSelected = flag;
        }
    }

    /**
     * Checkbox with a view stacked over it: setEnabled only colours the overlay, semi-transparent
     * white when disabled and transparent otherwise, while forceEnabled enables or disables the
     * real CheckBox.
     */
    public static final class OverlayCheckBox extends FrameLayout {

        private static final String TAG = OverlayCheckBox.class.getSimpleName();

        private boolean mIsChecked = false;
        private boolean mIsEnabled = false;

        private CheckBox mCheckBox;
        private View mOverlayView;

        public OverlayCheckBox(Context context) {
            this(context, null, 0);
        }

        public OverlayCheckBox(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public OverlayCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);

            init(context);
        }

        private void init(Context context) {
            AppLogger.info(TAG, "Overlay CheckBox init");


            final LayoutInflater inflater = LayoutInflater.from(context);

            // Inflated with attach set to true into this FrameLayout, so rootView is this view and
            // the children below are looked up within it.
            final View rootView = inflater.inflate(2131559202, this, true);

            mCheckBox = rootView.findViewById(R.id.checkbox);
            mOverlayView = rootView.findViewById(ru.lorrevio.client.R.id.overlay);

            CheckBoxTinter.tint(getResources(), mCheckBox, 16);
        }

        private void setChecked(boolean flag) {
            mIsChecked = flag;

            mCheckBox.setChecked(flag);
        }

        public void forceEnabled(boolean flag) {
            mIsEnabled = flag;

            mCheckBox.setEnabled(flag);
        }

        @Override
        public void setEnabled(boolean flag) {
            mIsEnabled = flag;

            final int color = flag ? Color.TRANSPARENT : 0x88FFFFFF;

            mOverlayView.setBackgroundColor(color);
        }

        /**
         * The wrapper passes the inner CheckBox as buttonView, which is the box the dialog reverts
         * when it rejects a tick.
         */
        private void setOnCheckedChangeListener(final CompoundButton.OnCheckedChangeListener l) {
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    l.onCheckedChanged(buttonView, isChecked);
                }
            });
        }

        private void setText(CharSequence text) {
            mCheckBox.setText(text);
        }
    }

}
