/*
 * Parcelable pair of an operator name and its cost, both kept as strings so they can be passed
 * between Android components.
 */
package ru.lorrevio.client.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

public class CellularOperator implements Parcelable {

    public String name;
    public String cost;

    public CellularOperator() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.cost);
    }

    /**
     * Reads name then cost, the same order writeToParcel writes them. Changing one order without
     * the other would swap the two values.
     */
    private CellularOperator(Parcel in) {
        this.name = in.readString();
        this.cost = in.readString();
    }

    public static final Creator<CellularOperator> CREATOR = new Creator<CellularOperator>() {
        public CellularOperator createFromParcel(Parcel source) {
            return new CellularOperator(source);
        }

        public CellularOperator[] newArray(int size) {
            return new CellularOperator[size];
        }
    };
}
