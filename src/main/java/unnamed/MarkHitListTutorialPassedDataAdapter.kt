/*
 * Turns the tutorial-passed mutation's JSON response into the Data class and back. The outer
 * adapter reads the hitlistmarkOnboardingPassed object through the nested adapter, which reads
 * only mutationId as a string. Each reader consumes fields while selectName returns 0 and then
 * returns. Both fields are required, so a response lacking either throws from missingField instead
 * of producing a partial object.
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
 * Reads and writes MarkHitListTutorialPassedMutation.Data: { hitlistmarkOnboardingPassed { mutationId } }.
 */
object MarkHitListTutorialPassedDataAdapter : Adapter<MarkHitListTutorialPassedMutation.Data> {
  private val RESPONSE_NAMES = listOf("hitlistmarkOnboardingPassed")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkHitListTutorialPassedMutation.Data {
    var _hitlistmarkOnboardingPassed: MarkHitListTutorialPassedMutation.HitlistmarkOnboardingPassed? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If the name appears twice, the later value overwrites the earlier one.
        0 -> _hitlistmarkOnboardingPassed = HitlistmarkOnboardingPassedAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MarkHitListTutorialPassedMutation.Data(
      hitlistmarkOnboardingPassed = _hitlistmarkOnboardingPassed ?: missingField(reader, "hitlistmarkOnboardingPassed"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkHitListTutorialPassedMutation.Data) {
    writer.name("hitlistmarkOnboardingPassed")
    // obj() brackets the nested adapter's output with the object's begin and end, producing an
    // object that holds mutationId.
    HitlistmarkOnboardingPassedAdapter.obj().toJson(writer, customScalarAdapters, value.hitlistmarkOnboardingPassed)
  }

  private object HitlistmarkOnboardingPassedAdapter : Adapter<MarkHitListTutorialPassedMutation.HitlistmarkOnboardingPassed> {
    private val RESPONSE_NAMES = listOf("mutationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkHitListTutorialPassedMutation.HitlistmarkOnboardingPassed {
      var _mutationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MarkHitListTutorialPassedMutation.HitlistmarkOnboardingPassed(
        mutationId = _mutationId ?: missingField(reader, "mutationId"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkHitListTutorialPassedMutation.HitlistmarkOnboardingPassed) {
      writer.name("mutationId")
      // Each toJson level writes exactly the one field that its fromJson requires.
      StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
  }
}
