package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type MySettings.
 */
object SettingsType {
  private val type: ObjectType = ObjectType.Builder("MySettings").build()

  fun getType(): ObjectType = type
}
