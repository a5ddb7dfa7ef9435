package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Holds the GraphQL object type named SearchFoundUser, built once in the companion object.
 */
class SearchFoundUserTypes {
    companion object {
        val type = ObjectType.Builder("SearchFoundUser").build()
    }
}
