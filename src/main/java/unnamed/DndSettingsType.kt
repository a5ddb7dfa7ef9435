/*
 * Exposes an Apollo ObjectType for the GraphQL type named DndSettings.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class DndSettingsType {
    companion object {
        val type: ObjectType = ObjectType.Builder("DndSettings").build()
    }
}
