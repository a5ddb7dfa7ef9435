/*
 * Converts DivPageContentSize to and from JSON. deserialize and serialize only delegate to the two
 * public helpers below.
 */
package unnamed

import com.yandex.div2.DivPageContentSize
import com.yandex.div2.JsonParserComponent

import org.json.JSONObject

class PageContentSizeParser(
    private val component: JsonParserComponent
) : JsonDeserializer<DivPageContentSize>, JsonSerializer<DivPageContentSize> {

    override fun deserialize(context: ParsingContext, data: JSONObject): DivPageContentSize = parseContentSize(context, data)

    override fun serialize(context: ParsingContext, value: DivPageContentSize): JSONObject = writeContentSize(context, value)

    /**
     * Reads nothing from data, so every input yields a default-constructed DivPageContentSize.
     */
    fun parseContentSize(context: ParsingContext, data: JSONObject): DivPageContentSize {
        return DivPageContentSize()
    }

    fun writeContentSize(
        context: ParsingContext,
        value: DivPageContentSize
    ): JSONObject = JSONObject().apply {
        // Writes a single field, type, with the value wrap_content.
        write(context, this, "type", "wrap_content")
    }
}
