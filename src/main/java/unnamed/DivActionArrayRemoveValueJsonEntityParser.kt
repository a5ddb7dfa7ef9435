/*
 * Converts DivActionArrayRemoveValueTemplate to and from JSONObject. The convert and create
 * interface methods only delegate to serialize and deserialize. Reading builds the template from
 * two fields: index, read with the int validator and converter h, and variable_name, read as a
 * string. Each field read is also given the matching field of the optional parent template.
 * Writing emits index, a constant type tag and variable_name.
 */
package unnamed

import com.yandex.div.internal.parser.h
import com.yandex.div.json.ParsingException
import com.yandex.div2.DivActionArrayRemoveValueTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

internal class DivActionArrayRemoveValueJsonEntityParser(
    private val component: JsonParserComponent
) : ValueConverter<DataSource3, DivActionArrayRemoveValueTemplate>, ContextualNodeFactory<DivActionArrayRemoveValueTemplate> {
    @Throws(ParsingException::class)
    override fun convert(
        context: DataSource3,
        value: DivActionArrayRemoveValueTemplate
    ): JSONObject {
        return serialize(context, value)
    }

    @Throws(ParsingException::class)
    override fun create(
        context: DataSource3,
        parent: DivActionArrayRemoveValueTemplate?,
        data: JSONObject
    ): DivActionArrayRemoveValueTemplate {
        return deserialize(context, parent, data)
    }

    @Throws(ParsingException::class)
    fun deserialize(
        context: DataSource3,
        parent: DivActionArrayRemoveValueTemplate?,
        data: JSONObject
    ): DivActionArrayRemoveValueTemplate {
        // The value of isEnabled() comes from the original context, before derivation, and is
        // passed to both field reads.
        val provider = context.isEnabled()
        val componentContext = ContextFactory2.derive(context)
        return DivActionArrayRemoveValueTemplate(
            JsonPropertyParser2.readFieldWithConverter(
                componentContext,
                data,
                "index",
                FieldValidators.intType,
                provider,
                parent?.a,
                h
            ),
            JsonPropertyParser2.readField(
                componentContext,
                data,
                "variable_name",
                FieldValidators.stringType,
                provider,
                parent?.b
            )
        )
    }

    @Throws(ParsingException::class)
    fun serialize(
        context: DataSource3,
        value: DivActionArrayRemoveValueTemplate
    ): JSONObject {
        val result = JSONObject()
        JsonPropertyParser2.writeField(context, result, "index", value.a)
        // The type tag is always written as array_remove_value, between the two fields;
        // deserialize never reads or checks it.
        JsonFieldWriter.writeValue(context, result, "type", "array_remove_value")
        JsonPropertyParser2.writeField(context, result, "variable_name", value.b)
        return result
    }
}
