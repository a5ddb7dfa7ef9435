/*
 * Converts a nine-patch background template to and from JSON. serialize writes the image_url and
 * insets fields plus a fixed type of nine_patch_image. create reads the same two fields back,
 * checking image_url with the URI validator, and builds the template from them. In both directions
 * the insets field goes through the parser component's F() entry.
 */
package unnamed

import com.yandex.div.internal.parser.ParsingConvertersKt
import com.yandex.div.json.ParsingException
import com.yandex.div2.DivNinePatchBackgroundTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

internal class NinePatchBackgroundTemplateJsonParser(
    val parserComponent: JsonParserComponent
) : ValueConverter<DivNinePatchBackgroundTemplate>, ContextualNodeFactory<DivNinePatchBackgroundTemplate> {

    @Throws(ParsingException::class)
    override fun serialize(context: DataSource3, value: DivNinePatchBackgroundTemplate): JSONObject {
        val json = JSONObject();
        JsonPropertyParser2.writeValue(context, json, "image_url", value.a, ParsingConvertersKt.c)
        JsonPropertyParser2.writeSerializable(context, json, "insets", value.b, parserComponent.F())
        JsonFieldWriter.write(context, json, "type", "nine_patch_image")
        return json
    }

    @Throws(ParsingException::class)
    override fun create(
        context: DataSource3,
        parent: DivNinePatchBackgroundTemplate?,
        data: JSONObject
    ): DivNinePatchBackgroundTemplate {
        // Strictness comes from the incoming context, but both reads go through a child context
        // made from it. Each read also receives the parent's matching field, and a null result
        // from either read throws NullPointerException at the !!.
        val isStrict = context.isEnabled()
        val newContext = ContextFactory2.childContext(context)
        return DivNinePatchBackgroundTemplate(
            JsonPropertyParser2.readFieldWithConverter(
                newContext,
                data,
                "image_url",
                FieldValidators.uriValidator,
                isStrict,
                parent?.a,
                ParsingConvertersKt.e
            )!!,
            JsonPropertyParser2.readFieldWithParser(
                newContext,
                data,
                "insets",
                isStrict,
                parent?.b,
                parserComponent.F()
            )!!
        )
    }
}
