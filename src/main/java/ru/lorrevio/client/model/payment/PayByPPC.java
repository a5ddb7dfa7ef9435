/*
 * Payment option described by phone number, cost, description and code, all held as strings.
 * extract reads them from JSON and the Parcel methods copy them in one fixed order.
 */
package ru.lorrevio.client.model.payment;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

public class PayByPPC implements MambaModel {

    public String phoneNumber;
    public String cost;
    public String description;
    public String code;

    public PayByPPC() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phoneNumber);
        dest.writeString(this.cost);
        dest.writeString(this.description);
        dest.writeString(this.code);
    }

    /**
     * Fields are read in the order writeToParcel writes them: phoneNumber, cost, description,
     * code. Because all four are strings, a mismatch would not fail; it would silently put values
     * in the wrong fields.
     */
    private PayByPPC(Parcel in) {
        this.phoneNumber = in.readString();
        this.cost = in.readString();
        this.description = in.readString();
        this.code = in.readString();
    }

    public static final Creator<PayByPPC> CREATOR = new Creator<PayByPPC>() {
        public PayByPPC createFromParcel(Parcel source) {
            return new PayByPPC(source);
        }

        public PayByPPC[] newArray(int size) {
            return new PayByPPC[size];
        }
    };

    /**
     * Every key is optional. A missing key becomes the empty string, so no field is left null and
     * this method does not throw on absent keys.
     */
    @Override
    public void extract(JSONObject json) throws JSONException {
        phoneNumber = json.optString("phoneNumber");
        cost = json.optString("cost");
        description = json.optString("description");
        code = json.optString("code");
    }
}
