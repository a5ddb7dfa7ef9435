/*
 * Converts an animator-stop action template between a JSONObject and a
 * DivActionAnimatorStopTemplate. The interface methods serialize and create only delegate to
 * serializeAnimatorStop and deserializeTemplate. Writing emits the template's animator_id field
 * and a fixed "type" tag. Reading parses animator_id and falls back to the parent template's value
 * when one is given.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivActionAnimatorStopTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

internal class AnimatorStopJsonTemplateParser(
    private val component: JsonParserComponent
) : ValueConverter<DivActionAnimatorStopTemplate>, ContextualNodeFactory<JSONObject, DivActionAnimatorStopTemplate> {

    override fun serialize(context: DataSource3, value: DivActionAnimatorStopTemplate): JSONObject {
        return serializeAnimatorStop(context, value)
    }

    override fun create(context: DataSource3, parent: JsonTemplate?,  data: JSONObject): DivActionAnimatorStopTemplate {
        // The cast fails with a ClassCastException if a non-null parent of another template type
        // is passed; a null parent means no inherited value.
        return deserializeTemplate(context, parent as DivActionAnimatorStopTemplate?, data)
    }

    @Throws(ParsingException::class)
    fun serializeAnimatorStop(context: DataSource3, value: DivActionAnimatorStopTemplate): JSONObject {
        return JSONObject().apply {
            writeTemplateField(context, this, "animator_id", value.a)
            // The constant tag is always written, whatever the value holds, so the output names
            // its action kind.
            writeValue(context, this, "type", "animator_stop")
        }
    }

    @Throws(ParsingException::class)
    fun deserializeTemplate(context: DataSource3, parent: DivActionAnimatorStopTemplate?, data: JSONObject): DivActionAnimatorStopTemplate {
        val logger = context.isEnabled
        val templateProps = nestedContext(context)
        // The !! turns a null result from readTemplateField into a NullPointerException, so the
        // constructor never receives null.
        return DivActionAnimatorStopTemplate(
              readTemplateField(
                templateProps,
                data,
                "animator_id",
                logger,
                parent?.a,
            )!!
        )
    }
}
