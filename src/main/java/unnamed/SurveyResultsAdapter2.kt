/*
 * Converts the Teamo object of AccountTeamoScoresQuery to and from JSON. Its single surveyResults
 * field is read and written as a nullable list of objects handled by PointsItemAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SurveyResultsAdapter2 : Adapter<AccountTeamoScoresQuery.Teamo> {
    val RESPONSE_NAMES = listOf("surveyResults")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountTeamoScoresQuery.Teamo {
        var surveyResults: List<PointsItem2>? = null

        // Reads names until selectName yields anything other than 0. If surveyResults is missing,
        // the value stays null; if it repeats, the last list read wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> surveyResults = PointsItemAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AccountTeamoScoresQuery.Teamo(
                surveyResults = surveyResults
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountTeamoScoresQuery.Teamo) {
        writer.name("surveyResults")
        PointsItemAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.surveyResults)
    }
}
