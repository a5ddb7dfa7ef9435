/*
 * Converts JSON to and from an EndDestinationTemplate that carries no fields. deserialize ignores
 * its data and parent and returns a new template, and serialize writes only a "type" field set to
 * "end".
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.EndDestinationTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class EndDestinationJsonParser(
    private val component: JsonParserComponent
) : JsonSerializer<JSONObject, EndDestinationTemplate>, JsonTemplateParser<JSONObject, EndDestinationTemplate> {
    @Throws(ParsingException::class)
    override fun deserialize(
        context: DataSource3,
        parent: EndDestinationTemplate?,
        data: JSONObject
    ): EndDestinationTemplate = EndDestinationTemplate()

    @Throws(ParsingException::class)
    override fun serialize(context: DataSource3, value: EndDestinationTemplate): JSONObject {
        val json = JSONObject()
        JsonFieldWriter.write(context, json, "type", "end")
        return json
    }
}
