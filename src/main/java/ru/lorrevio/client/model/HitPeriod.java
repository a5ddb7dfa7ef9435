/*
 * Model of one visitor-statistics period, with a key, a name, a visitor count and a flag for the
 * selected period. It is filled from JSON or a Parcel.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.util.LogHelper;

public class HitPeriod implements MambaModel{

    public final static int DAY = -1;
    public final static int WEEK = -7;
    public final static int MONTH = -30;

    public int key;
    public String name;
    public int countVisitors;
    public boolean isCurrent;

    /**
     * A new instance starts with key DAY, so a JSON object with no "key" leaves it at DAY.
     */
    public HitPeriod() {
        key = DAY;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(key);
        dest.writeString(name);
        dest.writeInt(countVisitors);
        dest.writeInt(isCurrent ? 1 : 0);
    }

    @Override
    public void extract(JSONObject obj) throws JSONException {
        // The key is read as text and then parsed. For example, "-7" gives WEEK and "abc" is
        // logged and falls back to DAY. When "key" is absent, the current key is kept.
        if (obj.has("key")) {
            try {
                key = Integer.parseInt(obj.optString("key"));
            }catch (NumberFormatException e){
                LogHelper.i(HitPeriod.class.getSimpleName(), "Try parse key to int; key: " + obj.getString("key"));
                key = DAY;
            }
        }
        name = obj.optString("name");
        countVisitors = obj.optInt("countVisitors");
        isCurrent = obj.optBoolean("current");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<HitPeriod> CREATOR = new Parcelable.Creator<HitPeriod>() {
        @Override
        public HitPeriod createFromParcel(Parcel in) {
            return new HitPeriod(in);
        }

        @Override
        public HitPeriod[] newArray(int size) {
            return new HitPeriod[size];
        }
    };

    /**
     * Reads key, name, countVisitors and isCurrent in the order writeToParcel writes them, with
     * isCurrent stored as 1 or 0.
     */
    private HitPeriod(Parcel in) {
        key = in.readInt();
        name = in.readString();
        countVisitors = in.readInt();
        isCurrent = in.readInt() == 1;
    }

    @Override
    public String toString() {
        return "HitPeriod{" +
                "key=" + key +
                ", name='" + name + '\'' +
                ", countVisitors=" + countVisitors +
                ", isCurrent=" + isCurrent +
                '}';
    }
}
