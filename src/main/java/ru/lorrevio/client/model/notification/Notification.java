/*
 * Holds one notification record, filled from a JSON object by extract or from an Android Parcel by
 * the private constructor, and written back out by writeToParcel. The parcel write and read
 * sequences mirror each other field for field, so the object survives being passed between Android
 * components through CREATOR. Only createTime, message, title and type have getters.
 */
package ru.lorrevio.client.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

public class Notification implements MambaModel {

    private int oid;
    private String title;
    private String createTime;
    private String readTime;
    private String type;
    private int userId;
    private boolean isNew;
    private int subjectId;
    private int subjectGroupId;
    private String message;

    public Notification() {
    }

    @Override
    public void extract(JSONObject data) throws JSONException {
        oid = data.optInt("oid");
        title = data.optString("title");
        createTime = data.optString("createTime");
        readTime = data.optString("readTime");
        type = data.optString("type");
        userId = data.optInt("userId");
        isNew = data.optBoolean("isNew");
        subjectId = data.optInt("subjectId");
        subjectGroupId = data.optInt("subjectGroupId");
        message = data.optString("message");
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly; moving
        // or adding a field in one place but not the other shifts every later value.
        dest.writeInt(oid);
        dest.writeString(title);
        dest.writeString(createTime);
        dest.writeString(readTime);
        dest.writeString(type);
        dest.writeInt(userId);
        // The boolean travels as an int, 1 for true and 0 for false, and the constructor maps only
        // 1 back to true.
        dest.writeInt(isNew ? 1 : 0);
        dest.writeInt(subjectId);
        dest.writeInt(subjectGroupId);
        dest.writeString(message);
    }

    private Notification(Parcel p) {
        oid = p.readInt();
        title = p.readString();
        createTime = p.readString();
        readTime = p.readString();
        type = p.readString();
        userId = p.readInt();
        isNew = p.readInt()== 1;
        subjectId = p.readInt();
        subjectGroupId = p.readInt();
        message = p.readString();
    }

    public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel dest) {
            return new Notification(dest);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}
