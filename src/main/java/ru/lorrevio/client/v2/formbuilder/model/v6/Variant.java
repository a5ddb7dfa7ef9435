package ru.lorrevio.client.v2.formbuilder.model.v6;

import android.os.Parcel;
import android.os.Parcelable;

import ru.lorrevio.client.v2.formbuilder.model.IVariant;

/**
 * A variant the app makes itself and adds to a field (the search filter's "nearby" and "other"
 * locations): a key with its shown name, enabled and selection flags. As with VariantDtoV5, the
 * value is the key.
 */
public class Variant implements IVariant {

    private String key;
    private String name;
    private boolean enabled = true;
    private boolean selected;

    public Variant() {
    }

    protected Variant(Parcel in) {
        key = in.readString();
        name = in.readString();
        enabled = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    @Override
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getValue() {
        return key;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Order: key, name, enabled, selected; the parcel constructor reads the same order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Parcelable.Creator<Variant> CREATOR = new Parcelable.Creator<Variant>() {
        @Override
        public Variant createFromParcel(Parcel source) {
            return new Variant(source);
        }

        @Override
        public Variant[] newArray(int size) {
            return new Variant[size];
        }
    };
}
