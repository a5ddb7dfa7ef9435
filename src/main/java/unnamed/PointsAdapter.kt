/*
 * Reads and writes the ProfileQuery survey result, an object with a single integer field, points.
 * fromJson keeps the last points value read until selectName reports anything other than index 0.
 * If no value arrived, it raises through missingField. toJson writes the field name followed by
 * the integer through IntAdapter, the same adapter used for reading.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PointsAdapter : Adapter<ProfileQuery.SurveyResult> {
    val FIELD_NAMES = listOf("points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.SurveyResult {
      var points: Int? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> points = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ProfileQuery.SurveyResult(
        points = points ?: missingField(reader, "points"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.SurveyResult) {
      writer.name("points")
      IntAdapter.toJson(writer, customScalarAdapters, value.points)
    }
  }
