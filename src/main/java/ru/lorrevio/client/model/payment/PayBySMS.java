/*
 * SMS payment option made of a day count, mode, number, code, default cost and a list of
 * per-operator costs. extract fills these from JSON and builds each CellularOperator here from its
 * name and cost keys. The Parcel methods carry the same fields in one fixed order.
 */
package ru.lorrevio.client.model.payment;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

public class PayBySMS implements MambaModel {

    public int days;
    public String mode;
    public String number;
    public String code;
    public String costDefault;
    public List<CellularOperator> operators = new ArrayList<CellularOperator>();

    public PayBySMS() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is days, mode, number, code, costDefault, operators, and the private Parcel
     * constructor must read in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.days);
        dest.writeString(this.mode);
        dest.writeString(this.number);
        dest.writeString(this.code);
        dest.writeString(this.costDefault);
        dest.writeList(this.operators);
    }

    private PayBySMS(Parcel in) {
        this.days = in.readInt();
        this.mode = in.readString();
        this.number = in.readString();
        this.code = in.readString();
        this.costDefault = in.readString();
        // readList appends into the list from the field initializer, using CellularOperator's
        // class loader to rebuild each Parcelable entry.
        in.readList(this.operators, CellularOperator.class.getClassLoader());
    }

    public static final Creator<PayBySMS> CREATOR = new Creator<PayBySMS>() {
        public PayBySMS createFromParcel(Parcel source) {
            return new PayBySMS(source);
        }

        public PayBySMS[] newArray(int size) {
            return new PayBySMS[size];
        }
    };

    /**
     * Scalar keys are optional: a missing days gives 0 and missing strings give the empty string.
     */
    @Override
    public void extract(JSONObject json) throws JSONException {
        days = json.optInt("days");

        mode = json.optString("mode");
        code = json.optString("code");
        number = json.optString("number");
        costDefault = json.optString("costDefault");

        // Unlike the scalar keys, an operators value that is not an array, or an element that is
        // not an object, throws JSONException. Operators are appended, so a second extract call
        // doubles the list. A missing operator name or cost becomes the empty string.
        if (json.has("operators")) {
            JSONArray jsonArr = json.getJSONArray("operators");
            int length = jsonArr.length();
            for (int i = 0; i < length; i++) {
                JSONObject operatorObj = jsonArr.getJSONObject(i);
                CellularOperator operator = new CellularOperator();
                operator.name = operatorObj.optString("name");
                operator.cost = operatorObj.optString("cost");
                operators.add(operator);
            }
        }
    }
}
