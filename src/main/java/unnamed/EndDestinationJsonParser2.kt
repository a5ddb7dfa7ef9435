/*
 * This template binder for EndDestination returns a new default EndDestination on each call,
 * whatever the template, JSON data or context.
 */
package unnamed

import com.yandex.div2.EndDestination
import com.yandex.div2.EndDestinationTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

internal class EndDestinationJsonParser2(
    private val component: JsonParserComponent,
) : TemplateBinder<JSONObject, EndDestinationTemplate, EndDestination> {

    override fun bind(context: DataSource3, template: EndDestinationTemplate, data: JSONObject): EndDestination {
        return EndDestination()
    }
}
