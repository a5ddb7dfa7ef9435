/*
 * Models one form field parsed from server JSON, with its variants, value and error, and carries
 * it across parcels. extract reads inputType first and rejects unknown names. It then reads the
 * metadata, the variants, and a value whose JSON type decides which of booleanValue, stringValue,
 * intValue, intArrayValue or the string list receives it. The IField accessors read and write
 * these same public fields, and setFieldValue overwrites one of them chosen by a numeric type tag.
 * writeToParcel and the parcel constructor must keep the same field order.
 */
package ru.lorrevio.client.v2.formbuilder.model.v5;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.IVariant;
import ru.lorrevio.client.v2.formbuilder.model.InputType;
import ru.lorrevio.client.v2.formbuilder.model.v5.field.FieldValue;
import ru.lorrevio.client.v2.formbuilder.model.v6.AccessRequirement;

import unnamed.AppLog;
import com.google.gson.annotations.SerializedName;

@Deprecated
public class FieldDtoV5 implements MambaModel, IField {

    private static final String VALUE_KEY = "value";
    private static final String ACCESS_REQUIREMENT_KEY = "required";
    /**
     * An instance field holding the runtime class's simple name, used as the log tag in
     * setFieldValue.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * One shared Gson instance, used to turn the "required" object into an AccessRequirement.
     */
    private static final Gson GSON = new Gson();
    public InputType inputType;
    public String name;
    @SerializedName("desc")
    public String description;
    @SerializedName("field")
    public String formField;
    @SerializedName("required")
    @Nullable
    public AccessRequirement mAccessRequirement;
    public boolean enable;
    public int min;
    public int max;
    public int step;
    public List<VariantDtoV5> variants = new ArrayList<>();
    public boolean booleanValue;
    public String stringValue;
    public int intValue;
    /**
     * Two slots: index 0 is the lower end of a range and index 1 the upper. Integers in a JSON
     * array past index 1 are not stored.
     */
    public int[] intArrayValue = new int[2];
    public String startDate;
    public String endDate;
    public String error;
    public String level;
    public int selectedCounter;
    /**
     * Holds the strings from a JSON array value, or the list passed in through setFieldValue with
     * type 5.
     */
    private List<String> mStringArrayValue = new ArrayList<>();

    public FieldDtoV5() {
    }

    @Override
    public void extract(JSONObject json) throws JSONException {
        try {
            // valueOf throws for a missing inputType or a name outside the enum. Rethrowing it as
            // JSONException lets callers handle it like any other parse failure.
            this.inputType = InputType.valueOf(json.optString("inputType"));
        } catch (IllegalArgumentException e) {
            throw new JSONException("Unknown inputType: " + json.optString("inputType"));
        }
        this.name = json.optString("name");
        this.description = json.optString("desc");
        this.formField = json.optString("field");
        this.mAccessRequirement = extractAccessRequirement(json);
        this.enable = json.optBoolean("enable");
        this.min = json.optInt("min");
        this.max = json.optInt("max");
        this.step = json.optInt("step");
        // An explicit JSON null counts the same as an absent variants key, leaving variants empty.
        if (json.has("variants") && json.get("variants") != JSONObject.NULL) {
            JSONArray variantsJson = json.getJSONArray("variants");
            int size = variantsJson.length();
            for (int i = 0; i < size; i++) {
                VariantDtoV5 variant = new VariantDtoV5();
                variant.extract(variantsJson.getJSONObject(i));
                // A variant keyed "other", in any letter case, is dropped unless the field is
                // GeoSelect. The key is never null here, because optString returns an empty string
                // for a missing key.
                if (!variant.key.equalsIgnoreCase("other") || this.inputType == InputType.GeoSelect) {
                    this.variants.add(variant);
                }
            }
        }
        extractValueField(json);
        this.startDate = json.optString("startDate");
        this.endDate = json.optString("endDate");
        this.level = json.optString("level");
        this.error = json.optString("error");
    }

    private AccessRequirement extractAccessRequirement(JSONObject json) {
        // optJSONObject returns null both when the key is missing and when its value is not an
        // object.
        JSONObject requirements = json.optJSONObject(ACCESS_REQUIREMENT_KEY);
        if (requirements != null) {
            // Converts through the object's JSON text, so Gson maps it by AccessRequirement's own
            // field names.
            return GSON.fromJson(requirements.toString(), AccessRequirement.class);
        } else {
            // requirements == null
            return null;
        }
    }

