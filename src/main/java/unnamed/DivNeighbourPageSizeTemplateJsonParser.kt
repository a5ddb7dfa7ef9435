/*
 * Parses and serializes the neighbour-page-size template for Div JSON. create reads the optional
 * neighbour_page_width expression through a context derived from the given one, passing the parent
 * template and the context's enabled flag along. serialize writes the same expression back with
 * the same converter from the component and adds a constant type key.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivNeighbourPageSizeTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

public class DivNeighbourPageSizeTemplateJsonParser(private val component: JsonParserComponent) : ValueConverter<JSONObject, DivNeighbourPageSizeTemplate>, ContextualNodeFactory<JSONObject, DivNeighbourPageSizeTemplate> {
    @Throws(ParsingException::class)
    override fun create(context: DataSource3, parent: DivNeighbourPageSizeTemplate?, data: JSONObject): DivNeighbourPageSizeTemplate {
        // The enabled flag is passed to readOptionalExpression together with the parent, so the
        // parser decides whether the parent's value may be used.
        val allowPropertyOverride = context.isEnabled()
        val derivedContext = DataSourceUtils.deriveContext(context)
        val neighbourPageWidth = JsonPropertyParser2.readOptionalExpression(
                derivedContext, data, "neighbour_page_width",
                allowPropertyOverride, parent?.a,
                component.u3())
        // If readOptionalExpression returned null, the !! throws, so a template whose width
        // resolved to nothing fails here and no template is built.
        return DivNeighbourPageSizeTemplate(neighbourPageWidth!!)
    }

    @Throws(ParsingException::class)
    override fun serialize(context: DataSource3, value: DivNeighbourPageSizeTemplate): JSONObject {
        val result = JSONObject()
        JsonPropertyParser2.writeExpression(context, result, "neighbour_page_width", value.a, component.u3())
        // The type key is written as the constant fixed whatever the value holds, so every
        // serialized object carries it.
        JsonFieldWriter.write(context, result, "type", "fixed")
        return result
    }
}
