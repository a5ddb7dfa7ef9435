/*
 * Converts an ActivePackage between JSON and objects for Apollo. fromJson accepts the fields in
 * any order, matching each name against RESPONSE_NAMES by index. A required field that is still
 * null after reading fails through missingField. The permissions field goes through
 * VipLimitAdapter, wrapped as a list of objects. toJson writes the three fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PackagePermissionsAdapter : Adapter<MyVipActivePackageQuery.ActivePackage> {
    /**
     * The positions here must match the when branches in fromJson: 0 is packageId, 1 is expiresAt
     * and 2 is permissions.
     */
    val RESPONSE_NAMES = listOf("packageId", "expiresAt", "permissions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyVipActivePackageQuery.ActivePackage {
        var packageId: String? = null
        var expiresAt: String? = null
        var permissions: List<VipLimit>? = null
        // The loop ends as soon as selectName gives an index outside 0..2.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> packageId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> expiresAt = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() adapts VipLimitAdapter to a JSON object, and list() turns that into an
                // array of them.
                2 -> permissions = VipLimitAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A field that was never read stays null here, and missingField then fails with that
        // field's name.
        return MyVipActivePackageQuery.ActivePackage(
            packageId = packageId ?: missingField(reader, "packageId"),
            expiresAt = expiresAt ?: missingField(reader, "expiresAt"),
            permissions = permissions ?: missingField(reader, "permissions")
        )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyVipActivePackageQuery.ActivePackage) {
        writer.name("packageId")
        StringAdapter.toJson(writer, customScalarAdapters, value.packageId)
        writer.name("expiresAt")
        StringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
        writer.name("permissions")
        VipLimitAdapter.obj().list().toJson(writer, customScalarAdapters, value.permissions)
    }
}
