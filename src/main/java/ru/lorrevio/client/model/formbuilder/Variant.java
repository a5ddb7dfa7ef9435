/*
 * One selectable option of a form field, with a key, a display name and a selected flag, read from
 * JSON and carried through a Parcel. Field.extract builds these from its variants array and may
 * drop some of them by key.
 */
package ru.lorrevio.client.model.formbuilder;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

public class Variant implements MambaModel {

    public String key;
    public String name;
    public boolean selected;

    public Variant() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(key);
        dest.writeString(name);
        dest.writeInt(selected ? 1 : 0);
    }

    private Variant(Parcel source) {
        key = source.readString();
        name = source.readString();
        selected = source.readInt() == 1;
    }

    @Override
    public void extract(JSONObject var) throws JSONException {

        // optString turns a missing key or name into an empty string, which Field relies on when
        // it compares key with other.
        key = var.optString("key");
        name = var.optString("name");
        selected = var.optBoolean("selected");
    }

    public void setSelected(boolean s) {
        selected = s;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Variant)) return false;

        Variant variant = (Variant) o;

        // Equality covers selected as well as key and name, so calling setSelected changes both
        // equals and hashCode. A variant stored in a hash-based set or map may no longer be found
        // after it is toggled.
        if (selected != variant.selected) return false;
        if (key != null ? !key.equals(variant.key) : variant.key != null) return false;
        if (name != null ? !name.equals(variant.name) : variant.name != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    public static final Parcelable.Creator<Variant> CREATOR = new Parcelable.Creator<Variant>() {
        public Variant createFromParcel(Parcel source) {
            return new Variant(source);
        }

        public Variant[] newArray(int size) {
            return new Variant[size];
        }
    };
}
