/*
 * Gson deserializer for Gender. JSON null becomes UNKNOWN, anything other than a string primitive
 * (object, array, number, boolean) raises JsonParseException, and a string is upper-cased before
 * the enum lookup.
 */
package ru.lorrevio.client.v2.network.api.retrofit.serialization;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import ru.lorrevio.client.model.Gender;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public class GenderDeserializer implements JsonDeserializer<Gender> {

    @Override
    public Gender deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonNull()) {
            return Gender.UNKNOWN;
        }

        if (!json.isJsonPrimitive()) {
            throw new JsonParseException("Gender have to be primitive type");
        }

        JsonPrimitive primitiveNode = (JsonPrimitive) json;

        if (!primitiveNode.isString()) {
            throw new JsonParseException("Gender have to be string type");
        }

        // Case is folded first, so "f" and "F" reach getGender as the same key; what unmatched
        // text maps to is decided there.
        return Gender.getGender(primitiveNode.getAsString().toUpperCase());
    }
}
