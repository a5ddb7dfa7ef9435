/*
 * Two Apollo adapters map HitList objects to and from JSON. Each fromJson asks selectName for the
 * index of the next known field, hands that value to the matching scalar or nested adapter, and
 * stops at any index outside the list; required fields still null then fail through missingField.
 * Each toJson writes every field as a name followed by its value in a fixed order, without opening
 * or closing the object itself, so the enclosing object comes from the caller, as it does for the
 * nested adapters through obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object HitListAdapter : Adapter<AccountCountersQuery.HitList> {
    /**
     * Positions in this list are the numbers matched in fromJson, so reordering it means
     * renumbering the when branches.
     */
    val FIELD_NAMES: List<String> = listOf(
        "newHitsCounters",
        "hitCounters",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountCountersQuery.HitList {
        var newHitsCounters: AccountCountersQuery.NewHitsCounters? = null
        var hitCounters: AccountCountersQuery.HitCounters? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() wraps the nested adapter so that it opens and closes the nested JSON
                // object itself.
                0 -> newHitsCounters = StatsCountersAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> hitCounters = HitCountersAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A field absent from the JSON leaves its variable null, so construction stops in
        // missingField instead of building a partial HitList.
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
        writer.name("newHitsCounters")
        StatsCountersAdapter.obj().toJson(writer, customScalarAdapters, value.newHitsCounters)
        writer.name("hitCounters")
        HitCountersAdapter.obj().toJson(writer, customScalarAdapters, value.hitCounters)
    }
}

internal object HitListWithHitsAdapter : Adapter<HitList> {
  /**
   * Example: a field named newHits makes selectName return 0, so IntAdapter reads its number;
   * isOnboardingRequired returns 1 and goes to BooleanAdapter.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "newHits",
      "isOnboardingRequired",
      "newHitsCounters",
      "hitCounters",
      "hits"
  )

  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitList {
    var newHits: Int? = null
    var isOnboardingRequired: Boolean? = null
    var newHitsCounters: NewHitsCounters? = null
    var hitCounters: HitCounters? = null
    var hits: Hits? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> newHits = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> isOnboardingRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> newHitsCounters = ItemStatsAdapter.obj().fromJson(reader, customScalarAdapters)
        3 -> hitCounters = HitCountersAdapter.obj().fromJson(reader, customScalarAdapters)
        4 -> hits = PageOfNodesAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All five fields are required; a duplicate key simply overwrites the earlier value, since
    // each branch reassigns its variable.
    return HitList(
          newHits = newHits ?: missingField(reader, "newHits"),
          isOnboardingRequired = isOnboardingRequired ?: missingField(reader, "isOnboardingRequired"),
          newHitsCounters = newHitsCounters ?: missingField(reader, "newHitsCounters"),
          hitCounters = hitCounters ?: missingField(reader, "hitCounters"),
          hits = hits ?: missingField(reader, "hits")
        )
  }

  /**
   * Values are first copied into locals typed as non-null, then written in the same order as
   * RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitList) {
    val newHits: Int = value.newHits
    val isOnboardingRequired: Boolean = value.isOnboardingRequired
    val newHitsCounters: NewHitsCounters = value.newHitsCounters
    val hitCounters: HitCounters = value.hitCounters
    val hits: Hits = value.hits
    writer.name("newHits")
    IntAdapter.toJson(writer, customScalarAdapters, newHits)
    writer.name("isOnboardingRequired")
    BooleanAdapter.toJson(writer, customScalarAdapters, isOnboardingRequired)
    writer.name("newHitsCounters")
    ItemStatsAdapter.obj().toJson(writer, customScalarAdapters, newHitsCounters)
    writer.name("hitCounters")
    HitCountersAdapter.obj().toJson(writer, customScalarAdapters, hitCounters)
    writer.name("hits")
    PageOfNodesAdapter.obj().toJson(writer, customScalarAdapters, hits)
  }
}
