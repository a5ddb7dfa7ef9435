package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type MainSettings.
 */
object MainSettingsType {
  private val type: ObjectType = ObjectType.Builder("MainSettings").build()

  fun getType(): ObjectType = type
}
