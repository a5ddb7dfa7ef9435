package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * Argument definitions of fields on the Mutation root type.
 */
object RootMutation {
  val contactsRemoveFromFavUsersIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("usersIds").build()
}
