/*
 * Holds message filter flags, an age start and end, and a VIP flag with a day count. extract reads
 * them from JSON, and the Parcel constructor and writeToParcel copy them in a shared order.
 */
package ru.lorrevio.client.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

public class MessagesFilter implements MambaModel {

    private static final long serialVersionUID = -6701358331280831660l;
    public boolean fromVipOnly;
    public boolean withPhotoOnly;
    public boolean fromRealOnly;
    public boolean ageLimit;
    public boolean isVip;
    public int ageStart;
    public int ageFinal;
    public int vipDaysLeft;

    public static final Parcelable.Creator<MessagesFilter> CREATOR = new Parcelable.Creator<MessagesFilter>() {

        @Override
        public MessagesFilter createFromParcel(Parcel parcel) {
            return new MessagesFilter(parcel);
        }

        @Override
        public MessagesFilter[] newArray(int i) {
            return new MessagesFilter[i];
        }
    };

    public MessagesFilter() {
    }

    private MessagesFilter(Parcel parcel) {
        // Booleans are stored as ints: 1 reads as true and any other value as false.
        fromVipOnly = parcel.readInt() == 1;
        withPhotoOnly = parcel.readInt() == 1;
        fromRealOnly = parcel.readInt() == 1;
        ageLimit = parcel.readInt() == 1;
        // The Parcel order differs from the field declaration order because isVip comes after the
        // age range. writeToParcel uses the same order, so both must change together.
        ageStart = parcel.readInt();
        ageFinal = parcel.readInt();
        isVip = parcel.readInt() == 1;
        vipDaysLeft = parcel.readInt();
    }

    @Override
    public void extract(JSONObject info) throws JSONException {
        // Every key is optional: missing flags read false and missing numbers read 0, so an absent
        // age range gives 0 to 0 alongside a false ageLimit.
        fromVipOnly = info.optBoolean("fromVipOnly");
        withPhotoOnly = info.optBoolean("withPhotoOnly");
        fromRealOnly = info.optBoolean("fromRealOnly");
        ageLimit = info.optBoolean("ageLimit");
        ageStart = info.optInt("ageStart");
        ageFinal = info.optInt("ageFinal");
        isVip = info.optBoolean("isVip");
        vipDaysLeft = info.optInt("vipDaysLeft");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(fromVipOnly ? 1 : 0);
        parcel.writeInt(withPhotoOnly ? 1 : 0);
        parcel.writeInt(fromRealOnly ? 1 : 0);
        parcel.writeInt(ageLimit ? 1 : 0);
        parcel.writeInt(ageStart);
        parcel.writeInt(ageFinal);
        parcel.writeInt(isVip ? 1 : 0);
        parcel.writeInt(vipDaysLeft);
    }
}
