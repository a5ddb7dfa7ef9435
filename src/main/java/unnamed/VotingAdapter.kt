/*
 * Reads and writes the encounters object of an Apollo query response, whose one field, voting, is
 * handled by LimitsAdapter wrapped as a nullable object adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object VotingAdapter : Adapter<EncountersQuery.Encounters> {
    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Encounters {
        var _voting: EncountersQuery.Voting? = null
        while (true) {
            // Index 0 stands for "voting"; any other result from selectName ends the loop, and if
            // the field is never read, voting stays null.
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                0 -> _voting = LimitsAdapter.obj().nullable().fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }
        return EncountersQuery.Encounters(
            voting = _voting
        )
    }

    override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Encounters) {
        // The voting name is written even when its value is null.
        jsonWriter.name("voting")
        LimitsAdapter.obj().nullable().toJson(jsonWriter, customScalarAdapters, value.voting)
    }

    val RESPONSE_NAMES = listOf(
        "voting"
    )
}
