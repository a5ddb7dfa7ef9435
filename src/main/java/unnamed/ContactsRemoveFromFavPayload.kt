package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The output type of the contactsRemoveFromFav mutation.
 */
object ContactsRemoveFromFavPayload {
  val type: ObjectType = ObjectType.Builder("ContactsRemoveFromFavOutput").build()
}
