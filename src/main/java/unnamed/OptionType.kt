package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type Option (named as the other XType objects are: the schema type's name).
 */
object OptionType {
  val type: ObjectType = ObjectType.Builder("Option").build()
}
