/*
 * Converts an infinity-count value to and from JSON. The value has no fields, so parsing builds a
 * fresh instance and serializing writes only the type tag.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivInfinityCount
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class DivInfinityCountParser(val component: JsonParserComponent) : ValueConverter, JsonSerializer2 {

    /**
     * Requires a non-null context and a JSONObject; the !! and the cast throw otherwise.
     */
    override fun parse(context: ParsingContext?, data: Any?): DivInfinityCount {
        return parseInfinityCount(context!!, data as JSONObject)
    }

    override fun serialize(context: ParsingContext?, value:Any?): JSONObject {
        return serializeInfinityCount(context!!, value as DivInfinityCount)
    }



    @Throws(ParsingException::class)
    fun parseInfinityCount(context: ParsingContext, data: JSONObject): DivInfinityCount {
        return DivInfinityCount()
    }


    @Throws(ParsingException::class)
    fun serializeInfinityCount(context: ParsingContext, value: DivInfinityCount): JSONObject {
        val result = JSONObject()
        // The result is always an object holding just the type entry "infinity", written through
        // writeJsonValue.
        writeJsonValue(context, result, "type", "infinity")
        return result
    }




}
