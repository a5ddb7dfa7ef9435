/*
 * Keeps one shared Apollo ObjectType named UndoDeletionContactsOutput, which getType returns on
 * every call.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class UndoDeletionContactsTypes {
    companion object {
        private val TYPE: ObjectType = ObjectType.Builder(name = "UndoDeletionContactsOutput").build()

        fun getType() = TYPE
    }
}
