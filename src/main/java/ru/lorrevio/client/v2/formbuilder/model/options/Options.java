package ru.lorrevio.client.v2.formbuilder.model.options;

import java.util.HashMap;
import java.util.Map;

import ru.lorrevio.client.v2.formbuilder.model.IBlock;
import ru.lorrevio.client.v2.formbuilder.model.IField;

/**
 * The options of a form: one block options for every block, default field options, and the
 * options of single fields named by their form name.
 */
public class Options implements IOptions {

    private final IBlockOptions blockOptions;
    private final IFieldOptions fieldOptions;
    private final Map<String, IFieldOptions> uniqueFieldOptions;

    private Options(Builder builder) {
        blockOptions = builder.blockOptions;
        fieldOptions = builder.fieldOptions;
        uniqueFieldOptions = new HashMap<>(builder.uniqueFieldOptions);
    }

    @Override
    public IBlockOptions getBlockOptions(IBlock block) {
        return blockOptions;
    }

    /**
     * A field named in addUniqueFieldOptions gets its own options, every other field the default.
     */
    @Override
    public IFieldOptions getFieldOptions(IField field) {
        final IFieldOptions unique = uniqueFieldOptions.get(field.getFormName());
        return unique != null ? unique : fieldOptions;
    }

    public static class Builder {

        private final IBlockOptions blockOptions;
        private final IFieldOptions fieldOptions;
        private final Map<String, IFieldOptions> uniqueFieldOptions = new HashMap<>();

        public Builder(IBlockOptions blockOptions, IFieldOptions fieldOptions) {
            this.blockOptions = blockOptions;
            this.fieldOptions = fieldOptions;
        }

        public Builder addUniqueFieldOptions(String formName, IFieldOptions options) {
            uniqueFieldOptions.put(formName, options);
            return this;
        }

        public Options build() {
            return new Options(this);
        }
    }
}
