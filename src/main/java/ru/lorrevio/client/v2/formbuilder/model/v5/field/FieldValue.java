/*
 * Carries one form value as an int type tag plus an untyped Object, built through the nested
 * Builder: set the tag and value on it, then build() copies both into final fields. The tag is
 * meant to be one of the TYPE_ constants the Type annotation lists, which only lint checks since
 * its retention is SOURCE, and callers cast the value according to that tag.
 */
package ru.lorrevio.client.v2.formbuilder.model.v5.field;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
public class FieldValue {

    @IntDef({
        TYPE_NONE,
        TYPE_BOOLEAN,
        TYPE_INT,
        TYPE_INT_ARRAY,
        TYPE_STRING,
        TYPE_STRING_ARRAY
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public static final int TYPE_NONE = 0;
    public static final int TYPE_BOOLEAN = 1;
    public static final int TYPE_INT = 2;
    public static final int TYPE_INT_ARRAY = 3;
    public static final int TYPE_STRING = 4;
    public static final int TYPE_STRING_ARRAY = 5;

    private final int mType;
    private final Object mValue;
    
    protected final String TAG = getClass().getSimpleName();

    public FieldValue(Builder builder) {
        mType = builder.mType;
        mValue = builder.mValue;
    }

    public @FieldValue.Type int getType() {
        return mType;
    }

    public @Nullable Object getValue() {
        // TODO Нужно на что-то конкретное заменить этим объектом, чтобы не кастовать его потом
        return mValue;
    }

    public static class Builder {

        /**
         * A builder given nothing builds a TYPE_NONE value holding null.
         */
        private int mType = TYPE_NONE;
        private Object mValue;

        public Builder setType(@FieldValue.Type int type) {
            this.mType = type;
            return this;
        }

        public Builder setValue(Object value) {
            this.mValue = value;
            return this;
        }

        public FieldValue build() {
            return new FieldValue(this);
        }

    }

}
