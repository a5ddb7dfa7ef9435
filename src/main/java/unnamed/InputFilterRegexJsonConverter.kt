/*
 * Converts a regex input filter between DivInputFilterRegex and JSON; deserialize and serialize
 * only delegate to parse and write, which handle the pattern field plus a fixed type tag.
 */
package unnamed

import com.yandex.div2.DivInputFilterRegex
import com.yandex.div2.JsonParserComponent
import java.util.Objects
import org.json.JSONObject

class InputFilterRegexJsonConverter(val component: JsonParserComponent) : ValueConverter<DivInputFilterRegex>,
  JsonSerializer<DivInputFilterRegex> {
  override fun deserialize(context: DataSource3, data: JSONObject): DivInputFilterRegex {
    return parse(context, data);
  }

  override fun serialize(context: DataSource3, value: DivInputFilterRegex): JSONObject {
    return write(context, value);
  }

  fun parse(context: DataSource3, data: JSONObject): DivInputFilterRegex {
    // requireNonNull makes the parse throw a NullPointerException if reading "pattern" yields
    // null, instead of building a filter without a pattern.
    return DivInputFilterRegex(
        Objects.requireNonNull(
          JsonPropertyParser.read(context, data, "pattern", FieldValidators.DEFAULT)
        )
    )
  }

  fun write(context: DataSource3, value: DivInputFilterRegex): JSONObject {
    val result: JSONObject = JSONObject()
    JsonPropertyParser.write(context, result, "pattern", value.pattern)
    // The type is always written as "regex" whatever the value holds, and parse never reads it
    // back.
    JsonFieldWriter.write(context, result, "type", "regex")
    return result
  }
}
