/*
 * Holds one conversation contact (a profile, message counts and an icon name), filled from server
 * JSON by extract and carried between Android components in a Parcel. The Parcel constructor must
 * read fields in the same order writeToParcel writes them: profile, userId, total count, new
 * count, icon name.
 */
package ru.lorrevio.client.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.MambaProfile;

public class MambaContact implements MambaModel {

    public MambaProfile user = new MambaProfile();
    public int totalMessagesCount;
    public int newMessagesCount;
    public long userId;
    public String iconName;

    private static final String NEW_MESSAGES_JSON_KEY = "newMessages";
    private static final String TOTAL_MESSAGES_JSON_KEY = "totalMessages";

    public static final Parcelable.Creator<MambaContact> CREATOR = new Parcelable.Creator<MambaContact>() {

        @Override
        public MambaContact createFromParcel(Parcel parcel) {
            return new MambaContact(parcel);
        }

        @Override
        public MambaContact[] newArray(int i) {
            return new MambaContact[i];
        }
    };

    public MambaContact() {
    }

    private MambaContact(Parcel parcel) {
        // This order mirrors writeToParcel; changing either side alone shifts every later field
        // and corrupts the contact.
        user = parcel.readParcelable(MambaProfile.class.getClassLoader());
        userId = parcel.readLong();
        totalMessagesCount = parcel.readInt();
        newMessagesCount = parcel.readInt();
        iconName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(user, i);
        parcel.writeLong(userId);
        parcel.writeInt(totalMessagesCount);
        parcel.writeInt(newMessagesCount);
        parcel.writeString(iconName);
    }

    @Override
    public void extract(JSONObject jsonObject) throws JSONException {
        // The profile reads from this same JSON object, not from a nested one, and it runs first
        // so the bot check below sees what it just read.
        user.extract(jsonObject);
        // Missing count keys read as 0.
        newMessagesCount = jsonObject.optInt(NEW_MESSAGES_JSON_KEY);
        totalMessagesCount = jsonObject.optInt(TOTAL_MESSAGES_JSON_KEY);
        iconName = jsonObject.optString("iconName");
        if (user.isBot) {
            // For bot contacts the small photo address is replaced by a service icon address built
            // from iconName.
            user.smallPhotoUrl = "http://icons.example/pda/icons/service/" + iconName + ".png";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MambaContact)) return false;

        MambaContact that = (MambaContact) o;

        // Equality uses only userId and the profile, matching hashCode; counts and icon name are
        // ignored.
        if (userId != that.userId) return false;
        if (!user.equals(that.user)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = user.hashCode();
        // Folds the 64-bit id into 32 bits by xoring its halves: userId 4294967297 (high half 1,
        // low half 1) gives 4294967296, which casts to 0.
        result = 31 * result + (int) (userId ^ (userId >>> 32));
        return result;
    }
}
