/*
 * Builds a DivActionFocusElement from its template and JSON data by resolving the element_id entry
 * through context with a string validator. It declares that a ParsingException may be thrown.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivActionFocusElement
import com.yandex.div2.DivActionFocusElementTemplate
import com.yandex.div2.JsonParserComponent

import org.json.JSONObject

class DivActionFocusElementJsonParser(
  private val component: JsonParserComponent
) : TemplateBinder<JSONObject, DivActionFocusElementTemplate, DivActionFocusElement> {

  @Throws(ParsingException::class)
  override fun bind(context: DataSource3, template: DivActionFocusElementTemplate, data: JSONObject) = DivActionFocusElement(
    context.resolveExpression(template.a, data, "element_id", FieldValidators.string),
  )
}
