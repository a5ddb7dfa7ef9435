/*
 * Converts between JSONObject and DictVariable: parsing reads the "name" and "value" fields
 * through ad9.d, and serializing writes name, a fixed type "dict" and value through ad9.v.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.DictVariable
import com.yandex.div2.JsonParserComponent
import org.json.JSONObject

class DictVariableJsonConverter(
    private val parserComponent: JsonParserComponent
) : g6f<JSONObject, DictVariable>,
    zz4<JSONObject, DictVariable> {

    @Throws(ParsingException::class)
    override fun a(context: ycc, data: JSONObject): DictVariable {
        val name: String = ad9.d(context, data, "name")
        val value: JSONObject = ad9.d(context, data, "value")
        return DictVariable(name, value)
    }

    @Throws(ParsingException::class)
    override fun b(context: ycc, value: DictVariable): JSONObject {
        val data = JSONObject()
        ad9.v(context, data, "name", value.name)
        // The type tag is written here but not read back when parsing.
        ad9.v(context, data, "type", "dict")
        ad9.v(context, data, "value", value.value)
        return data
    }
}
