/*
 * Converts the limits object of a hit-list query between JSON and HitListNewQuery.Limits, reading
 * three Int fields by key position in RESPONSE_NAMES. fromJson collects whichever keys appear in
 * any order, then requires all three. toJson writes the same three names in that same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object RatingLimitsAdapter : Adapter<HitListNewQuery.Limits> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.Limits {
    var _dailyLimit: Int? = null
    var _numberOfVotesMade: Int? = null
    var _limitRenewalIn: Int? = null
    while (true) {
      // selectName returns the index of the key in RESPONSE_NAMES, so 0, 1 and 2 must match that
      // list's order; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _dailyLimit = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _numberOfVotesMade = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _limitRenewalIn = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A variable still null here means its key never appeared, so missingField is called with that
    // key's name instead of building Limits.
    return HitListNewQuery.Limits(
      dailyLimit = _dailyLimit ?: missingField(reader, "dailyLimit"),
      numberOfVotesMade = _numberOfVotesMade ?: missingField(reader, "numberOfVotesMade"),
      limitRenewalIn = _limitRenewalIn ?: missingField(reader, "limitRenewalIn")
    )
  }

  /**
   * Writes only name and value pairs, so the caller must already have begun the enclosing JSON
   * object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HitListNewQuery.Limits) {
    writer.name("dailyLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.dailyLimit)
    writer.name("numberOfVotesMade")
    IntAdapter.toJson(writer, customScalarAdapters, value.numberOfVotesMade)
    writer.name("limitRenewalIn")
    IntAdapter.toJson(writer, customScalarAdapters, value.limitRenewalIn)
  }

  public val RESPONSE_NAMES: List<String> = listOf("dailyLimit", "numberOfVotesMade", "limitRenewalIn")
}
