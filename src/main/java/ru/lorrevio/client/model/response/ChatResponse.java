/*
 * Holds one chat conversation: a total count, an unread count, the profile and recipient objects,
 * and the list of messages. extract fills it from JSON, and the Parcel constructor and
 * writeToParcel carry it between components in a fixed field order.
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
import ru.lorrevio.client.model.MambaProfile;
import ru.lorrevio.client.model.Recipient;
import ru.lorrevio.client.model.message.Message;

public class ChatResponse implements MambaModel {

    public int totalCount;
    public int unread;
    public MambaProfile profile = new MambaProfile();
    public Recipient recipient = new Recipient();
    public List<Message> messages = new ArrayList<Message>();

    public ChatResponse() {
        super();
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. readList appends into the
     * empty list created by the field initializer.
     */
    public ChatResponse(Parcel in) {
        super();
        totalCount = in.readInt();
        unread = in.readInt();
        profile = in.readParcelable(MambaProfile.class.getClassLoader());
        recipient = in.readParcelable(Recipient.class.getClassLoader());
        in.readList(messages, Message.class.getClassLoader());
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ChatResponse> CREATOR = new Creator<ChatResponse>() {

        @Override
        public ChatResponse createFromParcel(Parcel source) {
            return new ChatResponse(source);
        }

        @Override
        public ChatResponse[] newArray(int size) {
            return new ChatResponse[size];
        }
    };

    @Override
    public void extract(JSONObject jObject) throws JSONException {

        // optInt gives 0 when either count is absent.
        totalCount = jObject.optInt("totalCount");
        unread = jObject.optInt("unread");
        // profile and recipient are filled only when their keys are present. Otherwise the default
        // instances from the field initializers remain.
        if (jObject.has("profile")) {
            profile.extract(jObject.getJSONObject("profile"));
        }
        if (jObject.has("recipient")) {
            recipient.extract(jObject.getJSONObject("recipient"));
        }
        // The message list is replaced by a new list sized to the array, so repeated extracts do
        // not pile up messages. When "messages" is absent the current list is kept.
        if (jObject.has("messages")) {
            JSONArray jArray = jObject.getJSONArray("messages");
            final int size = jArray.length();
            messages = new ArrayList<Message>(size);
            for (int i = 0; i < size; i = i + 1) {
                Message message = new Message();
                message.extract(jArray.getJSONObject(i));
                messages.add(message);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalCount);
        dest.writeInt(unread);
        dest.writeParcelable(profile, flags);
        dest.writeParcelable(recipient, flags);
        dest.writeList(messages);
    }
}
