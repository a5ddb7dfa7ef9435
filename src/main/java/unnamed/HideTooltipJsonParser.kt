/*
 * Converts between JSON objects and hide-tooltip actions. deserialize reads the id field as a
 * string expression. serialize writes the id back and tags the object with its type.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivActionHideTooltip
import com.yandex.div2.JsonParserComponent

import java.util.Objects

import org.json.JSONObject

class HideTooltipJsonParser(
  private val parserComponent: JsonParserComponent
) : ValueConverter<JSONObject, DivActionHideTooltip>, JsonSerializer2<JSONObject, DivActionHideTooltip> {

  @Throws(ParsingException::class)
  override fun deserialize(context: ParsingContext, data: JSONObject): DivActionHideTooltip {
    // requireNonNull throws a NullPointerException if the expression reader yields null, so a null
    // id fails here instead of reaching the constructor.
    val id = Objects.requireNonNull(JsonExpressions.readExpression(context, data, "id", ValueTypeHelpers.TYPE_STRING))
    return DivActionHideTooltip((id))
  }

  @Throws(ParsingException::class)
  override fun serialize(context: ParsingContext, value: DivActionHideTooltip): JSONObject {
    val data = JSONObject()
    JsonExpressions.writeExpression(context, data, "id", value.id)
    // The type tag is written on output, but deserialize never reads it back.
    JsonProperties.write(context, data, "type", "hide_tooltip")
    return data
  }
}
