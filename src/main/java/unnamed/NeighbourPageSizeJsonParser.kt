/*
 * Converts DivNeighbourPageSize to and from JSON. Reading takes the required neighbour_page_width
 * value, passing component.t3() for the nested object. Writing emits the same field name with the
 * same component.t3() and adds a constant type of "fixed". Because both directions use one field
 * name and one nested converter, a change to either must be made in both methods.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivFixedSize
import com.yandex.div2.DivNeighbourPageSize
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class NeighbourPageSizeJsonParser(
    private val component: JsonParserComponent
) : JsonDeserializer<DivNeighbourPageSize>, JsonSerializer<DivNeighbourPageSize> {

    @Throws(ParsingException::class)
    override fun deserialize(context: ParsingContext, data: JSONObject): DivNeighbourPageSize {
        val neighbourPageWidth: DivFixedSize = JsonProperties.readRequired(
            context,
            data,
            "neighbour_page_width",
            component.t3()
        )
        return DivNeighbourPageSize(
            neighbourPageWidth
        )
    }

    @Throws(ParsingException::class)
    override fun serialize(context: ParsingContext, value: DivNeighbourPageSize): JSONObject {
        return JSONObject().apply {
            JsonProperties.writeSerializable(
                context,
                this,
                "neighbour_page_width",
                value.a,
                component.t3()
            )
            // The type discriminator is written only on output; deserialize does not read it.
            JsonProperties.write(
                context,
                this,
                "type",
                "fixed" as String
            )
        }
    }
}