    private void extractValueField(JSONObject json) throws JSONException {
        // The checks run in this order. A JSON null, a Long or a Double matches none of them and
        // leaves every value field unchanged.
        if (json.has(VALUE_KEY)) {
            if (json.get(VALUE_KEY) instanceof Boolean) {
                this.booleanValue = json.optBoolean(VALUE_KEY);
            } else if (json.get(VALUE_KEY) instanceof String) {
                this.stringValue = json.optString(VALUE_KEY);
            } else if (json.get(VALUE_KEY) instanceof Integer) {
                this.intValue = json.optInt(VALUE_KEY);
            } else if (json.get(VALUE_KEY) instanceof JSONArray) {
                JSONArray array = json.getJSONArray(VALUE_KEY);
                int size = array.length();
                // Only the string list is cleared. intArrayValue keeps any slot the new array
                // doesn't overwrite.
                mStringArrayValue.clear();
                for (int i = 0; i < size; i++) {
                    Object value = array.get(i);
                    // For example, [5, 10, "a"] gives intArrayValue {5, 10} and the list ["a"].
                    // With [5, 10, 20], the third element is neither a slot-fitting integer nor a
                    // string, so it is skipped.
                    if (i < intArrayValue.length && value instanceof Integer) {
                        this.intArrayValue[i] = array.optInt(i);
                    } else if (value instanceof String) {
                        mStringArrayValue.add(array.optString(i));
                    }
                }
            }
        }
    }

    @Override
    public String getFormName() {
        return formField;
    }

    @Override
    public InputType getInputType() {
        return inputType;
    }

    @Override
    public String getStringValue() {
        return stringValue;
    }

    @Override
    public void setStringValue(String value) {
        stringValue = value;
    }

