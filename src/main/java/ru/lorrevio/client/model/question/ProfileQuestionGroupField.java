/*
 * Holds one named field of a profile question group, with a single value plus a list of values. It
 * is filled from JSON by extract and carried across Parcels with name, then value, then the list,
 * in that order.
 */
package ru.lorrevio.client.model.question;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

public class ProfileQuestionGroupField implements MambaModel {

    public String name;
    public String value;
    public ArrayList<String> values = new ArrayList<String>();

    public ProfileQuestionGroupField() {
    }

    @SuppressWarnings("unused")
    private ProfileQuestionGroupField(Parcel in) {

        name = in.readString();
        value = in.readString();
        // readList appends into the list that already exists, so the read order of name, value and
        // values must match writeToParcel.
        in.readList(values, String.class.getClassLoader());
    }

    @Override
    public void extract(JSONObject jObject) throws JSONException {

        name = jObject.optString("name");
        // isNull is true both for a missing key and for an explicit JSON null, so either case
        // gives an empty string rather than whatever optString would return.
        if (jObject.isNull("value"))
            value = "";
        else
            value = jObject.optString("value");

        JSONArray jArray = jObject.optJSONArray("values");
        // A missing, non-array or empty "values" leaves the list as it is. Otherwise each element
        // is appended as a string, so extracting twice accumulates entries.
        if (jArray != null && jArray.length() > 0) {
            final int length = jArray.length();
            for (int i = 0; i < length; i = i + 1) {
                values.add(jArray.getString(i));
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeList(values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ProfileQuestionGroupField> CREATOR = new Creator<ProfileQuestionGroupField>() {

        @Override
        public ProfileQuestionGroupField createFromParcel(Parcel source) {
            return new ProfileQuestionGroupField(source);
        }

        @Override
        public ProfileQuestionGroupField[] newArray(int size) {
            return new ProfileQuestionGroupField[size];
        }
    };
}
