/*
 * Holds another user's profile together with the ids of the neighbouring profiles in search
 * results, which the caller uses to step to the next or previous one. The profile is parsed from
 * the same top-level object, not from a nested key. The neighbour ids come from an optional
 * "searchNav" block.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.MambaProfile;

public class AlienProfileResponse implements MambaModel {

    private static final String NEXT_KEY = "next";
    private static final String PREV_KEY = "prev";
    private static final String SEARCH_NAV_KEY = "searchNav";
    private static final String USER_ID_KEY = "userId";

    public MambaProfile profile = new MambaProfile();
    /**
     * 0 means there is no neighbour; hasPrevious and hasNext test for a value above 0.
     */
    public int prevAnketaId = 0;
    public int nextAnketaId = 0;

    public AlienProfileResponse() {
        super();
    }

    /**
     * Reads profile, then prev, then next, matching the write order in writeToParcel.
     */
    private AlienProfileResponse(Parcel in) {
        super();
        profile = in.readParcelable(MambaProfile.class.getClassLoader());
        prevAnketaId = in.readInt();
        nextAnketaId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(profile, flags);
        dest.writeInt(prevAnketaId);
        dest.writeInt(nextAnketaId);
    }

    public boolean hasNext() {
        // For example, when the response has no searchNav.next, nextAnketaId stays 0 and this
        // returns false.
        return nextAnketaId > 0;
    }

    public boolean hasPrevious() {
        return prevAnketaId > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void extract(JSONObject jObject) throws JSONException {
        // The whole response object is handed to the profile, and then searchNav is read from that
        // same object.
        profile.extract(jObject);
        extractSearchNavigationOptions(jObject);
    }

    /**
     * Missing "searchNav", "next" or "prev" leaves the matching id unchanged. getJSONObject throws
     * if a key exists but is not an object. A missing "userId" gives 0, which hasNext and
     * hasPrevious read as no neighbour.
     */
    private void extractSearchNavigationOptions(JSONObject jObject) throws JSONException {
        if (jObject.has(SEARCH_NAV_KEY)) {
            JSONObject searchNav = jObject.getJSONObject(SEARCH_NAV_KEY);
            if (searchNav.has(NEXT_KEY)) {
                nextAnketaId = searchNav.getJSONObject(NEXT_KEY).optInt(USER_ID_KEY);
            }
            if (searchNav.has(PREV_KEY)) {
                prevAnketaId = searchNav.getJSONObject(PREV_KEY).optInt(USER_ID_KEY);
            }
        }
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AlienProfileResponse> CREATOR = new Creator<AlienProfileResponse>() {

        @Override
        public AlienProfileResponse createFromParcel(Parcel source) {
            return new AlienProfileResponse(source);
        }

        @Override
        public AlienProfileResponse[] newArray(int size) {
            return new AlienProfileResponse[size];
        }
    };
}
