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

}
