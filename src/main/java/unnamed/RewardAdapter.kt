/*
 * Reads and writes an EncountersQuery.SurveyResult in Apollo GraphQL JSON: an integer id, a title,
 * a description and integer points. fromJson matches each key against RESPONSE_NAMES and decodes
 * it with the built-in Int or String adapter. toJson writes the four keys back in the same order.
 * All four keys are required.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object RewardAdapter : Adapter<EncountersQuery.SurveyResult> {

    /**
     * Keys may arrive in any order, and the loop ends once selectName returns a value outside 0 to
     * 3. A key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.SurveyResult {

        var id: Int? = null
        var title: String? = null
        var description: String? = null
        var points: Int? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                F_ID -> id = IntAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                F_TITLE -> title = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                F_DESCRIPTION -> description = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                F_POINTS -> points = IntAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break@loop
            }
        }

        // Each key still null goes to missingField with its name. So a response without points
        // fails even if the other three keys were read.
        return EncountersQuery.SurveyResult(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title"),
            description = description ?: missingField(
                reader,
                "description"
            ),
            points = points ?: missingField(reader, "points")
        )
    }

    /**
     * Writes only the four pairs, so the caller opens and closes the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.SurveyResult) {

        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)

        writer.name("points")
        IntAdapter.toJson(writer, customScalarAdapters, value.points)
    }

    /**
     * selectName returns a key's index in this list, and the constants below match it. For
     * example, description is at index 2, which is F_DESCRIPTION.
     */
    val RESPONSE_NAMES = listOf("id", "title", "description", "points")
    private const val F_ID = 0
    private const val F_TITLE = 1
    private const val F_DESCRIPTION = 2
    private const val F_POINTS = 3
}
