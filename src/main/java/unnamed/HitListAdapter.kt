package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Reads and writes HitList; both counter fields are required.
 */
object HitListAdapter : Adapter<AccountCountersQuery.HitList> {
    val FIELD_NAMES: List<String> = listOf(
        "newHitsCounters",
        "hitCounters",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountCountersQuery.HitList {
        var newHitsCounters: AccountCountersQuery.NewHitsCounters? = null
        var hitCounters: AccountCountersQuery.HitCounters? = null

        // Fields may arrive in any order. Each index is a position in FIELD_NAMES, so reordering
        // that list changes which branch reads which field.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // newHitsCounters is read with StatsCountersAdapter, not an adapter of its own
                // name.
                0 -> newHitsCounters = StatsCountersAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> hitCounters = HitCountersAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If either field is absent, missingField fails instead of building the object.
        return AccountCountersQuery.HitList(
            newHitsCounters = newHitsCounters ?: Assertions.missingField(reader, "newHitsCounters"),
            hitCounters = hitCounters ?: Assertions.missingField(reader, "hitCounters"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AccountCountersQuery.HitList,
    ) {
        // Writes the fields in FIELD_NAMES order, using the same adapters as fromJson.
        writer.name("newHitsCounters")
        StatsCountersAdapter.obj().toJson(writer, customScalarAdapters, value.newHitsCounters)
        writer.name("hitCounters")
        HitCountersAdapter.obj().toJson(writer, customScalarAdapters, value.hitCounters)
    }
}
