/*
 * Holds an age interval, read by Gson from the "from" and "to" keys or built directly. It travels
 * between Android components as a Parcelable: the two ints are written in a fixed order, and the
 * private parcel constructor reads them back in that order.
 */
package ru.lorrevio.client.model.api.v6;

import android.os.Parcel;
import android.os.Parcelable;

import ru.lorrevio.client.model.api.IAgeRange;

import com.google.gson.annotations.SerializedName;

public class AgeRange implements IAgeRange {

    @SerializedName("from")
    private int mFrom;

    @SerializedName("to")
    private int mTo;

    public AgeRange(int from, int to) {
        mFrom = from;
        mTo = to;
    }

    /**
     * For CREATOR
     */
    private AgeRange(Parcel in) {
        // Reads must follow writeToParcel's order, from first and then to, or the two bounds come
        // back swapped.
        mFrom = in.readInt();
        mTo = in.readInt();
    }

    @Override
    public int getFrom() {
        return mFrom;
    }

    @Override
    public int getTo() {
        return mTo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mFrom);
        dest.writeInt(mTo);
    }

    public static final Parcelable.Creator<AgeRange> CREATOR = new Parcelable.Creator<AgeRange>() {
        @Override
        public AgeRange createFromParcel(Parcel in) { return new AgeRange(in); }
        @Override
        public AgeRange[] newArray(int size) {
            return new AgeRange[size];
        }
    };
}
