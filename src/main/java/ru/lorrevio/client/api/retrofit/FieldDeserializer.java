/*
 * Turns a JSON form field into a FieldDtoV5, choosing between two paths. When hasKnownInputType
 * finds an "inputType" listed in typeToClass, deserializeByInputType parses the object into that
 * class with the Gson kept for that type. Otherwise the object is parsed as a plain FieldDtoV5,
 * and its "value" is read again by hand into a FieldValue tagged with a numeric type code. The
 * static maps typeToClass and gsonByType use the same InputType keys and are read together.
 */
package ru.lorrevio.client.api.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import ru.lorrevio.client.v2.formbuilder.model.InputType;
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5;
import ru.lorrevio.client.v2.formbuilder.model.v5.field.FieldValue;
import ru.lorrevio.client.v2.formbuilder.model.v5.field.PhoneInputField;

import unnamed.AppLog;

@Deprecated
public class FieldDeserializer implements JsonDeserializer<FieldDtoV5> {

    /**
     * Input types that are deserialized into their own field classes
     */
    public static Map<InputType, Class<? extends FieldDtoV5>> typeToClass = new HashMap<>();
    static {
        typeToClass.put(InputType.PhoneWithPrefix, PhoneInputField.class);
    }

    public static Gson gson;
    /**
     * Per-type Gson instances; PhoneWithPrefix gets one with PhoneInputField's own deserializer
     * registered, so that class is parsed by that adapter.
     */
    public static Map<InputType, Gson> gsonByType = new HashMap<>();
    static {
        GsonBuilder defaultGsonBuilder = new GsonBuilder();
        gson = defaultGsonBuilder.create();

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(PhoneInputField.class, new PhoneInputField.Deserializer());
        gsonByType.put(InputType.PhoneWithPrefix, gsonBuilder.create());
    }

    @Override
    public FieldDtoV5 deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        if (hasKnownInputType(jsonObject)) {
            return deserializeByInputType(jsonObject);
        }

        // A plain Gson is used so this parse does not route back into any adapter registered for
        // FieldDtoV5; the string list is then cleared so it holds only entries read from "value"
        // below.
        FieldDtoV5 field = new Gson().fromJson(json, FieldDtoV5.class);
        field.getStringArrayValue().clear();

        if (jsonObject.has("value")) {
            AppLog.verbose("FieldDeserializer", "JSON Object: " + jsonObject.toString());

            // Override field value
            FieldValue newFieldValue = new FieldValue.Builder().build();

            // Determine which type of field value we have
            if (jsonObject.get("value").isJsonArray()) {
                JsonArray array = jsonObject.getAsJsonArray("value");
                int arraySize = array.size();
                // Type codes set by this loop: 0 when nothing matched, 3 for an int array, 5 for a
                // string list; the last matched element decides, e.g. [3, "a"] stores 3 at index
                // 0, then adds "a" and ends with 5, so the value is ["a"].
                int type = 0;

                // Fill our array
                for (int i = 0; i < arraySize; i++) {
                    JsonElement element = array.get(i);
                    JsonPrimitive primitive = element.getAsJsonPrimitive();

                    // Numbers past the length of intArrayValue fail this test and, not being
                    // strings, are dropped.
                    if (primitive.isNumber() && i < field.intArrayValue.length) {
                        field.intArrayValue[i] = element.getAsInt();
                        type = 3;
                        continue;
                    }

                    if (primitive.isString()) {
                        field.getStringArrayValue().add(element.getAsString());
                        type = 5;
                        continue;
                    }
                }

                Object value = null;
                // With type 0 the value stays null.
                switch (type) {
                    case 5:
                        value = field.getStringArrayValue();
                        break;
                    case 3:
                        value = field.intArrayValue;
                        break;
                }

                newFieldValue = new FieldValue.Builder().setType(type).setValue(value).build();
            } else if (jsonObject.get("value").isJsonPrimitive()) {
                if (jsonObject.get("value").getAsJsonPrimitive().isString()) {
                    newFieldValue = new FieldValue.Builder()
                            .setType(4)
                            .setValue(jsonObject.get("value").getAsString()).build();
                } else if (jsonObject.get("value").getAsJsonPrimitive().isBoolean()) {
                    newFieldValue = new FieldValue.Builder()
                            .setType(1)
                            .setValue(jsonObject.get("value").getAsBoolean()).build();
                } else if (jsonObject.get("value").getAsJsonPrimitive().isNumber()) {
                    newFieldValue = new FieldValue.Builder()
                            .setType(2)
                            .setValue(jsonObject.get("value").getAsInt()).build();
                }
            } else {
                // Here "value" is JSON null or an object, and the empty FieldValue built above is
                // stored.
                AppLog.warning("FieldDeserializer", "Field value is empty !");
            }
            field.setFieldValue(newFieldValue);
        }

        return field;
    }

    /**
     * Deserializes the field into the class registered for its input type
     */
    public FieldDtoV5 deserializeByInputType(JsonObject field) {
        if (!field.has("inputType")) {
            return null;
        }

        // valueOf throws IllegalArgumentException for a name not in InputType, so callers other
        // than deserialize should check with hasKnownInputType first.
        InputType inputType = InputType.valueOf(field.get("inputType").getAsString());
        if (!typeToClass.containsKey(inputType)) {
            return null;
        }

        Class classForInputType = typeToClass.get(inputType);
        Gson gsonByInputType = gsonByType.get(inputType);
        // Types with a class but no dedicated Gson fall back to the default instance.
        if (gsonByInputType == null) {
            gsonByInputType = gson;
        }
        return (FieldDtoV5) gsonByInputType.fromJson(field, classForInputType);
    }

    public boolean hasKnownInputType(JsonObject field) {
        if (!field.has("inputType")) {
            return false;
        }

        InputType inputType;
        try {
            inputType = InputType.valueOf(field.get("inputType").getAsString());
        } catch (IllegalArgumentException e) {
            return false;
        }
        if (!typeToClass.containsKey(inputType)) {
            return false;
        }

        return true;
    }
}
