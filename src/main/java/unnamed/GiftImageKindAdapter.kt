/*
 * Maps a GraphQL enum field to GiftImageKind and back for Apollo's JSON layer.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ru.lorrevio.client.api.ql.type.GiftImageKind

/**
 * Reads and writes [GiftImageKind] as its raw string value.
 */
object GiftImageKindAdapter : Adapter<GiftImageKind> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftImageKind {
        // If nextString yields null, the !! throws NullPointerException; how an unmatched string
        // is turned into a GiftImageKind is left to safeValueOf.
        return GiftImageKind.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftImageKind) {
        writer.value(value.rawValue)
    }
}
