package ru.lorrevio.client.v2.formbuilder.model.options;

import java.util.HashSet;
import java.util.Set;

/**
 * Display options of a form block. Built with no settings, a block shows its name row without an
 * icon and stacks every field.
 */
public class BlockOptions implements IBlockOptions {

    private final boolean showName;
    private final boolean showIcon;
    private final Set<String> horizontalFields;

    private BlockOptions(Builder builder) {
        showName = builder.showName;
        showIcon = builder.showIcon;
        horizontalFields = new HashSet<>(builder.horizontalFields);
    }

    @Override
    public boolean isShowName() {
        return showName;
    }

    @Override
    public boolean isShowIcon() {
        return showIcon;
    }

    @Override
    public boolean isHorizontalField(String formName) {
        return horizontalFields.contains(formName);
    }

    public static class Builder {

        private boolean showName = true;
        private boolean showIcon;
        private final Set<String> horizontalFields = new HashSet<>();

        public Builder() {
        }

        public BlockOptions build() {
            return new BlockOptions(this);
        }
    }
}
