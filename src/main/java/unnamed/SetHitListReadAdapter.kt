/*
 * Maps the response of the hit-list acknowledgement mutation between JSON and
 * SetHitListReadMutation.Data. The top adapter reads or writes hitlistAckNewHits and passes that
 * object to the private nested adapter via obj(), which wraps the call in the begin and end of a
 * JSON object. The nested adapter carries only the mutationId string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes SetHitListReadMutation.Data: { hitlistAckNewHits { mutationId } }.
 */
object SetHitListReadAdapter : Adapter<SetHitListReadMutation.Data> {
  private val RESPONSE_NAMES = listOf("hitlistAckNewHits")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetHitListReadMutation.Data {
    var _hitlistAckNewHits: SetHitListReadMutation.HitlistAckNewHits? = null
    // The loop runs until selectName returns -1 at the end of the object. Unknown fields are
    // skipped, and the last occurrence of a known one wins.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hitlistAckNewHits = HitlistAckNewHitsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without hitlistAckNewHits makes missingField throw, so Data never holds a null
    // here.
    return SetHitListReadMutation.Data(
      hitlistAckNewHits = _hitlistAckNewHits ?: missingField(reader, "hitlistAckNewHits"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetHitListReadMutation.Data) {
    // Only the key is written here; the object around mutationId comes from the obj() wrapper.
    writer.name("hitlistAckNewHits")
    HitlistAckNewHitsAdapter.obj().toJson(writer, customScalarAdapters, value.hitlistAckNewHits)
  }

  private object HitlistAckNewHitsAdapter : Adapter<SetHitListReadMutation.HitlistAckNewHits> {
    private val RESPONSE_NAMES = listOf("mutationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetHitListReadMutation.HitlistAckNewHits {
      var _mutationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same rule holds for mutationId: if it is absent, missingField throws.
      return SetHitListReadMutation.HitlistAckNewHits(
        mutationId = _mutationId ?: missingField(reader, "mutationId"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetHitListReadMutation.HitlistAckNewHits) {
      writer.name("mutationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
  }
}
