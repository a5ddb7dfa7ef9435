/*
 * One pay choice with a day count, coin count and description. extract reads it from JSON, and the
 * Parcel methods copy it in the order days, coins, description.
 */
package ru.lorrevio.client.model.payment;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

public class PayInfo implements MambaModel {

    public PayInfo() {
    }

    public int days;
    public int coins;
    public String description;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.days);
        dest.writeInt(this.coins);
        dest.writeString(this.description);
    }

    private PayInfo(Parcel in) {
        this.days = in.readInt();
        this.coins = in.readInt();
        this.description = in.readString();
    }

    public static final Creator<PayInfo> CREATOR = new Creator<PayInfo>() {
        public PayInfo createFromParcel(Parcel source) {
            return new PayInfo(source);
        }

        public PayInfo[] newArray(int size) {
            return new PayInfo[size];
        }
    };

    /**
     * days and coins default to 0 when absent, but desc is required. getString throws
     * JSONException when desc is missing, and that exception propagates out of
     * PayByAccount.extract.
     */
    @Override
    public void extract(JSONObject json) throws JSONException {
        days = json.optInt("days");
        coins = json.optInt("coins");
        description = json.getString("desc");
    }
}
