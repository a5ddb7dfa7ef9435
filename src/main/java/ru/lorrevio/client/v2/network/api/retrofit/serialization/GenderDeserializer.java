package ru.lorrevio.client.v2.network.api.retrofit.serialization;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import ru.lorrevio.client.model.Gender;

import unnamed.ElementDeserializer;
import unnamed.JsonDeserializer;
import unnamed.JsonNode;
import unnamed.PrimitiveNode;

/**
 * Maps a JSON string to Gender. JSON null gives UNKNOWN, and any non-string value throws.
 */
public class GenderDeserializer implements ElementDeserializer<Gender> {

    @Override
    public Gender deserialize(JsonNode json, Type type, JsonDeserializer context) throws JsonParseException {
        if (json.isJsonNull()) {
            return Gender.UNKNOWN;
        }

        if (!json.isJsonPrimitive()) {
            throw new JsonParseException("Gender have to be primitive type");
        }

        PrimitiveNode primitiveNode = (PrimitiveNode) json;

        if (!primitiveNode.isString()) {
            throw new JsonParseException("Gender have to be string type");
        }

        // The value is upper-cased before lookup, so "female" and "FEMALE" resolve to the same
        // Gender.
        return Gender.getGender(primitiveNode.getAsString().toUpperCase());
    }
}
