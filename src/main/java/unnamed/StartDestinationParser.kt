/*
 * Binds a StartDestination template against JSON data; bind returns a newly constructed
 * StartDestination whatever source, template or data is passed in.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div2.JsonParserComponent
import com.yandex.div2.StartDestination
import com.yandex.div2.StartDestinationTemplate
import org.json.JSONObject

/**
 * Parser for StartDestination objects.
 */
class StartDestinationParser(
    private val parserComponent: JsonParserComponent
) : TemplateBinder<JSONObject, StartDestinationTemplate, StartDestination> {
    @Throws(ParsingException::class)
    override fun bind(source: DataSource3, model: StartDestinationTemplate, data: JSONObject): StartDestination {
        return StartDestination()
    }
}
