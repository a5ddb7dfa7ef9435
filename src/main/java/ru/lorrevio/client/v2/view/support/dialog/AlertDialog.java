/*
 * Builds a dialog fragment whose layout and behaviour depend on one of several type constants held
 * in a DialogParams. DialogBuilder gathers settings into a DialogParamsBuilder, and build() copies
 * them into a new dialog's mController. onCreateView inflates the layout for the type and fills
 * its views. Each button click tags the view with a DialogResult, calls the caller's listener and
 * dismisses. On save, plain fields go into the Bundle and listeners into a static map keyed by an
 * int also written to the Bundle; onCreate reads both back, and onStart drops the map entry once
 * it is no longer needed.
 */
package ru.lorrevio.client.v2.view.support.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.mail.love.R;

import unnamed.KeyboardUtils;
import unnamed.Logger2;
import unnamed.ImageTransforms;

/**
 * Kept across configuration changes by setRetainInstance. On rotation the same instance rebuilds
 * its content in place through populateViewForOrientation.
 */
public class AlertDialog extends DialogFragment {

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_TEXT_ENTRY = 1;

    public static final int TYPE_LIST_RADIO_CHOICE = 2;
    public static final int TYPE_LIST_MULTI_CHOICE = 3;

    public static final int TYPE_BLOCKING = 5;

    public static final int TYPE_ROUND_IMAGE = 7;

    /**
     * Returned by getCheckedSingleChoiceItem when there is no RadioGroup, and used as the default
     * selectedIndex of a DialogResult.
     */
    public static final int NO_CHECKED_ITEM = -1;

    /**
     * The dialog types above.
     */
    @IntDef({TYPE_TEXT, TYPE_TEXT_ENTRY, TYPE_LIST_RADIO_CHOICE, TYPE_LIST_MULTI_CHOICE, TYPE_BLOCKING, TYPE_ROUND_IMAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AlertDialogType {
    }

    /**
     * Radio button ids start here, so item i gets id 1000 + i, and subtracting gives the index
     * back: id 1002 is item 2.
     */
    protected static final int RADION_BUTTON_BASE_ID = 1000;

    /**
     * Marks a button colour as unset; views then use DEFAULT_COLOR.
     */
    protected static final int NO_COLOR = -1;
    /**
     * Static and shared by every instance. These are filled from resources in each onCreate,
     * before any view reads them.
     */
    protected static int DEFAULT_COLOR;
    protected static int DISABLED_COLOR;

    /**
     * Listeners of saved dialogs, keyed by the int stored in the Bundle. writeToBundle puts
     * entries; takeListeners and clear remove them.
     */
    private static final Map<Integer, ClickListeners> sListenersMap = new HashMap<Integer, ClickListeners>();
    private static final String BUNDLE_KEY_DIALOG_INSTANCE_ID = "bundle_key_dialog_instance_id";

    /**
     * Never null: created in the constructor, filled in place by DialogBuilder.build, and replaced
     * by the restored copy in onCreate.
     */
    protected DialogParams mController;

    protected ViewGroup mContainerView;
    /**
     * Non-null only for radio choice, the one type for which initItemsGroup builds a group.
     */
    @Nullable protected ViewGroup mItemsGroup;
    protected TextView mTitleView;
    protected TextView mDescriptionView;
    protected EditText mDescriptionEntryView;
    protected ImageView mImage;
    protected ImageView mImageMine;

    protected Button mLeftButton;
    protected Button mRightButton;

    protected final String TAG = getClass().getSimpleName();
    /**
     * The map key. A recreated fragment has a new hashCode(), so the key is read back from the
     * Bundle rather than recomputed; it is set to hashCode() on a fresh create and on each save.
     */
    private int mDialogHashcode;

    public AlertDialog() {
        super();
        Logger2.Companion.log(TAG, "AlertDialog constructed");
        // A system-created instance starts with empty params here, and onCreate replaces them from
        // the Bundle.
        mController = new DialogParams();
    }

    /**
     * Inflates the layout for mController.type and sets its type-specific views. It then wires the
     * title and the two buttons shared by every layout. Each layout must contain left_button and
     * right_button; the title is looked up but may be absent.
     */
    private View createRootView(LayoutInflater inflater, ViewGroup container) {

        View rootView = null;

        switch (mController.type) {
            case TYPE_TEXT:
            {

                rootView = inflater.inflate(R.layout.v2_dialog_alert_gravity_right, container, false);

                mDescriptionView = (TextView) rootView.findViewById(R.id.description);
                mDescriptionView.setText(mController.description);
                break;
            }
            case TYPE_TEXT_ENTRY:
            {

                rootView = inflater.inflate(R.layout.v2_dialog_alert_edit_gravity_right, container, false);

                mDescriptionEntryView = (EditText) rootView.findViewById(R.id.description_entry);
                mDescriptionEntryView.setText(mController.description);
                mDescriptionEntryView.setHint(mController.descriptionHint);
                // Puts the cursor after the preset text; an empty text needs no selection.
                if (!TextUtils.isEmpty(mController.description)) {
                    mDescriptionEntryView.setSelection(mController.description.length());
                }

                // focus the entry and show the keyboard once the dialog is shown
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mDescriptionEntryView != null) {
                            mDescriptionEntryView.requestFocus();
                            KeyboardUtils.showKeyboard(mDescriptionEntryView);
                        }
                    }
                }, 100);
                break;
            }

