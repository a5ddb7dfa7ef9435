/*
 * Models one input of a server-driven form: its InputType, labels, numeric limits, selectable
 * variants and a current value. The JSON type of that value decides which of booleanValue,
 * stringValue, intValue or intArrayValue is set. extract reads the JSON object and delegates the
 * variant list to Variant.extract and the value to extractValueField. writeToParcel and the
 * private constructor move the same fields through a Parcel in one fixed order, and hasError tells
 * whether a non-empty error string was received.
 */
package ru.lorrevio.client.model.formbuilder;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

public class Field implements MambaModel {

    private static final String VALUE_KEY = "value";
    public String name;
    public InputType inputType;
    public String formField;
    public String description;
    public boolean enable;
    public int min;
    public int max;
    public int step;
    public boolean booleanValue;
    public String stringValue;
    /**
     * Holds a two-element range. Its length of 2 is also the only JSON array length
     * extractValueField accepts, and the parcel constructor reads into this same array.
     */
    public int[] intArrayValue = new int[2];
    public String level;
    public String endDate;
    public String startDate;
    public String error;
    public int intValue;

    public List<Variant> variants = new ArrayList<>();

    public Field() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // inputType is written as its ordinal, so it must be set before writing, and the enum
        // order must match on the reading side.
        dest.writeInt(inputType.ordinal());
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(formField);
        dest.writeInt(enable ? 1 : 0);
        dest.writeInt(min);
        dest.writeInt(max);
        dest.writeInt(step);
        dest.writeList(variants);
        dest.writeInt(booleanValue ? 1 : 0);
        dest.writeString(stringValue);
        dest.writeIntArray(intArrayValue);
        dest.writeString(level);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(error);
        dest.writeInt(intValue);
    }

    private Field(Parcel source) {

        this();

        // Reads in exactly the order writeToParcel wrote; moving one read shifts every value after
        // it.
        inputType = InputType.values()[source.readInt()];
        name = source.readString();
        description = source.readString();
        formField = source.readString();
        enable = source.readInt() == 1;
        min = source.readInt();
        max = source.readInt();
        step = source.readInt();

        source.readList(variants, Variant.class.getClassLoader());

        booleanValue = source.readInt() == 1 ? true : false;
        stringValue = source.readString();
        source.readIntArray(intArrayValue);

        level = source.readString();
        startDate = source.readString();
        endDate = source.readString();
        error = source.readString();
        intValue = source.readInt();
    }

    public static final Parcelable.Creator<Field> CREATOR
            = new Parcelable.Creator<Field>() {
        public Field createFromParcel(Parcel source) {
            return new Field(source);
        }

        public Field[] newArray(int size) {
            return new Field[size];
        }
    };

    public void extract(JSONObject field) throws JSONException {

        try {
            // optString gives an empty string for a missing key, which valueOf also rejects, so a
            // missing or unrecognised inputType ends extract with a JSONException.
            inputType = InputType.valueOf(field.optString("inputType"));
        } catch (IllegalArgumentException e) {
            throw new JSONException("Unknown inputType: " + field.optString("inputType"));
        }
        name = field.optString("name");
        description = field.optString("desc");
        formField = field.optString("field");
        enable = field.optBoolean("enable");

        min = field.optInt("min");
        max = field.optInt("max");
        step = field.optInt("step");

        // A JSON null for variants is skipped like an absent key, because getJSONArray would throw
        // on it.
        if (field.has("variants") && field.get("variants") != JSONObject.NULL) {
            JSONArray variantsArray = field.getJSONArray("variants");
            int size = variantsArray.length();

            for (int i = 0; i < size; i++) {
                Variant var = new Variant();
                var.extract(variantsArray.getJSONObject(i));

                // A variant whose key is other in any letter case is dropped unless the field is a
                // GeoSelect; for example, key OTHER in a SingleSelect field is not added.
                if (!var.key.equalsIgnoreCase("other") || inputType == InputType.GeoSelect) {
                    variants.add(var);
                }
            }
        }

        extractValueField(field);

        level = field.optString("level");
        startDate = field.optString("startDate");
        endDate = field.optString("endDate");

        error = field.optString("error");
    }

    private void extractValueField(JSONObject field) throws JSONException {
        if (field.has(VALUE_KEY)) {

            // Only the first matching runtime type is stored, and the other value fields keep
            // their defaults. A JSON number is used only when org.json parsed it as an Integer,
            // and values such as null or an object set nothing.
            if (field.get(VALUE_KEY) instanceof Boolean) {
                booleanValue = field.optBoolean(VALUE_KEY);
            } else if (field.get(VALUE_KEY) instanceof String) {
                stringValue = field.optString(VALUE_KEY);
            } else if (field.get(VALUE_KEY) instanceof Integer) {
                intValue = field.optInt(VALUE_KEY);
            } else if (field.get(VALUE_KEY) instanceof JSONArray) {

                JSONArray ranges = field.getJSONArray(VALUE_KEY);
                int count = ranges.length();

                // Only a two-element array is copied; for example, [18, 30] sets intArrayValue to
                // {18, 30}, while [18] leaves it unchanged.
                if (count == intArrayValue.length) {
                    for (int i = 0; i < count; i++) {
                        intArrayValue[i] = ranges.optInt(i);
                    }
                }
            }
        }
    }

    public boolean hasError() {
        return !TextUtils.isEmpty(error);
    }
}