    @Override
    public String getLevel() {
        return level;
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    /**
     * A read-only view of variants: a variant's selection can change through it, the list itself
     * only through variants.
     */
    @Override
    public List<IVariant> getVariants() {
        return Collections.unmodifiableList(variants);
    }

    @Override
    @Nullable
    public VariantDtoV5 getVariantByKey(String key) {
        // Returns the first variant in list order whose key matches. TextUtils.equals also treats
        // two null keys as a match.
        for (VariantDtoV5 variant : variants) {
            if (TextUtils.equals(variant.key, key)) {
                return variant;
            }
        }
        return null;
    }

    @Override
    public void addVariant(IVariant variant) {
        variants.add(toDto(variant));
    }

    @Override
    public void addVariant(int index, IVariant variant) {
        // ArrayList throws IndexOutOfBoundsException when index is below 0 or above the current
        // size.
        variants.add(index, toDto(variant));
    }

    /**
     * The field keeps its own variant DTOs: a variant of another kind is added as a copy of its
     * key, name and flags.
     */
    private static VariantDtoV5 toDto(IVariant variant) {
        // A VariantDtoV5 is stored as the same object, so changes made through the caller's
        // reference show up in this field.
        if (variant instanceof VariantDtoV5) {
            return (VariantDtoV5) variant;
        }
        // The copy has no access requirement, and its value is its key.
        VariantDtoV5 dto = new VariantDtoV5();
        dto.key = variant.getKey();
        dto.name = variant.getName();
        dto.selected = variant.isSelected();
        dto.setEnabled(variant.isEnabled());
        return dto;
    }

    @Override
    public void unselectAllVariants() {
        // Clears only each variant's flag and leaves selectedCounter as it was.
        for (VariantDtoV5 variant : variants) {
            variant.setSelected(false);
        }
    }

    @Override
    public int getSelectedCounter() {
        // extract never reads selectedCounter, so it stays 0 until it is set or restored from a
        // parcel.
        return selectedCounter;
    }

    @Override
    public void setSelectedCounter(int selectedCounter) {
        this.selectedCounter = selectedCounter;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public boolean getIsInErrorState() {
        // Applies the same test as hasError: a non-null, non-empty error string.
        return !TextUtils.isEmpty(error);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<String> getStringArrayValue() {
        return mStringArrayValue;
    }

    @Override
    public boolean hasError() {
        return !TextUtils.isEmpty(error);
    }

    @Override
    public boolean isEnabled() {
        return enable;
    }

    @Override
    public void resetError() {
        // Once the error is null, both hasError and getIsInErrorState return false until an error
        // is set again.
        this.error = null;
    }

    @Override
    public int getIntValue() {
        return intValue;
    }

    @Override
    public void setIntValue(int value) {
        this.intValue = value;
    }

    @Override
    public int getMin() {
        return min;
    }

    @Override
    public int getMax() {
        return max;
    }

    /**
     * A range value is intArrayValue: index 0 the lower end, index 1 the upper.
     */
    @Override
    public int getRangeFromValue() {
        // setFieldValue with type 3 can replace the array. These four accessors assume it still
        // has at least two slots.
        return intArrayValue[0];
    }

    @Override
    public void setRangeFromValue(int value) {
        intArrayValue[0] = value;
    }

    @Override
    public int getRangeToValue() {
        return intArrayValue[1];
    }

    @Override
    public void setRangeToValue(int value) {
        intArrayValue[1] = value;
    }

    @Override
    public void setFieldValue(@Nullable FieldValue fieldValue) {
        // A null wrapper or null value is logged and ignored, leaving every value field as it was.
        if (fieldValue == null || fieldValue.getValue() == null) {
            AppLog.wtf(TAG, "Null value assigned to field !");
            return;
        }

        // value type: 1 boolean, 2 int, 3 int[], 4 String, 5 list of strings
        switch (fieldValue.getType()) {
            case 1:
                booleanValue = (boolean) fieldValue.getValue();
                break;
            case 2:
                intValue = (int) fieldValue.getValue();
                break;
            case 3:
                intArrayValue = (int[]) fieldValue.getValue();
                break;
            case 4:
                stringValue = (String) fieldValue.getValue();
                break;
            case 5:
                mStringArrayValue = (List<String>) fieldValue.getValue();
        }
    }

    @Override
    public String toString() {
        return "Field[" + this.hashCode() + "]{" +
                "inputType=" + inputType +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", formField='" + formField + '\'' +
                ", enable=" + enable +
                ", min=" + min +
                ", max=" + max +
                ", step=" + step +
                ", variants=" + variants +
                ", booleanValue=" + booleanValue +
                ", stringValue='" + stringValue + '\'' +
                ", stringArrayValue='" + mStringArrayValue + '\'' +
                ", intValue=" + intValue +
                ", intArrayValue=" + Arrays.toString(intArrayValue) +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", error='" + error + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // inputType must already be set, by extract or by a parcel, before this is called, because
        // its ordinal is taken directly.
        dest.writeInt(inputType.ordinal());
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(formField);
        dest.writeParcelable(mAccessRequirement, flags);
        dest.writeInt(enable ? 1 : 0);
        dest.writeInt(min);
        dest.writeInt(max);
        dest.writeInt(step);
        dest.writeTypedList(variants);
        dest.writeInt(booleanValue ? 1 : 0);
        dest.writeString(stringValue);
        dest.writeStringList(mStringArrayValue);
        dest.writeInt(intValue);
        // The length is written along with the elements. readIntArray then fills the existing
        // two-slot array and requires the written length to match it.
        dest.writeIntArray(intArrayValue);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(error);
        dest.writeString(level);
        dest.writeInt(selectedCounter);
    }

    private FieldDtoV5(Parcel source) {
        // this() is called so the lists and the two-slot array exist before readTypedList,
        // readStringList and readIntArray fill them.
        this();
        this.inputType = InputType.values()[source.readInt()];
        this.name = source.readString();
        this.description = source.readString();
        this.formField = source.readString();
        // The class loader lets a nested AccessRequirement parcel be rebuilt. A null written by
        // writeParcelable comes back as null.
        this.mAccessRequirement = source.readParcelable(AccessRequirement.class.getClassLoader());
        this.enable = source.readInt() == 1;
        this.min = source.readInt();
        this.max = source.readInt();
        this.step = source.readInt();
        source.readTypedList(variants, VariantDtoV5.CREATOR);
        this.booleanValue = source.readInt() == 1;
        this.stringValue = source.readString();
        source.readStringList(mStringArrayValue);
        this.intValue = source.readInt();
        source.readIntArray(intArrayValue);
        this.startDate = source.readString();
        this.endDate = source.readString();
        this.error = source.readString();
        this.level = source.readString();
        this.selectedCounter = source.readInt();
    }

    public static final Parcelable.Creator<FieldDtoV5> CREATOR = new Parcelable.Creator<FieldDtoV5>() {
        @Override
        public FieldDtoV5[] newArray(int size) {
            return new FieldDtoV5[size];
        }

        @Override
        public FieldDtoV5 createFromParcel(Parcel source) {
            return new FieldDtoV5(source);
        }
    };
}
