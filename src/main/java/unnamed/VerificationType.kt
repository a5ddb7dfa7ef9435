package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type UserVerification.
 */
object VerificationType {
  val type: ObjectType = ObjectType.Builder("UserVerification").build()
}
