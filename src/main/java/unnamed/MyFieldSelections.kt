/*
 * Holds the adapter for the my object of AccountTeamoScoresQuery, exposed as root. Reading
 * descends my, teamo, surveyResults, then each survey result. Each level loops over names with
 * selectName and fills variables by their index in RESPONSE_NAMES. teamo and surveyResults are
 * optional at every level, while each survey result that is present must carry all four of its
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the `my` object of AccountTeamoScoresQuery:
 * { teamo { surveyResults { id description points title } } }. Teamo, its list and each entry may
 * be null.
 */
object MyFieldSelections {
  /**
   * MyAdapter reads only the fields, so a caller either is already inside the my object or wraps
   * root in obj().
   */
  val root: Adapter<AccountTeamoScoresQuery.My> = MyAdapter

  private object MyAdapter : Adapter<AccountTeamoScoresQuery.My> {
    private val RESPONSE_NAMES = listOf("teamo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountTeamoScoresQuery.My {
      var teamo: AccountTeamoScoresQuery.Teamo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> teamo = TeamoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No required fields here: an absent or null teamo both give My(teamo = null).
      return AccountTeamoScoresQuery.My(teamo = teamo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountTeamoScoresQuery.My) {
      writer.name("teamo")
      TeamoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teamo)
    }
  }

  private object TeamoAdapter : Adapter<AccountTeamoScoresQuery.Teamo> {
    private val RESPONSE_NAMES = listOf("surveyResults")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountTeamoScoresQuery.Teamo {
      var surveyResults: List<AccountTeamoScoresQuery.SurveyResult?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the outside in: nullable() accepts a null list, list() walks
          // the array, the inner nullable() accepts null entries and obj() opens each entry.
          // Example: [null, {"id":1,"description":"d","points":5,"title":"t"}] yields a
          // two-element list whose first entry is null.
          0 -> surveyResults = SurveyResultAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountTeamoScoresQuery.Teamo(surveyResults = surveyResults)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountTeamoScoresQuery.Teamo) {
      writer.name("surveyResults")
      SurveyResultAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.surveyResults)
    }
  }

  private object SurveyResultAdapter : Adapter<AccountTeamoScoresQuery.SurveyResult> {
    private val RESPONSE_NAMES = listOf("id", "description", "points", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountTeamoScoresQuery.SurveyResult {
      var id: Int? = null
      var description: String? = null
      var points: Int? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> points = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each of the four fields is required; a survey result object missing any one of them throws
      // through missingField with that field's name.
      return AccountTeamoScoresQuery.SurveyResult(
        id = id ?: missingField(reader, "id"),
        description = description ?: missingField(reader, "description"),
        points = points ?: missingField(reader, "points"),
        title = title ?: missingField(reader, "title"),
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order; all four are non-null, so no null handling is
     * needed.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountTeamoScoresQuery.SurveyResult) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("points")
      IntAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