            case TYPE_ROUND_IMAGE: {
                rootView = inflater.inflate(R.layout.v2_dialog_match, container, false);
                mTitleView = (TextView) rootView.findViewById(com.facebook.R.id.title);
                // Loads the font from assets each time this layout is built.
                Typeface roboto = Typeface.createFromAsset(getActivity().getAssets(), "fonts/circe-bold.otf");

                mTitleView.setTypeface(roboto);
                mImage = (ImageView) rootView.findViewById(R.id.image_alien);
                mImageMine = (ImageView) rootView.findViewById(R.id.image_mine);

                // Both images load through Glide bound to this fragment, so requests follow its
                // lifecycle. Each is cropped by the transform from ImageTransforms.
                com.bumptech.glide.Glide.with(this)
                        .load(mController.imageUrl)
                        .transform(ImageTransforms.createCropTransform(getActivity(), 1))
                        .into(mImage);
                com.bumptech.glide.Glide.with(this)
                        .load(mController.imageMineUrl)
                        .transform(ImageTransforms.createCropTransform(getActivity(), 1))
                        .into(mImageMine);

                // Only mImage takes the click listener; mImageMine gets none.
                if (mController.listeners != null && mController.listeners.imageClickListener != null) {
                    mImage.setOnClickListener(mController.listeners.imageClickListener);
                }

                mDescriptionView = (TextView) rootView.findViewById(R.id.description);
                // This type shows the spannable, not description. LinkMovementMethod makes the
                // clickable spans in it react to taps. After a restore from state it keeps only
                // the spans that can be parceled.
                mDescriptionView.setText(mController.getSpannable(mController));

                mDescriptionView.setMovementMethod(LinkMovementMethod.getInstance());

                break;
            }
            case TYPE_LIST_RADIO_CHOICE:
            case TYPE_LIST_MULTI_CHOICE: {
                rootView = inflater.inflate(R.layout.v2_dialog_alert_list, container, false);
                // Multi choice gets null here, which leaves the container empty.
                mItemsGroup = initItemsGroup();

                mContainerView = (ViewGroup) rootView.findViewById(R.id.container);
                // Clears whatever the layout placed in the container, so only the built group
                // shows.
                mContainerView.removeAllViews();
                if (mItemsGroup != null) {
                    mContainerView.addView(mItemsGroup);
                }

                break;
            }

