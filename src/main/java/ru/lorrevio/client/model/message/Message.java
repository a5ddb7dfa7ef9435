/*
 * Models one chat message, filled from server JSON by extract and copied through a Parcel by the
 * Parcel constructor and writeToParcel in a fixed field order. The message kind is held as a TYPE
 * constant but travels as its lowercase string, in JSON and in the Parcel alike, and
 * TYPE.getMessageType turns that string back into a constant.
 */
package ru.lorrevio.client.model.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

public class Message implements MambaModel {

    public int id;
    public String message;
    public String created;
    public boolean isUnread;
    public boolean isIncoming;    //if true, message was from the contact
    public TYPE type;
    public int folderId;
    public MessageOptions options = new MessageOptions();

    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {

        @Override
        public Message createFromParcel(Parcel parcel) {
            return new Message(parcel);
        }

        @Override
        public Message[] newArray(int i) {
            return new Message[i];
        }
    };

    public Message() {
    }

    public Message(Parcel parcel) {
        id = parcel.readInt();
        message = parcel.readString();
        created = parcel.readString();
        // Booleans travel as ints: 1 reads as true and any other value as false.
        isUnread = parcel.readInt() == 1;
        isIncoming = parcel.readInt() == 1;
        // The type string is parsed again here, so UNKNOWN is written as an empty string and comes
        // back as UNKNOWN.
        type = TYPE.getMessageType(parcel.readString());
        options = parcel.readParcelable(MessageOptions.class.getClassLoader());
        folderId = parcel.readInt();
    }

    @Override
    public void extract(JSONObject info) throws JSONException {
        id = info.optInt("id");
        message = info.optString("message");
        created = info.optString("created");
        // Unlike the other keys, these two are required: a missing or non-boolean value throws
        // JSONException and ends extraction.
        isUnread = info.getBoolean("unread");
        isIncoming = info.getBoolean("incoming");
        // A missing type defaults to "message", and an unrecognised one becomes UNKNOWN.
        type = TYPE.getMessageType(info.optString("type", TYPE.MESSAGE.getType()));
        // -1 marks a message whose JSON has no folderId.
        folderId = info.optInt("folderId", -1);
        // Without an options object, the empty instance created with the message is kept.
        if (info.has("options")) {
            options.extract(info.getJSONObject("options"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(message);
        parcel.writeString(created);
        parcel.writeInt(isUnread ? 1 : 0);
        parcel.writeInt(isIncoming ? 1 : 0);
        parcel.writeString(type.getType());
        parcel.writeParcelable(options, i);
        parcel.writeInt(folderId);
    }

    public static enum TYPE {

        MESSAGE("message"), GIFT("gift"), WINK("wink"), MAKE_TOP_PRESENT("maketoppresent"), MAKE_TOP("presentmaketop"), VIP_PRESENT("vippresent"), VIP_PROLONG("vipprolong"), SMSKI("smski"), SMS("sms"), STOP_CHAT("stopchat"), ICEBREAK("icebreak"),
        LOCATION_MESSAGE("locationmessage"), PHOTO_COMMENT("photocomment"), PLACECARD_INVITE("placecardinvite"), UNKNOWN("");

        private String mMessageType;

        private TYPE(String type) {
            mMessageType = type;
        }

        /**
         * Lowercases the input and returns the first constant whose string equals it, so "GIFT"
         * yields GIFT; null, empty or unmatched input gives UNKNOWN.
         */
        public static TYPE getMessageType(String type) {
            TYPE result = UNKNOWN;
            if (!TextUtils.isEmpty(type)) {
                type = type.toLowerCase();
                for (TYPE messageType : TYPE.values()) {
                    if (TextUtils.equals(messageType.mMessageType, type)) {
                        result = messageType;
                        break;
                    }
                }
            }
            return result;
        }

        public String getType() {
            return mMessageType;
        }
    }
}
