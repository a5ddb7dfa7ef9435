/*
 * Reads and writes TimeToQuery.TimeTo as JSON for Apollo. fromJson collects the hours, minutes and
 * seconds integers from the names the reader selects and then requires all three. toJson writes
 * the three pairs in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DurationAdapter : Adapter<TimeToQuery.TimeTo> {

  private val NAMES: List<String> = listOf("hours", "minutes", "seconds")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeToQuery.TimeTo {
    var hours: Int? = null
    var minutes: Int? = null
    var seconds: Int? = null
    loop@ while (true) {
      // selectName gives the field's index in NAMES, and any other result ends the loop; a
      // repeated name overwrites the earlier value.
      when (reader.selectName(NAMES)) {
        0 -> hours = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> minutes = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> seconds = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // missingField throws, so an absent field fails the whole read instead of getting a default.
    var hours0: Int = hours ?: missingField(reader, "hours")
    var minutes0: Int = minutes ?: missingField(reader, "minutes")
    var seconds0: Int = seconds ?: missingField(reader, "seconds")
    return TimeToQuery.TimeTo(
      hours = hours0,
      minutes = minutes0,
      seconds = seconds0
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimeToQuery.TimeTo
  ) {
    // Only the name and value pairs are written here; the caller opens and closes the object.
    writer.name("hours")
    IntAdapter.toJson(writer, customScalarAdapters, value.hours)
    writer.name("minutes")
    IntAdapter.toJson(writer, customScalarAdapters, value.minutes)
    writer.name("seconds")
    IntAdapter.toJson(writer, customScalarAdapters, value.seconds)
  }
}
