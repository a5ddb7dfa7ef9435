package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type Region (named as the other XType objects are: the schema type's name).
 */
object RegionType {
  val type: ObjectType = ObjectType.Builder("Region").build()
}
