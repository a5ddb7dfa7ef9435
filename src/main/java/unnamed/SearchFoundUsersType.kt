/*
 * Holds one shared object type named SearchFoundUsers, built with no extra settings.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class SearchFoundUsersType {
    companion object {
        val type: ObjectType = ObjectType.Builder("SearchFoundUsers")
            .build()
    }
}
