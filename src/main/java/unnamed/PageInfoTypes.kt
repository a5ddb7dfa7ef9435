package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The connection page type (endCursor, hasNextPage) that paged lists such as ContactsQuery's
 * contacts return.
 */
object PageInfoTypes {
    val PageInfo: ObjectType = ObjectType.Builder(name = "PageInfo").build()
}
