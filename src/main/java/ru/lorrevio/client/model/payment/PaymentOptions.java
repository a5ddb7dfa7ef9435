/*
 * Groups up to three payment options (SMS, account and PPC), each parsed by its own extract and
 * stored in its own field. Any option whose key is absent stays null, and the Parcel methods carry
 * that null through unchanged.
 */
package ru.lorrevio.client.model.payment;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

public class PaymentOptions implements MambaModel {

    public PayBySMS payBySMS;
    public PayByAccount payByAccount;
    public PayByPPC payByPPC;

    public PaymentOptions() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records each object's class along with its data, or a null marker, so all
     * three slots survive even when some options were not offered. The constructor must read them
     * back in the same SMS, account, PPC order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.payBySMS, flags);
        dest.writeParcelable(this.payByAccount, flags);
        dest.writeParcelable(this.payByPPC, flags);
    }

    private PaymentOptions(Parcel in) {
        this.payBySMS = in.readParcelable(PayBySMS.class.getClassLoader());
        this.payByAccount = in.readParcelable(PayByAccount.class.getClassLoader());
        this.payByPPC = in.readParcelable(PayByPPC.class.getClassLoader());
    }

    public static final Creator<PaymentOptions> CREATOR = new Creator<PaymentOptions>() {
        public PaymentOptions createFromParcel(Parcel source) {
            return new PaymentOptions(source);
        }

        public PaymentOptions[] newArray(int size) {
            return new PaymentOptions[size];
        }
    };

    /**
     * Each key is checked with has before reading, so absent options are skipped. A present key
     * whose value is not a JSON object makes getJSONObject throw. Errors from a nested extract
     * propagate, leaving any earlier options already set.
     */
    @Override
    public void extract(JSONObject json) throws JSONException {
        if (json.has("payBySMS")) {
            payBySMS = new PayBySMS();
            payBySMS.extract(json.getJSONObject("payBySMS"));
        }
        if (json.has("payByAccount")) {
            payByAccount = new PayByAccount();
            payByAccount.extract(json.getJSONObject("payByAccount"));
        }
        if (json.has("payByPPC")) {
            payByPPC = new PayByPPC();
            payByPPC.extract(json.getJSONObject("payByPPC"));
        }
    }
}
