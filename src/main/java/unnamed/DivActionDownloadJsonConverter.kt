/*
 * Converts DivActionDownload to and from a JSONObject: parse reads optional fail and success
 * action lists plus a URL-validated url expression, and serialize writes them back with a fixed
 * type of download.
 */
package unnamed

import com.yandex.div.internal.parser.c
import com.yandex.div.internal.parser.e
import com.yandex.div2.DivActionDownload
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class DivActionDownloadJsonConverter(private val component: JsonParserComponent):
    ValueConverter<JSONObject, DivActionDownload>,
    JsonSerializer<DivActionDownload, JSONObject>
{
    override fun parse(context: DataSource, data: JSONObject): DivActionDownload {
        val onFailActions = JsonFieldWriter.readOptionalList(context, data, "on_fail_actions", component.u0())
        val onSuccessActions = JsonFieldWriter.readOptionalList(context, data, "on_success_actions", component.u0())
        val url = JsonPropertyParser.readExpression(context, data, "url", FieldValidators.URL, e)
        // The constructor takes the three values by position, so their order here must match its
        // parameters.
        return DivActionDownload(
            onFailActions,
            onSuccessActions,
            url
        )
    }

    override fun serialize(context: DataSource, value: DivActionDownload): JSONObject {
        val result = JSONObject()
        JsonFieldWriter.writeList(context, result, "on_fail_actions", value.a, component.u0())
        JsonFieldWriter.writeList(context, result, "on_success_actions", value.b, component.u0())
        // The type field is only written here; parse neither reads nor checks it.
        JsonFieldWriter.write(context, result, "type", "download")
        JsonPropertyParser.writeExpression(context, result, "url", value.c, c)
        return result
    }
}
