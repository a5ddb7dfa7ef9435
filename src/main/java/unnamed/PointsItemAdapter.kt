/*
 * Converts a survey result of AccountScoresQuery between JSON and SurveyResult, with integer id
 * and points and string description and title. fromJson accepts the matched names in any order and
 * keeps the last value if a name repeats. It requires all four fields before building the object,
 * and missingField raises an error naming the first absent one in the order id, description,
 * points, title.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object PointsItemAdapter : Adapter<AccountScoresQuery.SurveyResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountScoresQuery.SurveyResult {
      var id: Int? = null
      var description: String? = null
      var points: Int? = null
      var title: String? = null
      while (true) {
        // Branch numbers follow the positions in FIELD_NAMES, and any result outside 0 to 3 ends
        // reading.
        when (reader.selectName(FIELD_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> points = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountScoresQuery.SurveyResult(
        id = id ?: missingField(reader, "id"),
        description = description ?: missingField(reader, "description"),
        points = points ?: missingField(reader, "points"),
        title = title ?: missingField(reader, "title")
      )
    }

    /**
     * Writes the four fields in the same order as FIELD_NAMES, each name before its value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountScoresQuery.SurveyResult) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("points")
      IntAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    val FIELD_NAMES: List<String> = listOf(
      "id",
      "description",
      "points",
      "title"
    )
  }
