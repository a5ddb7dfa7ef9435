/*
 * Binds a DivFilterRtlMirror from a template and JSON data. The filter has no fields, so the
 * context, template and data are all ignored and each call returns a new instance.
 */
package unnamed

import com.yandex.div2.DivFilterRtlMirror
import com.yandex.div2.DivFilterRtlMirrorTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class DivFilterRtlMirrorJsonParser(
    val parserComponent: JsonParserComponent
) : TemplateBinder<JSONObject, DivFilterRtlMirrorTemplate, DivFilterRtlMirror> {

    override fun binder(
        context: DataSource3,
        template: DivFilterRtlMirrorTemplate,
        data: JSONObject
    ): DivFilterRtlMirror {
        return DivFilterRtlMirror()
    }
}
