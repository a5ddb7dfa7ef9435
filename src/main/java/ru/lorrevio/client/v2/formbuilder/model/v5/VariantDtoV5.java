/*
 * Models one selectable option of a form field: its key, display name, selected and enabled flags,
 * and an optional access requirement read from JSON. extract fills the key, name, selected flag
 * and requirement, but not the enabled flag. equals and hashCode depend on the key alone.
 * Parcelling writes and reads the five fields in one fixed order.
 */
package ru.lorrevio.client.v2.formbuilder.model.v5;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.v2.formbuilder.model.IVariant;
import ru.lorrevio.client.v2.formbuilder.model.v6.AccessRequirement;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class VariantDtoV5 implements MambaModel, IVariant {

    private static final String ACCESS_REQUIREMENT_KEY = "required";
    private static final Gson GSON = new Gson();

    public String key;
    public String name;
    /**
     * Read from JSON and later changed through setSelected, for example by a field's
     * unselectAllVariants.
     */
    public boolean selected;

    /**
     * Never set by extract, so parsed variants start enabled; setEnabled or a parcel can make it false.
     */
    private boolean mIsEnabled = true;

    @SerializedName("required")
    @Nullable
    private AccessRequirement mAccessRequirement;

    public VariantDtoV5() {
    }

    @Override
    public void extract(JSONObject json) throws JSONException {
        // optString gives an empty string rather than null for a missing key, so a parsed
        // variant's key is never null.
        this.key = json.optString("key");
        this.name = json.optString("name");
        this.selected = json.optBoolean("selected");
        this.mAccessRequirement = extractAccessRequirement(json);
    }

    private AccessRequirement extractAccessRequirement(JSONObject json) {
        // Missing or non-object "required" data leaves the requirement null.
        JSONObject requirements = json.optJSONObject(ACCESS_REQUIREMENT_KEY);
        if (requirements != null) {
            return GSON.fromJson(requirements.toString(), AccessRequirement.class);
        } else {
            // requirements == null
            return null;
        }
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        // getValue and getKey return the same string.
        return key;
    }

    @Override
    public boolean isEnabled() {
        return mIsEnabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        mIsEnabled = enabled;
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VariantDtoV5)) return false;

        VariantDtoV5 variantDtoV5 = (VariantDtoV5) o;

        // Two variants are equal when both keys are null or the keys match. Name, selection,
        // enabled flag and requirement are ignored, so variants with the same key are equal.
        return !(key != null ? !key.equals(variantDtoV5.key) : variantDtoV5.key != null);

    }

    @Override
    public int hashCode() {
        // Matches equals: equal keys give equal hashes, and a null key hashes to 0.
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The number shown comes from the key-based hashCode, so variants with equal keys print
        // the same number.
        return "Variant[" + this.hashCode() + "]{" +
                "key='" + key + '\'' +
                ", name='" + name + '\'' +
                ", selected=" + selected +
                ", mIsEnabled=" + mIsEnabled +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
        dest.writeInt(selected ? 1 : 0);
        // writeParcelable accepts a null requirement, which the constructor reads back as null.
        dest.writeParcelable(mAccessRequirement, flags);
        dest.writeInt(mIsEnabled ? 1 : 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, including the enabled flag
     * last.
     */
    private VariantDtoV5(Parcel source) {
        this.key = source.readString();
        this.name = source.readString();
        this.selected = source.readInt() == 1;
        this.mAccessRequirement = source.readParcelable(AccessRequirement.class.getClassLoader());
        this.mIsEnabled = source.readInt() == 1;
    }

    public static final Parcelable.Creator<VariantDtoV5> CREATOR = new Parcelable.Creator<VariantDtoV5>() {
        @Override
        public VariantDtoV5[] newArray(int size) {
            return new VariantDtoV5[size];
        }

        @Override
        public VariantDtoV5 createFromParcel(Parcel source) {
            return new VariantDtoV5(source);
        }
    };
}
