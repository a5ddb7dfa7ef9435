/*
 * Maps StartDestination to and from JSON: reading ignores the object's contents, and writing
 * produces only a type tag.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.JsonParserComponent
import com.yandex.div2.StartDestination
import org.json.JSONObject

class StartDestinationJsonParser(val component: JsonParserComponent) :
    JsonDeserializer<StartDestination>,
    JsonSerializer<StartDestination> {
    @Throws(ParsingException::class)
    override fun deserialize(
        context: ParsingContext,
        data: JSONObject
    ): StartDestination {
        // Any input object, including an empty one, yields a fresh StartDestination.
        return StartDestination()
    }

    @Throws(ParsingException::class)
    override fun serialize(
        context: ParsingContext,
        value: StartDestination
    ): JSONObject {
        val result = JSONObject()
        // Output is always {"type":"start"}.
        JsonFieldParsers.writeValue(context, result, "type", "start")
        return result
    }
}
