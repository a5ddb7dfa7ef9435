/*
 * Collects Tip objects and a lastId from JSON via extract, and tags them with a controllerName
 * that only a constructor or a Parcel supplies. These three values are written to and read back
 * from a Parcel in one fixed order.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

public class TipsMessage implements MambaModel {

    public final List<Tip> items = new ArrayList<>();
    public int lastId;
    public String controllerName;

    public TipsMessage() {}

    public TipsMessage(String controllerName) {
        this.controllerName = controllerName;
    }

    @Override
    public void extract(JSONObject data) throws JSONException {
        lastId = data.optInt("lastId");
        if(data.has("items")) {
            JSONArray array = data.getJSONArray("items");
            final int size = array.length();
            for(int i = 0; i < size; ++i) {
                JSONObject object = array.getJSONObject(i);
                Tip tip = new Tip();
                tip.extract(object);
                items.add(tip);
            }
        }
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(lastId);
        out.writeList(items);
        out.writeString(controllerName);
    }

    private TipsMessage(Parcel in) {
        lastId = in.readInt();
        // items is final, so readList fills the list already created instead of replacing it.
        in.readList(items, Tip.class.getClassLoader());
        controllerName = in.readString();
    }

    public static final Parcelable.Creator<TipsMessage> CREATOR = new Parcelable.Creator<TipsMessage>() {
        public TipsMessage createFromParcel(Parcel in) {
            return new TipsMessage(in);
        }

        public TipsMessage[] newArray(int size) {
            return new TipsMessage[size];
        }
    };
}
