/*
 * Converts the subscription status enum to and from a JSON string for Apollo. Reading maps the
 * next string token through fromRawValue, and writing emits rawValue.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ru.lorrevio.client.api.ql.type.GooglePlayVipSubscriptionStatus

public object GooglePlayVipSubscriptionStatusAdapter : Adapter<GooglePlayVipSubscriptionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GooglePlayVipSubscriptionStatus {
    // The !! turns a null result from nextString into an exception instead of passing null on.
    val rawValue = reader.nextString()!!
    return GooglePlayVipSubscriptionStatus.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GooglePlayVipSubscriptionStatus
  ) {
    writer.value(value.rawValue)
  }
}
