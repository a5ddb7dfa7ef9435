package ru.lorrevio.client.v2.formbuilder.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

import ru.lorrevio.client.v2.formbuilder.model.v5.field.FieldValue;

@Deprecated
public interface IField extends Parcelable {

    boolean isEnabled();

    String getName();

    boolean hasError();

    String getError();

    List<String> getStringArrayValue();

    void setFieldValue(@Nullable FieldValue fieldValue);

    /** The key the server knows the field by ("name", "email", "birth"...). */
    String getFormName();

    InputType getInputType();

    String getDescription();

    String getStringValue();

    void setStringValue(String value);

    /** The geo level of a location field, as the server sends it under "level". */
    String getLevel();

    /** The first and last allowed dates, as yyyy-MM-dd (date fields). */
    String getStartDate();

    String getEndDate();

    /** The field's variants, in order; selection changes on them show in the field. */
    List<IVariant> getVariants();

    /** Null when no variant has that key. */
    @Nullable
    IVariant getVariantByKey(String key);

    /** Adds the variant at the end of the field's variants. */
    void addVariant(IVariant variant);

    void addVariant(int index, IVariant variant);

    void unselectAllVariants();

    /** How many variants are selected, as the field reports it. */
    int getSelectedCounter();

    void setSelectedCounter(int selectedCounter);

    boolean getIsInErrorState();

    void resetError();

    int getIntValue();

    void setIntValue(int value);

    /** Lower and upper bound of a numeric or range field. */
    int getMin();

    int getMax();

    /** The two ends of a range field's value. */
    int getRangeFromValue();

    void setRangeFromValue(int value);

    int getRangeToValue();

    void setRangeToValue(int value);

    /**
     * The unit choice of a range field (its variants name the units), or null: the forms here carry
     * no units, and the range dialog then shows no unit tabs.
     */
    default IField getUnitField() {
        return null;
    }

    /** The value of the unit variant the range is given in; null without a unit field. */
    default String getRangeUnitValue() {
        return null;
    }

}
