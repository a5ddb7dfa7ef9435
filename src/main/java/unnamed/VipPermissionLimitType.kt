/*
 * Exposes the Apollo object type for the schema type named VipPermissionLimit.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class VipPermissionLimitType {
    companion object {
        val type: ObjectType = ObjectType.Builder("VipPermissionLimit").build()
    }
}
