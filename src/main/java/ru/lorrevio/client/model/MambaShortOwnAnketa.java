/*
 * Holds a short account summary (id, name, login, VIP flag, balance, place, photo URL, unread and
 * visit counters, confirm type, gender and age), parsed from JSON by extract and passed between
 * components as a Parcelable. extract requires every key. The private Parcel constructor, reached
 * through CREATOR, reads the fields in the same order writeToParcel writes them.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class MambaShortOwnAnketa implements MambaModel {

    public int id;
    public String name;
    public String login;
    public boolean isVip;

    public int accountBalance;
    public int place;
    public boolean placeOn;
    public String placeHint;
    public String squarePhotoUrl;
    public int unreadMessages;
    public int unreadNotifications;
    public int newVisits;
    public String confirmType;
    public String gender;

    public int age;

    public MambaShortOwnAnketa() {}

    /**
     * Private so that unparceling goes through CREATOR; its reads must match writeToParcel in
     * order and type, with booleans stored as 1 or 0.
     */
    private MambaShortOwnAnketa(final Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.login = in.readString();
        this.isVip = in.readInt() == 1;

        this.accountBalance = in.readInt();
        this.place = in.readInt();
        this.placeOn = in.readInt() == 1;
        this.placeHint = in.readString();
        this.squarePhotoUrl = in.readString();
        this.unreadMessages = in.readInt();
        this.unreadNotifications = in.readInt();
        this.newVisits = in.readInt();
        this.confirmType = in.readString();
        this.gender = in.readString();
        this.age = in.readInt();
    }

    /**
     * Uses the strict get methods, so a missing key or a value of the wrong type throws
     * JSONException; fields assigned before the failing key keep their new values, leaving the
     * object partly updated.
     */
    @Override
    public void extract(final JSONObject object) throws JSONException {
        this.id = object.getInt("id");
        this.name = object.getString("name");
        this.login = object.getString("login");
        this.isVip = object.getBoolean("isVip");

        // getInt accepts numbers and numeric strings and drops any fraction, so a balance of 10.9
        // becomes 10.
        this.accountBalance = object.getInt("accountBalance");
        this.place = object.getInt("place");
        this.placeOn = object.getBoolean("placeOn");
        this.placeHint = object.getString("placeHint");
        this.squarePhotoUrl = object.getString("squarePhotoUrl");
        this.unreadMessages = object.getInt("unreadMessages");
        this.unreadNotifications = object.getInt("unreadNotifications");
        this.newVisits = object.getInt("newVisits");
        this.confirmType = object.getString("confirmType");
        this.gender = object.getString("gender");
        this.age = object.getInt("age");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the contract with the private constructor above, so the two must
     * change together.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.login);
        dest.writeInt(this.isVip ? 1 : 0);
        dest.writeInt(this.accountBalance);
        dest.writeInt(this.place);
        dest.writeInt(this.placeOn ? 1 : 0);
        dest.writeString(this.placeHint);
        dest.writeString(this.squarePhotoUrl);
        dest.writeInt(this.unreadMessages);
        dest.writeInt(this.unreadNotifications);
        dest.writeInt(this.newVisits);
        dest.writeString(this.confirmType);
        dest.writeString(this.gender);
        dest.writeInt(this.age);
    }

    public static final Parcelable.Creator<MambaShortOwnAnketa> CREATOR = new Parcelable.Creator<MambaShortOwnAnketa>() {
        @Override
        public MambaShortOwnAnketa createFromParcel(final Parcel source) {
            return new MambaShortOwnAnketa(source);
        }

        @Override
        public MambaShortOwnAnketa[] newArray(final int size) {
            return new MambaShortOwnAnketa[size];
        }
    };
}
