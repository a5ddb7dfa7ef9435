/*
 * Converts a currency input mask between JSON and DivCurrencyInputMask. parse reads the "locale"
 * expression, checked by localeValidator, and the "raw_text_variable" field, then builds the mask
 * from them. serialize writes both back.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DivCurrencyInputMask
import com.yandex.div2.JsonParserComponent

import org.json.JSONObject

internal class DivCurrencyInputMaskJsonParser(private val component: JsonParserComponent) : JsonDeserializer<DivCurrencyInputMask>, JsonSerializer<DivCurrencyInputMask> {

    @Throws(ParsingException::class)
    override fun parse(context: ParsingContext, data: JSONObject): DivCurrencyInputMask {
        val locale = readExpression(context, data, "locale", localeValidator)
        val rawTextVariable = readField<String>(context, data, "raw_text_variable")
        return DivCurrencyInputMask(locale, rawTextVariable)
    }

    @Throws(ParsingException::class)
    override fun serialize(context: ParsingContext, value: DivCurrencyInputMask): JSONObject {
        val json = JSONObject()
        writeExpression(context, json, "locale", value.locale)
        writeField(context, json, "raw_text_variable", value.rawTextVariable)
        // The "currency" type tag is written on output only, because parse never reads or checks
        // it.
        writeField(context, json, "type", "currency")
        return json
    }
}
