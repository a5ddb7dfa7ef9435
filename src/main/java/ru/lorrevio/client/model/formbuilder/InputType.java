/*
 * Lists the kinds of form input; Field.extract maps the JSON inputType string to a constant by
 * exact, case-sensitive name through valueOf.
 */
package ru.lorrevio.client.model.formbuilder;

import android.os.Parcel;
import android.os.Parcelable;

public enum InputType implements Parcelable {

    SingleSelect,
    MultiSelect,
    DoubleSelect,
    RangeSelect,
    GeoSelect,
    Switcher,
    Password,
    Text,
    TextArea,
    WeightInput,
    HeightInput,
    Calendar,
    Phone,
    PhotoSelect;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<InputType> CREATOR = new Parcelable.Creator<InputType>() {
        @Override
        public InputType createFromParcel(Parcel source) {
            // Reads back the ordinal written by writeToParcel, so the constants must keep their
            // order; adding new ones at the end leaves existing ordinals unchanged.
            return InputType.values()[source.readInt()];
        }

        @Override
        public InputType[] newArray(int size) {
            return new InputType[size];
        }
    };
}
