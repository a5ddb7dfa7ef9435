package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The object type of a profile's online { status } field.
 */
class OnlineStatusType {
    companion object {
        val type: ObjectType = ObjectType.Builder("OnlineStatus").build()
    }
}
