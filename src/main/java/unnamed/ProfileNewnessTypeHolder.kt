/*
 * Declares Apollo object-type metadata for SearchFilterOptionProfileNewness implementing
 * FilterOptionInterfaceType.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class ProfileNewnessTypeHolder {
    companion object {
        val PROFILE_NEWNESS_TYPE: ObjectType = ObjectType.Builder("SearchFilterOptionProfileNewness")
            .interfaces(listOf(FilterOptionInterfaceType.type)).build()
    }
}
