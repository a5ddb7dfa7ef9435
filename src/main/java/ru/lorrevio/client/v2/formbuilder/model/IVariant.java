package ru.lorrevio.client.v2.formbuilder.model;

import android.os.Parcelable;

@Deprecated
public interface IVariant extends Parcelable {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isSelected();

    void setSelected(boolean selected);

    /**
     * In VariantDtoV5 this returns the same string as getKey.
     */
    String getValue();

    String getName();

    String getKey();

    /** A unit variant's own range field (its limits and saved range); null: the range is the field's. */
    default IField getField() {
        return null;
    }
}
