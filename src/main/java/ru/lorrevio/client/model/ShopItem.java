/*
 * Holds a shop entry's integer cost and its list of gifts. These are filled either from a JSON
 * object by extract or from a Parcel through CREATOR. extract builds each gift by handing one
 * array element to a new Gift's own extract, and writeToParcel writes cost then gifts in the order
 * the parcel constructor reads them back.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopItem implements MambaModel {
    public int cost;
    public List<Gift> gifts = new ArrayList<>();

    public ShopItem() {
    }

    /**
     * Calls the no-arg constructor first so that gifts is a non-null list, because readList adds
     * to an existing list rather than creating one.
     */
    private ShopItem(Parcel source) {
        this();
        cost = source.readInt();
        source.readList(gifts, Gift.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cost);
        dest.writeList(gifts);
    }

    @Override
    public void extract(JSONObject shopItemJson) throws JSONException {
        // A missing cost becomes 0 through optInt.
        cost = shopItemJson.optInt("cost");
        // Every branch assigns a fresh list, so repeated extract calls replace the gifts rather
        // than add to them. A gifts value that is present but not an array makes getJSONArray
        // throw a JSONException.
        if (shopItemJson.has("gifts")) {
            final JSONArray giftsArray = shopItemJson.getJSONArray("gifts");
            final int giftsCount = giftsArray.length();
            if (giftsCount > 0) {
                gifts = new ArrayList<>(giftsCount);
                for (int i = 0; i < giftsCount; i++) {
                    final JSONObject giftJson = giftsArray.getJSONObject(i);
                    final Gift gift = new Gift();
                    gift.extract(giftJson);
                    gifts.add(gift);
                }
            } else {
                gifts = new ArrayList<>();
            }
        } else {
            gifts = new ArrayList<>();
        }
    }

    public static final Parcelable.Creator<ShopItem> CREATOR = new Parcelable.Creator<ShopItem>() {
        public ShopItem createFromParcel(Parcel source) {
            return new ShopItem(source);
        }

        public ShopItem[] newArray(int size) {
            return new ShopItem[size];
        }
    };
}
