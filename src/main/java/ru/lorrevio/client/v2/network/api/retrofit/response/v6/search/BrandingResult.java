/*
 * Carries the single "isBranded" flag parsed by Gson, and passes it between Android components as
 * a Parcelable holding one byte.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BrandingResult implements Parcelable {

    @SerializedName("isBranded")
    private boolean mBranded;

    /**
     * Reads back the byte that writeToParcel writes: nonzero means branded.
     */
    public BrandingResult(Parcel in) {
        mBranded = in.readByte() != 0;
    }

    public boolean isBranded() {
        return mBranded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false.
        dest.writeByte((byte) (mBranded ? 1 : 0));
    }

    public static final Creator<BrandingResult> CREATOR = new Creator<BrandingResult>() {
        @Override
        public BrandingResult createFromParcel(Parcel in) {
            return new BrandingResult(in);
        }

        @Override
        public BrandingResult[] newArray(int size) {
            return new BrandingResult[size];
        }
    };
}
