/*
 * A named, typed group of profile questions with an optional error text. It is filled either from
 * org.json through extract, which builds one ProfileQuestion per "fields" entry, or by Gson, and
 * it is passed between components as a Parcelable. getQuestion finds a question by key, ignoring
 * case. getQuestionStr builds on it to turn known keys into display text: list-valued keys use the
 * joined values, a fixed set of single-value keys pick a ": " or " " delimiter and sometimes
 * lowercase the result, and any other key yields an empty string.
 */
package ru.lorrevio.client.model.question;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

import unnamed.AppLog;
import com.google.gson.annotations.SerializedName;

/**
 * Question group model
 */
public class ProfileQuestionGroup implements MambaModel, IProfileQuestionGroup {
    private static final String TAG = "ProfileQuestionGroup";
    @SerializedName("name")
    private String mName;
    @SerializedName("type")
    private String mType;
    @SerializedName("error")
    private String mError;
    @SerializedName("fields")
    private ArrayList<ProfileQuestion> mQuestions = new ArrayList<ProfileQuestion>();

    public ProfileQuestionGroup() {

    }

    private ProfileQuestionGroup(Parcel source) {
        mName = source.readString();
        mType = source.readString();
        mError = source.readString();
        // readTypedList fills the existing list through ProfileQuestion.CREATOR; the field order
        // mirrors writeToParcel.
        source.readTypedList(mQuestions, ProfileQuestion.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void extract(JSONObject json) throws JSONException {
        mName = json.optString("name");
        mType = json.optString("type");
        // A missing "error" gives "", which hasError treats as no error.
        mError = json.optString("error");

        JSONArray array = json.optJSONArray("fields");
        if (array != null && array.length() > 0) {
            int count = array.length();
            for (int i = 0; i < count; i++) {
                // Each entry becomes a new ProfileQuestion, appended in array order after any
                // questions already held.
                JSONObject jsonObject = array.optJSONObject(i);
                ProfileQuestion question = new ProfileQuestion();
                question.extract(jsonObject);
                mQuestions.add(question);
            }
        }
    }

    @Override
    public String getError() {
        return mError;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    @Nullable
    public IProfileQuestion getQuestion(String key) {
        // A null or empty list logs the group type and returns null, so callers must handle a null
        // result.
        if (mQuestions == null || mQuestions.isEmpty()) {
            AppLog.debug(TAG, String.format("Question group '%s' is empty!", mType));
            return null;
        }

        // Linear scan that returns the first non-null question whose key matches ignoring case, so
        // a repeated key resolves to its earliest entry.
        for (IProfileQuestion question : mQuestions) {
            if (question != null && question.getKey().equalsIgnoreCase(key)) {
                return question;
            }
        }
        AppLog.debug(TAG, String.format("Question '%s' not found in question group '%s'!", key, mType));
        return null;
    }

    /**
     * Get question (key:value or key:[value1, value2, ...])
     *
     * @param key question key
     * @return question
     */
    @Override
    public String getQuestionStr(String key) {
        // A String switch throws NullPointerException for a null key.
        switch (key) {
            // These four keys are list-valued: the result is the question's name with its values
            // joined by ", ", or "" when the question is missing or has no values.
            case "target":
            case "sexpriority":
            case "sexexcitation":
            case "languages1":
                IProfileQuestion questionMLValues = getQuestion(key);
                if (questionMLValues != null && questionMLValues.getValues() != null && !questionMLValues.getValues().isEmpty()) {
                    return questionMLValues.getKeyValuesStr();
                }
                return "";
            default:
                // Every other key needs a non-empty single value; otherwise "" is returned before
                // any delimiter is chosen.
                IProfileQuestion question = getQuestion(key);
                if (question == null || question.getValue() == null || question.getValue().isEmpty()) {
                    return "";
                }

                switch (key) {
                    // Colon-delimited keys: name "Name" with value "Value" becomes
                    // formatKeyValue("Name", "value", ": ").
                    case "waitingfor":
                    case "sexoften":
                    case "sexrole":
                    case "sexpenis":
                    case "sexbreast":
                    case "sponsor":
                    case "sexexcitation_descr":
                        return question.getKeyValueStr(": ");
                    // orientation uses a space and keeps whatever case the formatter returns.
                    case "orientation":
                        return question.getKeyValueStr(" ");
                    case "race":
                        // Unlike orientation, the whole string is lowercased here, including the
                        // question name.
                        return question.getKeyValueStr(" ").toLowerCase();
                    case "home":
                    case "children":
                    case "drink":
                    case "circumstance":
                    case "education":
                        return question.getKeyValueStr(": ");
                    case "smoke":
                        // smoke is lowercased only when the same group also has a non-empty drink
                        // answer; otherwise it keeps the formatter's case.
                        IProfileQuestion questionDrink = getQuestion("drink");
                        if (questionDrink != null && questionDrink.getValue() != null && !questionDrink.getValue().isEmpty()) {
                            return question.getKeyValueStr(": ").toLowerCase();
                        }
                        return question.getKeyValueStr(": ");
                    case "constitution":
                        return question.getKeyValueStr(" ").toLowerCase();
                }
                // Keys that have a non-empty value but are not listed above fall through to an
                // empty string.
                return "";
        }
    }

    @Override
    public List<IProfileQuestion> getQuestions() {
        // Returns a new list, so adding or removing entries does not change the group, but the
        // question objects themselves are shared.
        return new ArrayList<IProfileQuestion>(mQuestions);
    }

    @Override
    public String getType() {
        return mType;
    }

    public boolean hasError() {
        // TextUtils.isEmpty treats null and "" alike, so a missing error never counts as an error.
        return !TextUtils.isEmpty(mError);
    }

    @Override
    public String toString() {
        return "ProfileQuestionGroup{" +
                "name='" + mName + '\'' +
                ", type='" + mType + '\'' +
                ", error='" + mError + '\'' +
                ", questions=" + mQuestions +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the private Parcel constructor field by field.
        dest.writeString(mName);
        dest.writeString(mType);
        dest.writeString(mError);
        dest.writeTypedList(mQuestions);
    }

    public static final Parcelable.Creator<ProfileQuestionGroup> CREATOR = new Parcelable.Creator<ProfileQuestionGroup>() {
        @Override
        public ProfileQuestionGroup createFromParcel(Parcel source) {
            return new ProfileQuestionGroup(source);
        }

        @Override
        public ProfileQuestionGroup[] newArray(int size) {
            return new ProfileQuestionGroup[size];
        }
    };
}
