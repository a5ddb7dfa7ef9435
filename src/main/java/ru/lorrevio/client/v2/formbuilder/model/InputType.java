/*
 * Lists the widget kinds a form field can take, and parcels each kind as its ordinal.
 */
package ru.lorrevio.client.v2.formbuilder.model;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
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
    PhotoSelect,
    PhoneWithPrefix;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written, and createFromParcel indexes values() with it. The constant
        // order must stay the same on both sides for a parceled value to come back as the same
        // kind.
        dest.writeInt(ordinal());
    }

    public static final Creator<InputType> CREATOR = new Creator<InputType>() {
        @Override
        public InputType[] newArray(int size) {
            return new InputType[size];
        }

        @Override
        public InputType createFromParcel(Parcel source) {
            return InputType.values()[source.readInt()];
        }
    };
}
