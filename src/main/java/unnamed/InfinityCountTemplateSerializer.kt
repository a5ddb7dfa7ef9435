/*
 * Parses and writes the div infinity count template, which carries no fields of its own.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivInfinityCountTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

internal class InfinityCountTemplateSerializer(
    private val component: JsonParserComponent
) : JsonTemplateParser<DivInfinityCountTemplate>, ValueConverter<DivInfinityCountTemplate> {
    /**
     * Ignores both parent and data, and returns a new empty template.
     */
    @Throws(ParsingException::class)
    override fun resolve(
        context: ParsingContext,
        parent: DivInfinityCountTemplate?,
        data: JSONObject
    ): DivInfinityCountTemplate = DivInfinityCountTemplate()


    @Throws(ParsingException::class)
    override fun serialize(context: ParsingContext, value: DivInfinityCountTemplate): JSONObject {
        val jsonObject = JSONObject()
        // The type discriminator is the only output, giving {"type":"infinity"}.
        JsonFieldWriter.write(context, jsonObject, "type", "infinity")
        return jsonObject
    }

}
