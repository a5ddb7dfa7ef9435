/*
 * Apollo adapter that reads and writes the four Int counters of NewHitsCounters. fromJson loops
 * and maps each index that selectName returns into FIELD_NAMES to one counter, until it returns
 * anything outside 0 to 3. It then requires all four counters to be present. toJson writes the
 * four name and value pairs in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object StatsCountersAdapter: Adapter<AccountCountersQuery.NewHitsCounters> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * depend on that order.
     */
    val FIELD_NAMES = listOf(
        "all",
        "visits",
        "likes",
        "favorites"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountCountersQuery.NewHitsCounters {
        var all: Int? = null
        var visits: Int? = null
        var likes: Int? = null
        var favorites: Int? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> all = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> visits = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> likes = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> favorites = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws for the first absent counter; for example, input with only all and
        // likes fails on visits.
        return AccountCountersQuery.NewHitsCounters(
            all = all ?: missingField(reader, "all"),
            visits = visits ?: missingField(reader, "visits"),
            likes = likes ?: missingField(reader, "likes"),
            favorites = favorites ?: missingField(reader, "favorites")
        )
    }

    /**
     * Writes no beginObject or endObject, so the caller must already have the object open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountCountersQuery.NewHitsCounters) {
        writer.name("all")
        IntAdapter.toJson(writer, customScalarAdapters, value.all)
        writer.name("visits")
        IntAdapter.toJson(writer, customScalarAdapters, value.visits)
        writer.name("likes")
        IntAdapter.toJson(writer, customScalarAdapters, value.likes)
        writer.name("favorites")
        IntAdapter.toJson(writer, customScalarAdapters, value.favorites)
    }
}
