/*
 * A single profile question: key, display name, one value and a list of values. It is filled from
 * org.json through extract or by Gson through the @SerializedName keys, and it travels as a
 * Parcelable in the field order key, name, value, values. getKeyValueStr passes the name and the
 * lowercased single value to QuestionFormatter. getKeyValuesStr passes the name and the list
 * joined by ", ". Either returns an empty string when its data is null or empty.
 */
package ru.lorrevio.client.model.question;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

import com.google.gson.annotations.SerializedName;
import unnamed.QuestionFormatter;

/**
 * Profile question model
 */
public class ProfileQuestion implements MambaModel, IProfileQuestion {
    @SerializedName("key")
    private String mKey;
    @SerializedName("name")
    private String mName;
    @SerializedName("value")
    private String mValue;
    @SerializedName("values")
    private List<String> mValues = new ArrayList<String>();

    public ProfileQuestion() {

    }

    private ProfileQuestion(Parcel source) {
        mKey = source.readString();
        mName = source.readString();
        mValue = source.readString();
        // readStringList fills the existing list in place, which works only because the field
        // initializer has already allocated mValues.
        source.readStringList(mValues);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void extract(JSONObject json) throws JSONException {
        mKey = json.optString("key");
        mName = json.optString("name");
        // A JSON null becomes an empty string, because optString on a null value would give the
        // text "null" rather than its fallback.
        if (json.isNull("value")) {
            mValue = "";
        } else {
            mValue = json.optString("value");
        }

        // Entries are appended after whatever mValues already holds, and a getString failure
        // propagates as JSONException out of extract.
        JSONArray array = json.optJSONArray("values");
        if (array != null && array.length() > 0) {
            int count = array.length();
            for (int i = 0; i < count; i++) {
                mValues.add(array.getString(i));
            }
        }
    }

    @Override
    public String getKey() {
        return mKey;
    }

    @Override
    public String getKeyValueStr(String delimiter) {
        // A null or empty value returns "" without calling the formatter; otherwise name "Name",
        // value "Value" and ": " become formatKeyValue("Name", "value", ": ").
        if (mValue == null || mValue.isEmpty()) {
            return "";
        }

        CharSequence sequence = QuestionFormatter.formatKeyValue(mName, mValue.toLowerCase(), delimiter);
        return sequence.toString();
    }

    @Override
    public String getKeyValuesStr() {
        if (mValues == null || mValues.isEmpty()) {
            return "";
        }

        // The formatter receives the list returned by copyList, not mValues itself.
        List<String> values = QuestionFormatter.copyList(mValues);

        CharSequence sequence = QuestionFormatter.formatKeyValues(mName, values, ", ");
        return sequence.toString();
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public String getValue() {
        return mValue;
    }

    @Override
    public List<String> getValues() {
        // Returns the live list, so changes made by a caller alter this question.
        return mValues;
    }

    @Override
    public String toString() {
        return "ProfileQuestion{" +
                "key='" + mKey + '\'' +
                "name='" + mName + '\'' +
                ", value='" + mValue + '\'' +
                ", values=" + mValues +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the private Parcel constructor field by field.
        dest.writeString(mKey);
        dest.writeString(mName);
        dest.writeString(mValue);
        dest.writeStringList(mValues);
    }

    public static final Parcelable.Creator<ProfileQuestion> CREATOR = new Parcelable.Creator<ProfileQuestion>() {
        @Override
        public ProfileQuestion createFromParcel(Parcel source) {
            return new ProfileQuestion(source);
        }

        @Override
        public ProfileQuestion[] newArray(int size) {
            return new ProfileQuestion[size];
        }
    };
}
