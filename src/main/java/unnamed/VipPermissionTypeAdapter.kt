/*
 * Converts VipPermissionType values to and from GraphQL JSON as plain strings: toJson writes
 * rawValue, and fromJson reads the string and passes it to safeValueOf.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ru.lorrevio.client.api.ql.type.VipPermissionType

/**
 * @see ru.lorrevio.client.api.ql.type.VipPermissionType
 */
object VipPermissionTypeAdapter : Adapter<VipPermissionType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VipPermissionType {
        // nextString returns a nullable value, and the !! throws a NullPointerException when it is
        // null.
        val value = reader.nextString()!!
        return VipPermissionType.safeValueOf(value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VipPermissionType) {
        writer.value(value.rawValue)
    }
}
