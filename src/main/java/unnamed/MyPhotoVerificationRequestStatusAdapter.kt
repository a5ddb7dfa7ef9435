/*
 * Converts MyPhotoVerificationRequestStatus values to and from their raw JSON string form.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ru.lorrevio.client.api.ql.type.MyPhotoVerificationRequestStatus

public object MyPhotoVerificationRequestStatusAdapter : Adapter<MyPhotoVerificationRequestStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            MyPhotoVerificationRequestStatus {
        // The !! throws a NullPointerException if the reader yields null instead of a string.
        val rawValue = reader.nextString()!!
        // Mapping the raw string to a constant is left to safeValueOf.
        return MyPhotoVerificationRequestStatus.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyPhotoVerificationRequestStatus) {
        // Writes the constant's rawValue as a JSON string.
        writer.value(value.rawValue)
    }
}
