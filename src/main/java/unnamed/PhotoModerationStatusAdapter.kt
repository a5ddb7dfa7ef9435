/*
 * Converts the MyPhotoModerationStatus enum to and from its raw string form for Apollo JSON,
 * reading one string token and writing the value's rawValue.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ru.lorrevio.client.api.ql.type.MyPhotoModerationStatus

object PhotoModerationStatusAdapter : Adapter<MyPhotoModerationStatus> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MyPhotoModerationStatus  =
        MyPhotoModerationStatus.fromRawValue(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MyPhotoModerationStatus
    ) {
        writer.value(value.rawValue)
    }
}
