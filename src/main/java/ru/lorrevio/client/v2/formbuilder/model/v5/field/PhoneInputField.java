/*
 * Models a phone form field as a dictionary of country prefixes, a selected country code and the
 * number without its prefix, and keeps the inherited stringValue equal to prefix followed by
 * number. The nested Deserializer first lets a plain Gson fill the field, using
 * CodesDictionary.Deserializer for the dictionary. It then reads the phone and country keys of the
 * "value" object and selects the dictionary code whose value matches the country, ignoring case.
 * getValue writes the selection back as a JSON object with the same two keys.
 */
package ru.lorrevio.client.v2.formbuilder.model.v5.field;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5;

@Deprecated
public class PhoneInputField extends FieldDtoV5 {

    public static class Deserializer implements JsonDeserializer<PhoneInputField> {

        private static final String KEY_VALUE_MODEL = "value";
        private static final String KEY_PHONE_VALUE = "phone";
        private static final String KEY_CODE_VALUE = "country";

        @Override
        public PhoneInputField deserialize(JsonElement json,
                                           Type typeOfT, JsonDeserializationContext context
        ) throws JsonParseException {
            JsonObject obj = json.getAsJsonObject();
            // A separate Gson with only the dictionary adapter parses the plain members, so this
            // deserializer is not entered again for the same object.
            GsonBuilder factory = new GsonBuilder();
            factory.registerTypeAdapter(CodesDictionary.class, new CodesDictionary.Deserializer());
            Gson gson = factory
                    .create();
            PhoneInputField field = gson.fromJson(json, PhoneInputField.class);

            if (obj.has(KEY_VALUE_MODEL)) {
                // A "value" member that is not a JSON object makes this cast fail.
                JsonObject valueModel = obj.getAsJsonObject(KEY_VALUE_MODEL);

                if (valueModel.has(KEY_PHONE_VALUE)) {
                    // Assigned directly, so stringValue is rebuilt only if a country code gets
                    // selected below.
                    field.mCodelessValue = valueModel.get(KEY_PHONE_VALUE).getAsString();
                }

                String countryCode = null;

                if (valueModel.has(KEY_CODE_VALUE)) {
                    countryCode = valueModel.get(KEY_CODE_VALUE).getAsString();
                }

                // Matching runs only when both the country and the dictionary exist, and a country
                // with no match leaves no selection. For example, country "us" selects a code
                // whose value is "US", and select also rebuilds stringValue.
                if (countryCode != null && field.mPrefixDict != null) {

                    for (CodesDictionary.Code code : field.mPrefixDict.getCodes()) {
                        if(code.value.equalsIgnoreCase(countryCode)) {
                            field.select(code);
                            break;
                        }
                    }
                }

            }

            return field;
        }
    }


    @SerializedName("countryPrefixDictionary")
    private CodesDictionary mPrefixDict;
    private String mCodelessValue;
    private CodesDictionary.Code mSelectedCode;

    /**
     * Null parts count as empty, so a code with prefix "1" and number "5551234" gives "15551234".
     * No plus sign is added, unlike Code.toString.
     */
    private void updateStringValue() {
        stringValue = (mSelectedCode == null ? "" : mSelectedCode.prefix)
                + (mCodelessValue == null ? "" : mCodelessValue);
    }

    public void setDictionary(CodesDictionary phoneCodesDict) {
        this.mPrefixDict = phoneCodesDict;
    }

    public void select(CodesDictionary.Code code) {
        this.mSelectedCode = code;
        updateStringValue();
    }

    public void setCodelessNumberValue(@NonNull final String value) {
        mCodelessValue = value;
        updateStringValue();
    }

    /**
     * Unlike select, this leaves stringValue unchanged.
     */
    public void setSelectedCode(CodesDictionary.Code code) {
        this.mSelectedCode = code;
    }

    /**
     * Compares code values ignoring case rather than identity, so an equal Code from another
     * dictionary instance still counts as selected.
     */
    public boolean isSelected(CodesDictionary.Code code) {
        if (mSelectedCode == null)
            return false;
        return mSelectedCode.value.equalsIgnoreCase(code.value);
    }

    public CodesDictionary getDictionary() {
        return mPrefixDict;
    }

    public CodesDictionary.Code getSelectedCode() {
        return mSelectedCode;
    }

    public String getCodelessNumberValue() {
        return mCodelessValue;
    }

    /**
     * @return the selected country prefix followed by the codeless number
     */
    public String getPhoneValue() {
        return stringValue;
    }

    /**
     * Omits the country key when nothing is selected. A null number also leaves the phone key out,
     * because org.json's put with a null value removes the key.
     */
    public JSONObject getValue() {
        JSONObject jObj = new JSONObject();
        try {
            if (mSelectedCode != null) {
                jObj.put(Deserializer.KEY_CODE_VALUE, mSelectedCode.value);
            }
            jObj.put(Deserializer.KEY_PHONE_VALUE, mCodelessValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObj;
    }

    @Override
    public boolean getIsInErrorState() {
        // Only a non-empty inherited error text counts as an error.
        return !TextUtils.isEmpty(error);
    }



    public static class CodesDictionary {

        private LinkedList<Code> mCodes;
        /**
         * Index into mCodes. select(Code) finds it with indexOf, which uses Code's inherited
         * identity equals, so only the same instance is found.
         */
        private int mSelected = 0;

        public CodesDictionary() { }

        public CodesDictionary(final LinkedList<Code> codes) {
            this.mCodes = codes;
        }

        public List<Code> getCodes() {
            return mCodes;
        }

        public Code getSelected() {
            return mCodes.get(mSelected);
        }

        public void select(final Code code) {
            mSelected = mCodes.indexOf(code);
        }

        public void select(final int idx) {
            mSelected = idx;
        }

        /**
         * Reads an object whose keys are code values and whose values are arrays of prefix, then
         * name. For example, {"US": ["1", "United States"]} yields value US, prefix 1, name United
         * States, with entries kept in JSON order.
         */
        public static class Deserializer implements JsonDeserializer<CodesDictionary> {
            @Override
            public CodesDictionary deserialize(JsonElement json,
                                               Type typeOfT,
                                               JsonDeserializationContext context
            ) throws JsonParseException {
                CodesDictionary codesDictionary = new CodesDictionary();
                codesDictionary.setCodes(new LinkedList<Code>());

                JsonObject jObj = json.getAsJsonObject();

                for(Map.Entry<String , JsonElement> entry : jObj.entrySet()) {
                    // Each entry must be an array of at least two strings, and items past the
                    // second are ignored.
                    final JsonArray array = entry.getValue().getAsJsonArray();
                    final Code code = new Code();
                    code.value = entry.getKey();
                    code.prefix = array.get(0).getAsString();
                    code.name = array.get(1).getAsString();
                    codesDictionary.getCodeList().add(code);
                }
                return codesDictionary;
            }
        }

        private LinkedList getCodeList() {
            return mCodes;
        }

        private void setCodes(final LinkedList list) {
            mCodes = list;
        }

        /**
         * Does not override equals, so list lookups such as indexOf and remove match only the same
         * instance, while isSelected compares value.
         */
        public static class Code {
            public String name;
            public String value;
            public String prefix;

            @Override
            public String toString() {
                // Used in log output, for example "+1: US, 'United States'".
                return "+" + prefix + ": " + value + ", '" + name + "'";
            }
        }
    }
}
