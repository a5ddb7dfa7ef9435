/*
 * Converts a page size to and from JSON. Reading parses the page_width field through the
 * component's parser and casts the result to a percentage size. Writing emits page_width plus a
 * type field set to percentage.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivPageSize
import com.yandex.div2.DivPercentageSize
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class DivPageSizeJsonConverter(
    val component: JsonParserComponent
) : ValueConverter<DivPageSize>, JsonSerializer<DivPageSize> {

    @Throws(ParsingException::class)
    override fun deserialize(context: ParsingContext, value: JSONObject): DivPageSize {
        val pageWidth = JsonFields.read(
            context, value, "page_width",
            component.H5()
        )

        // The cast requires the parsed width to be a percentage size; any other type raises
        // ClassCastException rather than ParsingException.
        return DivPageSize(pageWidth as DivPercentageSize)
    }

    @Throws(ParsingException::class)
    override fun serialize(context: ParsingContext, value: DivPageSize): JSONObject {
        return JSONObject().apply {
            JsonFields.write(
                context, this, "page_width",
                value.a,
                component.H5(),
            )
            JsonFields.writeValue(
                context, this, "type",
                "percentage"
            )
        }
    }
}
