/*
 * Builds a DivLayoutProvider from a template and JSON data. It resolves both variable names
 * through the same nb9.o helper.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivLayoutProvider
import com.yandex.div2.DivLayoutProviderTemplate
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class DivLayoutProviderJsonParser(val component: JsonParserComponent) :
  fpg<JSONObject, DivLayoutProviderTemplate, DivLayoutProvider> {
  
  @Throws(ParsingException::class) 
  override fun a(
    context: ycc,
    template: DivLayoutProviderTemplate,
    data: JSONObject
  ): DivLayoutProvider {
    // Arguments are positional: template.a goes with the height key first, then template.b with
    // the width key.
    return DivLayoutProvider(
      nb9.o(
        context,
        template.a,
        data,
        "height_variable_name"
      ),
      nb9.o(
        context,
        template.b,
        data,
        "width_variable_name"
      )
    )
  }
}
