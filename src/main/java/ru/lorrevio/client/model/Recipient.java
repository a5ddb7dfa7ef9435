/*
 * Adds chat-blocking state and its own favourite and ignore flags to MambaProfile, reading them
 * from JSON after the full profile has been extracted and appending them to the parcel after
 * everything MambaProfile writes.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class Recipient extends MambaProfile {

    // Сообщения
    public boolean chatBlocked;
    public String chatBlockedKey;
    public String chatBlockedReason;
    public boolean canStopChat;
    public boolean stopChat;
    public boolean stopedChat;

    // Профиль
    public boolean isInFavorite;
    /**
     * This and isInFavorite above hide MambaProfile's fields of the same name: code in this class
     * reads and writes Recipient's copies, super.extract fills the inherited copies from the same
     * JSON keys, and code holding a MambaProfile reference sees only the inherited ones.
     */
    public boolean isInIgnored;

    public Recipient() {
    }

    /**
     * The MambaProfile Parcel constructor runs first and takes the profile fields, so these reads
     * must follow the order writeToParcel appends them in.
     */
    public Recipient(Parcel parcel) {
        super(parcel);
        chatBlocked = parcel.readInt() == 1;
        chatBlockedKey = parcel.readString();
        chatBlockedReason = parcel.readString();
        canStopChat = parcel.readInt() == 1;
        stopChat = parcel.readInt() == 1;
        stopedChat = parcel.readInt() == 1;
        isInFavorite = parcel.readInt() == 1;
        isInIgnored = parcel.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(chatBlocked ? 1 : 0);
        parcel.writeString(chatBlockedKey);
        parcel.writeString(chatBlockedReason);
        parcel.writeInt(canStopChat ? 1 : 0);
        parcel.writeInt(stopChat ? 1 : 0);
        parcel.writeInt(stopedChat ? 1 : 0);
        parcel.writeInt(isInFavorite ? 1 : 0);
        parcel.writeInt(isInIgnored ? 1 : 0);
    }

    /**
     * The full profile extract runs first; the chat fields and the two flags then default to false
     * or an empty string when their keys are missing.
     */
    @Override
    public void extract(JSONObject jsonObject) throws JSONException {
        super.extract(jsonObject);
        chatBlocked = jsonObject.optBoolean("chatBlocked");
        chatBlockedKey = jsonObject.optString("chatBlockedKey");
        chatBlockedReason = jsonObject.optString("chatBlockedReason");
        canStopChat = jsonObject.optBoolean("canStopChat");
        stopChat = jsonObject.optBoolean("stopChat");
        stopedChat = jsonObject.optBoolean("stopedChat");

        isInFavorite = jsonObject.optBoolean("isInFavorite");
        isInIgnored = jsonObject.optBoolean("isInIgnored");
    }

    /**
     * Hides MambaProfile.CREATOR, so a parceled Recipient is rebuilt as a Recipient with its extra
     * fields read.
     */
    public static final Parcelable.Creator<Recipient> CREATOR = new Parcelable.Creator<Recipient>() {
        @Override
        public Recipient createFromParcel(final Parcel source) {
            return new Recipient(source);
        }

        @Override
        public Recipient[] newArray(final int size) {
            return new Recipient[size];
        }
    };
}
