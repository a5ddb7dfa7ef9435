package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type Lexeme (a text with its male and female forms).
 */
object LexemeType {
  val type: ObjectType = ObjectType.Builder("Lexeme").build()
}
