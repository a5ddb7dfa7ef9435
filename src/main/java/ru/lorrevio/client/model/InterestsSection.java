/*
 * Parses an interests section of a user profile. extract reads count and title and builds one
 * Interest per element of the "items" array. The Parcelable members write and read count, the list
 * and title in one fixed order.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

/**
 * Интересы для анкеты пользователя
 */
public class InterestsSection implements MambaModel {

    /**
     * extractInterests fills this list by appending. The SerializedName annotation maps the field
     * to the same "items" key for Gson.
     */
    @SerializedName("items")
    public List<Interest> interests = new ArrayList<Interest>();

    public int count;

    public String title;

    @Override
    public void extract(JSONObject json) throws JSONException {
        // count is stored as sent and is not checked against the number of parsed items.
        count = json.optInt("count");
        extractInterests(json);
        title = json.optString("title");
    }

    private void extractInterests(JSONObject json) throws JSONException {
        if (json.has("items")) {
            // When "items" exists but is not a JSON array, such as an object or JSON null, the
            // list stays empty instead of throwing.
            if (json.get("items") instanceof JSONArray) {
                JSONArray jsonArray = json.getJSONArray("items");
                int interestCount = jsonArray.length();
                for (int i = 0; i < interestCount; i++) {
                    JSONObject interestJsonObject = jsonArray.getJSONObject(i);
                    Interest interest = new Interest();
                    interest.extract(interestJsonObject);
                    interests.add(interest);
                }
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeTypedList(interests);
        dest.writeString(title);
    }

    public static final Parcelable.Creator<InterestsSection> CREATOR = new Parcelable.Creator<InterestsSection>() {
        public InterestsSection createFromParcel(Parcel source) {
            return new InterestsSection(source);
        }

        public InterestsSection[] newArray(int size) {
            return new InterestsSection[size];
        }
    };

    public InterestsSection() {
    }

    private InterestsSection(Parcel in) {
        count = in.readInt();
        // readTypedList fills the existing list, so the order here must match writeToParcel:
        // count, interests, then title.
        in.readTypedList(interests, Interest.CREATOR);
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCount() {
        return count;
    }

    public List<Interest> getInterests() {
        return interests;
    }

    public String getTitle() {
        return title;
    }
}
