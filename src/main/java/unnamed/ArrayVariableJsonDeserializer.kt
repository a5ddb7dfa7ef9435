/*
 * Builds an ArrayVariable by resolving the name and value fields of a template against the given
 * data.
 */
package unnamed

import com.yandex.div2.ArrayVariable
import com.yandex.div2.ArrayVariableTemplate
import com.yandex.div2.JsonParserComponent

import org.json.JSONArray
import org.json.JSONObject

class ArrayVariableJsonDeserializer(private val parserComponent: JsonParserComponent) :
        TemplateBinder<JSONObject, ArrayVariableTemplate, ArrayVariable> {

    override fun bind(
        context: DataSource3,
        template: ArrayVariableTemplate,
        data: JSONObject
    ): ArrayVariable {

        // The casts throw when a resolved value is null or has another type.
        return ArrayVariable(
                TemplateFieldResolver.resolve(context, template.a, data, "name") as String,
                TemplateFieldResolver.resolve(context, template.b, data, "value") as JSONArray
        )
    }
}
