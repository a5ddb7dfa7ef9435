/*
 * Converts a number-value template between JSONObject and NumberValueTemplate. parse reads the
 * optional "value" field with VALIDATOR and converter g, passing the parent template's a as
 * parentField. serialize writes a "type" of "number" followed by the value.
 */
package unnamed

import com.yandex.div.internal.parser.g
import com.yandex.div2.JsonParserComponent
import com.yandex.div2.NumberValueTemplate
import org.json.JSONObject

class NumberValueParser(
  private val component: JsonParserComponent
) : ValueConverter<NumberValueTemplate, JSONObject>,
    ContextualNodeFactory<NumberValueTemplate, JSONObject>
{

    override fun parse(
      context: DataSource3,
      parent: NumberValueTemplate?,
      data: JSONObject
    ): NumberValueTemplate {
        // The flag comes from the incoming context, while the field itself is read with the
        // context that ContextFactory2 derives from it.
        val topLevel = context.isEnabled

        val stepUp = ContextFactory2.create(
          context = context
        )

        return NumberValueTemplate(
          JsonPropertyParser2.readOptionalField(
            context = stepUp,
            data = data,
            key = "value",
            validator = VALIDATOR,
            logger = topLevel,
            parentField = parent?.a,
            converter = g
          )
        )
    }

    override fun serialize(
      context: DataSource3,
      value: NumberValueTemplate
    ) = JSONObject().apply {
        JsonFieldWriter.write(context, this, "type", "number")
        JsonPropertyParser2.writeField(context, this, "value", value.a)
    }
}
