/*
 * Binds a DivInfinityCount from a template and JSON data by returning a new instance; the result
 * does not depend on the context, the template or the data.
 */
package unnamed

import com.yandex.div2.DivInfinityCount
import com.yandex.div2.DivInfinityCountTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class InfinityCountParser(private val component: JsonParserComponent) :
    TemplateBinder<JSONObject, DivInfinityCountTemplate, DivInfinityCount> {

    override fun bind(
        context: ParseContext,
        template: DivInfinityCountTemplate,
        data: JSONObject
    ): DivInfinityCount {
        return DivInfinityCount()
    }
}
