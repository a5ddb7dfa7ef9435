/*
 * Builds a DivDownloadCallbacks value from a download-callbacks template and its JSON data. bind
 * resolves the on_fail_actions and on_success_actions lists through ActionListParser, giving each
 * the parsing context, the template's field and the same two parser-component objects.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivDownloadCallbacks
import com.yandex.div2.DivDownloadCallbacksTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

internal class DownloadCallbacksResolver(
  private val parserComponent: JsonParserComponent
) : TemplateBinder<JSONObject, DivDownloadCallbacksTemplate, DivDownloadCallbacks> {

  @Throws(ParsingException::class)
  override fun bind(
    context: ParsingContext,
    template: DivDownloadCallbacksTemplate,
    data: JSONObject
  ): DivDownloadCallbacks {
    // The constructor takes its arguments by position, with the fail list first and the success
    // list second, so swapping these calls would swap the callbacks.
    return DivDownloadCallbacks(
      ActionListParser.parseOptionalList(
        context, template.onFailActions, data, "on_fail_actions",
        parserComponent.w0(), parserComponent.u0()
      ),
      ActionListParser.parseOptionalList(
        context, template.onSuccessActions, data, "on_success_actions",
        parserComponent.w0(), parserComponent.u0()
      ),
    )
  }
}
