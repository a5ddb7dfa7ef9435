package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type SystemSettings.
 */
object SystemSettingsType {
  val type: ObjectType = ObjectType.Builder("SystemSettings").build()
}
