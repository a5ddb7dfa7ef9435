/*
 * Account payment option. extract fills the mode, a list of PayInfo entries and an integer cost
 * from a JSON object, and the Parcel methods carry the same three fields in a fixed order. Each
 * PayInfo entry is parsed by its own extract, so one bad entry stops the whole parse.
 */
package ru.lorrevio.client.model.payment;

import android.os.Parcel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

public class PayByAccount implements MambaModel {

    public String mode;
    public ArrayList<PayInfo> payInfoList = new ArrayList<PayInfo>();
    public int cost;

    public PayByAccount() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mode);
        dest.writeList(this.payInfoList);
        dest.writeInt(this.cost);
    }

    private PayByAccount(Parcel in) {
        this.mode = in.readString();
        // readList appends into the list created by the field initializer, so the list is non-null
        // even before reading.
        in.readList(this.payInfoList, PayInfo.class.getClassLoader());
        this.cost = in.readInt();
    }

    public static final Creator<PayByAccount> CREATOR = new Creator<PayByAccount>() {
        public PayByAccount createFromParcel(Parcel source) {
            return new PayByAccount(source);
        }

        public PayByAccount[] newArray(int size) {
            return new PayByAccount[size];
        }
    };

    /**
     * A missing mode gives the empty string and a missing cost gives 0. Entries are appended, not
     * replaced, so calling extract twice on one object lists each entry twice.
     */
    @Override
    public void extract(JSONObject json) throws JSONException {
        mode = json.optString("mode");
        // parsing pay array
        if (json.has("pay")) {
            JSONArray jsonArray = json.optJSONArray("pay");

            // A pay value that is not an array, or is an empty array, leaves the list empty. A
            // non-object element makes getJSONObject throw, and so does an entry without desc,
            // inside PayInfo.extract.
            if (jsonArray != null && jsonArray.length() > 0) {
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    PayInfo payInfo = new PayInfo();
                    payInfo.extract(jsonObject);
                    payInfoList.add(payInfo);
                }
            }
        }

        cost = json.optInt("cost");
    }
}