            case TYPE_BLOCKING: {

                rootView = inflater.inflate(R.layout.v2_dialog_blocked, container, false);

                mDescriptionView = (TextView) rootView.findViewById(R.id.description);
                mDescriptionView.setText(mController.description);

                break;
            }

        }

        // Looked up for every type; for TYPE_ROUND_IMAGE this returns the same view already set up
        // above.
        mTitleView = (TextView) rootView.findViewById(com.facebook.R.id.title);
        mLeftButton = (Button) rootView.findViewById(R.id.left_button);
        mRightButton = (Button) rootView.findViewById(R.id.right_button);

        if (mTitleView != null) {
            // A null or empty title hides the title view instead of leaving a blank line.
            if (TextUtils.isEmpty(mController.title)) {
                mTitleView.setVisibility(View.GONE);
            } else {
                mTitleView.setVisibility(View.VISIBLE);
                mTitleView.setText(mController.title);
            }
        }

        // A null or empty label hides the button. A label given as resource id 0 arrives here as
        // an empty string.
        mLeftButton.setText(mController.leftButtonLabel);
        if (TextUtils.isEmpty(mController.leftButtonLabel)) {
            mLeftButton.setVisibility(View.GONE);
        }

        if (mController.leftButtonColor != NO_COLOR) {
            mLeftButton.setTextColor(mController.leftButtonColor);
        } else {
            mLeftButton.setTextColor(DEFAULT_COLOR);
        }
        mLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result reaches the listener as the clicked view's tag; the listener reads it
                // with getTag and casts it to DialogResult.
                DialogResult.DialogResultBuilder resultBuilder =
                        new DialogResult.DialogResultBuilder(mController.type);
                // The dialog is dismissed whether or not a listener is set.
                if (mController.listeners != null && mController.listeners.leftClickListener != null) {

                    // For radio choice the index and its item text go into the result; the left
                    // button cannot be tapped before a choice, see below.
                    if (mController.type == TYPE_LIST_RADIO_CHOICE) {
                        final int selectedIndex = getCheckedSingleChoiceItem();
                        resultBuilder.setSelectedIndex(selectedIndex);
                        resultBuilder.setSelectedItem(mController.items.get(selectedIndex));
                    }

                    v.setTag(resultBuilder.build());
                    mController.listeners.leftClickListener.onClick(v);
                }

                dismiss();
            }
        });

        // A radio list starts with the left button disabled and greyed out. The RadioGroup
        // listener enables it on the first check, so the handler above only runs with an item
        // checked.
        if (mController.type == TYPE_LIST_RADIO_CHOICE) {
            mLeftButton.setEnabled(false);
            mLeftButton.setTextColor(DISABLED_COLOR);
        }

        mRightButton.setText(mController.rightButtonLabel);
        if (TextUtils.isEmpty(mController.rightButtonLabel)) {
            mRightButton.setVisibility(View.GONE);
        }

        if (mController.rightButtonColor != NO_COLOR) {
            mRightButton.setTextColor(mController.rightButtonColor);
        } else {
            mRightButton.setTextColor(DEFAULT_COLOR);
        }
        mRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogResult.DialogResultBuilder resultBuilder =
                        new DialogResult.DialogResultBuilder(mController.type);
                if (mController.listeners != null && mController.listeners.rightClickListener != null) {

                    // For text entry the typed text is passed as selectedItem, and selectedIndex
                    // stays NO_CHECKED_ITEM.
                    if (mController.type == TYPE_TEXT_ENTRY) {
                        resultBuilder.setSelectedItem(mDescriptionEntryView.getText().toString());
                    }

                    v.setTag(resultBuilder.build());
                    mController.listeners.rightClickListener.onClick(v);
                }

                dismiss();
            }
        });


        return rootView;
    }

    /**
     * Turns the checked button id back into an item index, e.g. id 1003 gives 3.
     */
    private int getCheckedSingleChoiceItem() {
        if (mItemsGroup != null && mItemsGroup instanceof RadioGroup) {
            return ((RadioGroup) mItemsGroup).getCheckedRadioButtonId() - RADION_BUTTON_BASE_ID;
        }
        return NO_CHECKED_ITEM;
    }

    @Nullable
    private ViewGroup initItemsGroup() {
        final Context context = getActivity();
        final int paddingLeft = (int) context.getResources().getDimension(R.dimen.checkbox_padding_left);
        final int paddingTop = (int) context.getResources().getDimension(R.dimen.checkbox_padding_top);
        final int paddingRight = (int) context.getResources().getDimension(R.dimen.checkbox_padding_right);
        final int paddingBottom = (int) context.getResources().getDimension(R.dimen.checkbox_padding_bottom);

        RadioGroup radioGroup = null;

        switch (mController.type) {
            case TYPE_LIST_RADIO_CHOICE:
                radioGroup = new RadioGroup(context);
                radioGroup.setOrientation(RadioGroup.VERTICAL);

                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Re-enables the left button with its chosen colour, or DEFAULT_COLOR when
                        // none was set, undoing the grey set in createRootView.
                        final int leftButtonColor = mController.leftButtonColor != NO_COLOR ? mController.leftButtonColor : DEFAULT_COLOR;
                        mLeftButton.setEnabled(true);
                        mLeftButton.setTextColor(leftButtonColor);
                    }
                });

                final int itemsCount = mController.items.size();
                RadioButton button;
                for (int i = 0; i < itemsCount; i++) {
                    button = new RadioButton(context);
                    button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    // Offsets the id by the base constant so getCheckedSingleChoiceItem can
                    // subtract it again.
                    button.setId(i + RADION_BUTTON_BASE_ID);
                    button.setText(mController.items.get(i));
                    // getDimension already returns pixels, so the size is applied in px units to
                    // avoid scaling it twice.
                    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, context
                            .getResources().getDimension(R.dimen.text_subhead));

                    radioGroup.addView(button);
                }

                break;
            case TYPE_LIST_MULTI_CHOICE:
                // no items view is built for multi choice

                break;

            case TYPE_TEXT:
            case TYPE_TEXT_ENTRY:
            default:
                // The text and text-entry types, and any other type, have no items view.
                return null;
        }

        return radioGroup;
    }

    /**
     * Swaps the content of the existing fragment view for a freshly built one.
     * removeAllViewsInLayout removes the old views without requesting a layout; addView then
     * requests one. createRootView also repoints every view field to the new views.
     */
    private void populateViewForOrientation(LayoutInflater inflater, ViewGroup viewGroup) {
        viewGroup.removeAllViewsInLayout();
        final View subview = createRootView(inflater, viewGroup);
        viewGroup.addView(subview);
    }

    /**
     * Drops this dialog's stored listeners. Without it they stay in the static map until a restore
     * or the next start takes them.
     */
    public void clear() {
        sListenersMap.remove(mDialogHashcode);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        // Runs after the base handling; the caller's cancel listener is optional.
        if (mController.listeners != null && mController.listeners.cancelListener != null) {
            mController.listeners.cancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The fragment's own root view acts as the container, so it must be a ViewGroup.
        populateViewForOrientation(LayoutInflater.from(getActivity()), (ViewGroup) getView());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance survives configuration changes, so mController keeps its listeners there.
        // The Bundle path in this method serves recreation when the instance is not kept.
        setRetainInstance(true);

        // Set here so createRootView and the radio listener read resolved colours.
        DEFAULT_COLOR = getResources().getColor(R.color.AlertDialogLabelColor);
        DISABLED_COLOR = getResources().getColor(R.color.text_disabled_dark);

        if (savedInstanceState != null) {
            // Restores the fields and takes the listeners out of the static map under the saved
            // key. If the process was restarted, the static map starts empty, so the listeners
            // come back null and the buttons only dismiss.
            mDialogHashcode = savedInstanceState.getInt(BUNDLE_KEY_DIALOG_INSTANCE_ID);
            mController = DialogParams.restore(mDialogHashcode, savedInstanceState);
        } else {
            // A fresh dialog keys its map entry by its own hash code.
            mDialogHashcode = hashCode();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Drops the window title bar. This runs before DialogFragment sets the returned view as
        // the dialog's content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The builder's default is true, so outside taps dismiss unless the caller turned this
        // off.
        getDialog().setCanceledOnTouchOutside(mController.dismissibleOnTouchOutside);

        return createRootView(inflater, container);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Runs after the base handling; the caller's dismiss listener is optional.
        if (mController.listeners != null && mController.listeners.dismissListener != null) {
            mController.listeners.dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Once started again, the listeners stored at the last save are no longer needed.
        DialogParams.takeListeners(mDialogHashcode);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only text-entry dialogs have this view. Clearing focus and hiding the keyboard keeps it
        // from staying open while the dialog is paused.
        if (mDescriptionEntryView != null) {
            mDescriptionEntryView.clearFocus();
            KeyboardUtils.hideKeyboard(getActivity(), mDescriptionEntryView.getWindowToken());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Sets the key to the current hash code before writing, so the Bundle key and the map
        // entry agree even for a restored instance.
        outState.putInt(BUNDLE_KEY_DIALOG_INSTANCE_ID, mDialogHashcode = hashCode());
        // Writes every field to outState and puts the listeners into sListenersMap under that key.
        DialogParams.saveToBundle(mController, mDialogHashcode, outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * The immutable result passed to button listeners as the view's tag. selectedItem has no
     * getter and is read from its public field.
     */
    public static class DialogResult {
        public static class DialogResultBuilder {

            public final int type;
            /**
             * Stays NO_CHECKED_ITEM and null unless a radio choice or a text entry fills them.
             */
            public int selectedIndex = NO_CHECKED_ITEM;
            public String selectedItem = null;

            public DialogResultBuilder(int type) {
                this.type = type;
            }

            public DialogResultBuilder setSelectedIndex(int selectedIndex) {
                this.selectedIndex = selectedIndex;
                return this;
            }

            public DialogResultBuilder setSelectedItem(String selectedItem) {
                this.selectedItem = selectedItem;
                return this;
            }

            public DialogResult build() {
                return new DialogResult(this);
            }

        }

        public final int type;
        public final int selectedIndex;
        public final String selectedItem;

        public DialogResult(DialogResultBuilder builder) {
            this.type = builder.type;
            this.selectedIndex = builder.selectedIndex;
            this.selectedItem = builder.selectedItem;
        }

        public int getType() {
            return type;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }
    }

    /**
     * Gathers settings into a DialogParamsBuilder. The Context is held weakly. Once it is gone,
     * the resource-id setters keep the title unchanged or set empty text, and setItems does
     * nothing.
     */
    public static class DialogBuilder {

        public final WeakReference<Context> context;
        public DialogParams.DialogParamsBuilder paramsBuilder;

        public DialogBuilder(Context context, int type) {
            this.context = new WeakReference<Context>(context);
            paramsBuilder = new DialogParams.DialogParamsBuilder(type);
        }

        public AlertDialog build() {
            AlertDialog dialog = new AlertDialog();
            // Copies field references, so the items list and the ClickListeners object are shared
            // with this builder rather than duplicated.
            paramsBuilder.apply(paramsBuilder, dialog.mController);
            return dialog;
        }

        public DialogBuilder setTitle(@StringRes int title) {
            Context ctx = this.context.get();
            // An id of 0 or a collected Context leaves the title as it was.
            if (ctx != null && title != 0) {
                paramsBuilder.title = ctx.getString(title);
            }
            return this;
        }

        public DialogBuilder setTitle(String title) {
            paramsBuilder.title = title;
            return this;
        }

        public DialogBuilder setDescriptionRes(@StringRes int description) {
            Context ctx = this.context.get();
            // Falls back to an empty string, which setDescription then stores.
            String descr = "";
            if (ctx != null && description != 0) {
                descr = ctx.getString(description);
            }
            return setDescription(descr);
        }

        /**
         * Only the TYPE_ROUND_IMAGE layout reads the spannable; other types show description.
         */
        public DialogBuilder setDescriptionSpannable(Spannable description) {
            paramsBuilder.spannable = description;
            return this;
        }

        public DialogBuilder setDescription(String description) {
            paramsBuilder.description = description;
            return this;
        }

        public DialogBuilder setImageRes(@DrawableRes int imageRes) {

            paramsBuilder.imageRes = imageRes;
            return this;
        }

        /**
         * Used by TYPE_ROUND_IMAGE; the click listener is attached to the first image only.
         */
        public DialogBuilder setImageUrls(String callerImage, String mineImage, @Nullable View.OnClickListener imageClickListener) {
            paramsBuilder.imageUrl = callerImage;
            paramsBuilder.imageMineUrl = mineImage;
            paramsBuilder.listeners.imageClickListener = imageClickListener;

            return this;
        }

        public DialogBuilder setDismissibleOnTouchOutside(boolean isDismissible) {
            paramsBuilder.dismissibleOnTouchOutside = isDismissible;
            return this;
        }

        public DialogBuilder setLeftButton(@StringRes int leftButtonLabel, @Nullable View.OnClickListener leftButtonClickListener) {
            return setLeftButtonWithColor(leftButtonLabel, leftButtonClickListener, NO_COLOR);
        }

        public DialogBuilder setLeftButtonWithColor(@StringRes int leftButtonLabel, @Nullable View.OnClickListener leftButtonClickListener,
                                                    @ColorInt int leftButtonColor) {
            Context ctx = this.context.get();
            // The empty default hides the left button when the id is 0 or the Context is gone.
            String labelText = "";
            if (ctx != null && leftButtonLabel != 0) {
                labelText = ctx.getString(leftButtonLabel);
            }
            return setLeftButtonLabel(labelText, leftButtonClickListener, leftButtonColor);
        }

        public DialogBuilder setLeftButtonLabel(String leftButtonLabel, @Nullable View.OnClickListener leftButtonClickListener,
                                                @ColorInt int leftButtonColor) {
            paramsBuilder.leftButtonLabel = leftButtonLabel;
            paramsBuilder.listeners.leftClickListener = leftButtonClickListener;
            paramsBuilder.leftButtonColor = leftButtonColor;

            return this;
        }

        /**
         * Copies the strings into the builder's own list, replacing earlier items; the copy
         * happens only while the Context is reachable.
         */
        public DialogBuilder setItems(@NonNull List<String> items) {
            Context ctx = this.context.get();
            if (ctx != null) {
                paramsBuilder.items.clear();
                paramsBuilder.items.addAll(items);
            }
            return this;
        }

        public DialogBuilder setOnCancelListener(@Nullable DialogInterface.OnCancelListener cancelListener) {
            paramsBuilder.listeners.cancelListener = cancelListener;
            return this;
        }

        public DialogBuilder setOnDismissListener(@Nullable DialogInterface.OnDismissListener dismissListener) {
            paramsBuilder.listeners.dismissListener = dismissListener;
            return this;
        }

        public DialogBuilder setRightButton(@StringRes int rightButtonLabel, @Nullable View.OnClickListener rightButtonClickListener) {
            return setRightButtonWithColor(rightButtonLabel, rightButtonClickListener, NO_COLOR);
        }

        public DialogBuilder setRightButtonWithColor(@StringRes int rightButtonLabel, @Nullable View.OnClickListener rightButtonClickListener,
                                                     @ColorInt int rightButtonColor) {
            Context ctx = this.context.get();
            // The empty default hides the right button, as for the left one.
            String labelText = "";
            if (ctx != null && rightButtonLabel != 0) {
                labelText = ctx.getString(rightButtonLabel);
            }
            return setRightButtonLabel(labelText, rightButtonClickListener, rightButtonColor);
        }

        public DialogBuilder setRightButtonLabel(String rightButtonLabel, @Nullable View.OnClickListener rightButtonClickListener,
                                                 @ColorInt int rightButtonColor) {
            paramsBuilder.rightButtonLabel = rightButtonLabel;
            paramsBuilder.listeners.rightClickListener = rightButtonClickListener;
            paramsBuilder.rightButtonColor = rightButtonColor;

            return this;
        }
    }

    /**
     * Everything the dialog shows. All fields except listeners go through the Bundle.
     */
    public static class DialogParams {
        /**
         * One of the AlertDialogType constants; createRootView switches on it.
         */
        public int type;

        public String title;
        public String description;
        public String descriptionHint;
        public Spannable spannable;
        public
        @DrawableRes
        int imageRes;
        public String imageUrl;
        public String imageMineUrl;

        public String leftButtonLabel;
        public String rightButtonLabel;

        @ColorInt
        public int leftButtonColor = NO_COLOR;
        @ColorInt
        public int rightButtonColor = NO_COLOR;
        public boolean dismissibleOnTouchOutside;

        /**
         * Null when a restore found no entry in the static map; each use checks it.
         */
        @Nullable
        public ClickListeners listeners;

        /**
         * Shared with the builder that set it, and read back from the Bundle on restore.
         */
        public ArrayList<String> items;

        /**
         * Static helpers that take the target params as an argument instead of acting on this.
         */
        public static void setSpannable(DialogParams params, Spannable spannable) {
            params.spannable = spannable;
        }

        public static Spannable getSpannable(DialogParams params) {
            return params.spannable;
        }

        public static Bundle saveToBundle(DialogParams dialogParams, int hashcode, Bundle destBundle) {
            return dialogParams.writeToBundle(hashcode, destBundle);
        }

        public static DialogParams restore(int hashcode, Bundle fromBundle) {
            return fromBundle(hashcode, fromBundle);
        }

        /**
         * Rebuilds params from a Bundle written by writeToBundle. Listeners are taken out of the
         * map, so a second restore with the same key gets null listeners.
         */
        public static DialogParams fromBundle(int hashcode, @NonNull Bundle bundle) {
            DialogParamsBuilder paramsBuilder = new DialogParamsBuilder(bundle.getInt(BUNDLE_KEY_TYPE));

            paramsBuilder.title = bundle.getString(BUNDLE_KEY_TITLE);
            paramsBuilder.description = bundle.getString(BUNDLE_KEY_DESCRIPTION);
            paramsBuilder.descriptionHint = bundle.getString(BUNDLE_KEY_DESCRIPTION_HINT);
            paramsBuilder.imageRes = bundle.getInt(BUNDLE_KEY_IMAGE_RES);

            paramsBuilder.imageUrl = bundle.getString(BUNDLE_KEY_IMAGE_URL);
            paramsBuilder.imageMineUrl = bundle.getString(BUNDLE_KEY_IMAGE_URL_MINE);

            paramsBuilder.leftButtonLabel = bundle.getString(BUNDLE_KEY_LEFT_BUTTON_LABEL);
            paramsBuilder.rightButtonLabel = bundle.getString(BUNDLE_KEY_RIGHT_BUTTON_LABEL);
            paramsBuilder.leftButtonColor = bundle.getInt(BUNDLE_KEY_LEFT_BUTTON_LABEL_COLOR);
            paramsBuilder.rightButtonColor = bundle.getInt(BUNDLE_KEY_RIGHT_BUTTON_LABEL_COLOR);
            paramsBuilder.dismissibleOnTouchOutside = bundle.getBoolean(BUNDLE_KEY_IS_DISMISSIBLE_ON_TOUCH_OUTSIDE);
            paramsBuilder.items = bundle.getStringArrayList(BUNDLE_KEY_ITEMS);
            final CharSequence spannable = bundle.getCharSequence(BUNDLE_KEY_SPANNABLE);
            // The Bundle hands back a CharSequence; wrapping it yields the Spannable the field
            // needs, and null stays null.
            paramsBuilder.spannable = spannable != null ? new SpannableString(spannable) : null;

            paramsBuilder.listeners = takeListeners(hashcode);

            DialogParams result = new DialogParams();
            paramsBuilder.apply(paramsBuilder, result);
            return result;
        }

        /**
         * Mutable holder with the defaults: empty ClickListeners, empty items, dismissible on
         * outside touch, and NO_COLOR for both buttons.
         */
        public static class DialogParamsBuilder {

            public final int type;

            public String title;
            public String description;
            public String descriptionHint;
            public Spannable spannable;
            public
            @DrawableRes
            int imageRes;
            public String imageUrl;
            public String imageMineUrl;

            public String leftButtonLabel;
            public String rightButtonLabel;

            @ColorInt
            public int leftButtonColor = NO_COLOR;
            @ColorInt
            public int rightButtonColor = NO_COLOR;
            public boolean dismissibleOnTouchOutside;

            public ClickListeners listeners;

            public ArrayList<String> items;

            public DialogParamsBuilder(int type) {
                this.type = type;

                listeners = new ClickListeners();
                dismissibleOnTouchOutside = true;
                items = new ArrayList<String>();
            }

            public static void apply(DialogParamsBuilder builder, DialogParams target) {
                builder.applyTo(target);
            }

            public final void applyTo(DialogParams target) {
                // Copies each field by reference, including type, spannable and items.
                target.type = this.type;

                target.title = this.title;
                target.description = this.description;
                target.descriptionHint = this.descriptionHint;
                target.imageRes = this.imageRes;
                target.imageUrl = this.imageUrl;
                target.imageMineUrl = this.imageMineUrl;

                target.leftButtonLabel = this.leftButtonLabel;
                target.rightButtonLabel = this.rightButtonLabel;
                target.leftButtonColor = this.leftButtonColor;
                target.rightButtonColor = this.rightButtonColor;

                target.listeners = this.listeners;
                target.dismissibleOnTouchOutside = this.dismissibleOnTouchOutside;

                target.setSpannable(target, spannable);

                target.items = this.items;
            }
        }

        private static final String BUNDLE_KEY_TYPE = "bundle_key_type";

        private static final String BUNDLE_KEY_TITLE = "bundle_key_title";
        private static final String BUNDLE_KEY_DESCRIPTION = "bundle_key_description";
        private static final String BUNDLE_KEY_DESCRIPTION_HINT = "bundle_key_description_hint";
        private static final String BUNDLE_KEY_IMAGE_RES = "bundle_key_image_res";

        private static final String BUNDLE_KEY_IMAGE_URL = "bundle_key_image_url";
        private static final String BUNDLE_KEY_IMAGE_URL_MINE = "bundle_key_image_mine_url";

        private static final String BUNDLE_KEY_LEFT_BUTTON_LABEL = "bundle_key_left_button_label";
        private static final String BUNDLE_KEY_RIGHT_BUTTON_LABEL = "bundle_key_right_button_label";
        private static final String BUNDLE_KEY_LEFT_BUTTON_LABEL_COLOR = "bundle_key_left_button_label_color";
        private static final String BUNDLE_KEY_RIGHT_BUTTON_LABEL_COLOR = "bundle_key_right_button_label_color";
        private static final String BUNDLE_KEY_IS_DISMISSIBLE_ON_TOUCH_OUTSIDE = "bundle_key_is_dismissible_on_touch_outside";

        private static final String BUNDLE_KEY_ITEMS = "bundle_key_items";
        private static final String BUNDLE_KEY_SPANNABLE = "bundle_key_spannable";

        // listeners cannot go into a Bundle, so they are kept in a static map keyed by the dialog's hash code
        public final void storeListeners(int hashCode) {
            // Replaces any entry already stored under the same key.
            sListenersMap.put(hashCode, listeners);
        }

        @Nullable
        public static ClickListeners takeListeners(int hashcode) {
            final ClickListeners listeners = sListenersMap.get(hashcode);
            sListenersMap.remove(hashcode);

            return listeners;
        }

        /**
         * Writes every field. Listeners go to the static map under hashCode
         * instead of into the Bundle.
         */
        public final Bundle writeToBundle(int hashCode, @NonNull Bundle destBundle) {

            // Each key written here is read back in fromBundle; the two lists must change
            // together.
            destBundle.putInt(BUNDLE_KEY_TYPE, this.type);

            destBundle.putString(BUNDLE_KEY_TITLE, this.title);
            destBundle.putString(BUNDLE_KEY_DESCRIPTION, this.description);
            destBundle.putString(BUNDLE_KEY_DESCRIPTION_HINT, this.descriptionHint);
            destBundle.putInt(BUNDLE_KEY_IMAGE_RES, this.imageRes);
            destBundle.putString(BUNDLE_KEY_IMAGE_URL, this.imageUrl);
            destBundle.putString(BUNDLE_KEY_IMAGE_URL_MINE, this.imageMineUrl);

            destBundle.putString(BUNDLE_KEY_LEFT_BUTTON_LABEL, this.leftButtonLabel);
            destBundle.putString(BUNDLE_KEY_RIGHT_BUTTON_LABEL, this.rightButtonLabel);
            destBundle.putInt(BUNDLE_KEY_LEFT_BUTTON_LABEL_COLOR, this.leftButtonColor);
            destBundle.putInt(BUNDLE_KEY_RIGHT_BUTTON_LABEL_COLOR, this.rightButtonColor);
            destBundle.putBoolean(BUNDLE_KEY_IS_DISMISSIBLE_ON_TOUCH_OUTSIDE, dismissibleOnTouchOutside);

            destBundle.putStringArrayList(BUNDLE_KEY_ITEMS, this.items);
            destBundle.putCharSequence(BUNDLE_KEY_SPANNABLE, this.spannable);

            // Listeners go to the static map here, under the same key the caller writes into the
            // Bundle.
            storeListeners(hashCode);

            return destBundle;
        }
    }

    /**
     * Holds every callback the dialog can fire. Any field may be null, and each use checks for
     * that.
     */
    public static class ClickListeners {
        public View.OnClickListener leftClickListener;
        public View.OnClickListener rightClickListener;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        public View.OnClickListener imageClickListener;

        public ClickListeners() {}
    }
}
