/*
 * Binds a download action template to its JSON data, producing a DivActionDownload from two
 * optional action lists and a URL.
 */
package unnamed

import com.yandex.div.internal.parser.ParsingConvertersKt
import com.yandex.div.json.ParsingException
import com.yandex.div2.DivActionDownload
import com.yandex.div2.DivActionDownloadTemplate
import com.yandex.div2.JsonParserComponent

import org.json.JSONObject

/**
 * parserComponent is used only for the w0 and u0 arguments, and both action lists receive the same
 * pair.
 */
class DivActionDownloadParser(
    val parserComponent: JsonParserComponent
) : TemplateBinder<JSONObject, DivActionDownloadTemplate, DivActionDownload> {

    @Throws(ParsingException::class)
    override fun bind(
        parseContext: TemplateParsingContext,
        template: DivActionDownloadTemplate,
        data: JSONObject
    ): DivActionDownload {
        // Arguments are passed by position in the order failure actions, success actions, url,
        // which must match the DivActionDownload constructor. The two lists differ only in key and
        // template field.
        return DivActionDownload(
            ActionListParser.resolveOptionalList(
                parseContext,
                template.onFailActions,
                data,
                "on_fail_actions",
                parserComponent.w0(),
                parserComponent.u0()
            ),
            ActionListParser.resolveOptionalList(
                parseContext,
                template.onSuccessActions,
                data,
                "on_success_actions",
                parserComponent.w0(),
                parserComponent.u0()
            ),
            ActionListParser.resolveConvertedExpression(
                parseContext,
                template.url,
                data,
                "url",
                FieldValidators.URI,
                ParsingConvertersKt.e
            )
        )
    }
}
