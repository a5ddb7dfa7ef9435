/*
 * Two display flags read from JSON by Gson ("showCpa", "showPromoLayer") and carried between
 * Android components as a Parcelable. The parcel holds one byte per flag, promo layer first and
 * CPA second, and the Parcel constructor reads them back in that same order.
 */
package ru.lorrevio.client.model.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ClientNotice implements Parcelable {

    @SerializedName("showCpa")
    protected boolean mShowCpa;

    @SerializedName("showPromoLayer")
    protected boolean mShowPromoLayer;

    /**
     * Leaves both flags false until Gson or a caller sets them.
     */
    public ClientNotice() {}

    public ClientNotice(Parcel source) {
        // A nonzero byte means true; the read order must mirror writeToParcel.
        mShowPromoLayer = source.readByte() != 0;
        mShowCpa = source.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean shouldShowCpa() {
        return mShowCpa;
    }

    public boolean shouldShowPromoLayer() {
        return mShowPromoLayer;
    }

    @Override
    public String toString() {
        return "ClientNotice{" +
                "mShowCpa=" + mShowCpa +
                ", mShowPromoLayer=" + mShowPromoLayer +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing CPA first here would swap the two flags when the Parcel constructor reads them.
        dest.writeByte(mShowPromoLayer ? (byte) 1 : 0);
        dest.writeByte(mShowCpa ? (byte) 1 : 0);
    }

    public static final Creator<ClientNotice> CREATOR = new Creator<ClientNotice>() {
        public ClientNotice createFromParcel(Parcel source) {
            return new ClientNotice(source);
        }

        public ClientNotice[] newArray(int size) {
            return new ClientNotice[size];
        }
    };
}
