/*
 * Turns a URL variable template and its JSON into a UrlVariable. The name is the "name" field
 * resolved against data.a as a String; the value is the "value" field resolved against data.b by
 * resolveConvertedValue with e, then cast to Uri.
 */
package unnamed

import android.net.Uri
import com.yandex.div.internal.parser.e
import com.yandex.div2.JsonParserComponent
import com.yandex.div2.UrlVariable
import com.yandex.div2.UrlVariableTemplate
import org.json.JSONObject

class UrlVariableJsonDeserializer(val parserComponent: JsonParserComponent) :
    TemplateResolver<JSONObject, UrlVariableTemplate, UrlVariable> {
    override fun deserialize(
        context: DataSource3,
        data: UrlVariableTemplate,
        json: JSONObject
    ): UrlVariable {
        val name = ActionListParser.resolveValue(context, data.a, json, "name") as String
        val value = ActionListParser.resolveConvertedValue(context, data.b, json, "value", e) as Uri
        return UrlVariable(name, value)
    }
}
