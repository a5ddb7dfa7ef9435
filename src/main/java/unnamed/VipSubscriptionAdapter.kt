/*
 * Apollo adapter for SubscriptionWithRenewingIssue, an object with __typename, expiresAt and an
 * optional fragment for the GooglePlayVipSubscription type. Reading first collects the two named
 * fields. If the typename matches, it rewinds the reader and parses the same object again with
 * GooglePlayVipAdapter. Writing emits the two fields, then the fragment's output when present.
 */
package unnamed

import com.apollographql.apollo.adapter.DateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import java.util.Date
import unnamed.VipSubscriptionOperation.OnGooglePlayVipSubscription
import unnamed.VipSubscriptionOperation.SubscriptionWithRenewingIssue

internal object VipSubscriptionAdapter : Adapter<SubscriptionWithRenewingIssue> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "expiresAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionWithRenewingIssue {
      var __typename: String? = null
      var expiresAt: Date? = null
      var onGooglePlayVipSubscription: OnGooglePlayVipSubscription? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> expiresAt = DateAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename is needed to choose the fragment, so its absence fails here with
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      // Example: __typename GooglePlayVipSubscription selects the fragment; any other typename
      // leaves onGooglePlayVipSubscription null.
      onGooglePlayVipSubscription = possibleTypes("GooglePlayVipSubscription").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null).let { condition ->
        if (condition) {
          // rewind returns the reader to the start of this object, so the fragment adapter reads
          // it from its first field.
          reader.rewind()
          GooglePlayVipAdapter.fromJson(reader, customScalarAdapters)
        } else {
          null
        }
      }
      return SubscriptionWithRenewingIssue(
          __typename = __typename,
          expiresAt = expiresAt ?: missingField(reader, "expiresAt"),
          onGooglePlayVipSubscription = onGooglePlayVipSubscription
      )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionWithRenewingIssue) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("expiresAt")
    DateAdapter.toJson(writer, customScalarAdapters, value.expiresAt)

    // No name is written before the fragment, so its fields go into the same object as __typename
    // and expiresAt.
    if (value.onGooglePlayVipSubscription != null) {
      GooglePlayVipAdapter.toJson(writer, customScalarAdapters, value.onGooglePlayVipSubscription)
    }
  }
}
