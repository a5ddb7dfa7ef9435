/*
 * Holds a total count and a list of gifts parsed from a JSON "gifts" array, and carries both
 * across Parcels in the order count, then list.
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

public class GiftsResponse implements MambaModel {

    public int totalCount;
    public List<Gift> gifts = new ArrayList<Gift>();

    public GiftsResponse() {
    }

    private GiftsResponse(Parcel in) {

        // Read order matches writeToParcel: the count first, then the list appended into the
        // existing gifts.
        totalCount = in.readInt();
        in.readList(gifts, Gift.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalCount);
        dest.writeList(gifts);
    }

    @Override
    public void extract(JSONObject jObject) throws JSONException {
        // totalCount is taken from the server, so it can differ from gifts.size(); it is 0 if the
        // key is absent.
        totalCount = jObject.optInt("totalCount");
        // Gifts are appended. A non-object element makes getJSONObject throw, and the gifts added
        // before it stay in the list.
        if (jObject.has("gifts")) {
            JSONArray jArray = jObject.getJSONArray("gifts");
            final int size = jArray.length();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    JSONObject object = jArray.getJSONObject(i);
                    Gift gift = new Gift();
                    gift.extract(object);
                    gifts.add(gift);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<GiftsResponse> CREATOR = new Creator<GiftsResponse>() {

        @Override
        public GiftsResponse createFromParcel(Parcel source) {
            return new GiftsResponse(source);
        }

        @Override
        public GiftsResponse[] newArray(int size) {
            return new GiftsResponse[size];
        }
    };
}
