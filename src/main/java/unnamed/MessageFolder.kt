package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type of a messenger folder (all, fav, ignored, new) that NewMessagesQuery selects: each has a
 * newMessagesCount. The name only labels the compiled selections.
 */
object MessageFolder {
  val type: ObjectType = ObjectType.Builder("MessageFolder").build()
}
