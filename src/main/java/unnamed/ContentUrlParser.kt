/*
 * Converts ContentUrl objects to and from JSON for a JsonParserComponent. deserialize and
 * serialize cast their untyped argument and pass it to parseContentUrl or writeContentUrl. Reading
 * uses only the "value" field. Writing always emits a fixed "type" of "url" followed by "value".
 */
package unnamed

import com.yandex.div.internal.parser.c
import com.yandex.div.internal.parser.e
import com.yandex.div2.ContentUrl
import com.yandex.div2.JsonParserComponent
import java.util.Objects
import org.json.JSONObject

class ContentUrlParser(val component: JsonParserComponent) : EntityDeserializer, EntitySerializer {
        /**
         * A source that is not a JSONObject fails here with ClassCastException before any parsing
         * happens.
         */
        override fun deserialize(context: DataSource3, source: Any): ContentUrl = parseContentUrl(context, source as JSONObject)

        override fun serialize(context: DataSource3, value: Any): JSONObject = writeContentUrl(context, value as ContentUrl)

        fun parseContentUrl(
            context: DataSource3, `data`:
            JSONObject
        ): ContentUrl {
            // Objects.requireNonNull throws NullPointerException when readValue returns null, so
            // no ContentUrl is built without a value.
            return ContentUrl(
                Objects.requireNonNull(
                    JsonPropertyParser.readValue(
                        context,
                        data,
                        "value",
                        FieldValidators.DEFAULT_VALIDATOR,
                        e
                    )
                )
            )
        }

        fun writeContentUrl(context: DataSource3, value: ContentUrl): JSONObject {
            val jSONObject = JSONObject()
            JsonFieldWriter.write(context, jSONObject, "type", "url")
            JsonPropertyParser.writeValue(context, jSONObject, "value", value.a, c)
            return jSONObject
        }
    }
