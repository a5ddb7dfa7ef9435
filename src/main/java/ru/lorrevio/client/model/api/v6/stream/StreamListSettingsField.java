/*
 * Gson fills the label, name and variants of a settings field from the list settings reply, and
 * the field then travels as a Parcelable. In the parcel come label, name and variants, in that
 * order. The variants are written as a typed list and rebuilt through FieldVariant.CREATOR.
 * Readers get the variants as a read-only List of ISettingsVariant.
 */
package ru.lorrevio.client.model.api.v6.stream;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import ru.lorrevio.client.model.api.ISettingsField;
import ru.lorrevio.client.model.api.ISettingsVariant;
import ru.lorrevio.client.v2.formbuilder.model.v6.FieldVariant;

/**
 * A field of the stream list's filter ("fields" of the list settings): its label, its name and
 * its variants, under the names of `ISettingsField`. The variants are read as `FieldVariant`s.
 */
public class StreamListSettingsField implements ISettingsField {

    @SerializedName("label")
    private String mLabel;

    @SerializedName("name")
    private String mName;

    @SerializedName("variants")
    private List<FieldVariant> mVariants;

    protected StreamListSettingsField(Parcel in) {
        mLabel = in.readString();
        mName = in.readString();
        // createTypedArrayList returns null for a list written as null, so a field without
        // variants stays null after a parcel round trip.
        mVariants = in.createTypedArrayList(FieldVariant.CREATOR);
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public List<ISettingsVariant> getVariants() {
        // A List<FieldVariant> is not a List<ISettingsVariant>, so the explicit type argument
        // widens the read-only view. Callers cannot add or remove through it, but they see any
        // later change to mVariants. A missing list stays null rather than becoming empty.
        return mVariants == null ? null : Collections.<ISettingsVariant>unmodifiableList(mVariants);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mLabel);
        out.writeString(mName);
        // writeTypedList writes each variant through its own writeToParcel, matching the CREATOR
        // used when reading.
        out.writeTypedList(mVariants);
    }

    public static final Parcelable.Creator<StreamListSettingsField> CREATOR = new Parcelable.Creator<StreamListSettingsField>() {
        @Override
        public StreamListSettingsField createFromParcel(Parcel in) {
            return new StreamListSettingsField(in);
        }

        @Override
        public StreamListSettingsField[] newArray(int size) {
            return new StreamListSettingsField[size];
        }
    };
}
