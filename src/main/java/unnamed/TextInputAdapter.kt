/*
 * Reads and writes ApiQuery.SpaceTimeLocation as JSON with a single "text" field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TextInputAdapter : Adapter<ApiQuery.SpaceTimeLocation> {
        private val FIELD_NAMES = listOf("text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApiQuery.SpaceTimeLocation {
          var text: kotlin.String? = null

          while (true) {
            // selectName returns the field's index in FIELD_NAMES; any result other than 0 ends
            // the loop.
            when (reader.selectName(FIELD_NAMES)) {
              0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // missingField throws when no "text" was read, so a successful result always carries
          // text.
          return ApiQuery.SpaceTimeLocation(
            text = text ?: missingField(reader, "text")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApiQuery.SpaceTimeLocation) {
          // Writes only the name and value, with no object start or end.
          writer.name("text")
          StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
      }
