/*
 * Holds the data for sending a gift: shop items, the gift, the target user, account balance, pay
 * type, payment options, an id and a message. extract fills nested models in place, and the Parcel
 * constructor and writeToParcel keep the order shop, gift, user, balance, payType, options.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.Gift;
import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.MambaProfile;
import ru.lorrevio.client.model.ShopItem;
import ru.lorrevio.client.model.payment.PaymentOptions;

public class NewGiftResponse implements MambaModel {

    public List<ShopItem> shop = new ArrayList<ShopItem>();
    public Gift gift = new Gift();
    public MambaProfile user = new MambaProfile();
    public double accountBalance;
    public String payType;
    public PaymentOptions options = new PaymentOptions();
    public int id;
    public String message;

    public NewGiftResponse() {
    }

    private NewGiftResponse(Parcel in) {

        // Appends into the initialised shop list, then reads the fields in the order writeToParcel
        // writes them.
        in.readList(shop, ShopItem.class.getClassLoader());
        gift = in.readParcelable(Gift.class.getClassLoader());
        user = in.readParcelable(MambaProfile.class.getClassLoader());
        accountBalance = in.readDouble();
        payType = in.readString();
        options = in.readParcelable(PaymentOptions.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(shop);
        dest.writeParcelable(gift, flags);
        dest.writeParcelable(user, flags);
        dest.writeDouble(accountBalance);
        dest.writeString(payType);
        dest.writeParcelable(options, flags);
    }

    @Override
    public void extract(JSONObject jObject) throws JSONException {

        // Shop items are appended, so extracting twice doubles them.
        if (jObject.has("shop")) {
            JSONArray jArray = jObject.getJSONArray("shop");
            final int size = jArray.length();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    JSONObject object = jArray.getJSONObject(i);
                    ShopItem shopItem = new ShopItem();
                    shopItem.extract(object);
                    shop.add(shopItem);
                }
            }
        }
        // The gift and user are extracted into the existing instances. When a key is absent, the
        // default object from the field initializer stays.
        if (jObject.has("gift")) {
            gift.extract(jObject.getJSONObject("gift"));
        }
        if (jObject.has("user")) {
            user.extract(jObject.getJSONObject("user"));
        }

        // optDouble returns NaN when "accountBalance" is absent, not 0.
        accountBalance = jObject.optDouble("accountBalance");

        // payType stays null when the key is absent.
        if (jObject.has("payType")) {
            payType = jObject.getString("payType");
        }
        if (jObject.has("options")) {
            options.extract(jObject.getJSONObject("options"));
        }
        // id falls back to 0 and message to "" when absent.
        id = jObject.optInt("id");
        message = jObject.optString("message");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<NewGiftResponse> CREATOR = new Creator<NewGiftResponse>() {

        @Override
        public NewGiftResponse createFromParcel(Parcel source) {
            return new NewGiftResponse(source);
        }

        @Override
        public NewGiftResponse[] newArray(int size) {
            return new NewGiftResponse[size];
        }
    };
}
