package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type PhotoConnection.
 */
object PhotosType {
  val type: ObjectType = ObjectType.Builder("PhotoConnection").build()
}
