/*
 * Holds a ranked list of user profiles, the hit periods offered as options, a total count and
 * anketaSearchPlace. extract reads "users", then "options.period", then the two counters. The
 * Parcel constructor and writeToParcel keep the order users, periods, total, place.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.HitPeriod;
import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.MambaProfile;

public class HitListResponse implements MambaModel {

    public List<MambaProfile> users = new ArrayList<MambaProfile>();
    /**
     * Final, so both extract and the Parcel constructor append into this one list and never
     * replace it.
     */
    public final List<HitPeriod> hitListOptions = new ArrayList<HitPeriod>();
    public int totalCount = 0;
    public int anketaSearchPlace = 0;

    public HitListResponse() {
    }

    private HitListResponse(Parcel in) {
        // Both lists are appended into in the order writeToParcel writes them.
        in.readList(users, MambaProfile.class.getClassLoader());
        in.readList(hitListOptions, HitPeriod.class.getClassLoader());
        totalCount = in.readInt();
        anketaSearchPlace = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(users);
        dest.writeList(hitListOptions);
        dest.writeInt(totalCount);
        dest.writeInt(anketaSearchPlace);
    }

    @Override
    public void extract(JSONObject jObject) throws JSONException {

        // The user list is replaced only when "users" is a non-empty array. An empty or missing
        // array keeps the current list.
        if (jObject.has("users")) {
            JSONArray jArray = jObject.getJSONArray("users");
            final int size = jArray.length();
            if (size > 0) {
                users = new ArrayList<MambaProfile>(size);
                for (int i = 0; i < size; i = i + 1) {
                    MambaProfile mambaUser = new MambaProfile();
                    mambaUser.extract(jArray.getJSONObject(i));
                    users.add(mambaUser);
                }
            }
        }

        // the "period" list lives inside the "options" object
        JSONObject options = jObject.optJSONObject("options");
        // A missing "options" or a missing "period" skips the loop. Periods are appended to the
        // final list, so a second extract doubles them.
        JSONArray periods = options != null ? options.optJSONArray("period") : null;
        if (periods != null) {
            final int size = periods.length();
            for (int i = 0; i < size; i = i + 1) {
                JSONObject object = periods.getJSONObject(i);
                HitPeriod hitPeriod = new HitPeriod();
                hitPeriod.extract(object);
                hitListOptions.add(hitPeriod);
            }
        }

        // Both counters fall back to 0 when absent.
        totalCount = jObject.optInt("totalCount");
        anketaSearchPlace = jObject.optInt("anketaSearchPlace");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<HitListResponse> CREATOR = new Creator<HitListResponse>() {

        @Override
        public HitListResponse createFromParcel(Parcel source) {
            return new HitListResponse(source);
        }

        @Override
        public HitListResponse[] newArray(int size) {
            return new HitListResponse[size];
        }
    };

    @Override
    public String toString() {
        // The list parts rely on the toString of MambaProfile and HitPeriod.
        return "HitListResponse{" +
                "users=" + users +
                ", hitListOptions=" + hitListOptions +
                ", totalCount=" + totalCount +
                ", anketaSearchPlace=" + anketaSearchPlace +
                '}';
    }
}
