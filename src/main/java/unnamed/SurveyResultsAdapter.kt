/*
 * Converts ProfileQuery.Teamo to and from JSON with one field, surveyResults, a nullable list of
 * objects read and written through PointsAdapter.
 */
package unnamed

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object SurveyResultsAdapter : Adapter<ProfileQuery.Teamo> {
  private val FIELD_NAMES = listOf("surveyResults")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Teamo {
    var _surveyResults: List<ProfileQuery.SurveyResult>? = null
    while (true) {
      // selectName gives 0 for "surveyResults", and any other result ends the loop; if the field
      // never appears, surveyResults stays null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _surveyResults = PointsAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
        else ->         break
      }
    }
    return ProfileQuery.Teamo(
            surveyResults = _surveyResults
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileQuery.Teamo,
  ) {
    // The key is always written; a null list goes out through the nullable adapter rather than
    // being skipped.
    writer.name("surveyResults")
    PointsAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.surveyResults)
  }
}
