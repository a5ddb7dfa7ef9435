/*
 * Converts a download-callbacks template to and from JSON under two keys, on_fail_actions and
 * on_success_actions. Deserializing reads each key as a list through JsonPropertyParser2, using a
 * field context derived from the incoming one. Serializing writes both lists back under the same
 * keys. Both directions pass parserComponent.v0() for the list items, so reading and writing stay
 * symmetric.
 */
package unnamed

import com.yandex.div2.DivDownloadCallbacksTemplate
import com.yandex.div2.JsonParserComponent
import java.util.Objects
import org.json.JSONObject

class DivDownloadCallbacksJsonParser(
    private val parserComponent: JsonParserComponent
) : JsonTemplateParser<DivDownloadCallbacksTemplate>, JsonTemplateSerializer<DivDownloadCallbacksTemplate> {

    override fun deserialize(
        context: ParsingContext2,
        parent: DivDownloadCallbacksTemplate?,
        data: JSONObject
    ): DivDownloadCallbacksTemplate {
        // Read from the incoming context before fieldContextOf derives the context that each field
        // read receives.
        val topLevel: Boolean = context.isTopLevel
        val fieldContext: ParsingContext2 = fieldContextOf(context)
        // Fail actions fill the template's a and success actions fill b. The parent's matching
        // field is passed, or null when there is no parent. requireNonNull throws
        // NullPointerException if either read returns null.
        return DivDownloadCallbacksTemplate(
            Objects.requireNonNull(
                JsonPropertyParser2.readOptionalList(
                    fieldContext,
                    data,
                    "on_fail_actions",
                    topLevel,
                    parent?.a,
                    parserComponent.v0()
                )
            ),
            Objects.requireNonNull(
                JsonPropertyParser2.readOptionalList(
                    fieldContext,
                    data,
                    "on_success_actions",
                    topLevel,
                    parent?.b,
                    parserComponent.v0()
                )
            )
        )
    }

    override fun serialize(
        context: ParsingContext2,
        value: DivDownloadCallbacksTemplate
    ): JSONObject {
        val result: JSONObject = JSONObject()
        JsonPropertyParser2.writeList(context, result, "on_fail_actions", value.a, parserComponent.v0())
        JsonPropertyParser2.writeList(context, result, "on_success_actions", value.b, parserComponent.v0())
        return result
    }
}
