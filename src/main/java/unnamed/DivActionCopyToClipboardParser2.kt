/*
 * Builds a DivActionCopyToClipboard from a template and its JSON data, and resolves only the
 * content field.
 */
package unnamed

import com.yandex.div2.DivActionCopyToClipboard
import com.yandex.div2.DivActionCopyToClipboardContent
import com.yandex.div2.DivActionCopyToClipboardTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class DivActionCopyToClipboardParser2(
  private val component: JsonParserComponent,
) : TemplateBinder<JSONObject, DivActionCopyToClipboardTemplate, DivActionCopyToClipboard> {
  override fun bind(
  context: DataSource3,
  template: DivActionCopyToClipboardTemplate,
  data: JSONObject,
  ): DivActionCopyToClipboard {
    // Reads "content" from data with template.a as the template side and e0 and c0 passed along. A
    // result of any other type fails the cast.
    val content = ActionListParser.parseValue(context,
        template.a, data, "content", component.e0(), component.c0()) as DivActionCopyToClipboardContent
    return DivActionCopyToClipboard(content = content)
  }
}
