/*
 * Converts the four integer new-hit counters of HitListNewQuery between JSON and NewHitsCounters.
 * fromJson fills nullable locals from whichever names the reader matches, in any order, then
 * builds the result and fails through missingField if any of the four was not seen. toJson writes
 * the same four names in a fixed order and does not open or close an object itself.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object ItemStatsAdapter : Adapter<HitListNewQuery.NewHitsCounters> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.NewHitsCounters {
      var all: Int? = null
      var visits: Int? = null
      var likes: Int? = null
      var favorites: Int? = null
      while (true) {
        // selectName returns a position in FIELD_NAMES, so the branch numbers must follow the
        // order of that list. Any other result ends the loop.
        when (reader.selectName(FIELD_NAMES)) {
          0 -> all = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> visits = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> likes = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> favorites = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HitListNewQuery.NewHitsCounters(
        all = all ?: missingField(reader, "all"),
        visits = visits ?: missingField(reader, "visits"),
        likes = likes ?: missingField(reader, "likes"),
        favorites = favorites ?: missingField(reader, "favorites")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.NewHitsCounters) {
      writer.name("all")
      IntAdapter.toJson(writer, customScalarAdapters, value.all)
      writer.name("visits")
      IntAdapter.toJson(writer, customScalarAdapters, value.visits)
      writer.name("likes")
      IntAdapter.toJson(writer, customScalarAdapters, value.likes)
      writer.name("favorites")
      IntAdapter.toJson(writer, customScalarAdapters, value.favorites)
    }

    /**
     * The order of these names defines the indexes that fromJson matches.
     */
    val FIELD_NAMES: List<String> = listOf(
      "all",
      "visits",
      "likes",
      "favorites"
    )
  }
