/*
 * Converts a point between JSON and DivPointTemplate by reading and writing its "x" and "y" fields
 * with the same value parser from the parser component. create delegates to resolve and convert
 * delegates to serialize, so both interfaces share one implementation. When parsing, each field
 * gets the matching field of the parent template, or null when there is no parent, as its
 * fallback.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivPointTemplate
import com.yandex.div2.JsonParserComponent

import java.util.Objects

import org.json.JSONObject

class DivPointJsonConverter(private val jsonParser: JsonParserComponent) : ValueConverter<DivPointTemplate>,
    ContextualNodeFactory<DivPointTemplate> {
    override fun convert(context: DataSource3, value: DivPointTemplate): JSONObject {
        return serialize(context, value)
    }

    override fun create(
        context: DataSource3,
        parent: DivPointTemplate?,
        data: JSONObject
    ): DivPointTemplate {
        return resolve(context, parent, data)
    }

    @Throws(ParsingException::class)
    fun resolve(
        context: DataSource3,
        parent: DivPointTemplate?,
        data: JSONObject
    ): DivPointTemplate {
        // The enabled flag is taken from the original context before restrictedContext wraps it,
        // and it is passed into both reads.
        val enabled = context.isEnabled
        val providerContext = restrictedContext(context)
        // requireNonNull throws NullPointerException, not ParsingException, if readField returns
        // null for either coordinate.
        return DivPointTemplate(
            Objects.requireNonNull(
                readField(
                    providerContext,
                    data,
                    "x",
                    enabled,
                    if (parent != null) parent.a else null,
                    jsonParser.K2()
                )
            ),
            Objects.requireNonNull(
                readField(
                    providerContext,
                    data,
                    "y",
                    enabled,
                    if (parent != null) parent.b else null,
                    jsonParser.K2()
                )
            )
        )
    }

    @Throws(ParsingException::class)
    fun serialize(context: DataSource3, value: DivPointTemplate): JSONObject {
        val `object` = JSONObject()
        // Writes the same keys that resolve reads, using the same parser.
        writeField(context, `object`, "x", value.a, jsonParser.K2())
        writeField(context, `object`, "y", value.b, jsonParser.K2())
        return `object`
    }
}
