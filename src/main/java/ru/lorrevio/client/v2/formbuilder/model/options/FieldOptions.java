/*
 * Holds the display and input settings for one form field widget. Settings are gathered by chained
 * Builder setters, and build() copies every builder field into a new instance. The constructor is
 * private, so Builder is the only way to make one. The getters return the copied values unchanged.
 */
package ru.lorrevio.client.v2.formbuilder.model.options;

import java.text.SimpleDateFormat;

import ru.lorrevio.client.v2.formbuilder.model.options.validation.IValidator;

import ru.lorrevio.client.v2.formbuilder.view.component.widget.FormBuilderFieldWidget;

@Deprecated
public class FieldOptions implements IFieldOptions {

    /**
     * Readable both directly and through isVisible(). Builder has no setter for it, so every built
     * instance has the builder default of true.
     */
    public final boolean isVisible;
    /**
     * Builder has no setter for this, so it is always false. The same holds for focused.
     */
    private final boolean showIcon;

    private boolean shouldShowNameInMainText;

    private final boolean alwaysShowName;
    private final boolean showDesc;
    private final boolean showUnderlineWhenHasValue;
    private final boolean applyDefaultRestrictions;
    private final boolean focused;
    private final boolean changeInputType;
    /**
     * Meaningful only when changeInputType is true. setInputType sets both together, so 0 here
     * with changeInputType false means no override.
     */
    private final int textInputType;
    /**
     * Null unless setDateFormat was called. The same holds for dateDecorateString.
     */
    private final SimpleDateFormat dateFormat;
    private final String dateDecorateString;
    /**
     * Null unless the builder was given a listener. The same holds for validator.
     */
    private final FormBuilderFieldWidget.OnValueChangeListener onValueChangeListener;
    private final IValidator validator;

    /**
     * Takes a snapshot of the builder's values, so later setter calls on that builder don't change
     * this instance. Object values such as the date format and listener are shared, not copied.
     */
    private FieldOptions(Builder builder) {
        isVisible = builder.isVisible;
        showIcon = builder.showIcon;
        shouldShowNameInMainText = builder.shouldShowNameInMainText;
        alwaysShowName = builder.alwaysShowName;
        showDesc = builder.showDesc;
        showUnderlineWhenHasValue = builder.showUnderlineWhenHasValue;
        applyDefaultRestrictions = builder.applyDefaultRestrictions;
        focused = builder.focused;
        changeInputType = builder.changeInputType;
        textInputType = builder.textInputType;
        dateFormat = builder.dateFormat;
        dateDecorateString = builder.dateDecorateString;
        onValueChangeListener = builder.onValueChangeListener;
        validator = builder.validator;
    }

    @Override
    public boolean isShowIcon() {
        return showIcon;
    }

    @Override
    public boolean isVisible() {
        return isVisible;
    }

    @Override
    public boolean shouldShowNameInMainText() {
        return shouldShowNameInMainText;
    }

    @Override
    public boolean alwaysShowName() {
        return alwaysShowName;
    }

    @Override
    public boolean isShowDesc() {
        return showDesc;
    }

    @Override
    public boolean shouldShowUnderlineWhenHasValue() {
        return showUnderlineWhenHasValue;
    }

    @Override
    public boolean applyDefaultRestrictions() {
        return applyDefaultRestrictions;
    }

    @Override
    public boolean isFocused() {
        return focused;
    }

    @Override
    public boolean shouldChangeInputType() {
        return changeInputType;
    }

    @Override
    public int getTextInputType() {
        return textInputType;
    }

    @Override
    public SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    @Override
    public String getDateDecorateString() {
        return dateDecorateString;
    }

    @Override
    public FormBuilderFieldWidget.OnValueChangeListener getOnValueChangeListener() {
        return onValueChangeListener;
    }

    @Override
    public IValidator getValidator() {
        return validator;
    }

    /**
     * Options left unset keep the defaults: visible, no icon, name kept out of the main text, no
     * description, default date restrictions applied, the widget's own input type and date format.
     */
    public static class Builder {

        private boolean isVisible = true;
        private boolean showIcon;

        private boolean shouldShowNameInMainText = false;

        private boolean alwaysShowName;
        private boolean showDesc;
        private boolean showUnderlineWhenHasValue;
        private boolean applyDefaultRestrictions = true;
        private boolean focused;
        private boolean changeInputType;
        /**
         * Stays 0 until setInputType. The changeInputType flag is what marks it as set.
         */
        private int textInputType;
        private SimpleDateFormat dateFormat;
        private String dateDecorateString;
        private FormBuilderFieldWidget.OnValueChangeListener onValueChangeListener;
        private IValidator validator;

        public Builder() {
        }

        /** The field's name shows in its main text (as the hint). */
        public Builder setShowName(boolean showName) {
            shouldShowNameInMainText = showName;
            return this;
        }

        /**
         * Stored as given and exposed through alwaysShowName().
         */
        public Builder setAlwaysShowName(boolean alwaysShowName) {
            this.alwaysShowName = alwaysShowName;
            return this;
        }

        /**
         * Sets the flag read by shouldShowUnderlineWhenHasValue().
         */
        public Builder shouldShowUnderLineWithValue(boolean showUnderline) {
            showUnderlineWhenHasValue = showUnderline;
            return this;
        }

        public Builder setShowDesc(boolean showDesc) {
            this.showDesc = showDesc;
            return this;
        }

        /**
         * Passing false turns off the default restrictions, which are on unless this is called.
         */
        public Builder setApplyDefaultValueRestriction(boolean apply) {
            applyDefaultRestrictions = apply;
            return this;
        }

        /**
         * The date's display format, and the pattern ("%s" when null) the formatted date is put
         * into.
         */
        public Builder setDateFormat(SimpleDateFormat dateFormat, String dateDecorateString) {
            this.dateFormat = dateFormat;
            this.dateDecorateString = dateDecorateString;
            return this;
        }

        /** An android.text.InputType value for the field's text input. */
        public Builder setInputType(int inputType) {
            // Sets the flag along with the value. This lets an explicit 0 be told apart from the
            // unset default of 0.
            changeInputType = true;
            textInputType = inputType;
            return this;
        }

        public Builder setOnValueChangeListener(FormBuilderFieldWidget.OnValueChangeListener listener) {
            onValueChangeListener = listener;
            return this;
        }

        /** The text field's value is checked by the validator, which also sets its input type. */
        public Builder setValidator(IValidator validator) {
            this.validator = validator;
            return this;
        }

        /**
         * Can be called more than once. Each call makes a separate instance from the builder's
         * current values.
         */
        public FieldOptions build() {
            return new FieldOptions(this);
        }
    }
}
