/*
 * Converts between JSONObject and UrlVariable, with deserialize and serialize only forwarding to
 * parseUrlVariable and toJsonObject. Parsing requires both name and value, and writing adds a
 * constant type field next to them.
 */
package unnamed

import android.net.Uri
import com.yandex.div.internal.parser.ParsingConvertersKt
import com.yandex.div.json.ParsingException
import com.yandex.div2.JsonParserComponent
import com.yandex.div2.UrlVariable
import org.json.JSONObject

class UrlVariableJsonConverter(val component: JsonParserComponent) :
    ValueConverter<JSONObject, UrlVariable>, JsonSerializer3<JSONObject, UrlVariable> {

    override fun deserialize(context: DataSource3, data: JSONObject): UrlVariable {
        return parseUrlVariable(context, data)
    }

    override fun serialize(context: DataSource3, value: UrlVariable): JSONObject {
        return toJsonObject(context, value)
    }

    @Throws(ParsingException::class)
    fun parseUrlVariable(context: DataSource3, data: JSONObject): UrlVariable {
        val namePromise = JsonFields.readRequired(context, data, "name")
        // The casts expect a String name and a converted Uri value, and throw ClassCastException
        // if they get anything else.
        val name = namePromise as String
        val valuePromise = JsonFields.readRequiredConverted(context, data, "value", ParsingConvertersKt.e)
        val value = valuePromise as Uri
        return UrlVariable(name, value)
    }

    @Throws(ParsingException::class)
    fun toJsonObject(context: DataSource3, value: UrlVariable): JSONObject {
        val result = JSONObject()
        JsonFields.writeValue(context, result, "name", value.a)
        // type is always written as url, but parseUrlVariable never reads it back.
        JsonFields.writeValue(context, result, "type", "url")
        JsonFields.writeConvertedValue(context, result, "value", value.b, ParsingConvertersKt.c)
        return result
    }
}
