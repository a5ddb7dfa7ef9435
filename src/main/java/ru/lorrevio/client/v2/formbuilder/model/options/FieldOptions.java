package ru.lorrevio.client.v2.formbuilder.model.options;

@Deprecated
public class FieldOptions implements IFieldOptions {

    public final boolean isVisible;
    private final boolean showIcon;

    private boolean shouldShowNameInMainText;

    private FieldOptions(Builder builder) {
        isVisible = builder.isVisible;
        showIcon = builder.showIcon;
        shouldShowNameInMainText = builder.shouldShowNameInMainText;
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

    /**
     * Builder offers no setters, so built options are always visible, show no icon and keep the
     * name out of the main text.
     */
    public static class Builder {

        private boolean isVisible = true;
        private boolean showIcon;

        private boolean shouldShowNameInMainText = false;

        public Builder() {
        }

        public FieldOptions build() {
            return new FieldOptions(this);
        }
    }
}
