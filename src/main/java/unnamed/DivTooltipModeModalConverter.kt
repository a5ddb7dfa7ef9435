/*
 * Converts DivTooltipModeModal to and from JSON; serialize and deserialize only forward to
 * serializeModal and parseModal.
 */
package unnamed

import com.yandex.div2.DivTooltipModeModal
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class DivTooltipModeModalConverter(component: JsonParserComponent) : ValueConverter<DivTooltipModeModal>,
    JsonSerializer2<DivTooltipModeModal> {
    private val component: JsonParserComponent

    init {
        this.component = component
    }

    public override fun serialize(context: DataSource3, value: DivTooltipModeModal): JSONObject {
        return serializeModal(context, value)
    }

    public override fun deserialize(context: DataSource3, data: JSONObject): DivTooltipModeModal {
        return parseModal(context, data)
    }

    fun parseModal(context: DataSource3, data: JSONObject): DivTooltipModeModal {
        // No field of data is read; each call returns a new default instance.
        return DivTooltipModeModal()
    }

    fun serializeModal(context: DataSource3, value: DivTooltipModeModal): JSONObject {
        val result = JSONObject()
        // The type field set to "modal" is the only content written.
        JsonFieldWriter.write(context, result, "type", "modal")
        return result
    }
}
