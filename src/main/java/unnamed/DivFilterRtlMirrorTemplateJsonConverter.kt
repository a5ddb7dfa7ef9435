/*
 * Converts the rtl_mirror filter template between JSON and object form. The template carries no
 * fields, so resolve ignores the data and the parent and returns a new instance, and toJson writes
 * only the type key.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivFilterRtlMirrorTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

internal class DivFilterRtlMirrorTemplateJsonConverter(
    private val component: JsonParserComponent,
) : ValueConverter<DivFilterRtlMirrorTemplate, JSONObject>,
    ContextualNodeFactory<DivFilterRtlMirrorTemplate, JSONObject> {

    @Throws(ParsingException::class)
    override fun resolve(
        context: DataSource,
        parent: DivFilterRtlMirrorTemplate?,
        data: JSONObject,
    ): DivFilterRtlMirrorTemplate = DivFilterRtlMirrorTemplate()

    @Throws(ParsingException::class)
    override fun toJson(
        context: DataSource,
        value: DivFilterRtlMirrorTemplate,
    ): JSONObject = JSONObject().apply {
        JsonFieldWriter.write(context, this, "type", "rtl_mirror")
    }
}
