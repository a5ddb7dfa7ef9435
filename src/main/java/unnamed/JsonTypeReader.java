/*
 * Decodes a JsonSource into the given Type; parse failures throw JsonParseException.
 */
package unnamed;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface JsonTypeReader {
    <T> T fromJson(JsonSource source, Type type) throws JsonParseException;
}
